// Stand-in for androidx.databinding.ListChangeRegistry of the data-binding runtime: only the change
// record that its notifier hands to each list callback.
package androidx.databinding;

public class ListChangeRegistry {
    public static class ListChanges {
        public int start;
        public int count;
        public int to;
    }
}
