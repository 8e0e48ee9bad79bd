/*
 * Abstract base for the Frota screens, where the variant each subclass passes decides, in several
 * overrides, whether extra behaviour runs or the parent's default is used. Variant 1 gets its own
 * menu, an extra main-thread subscription to the dispatch relay and a styled slide/step label on
 * the first menu item. Variant 2 swaps in its own default navigation and ignores back presses. Any
 * other variant defers to the parent in every override. onCreate builds the dialog events from the
 * inherited uiActions after the parent has run.
 */
package app.presentation.frota;

import app.dispatch2.CaseDispatchLambda;

import app.presentation.tour2.BaseToolbarActivity;

import app.campaigns.CallbackAdapter;

import app.geometry.Bounds;

import app.map.BaseObservableViewModel;

import app.ui.dialogs.SpannableUtils;

import style.DefaultPresenterFactory;

import io.reactivex.disposables.Disposable;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;

import prio.app.R;
import prio.app.utils.TypefaceSpanCompat;

public abstract class FrotaBaseActivity<B extends ViewDataBinding, VM extends BaseObservableViewModel> extends BaseToolbarActivity<B, VM> {

    // Selects which of the subclasses' behaviours the overrides below apply
    public final int variant;
    /**
     * The picks of the step's choice sheets, on the screen's relays (uiActions), where its pump
     * and fuel pages post them; set once the screen is injected.
     */
    public FrotaDialogEvents dialogEvents;

    public FrotaBaseActivity(int variant) {
        super();
        this.variant = variant;
    }

    @Override
    public void onCreate(android.os.Bundle bundle) {
        super.onCreate(bundle);
        // Assigned only after super.onCreate returns, so dialogEvents is null until then and must
        // not be read earlier.
        dialogEvents = new FrotaDialogEvents(uiActions);
    }

    /**
     * Does nothing with the binding, so no view setup runs at this level.
     */
    @Override
    public void setupViews(B binding) {

    }

    /**
     * setupToolbar for variant 1 writes to item 0 of the toolbar menu, so menu_frota_base needs at
     * least one item.
     */
    @Override
    public int getMenuRes() {
        switch (variant) {
            case 1:
                return R.menu.menu_frota_base;
            default:
                return super.getMenuRes();
        }
    }

    /** Only variant 1 shows the slide and step counts in its toolbar; the other screens have none. */
    public int getStepCount() {
        return 0;
    }

    /**
     * Both counts default to 0, so a variant-1 subclass that does not override them shows 0 in
     * both places of its label.
     */
    public int getSlideCount() {
        return 0;
    }

    @Override
    public void observeErrors() {
        switch (variant) {
            case 1:
                super.observeErrors();
                // After the parent's error observers, variant 1 also observes the dispatch relay
                // on the main thread through a CaseDispatchLambda that holds this activity.
                final Disposable disposable = lifecycleObservables.dispatchRelay.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new CallbackAdapter(27, new CaseDispatchLambda(19, this)));
                // Adds the subscription to destroyDisposables so it can be disposed with that
                // collection; nothing else here ends it.
                destroyDisposables.add(disposable);
                return;
            default:
                super.observeErrors();
                return;
        }
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        switch (variant) {
            case 1:
                super.setupToolbar(toolbar);

                // getFont can return null; checkNotNull turns that into an immediate exception
                // instead of a failure later inside the span.
                final Typeface brandon = androidx.core.content.res.ResourcesCompat.getFont(this, R.font.brandon_bold);
                Intrinsics.checkNotNull(brandon);

                // The frota_lbl_slides format gets the slide count and then the step count; with
                // the default counts both slots show 0.
                final String title =
                        getResources().getString(R.string.frota_lbl_slides, getSlideCount(), getStepCount());
                final SpannableString text = new SpannableString(title);
                // The spans set the bold font, colour int -1 (every ARGB bit set, which is opaque
                // white) and a size of 15, which the true flag makes dip instead of pixels.
                SpannableUtils.applySpans(text,
                        new TypefaceSpanCompat(brandon),
                        new ForegroundColorSpan(-1),
                        new AbsoluteSizeSpan(15, true));

                // Only the first menu item gets the label, and it must already exist when this
                // runs.
                final MenuItem menuItem = toolbar.getMenu().getItem(0);
                menuItem.setTitle(text);
                return;
            default:
                super.setupToolbar(toolbar);
                return;
        }
    }

    @Override
    public Bounds defaultNavigation() {
        switch (variant) {
            case 2:
                // Variant 2 returns a new DefaultPresenterFactory as its Bounds in place of the
                // parent's default navigation.
                return new DefaultPresenterFactory(4);
            default:
                return super.defaultNavigation();
        }
    }

    @Override
    public void onBackPressed() {
        switch (variant) {
            case 2:
                // In variant 2 the press is consumed here and super.onBackPressed is never called.
                break;
            default:
                super.onBackPressed();
                break;
        }
    }

    private void resetState() {
    }
}
