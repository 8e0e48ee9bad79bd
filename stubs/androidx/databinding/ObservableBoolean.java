// Stand-in for androidx.databinding.ObservableBoolean of the data-binding runtime: a boolean whose changes are
// told to its property-change callbacks.
package androidx.databinding;

/**
 * Unlike the library's class, this one is not Parcelable or Serializable and takes no
 * dependencies.
 */
public class ObservableBoolean extends BaseObservable {
    private boolean value;

    public ObservableBoolean() {
    }

    public ObservableBoolean(boolean value) {
        this.value = value;
    }

    public boolean get() {
        return value;
    }

    public void set(boolean value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }
}
