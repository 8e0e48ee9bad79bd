// Stand-in for the data-binding runtime's ObservableArrayList under the short name the code uses.
package androidx.databinding;

public class l_2<T> extends ObservableArrayList<T> {
}
