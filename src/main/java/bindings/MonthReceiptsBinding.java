/*
 * Binds the month receipts layout to a TourPagingViewModel. Setting the model registers it for
 * change notifications, and every change or invalidation marks the binding dirty. executeBindings
 * then clears the flag and shows or hides the empty-month group from the model's content flag. The
 * dirty flag is the only state shared between the notification side and the binding pass, and
 * every read or write of it is synchronized on the binding.
 */
package bindings;

import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import viewmodels.TourPagingViewModel;

/**
 * The month receipts screen's binding (layout activity_consumption_list, which
 * MonthConsumptionsActivity shows): the receipts list, and the group with the animation and the
 * label that shows while the month has no receipts (the paging view model's content flag, true
 * when the list is empty).
 */
public final class MonthReceiptsBinding extends LottieListBinding {
    /**
     * Pairs each view id with an index of the bindings array; index 3 for the list is the slot the
     * private constructor casts to RecyclerView.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(prio.app.R.id.recycler_view, 3);
        sViewsWithIds.put(prio.app.R.id.label, 4);
    }

    /** The empty-month group (animation and label). */
    public final Group emptyGroup;
    /**
     * Starts true so the first binding pass after construction applies the model.
     */
    private boolean dirty = true;

    public MonthReceiptsBinding(View root) {
        // The private constructor unpacks the five-entry array, and slots 1 to 3 must hold the
        // group, the animation and the list, or its casts throw ClassCastException.
        this(root, ViewDataBinding.G(root, 5, null, sViewsWithIds));
    }

    private MonthReceiptsBinding(View root, Object[] bindings) {
        super(null, root, (RecyclerView) bindings[3], (LottieAnimationView) bindings[2]);
        emptyGroup = (Group) bindings[1];
        // Tags the root with this binding, then marks everything dirty so a pass is requested even
        // before a model is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setAnimationModel(TourPagingViewModel model) {
        // Registers the model under local field id 0 so its changes reach onFieldChange, then
        // invalidates so the group's visibility is recomputed from the new model.
        updateRegistration(0, model);
        animationModel = model;
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted when the value is a TourPagingViewModel; any other value,
        // including null, returns false.
        if (variable instanceof TourPagingViewModel) {
            setAnimationModel((TourPagingViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Every change marks the whole binding dirty and is reported as handled, whatever its
        // field id.
        synchronized (this) {
            dirty = true;
        }
        return true;
    }

    @Override
    public boolean H(int localFieldId, int fieldId, Object object) {
        return onFieldChange(localFieldId, fieldId, object);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        // The flag is set under the lock before the rebind is requested, so the pending pass finds
        // it set.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    public void executeBindings() {
        // Cleared first, so a change that arrives while the views update marks the binding dirty
        // again instead of being lost.
        synchronized (this) {
            dirty = false;
        }
        // The model is read once into a local, and with no model set the group keeps its current
        // visibility.
        TourPagingViewModel model = animationModel;
        if (model != null) {
            // Example: a true content flag shows the animation and label; a false flag hides them
            // with GONE, which gives their space to the list.
            emptyGroup.setVisibility(model.isContentVisible() ? View.VISIBLE : View.GONE);
        }
    }
}
