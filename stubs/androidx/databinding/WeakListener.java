// Stand-in for androidx.databinding.WeakListener of the data-binding runtime: ties one observed field or
// live data of a binding to it without keeping the binding alive, and tells it of each change.
package androidx.databinding;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.lang.ref.WeakReference;

public class WeakListener extends WeakReference<ViewDataBinding> {
    static final int OBSERVABLE = 0, LIST = 1, MAP = 2, LIVE_DATA = 3;

    private final int mLocalFieldId;
    private final int mKind;
    private Object mTarget;
    private LifecycleOwner mOwner;

    private final Observable.OnPropertyChangedCallback mPropertyCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            changed(sender, propertyId);
        }
    };

    private final ObservableList.OnListChangedCallback mListCallback = new ObservableList.OnListChangedCallback() {
        @Override
        public void onChanged(ObservableList sender) {
            changed(sender, 0);
        }

        @Override
        public void onItemRangeChanged(ObservableList sender, int positionStart, int itemCount) {
            changed(sender, 0);
        }

        @Override
        public void onItemRangeInserted(ObservableList sender, int positionStart, int itemCount) {
            changed(sender, 0);
        }

        @Override
        public void onItemRangeMoved(ObservableList sender, int fromPosition, int toPosition, int itemCount) {
            changed(sender, 0);
        }

        @Override
        public void onItemRangeRemoved(ObservableList sender, int positionStart, int itemCount) {
            changed(sender, 0);
        }
    };

    private final ObservableMap.OnMapChangedCallback mMapCallback = new ObservableMap.OnMapChangedCallback() {
        @Override
        public void onMapChanged(ObservableMap sender, Object key) {
            changed(sender, 0);
        }
    };

    private final Observer<Object> mLiveDataObserver = value -> changed(mTarget, 0);

    /**
     * Unlike the real generic WeakListener, whose constructor takes an ObservableReference and a
     * reference queue, this one takes a kind constant and always uses
     * ViewDataBinding.sReferenceQueue.
     */
    WeakListener(ViewDataBinding binding, int localFieldId, int kind) {
        super(binding, ViewDataBinding.sReferenceQueue);
        this.mLocalFieldId = localFieldId;
        this.mKind = kind;
    }

    private void changed(Object sender, int fieldId) {
        ViewDataBinding binding = get();
        if (binding == null) {
            unregister();
        } else if (sender == mTarget) {
            binding.handleFieldChange(mLocalFieldId, sender, fieldId);
        }
    }

    public Object getTarget() {
        return mTarget;
    }

    @SuppressWarnings("unchecked")
    public void setTarget(Object target) {
        unregister();
        mTarget = target;
        if (target == null) {
            return;
        }
        switch (mKind) {
            case OBSERVABLE:
                ((Observable) target).addOnPropertyChangedCallback(mPropertyCallback);
                break;
            case LIST:
                ((ObservableList) target).addOnListChangedCallback(mListCallback);
                break;
            case MAP:
                ((ObservableMap) target).addOnMapChangedCallback(mMapCallback);
                break;
            default:
                if (mOwner != null) {
                    ((LiveData<Object>) target).observe(mOwner, mLiveDataObserver);
                }
                break;
        }
    }

    @SuppressWarnings("unchecked")
    public boolean unregister() {
        Object target = mTarget;
        if (target == null) {
            return false;
        }
        switch (mKind) {
            case OBSERVABLE:
                ((Observable) target).removeOnPropertyChangedCallback(mPropertyCallback);
                break;
            case LIST:
                ((ObservableList) target).removeOnListChangedCallback(mListCallback);
                break;
            case MAP:
                ((ObservableMap) target).removeOnMapChangedCallback(mMapCallback);
                break;
            default:
                ((LiveData<Object>) target).removeObserver(mLiveDataObserver);
                break;
        }
        mTarget = null;
        return true;
    }

    @SuppressWarnings("unchecked")
    void setLifecycleOwner(LifecycleOwner owner) {
        if (mKind != LIVE_DATA || owner == mOwner) {
            mOwner = owner;
            return;
        }
        mOwner = owner;
        Object target = mTarget;
        if (target != null) {
            ((LiveData<Object>) target).removeObserver(mLiveDataObserver);
            if (owner != null) {
                ((LiveData<Object>) target).observe(owner, mLiveDataObserver);
            }
        }
    }
}
