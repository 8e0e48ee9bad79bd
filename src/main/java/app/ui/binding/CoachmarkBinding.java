/*
 * Binds a coachmark layout that can have several root views and has no variables or observed
 * fields. The public constructor first collects views into a six-slot array and checks that the
 * view in slot 3 holds seven required children. It then hands slots 0, 1, 4 and 5 to
 * CoachmarkBaseBinding and tags every root with this binding. The dirty flag only records whether
 * z has run since E, and z writes nothing to the views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import prio.app.R;
import prio.app.presentation.view.views.coachmarks.CoachmarkOverlayView;

public final class CoachmarkBinding extends CoachmarkBaseBinding {

    /**
     * Maps three view ids to slots 3, 4 and 5 of the array bindChildren builds; slot 3 is the view
     * whose children are checked.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, so D reports pending work from construction until z clears it.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.action, 4);
        sViewsWithIds.put(R.id.acknowledge, 5);
    }

    public CoachmarkBinding(View[] rootView) {
        this(rootView, bindChildren(rootView));
    }

    private CoachmarkBinding(View[] rootView, Object[] varArgs) {
        super(null, rootView[0], (Button) varArgs[5], (TextView) varArgs[4], (FrameLayout) varArgs[0], (CoachmarkOverlayView) varArgs[1]);
        this.container.setTag(null);
        ((ConstraintLayout) varArgs[2]).setTag(null);
        this.overlayView.setTag(null);
        for (View anInflateRootView : rootView) {
            anInflateRootView.setTag(2131362268, this);
        }
        setRootTag(rootView);
        E();
    }

    @NonNull
    private static Object[] bindChildren(@NonNull View[] rootView) {

        // Six slots: 0 and 1 go to the base class as the FrameLayout and overlay view, 2 is the
        // ConstraintLayout whose tag is cleared, 3 is checked below, and 4 and 5 become the text
        // view and button.
        final Object[] bindings = new Object[6];

        for (final View aInflateRootView : rootView) {
            ViewDataBinding.F(aInflateRootView, bindings, null, sViewsWithIds, true);
        }
        final View includes = (View) bindings[3];
        // When slot 3 is empty the check is skipped and the array is returned as it is.
        if (includes != null) {
            // the included layout must contain all of its required child views
            requiredViews:
            {
                // missingId always holds the id about to be looked up, so the throw names exactly
                // the child that failed; for example, if the first two ids are found and the third
                // is not, the message names the third. Finding all seven breaks out of the block
                // and skips the throw.
                int missingId = 2131362190;
                if (androidx.viewbinding.ViewBindings.findChildViewById(includes, 2131362190) != null) {
                    missingId = 2131362203;
                    if (androidx.viewbinding.ViewBindings.findChildViewById(includes, 2131362203) != null) {
                        missingId = 2131362204;
                        if (androidx.viewbinding.ViewBindings.findChildViewById(includes, 2131362204) != null) {
                            missingId = 2131362284;
                            if (androidx.viewbinding.ViewBindings.findChildViewById(includes, 2131362284) != null) {
                                missingId = 2131362285;
                                if (androidx.viewbinding.ViewBindings.findChildViewById(includes, 2131362285) != null) {
                                    missingId = 2131362286;
                                    if (androidx.viewbinding.ViewBindings.findChildViewById(includes, 2131362286) != null) {
                                        missingId = 2131362413;
                                        if (androidx.viewbinding.ViewBindings.findChildViewById(includes, 2131362413) != null) {
                                            break requiredViews;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                String resourceName = includes.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }

        return bindings;
    }

    @Override
    public boolean D() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void E() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        J();
    }

    @Override
    public boolean H(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            default -> {
                return false;
            }
        }
    }

    @Override
    public boolean P(int variableId, @Nullable Object object) {
        // Any variable id is reported as handled, and the object is not stored anywhere.
        return true;
    }

    @Override
    public void z() {
        synchronized (this) {
            mDirtyFlags = 0;
            return;
        }
    }
}
