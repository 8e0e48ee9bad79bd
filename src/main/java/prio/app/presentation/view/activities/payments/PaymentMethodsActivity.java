/*
 * Shows the payment methods as ViewPager pages built by PaymentMethodPagerAdapter. setupViews
 * creates the adapter with two callbacks bound to this screen and reports each page change to a
 * PaymentMethodsHandler. onSubscribe routes the view model's acceptedRelay and
 * paymentMethodsSubject to other branches of that handler. onActivityResult reloads the list after
 * a method is added or a fleet card is edited, and the bottom sheet is built only on first use.
 */
package prio.app.presentation.view.activities.payments;

import android.content.Intent;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.geometry.Bounds;
import app.map.BaseObservableViewModel;
import app.nif.PaymentMethodsViewModel;
import app.data.cache.SharedPrefs;
import app.payments.callbacks.PaymentMethodsDialogFactory;
import app.payments.callbacks.PaymentMethodsHandler;
import app.presentation.tour2.BaseToolbarActivity;
import app.ui.adapter.PaymentMethodPagerAdapter;
import app.ui.binding.OnboardingBinding2;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.Lazy;
import kotlin.LazyKt;

import prio.app.R;
import prio.app.common.models.Optional;

import style.DefaultPresenterFactory;

/**
 * The user's payment methods, one card a page, with a last page to add one. Adding opens a bottom
 * sheet with the card (web page), phone and fleet card options; a fleet card can be edited, an
 * MB WAY phone edited, and any method deleted.
 */
public class PaymentMethodsActivity extends BaseToolbarActivity {
    public static final int DEFAULT_VALUE = 0;
    public SharedPrefs sharedPrefs;
    /**
     * Null until setupViews runs, and replaced each time it runs.
     */
    public PaymentMethodPagerAdapter pagerAdapter;
    /**
     * The dialog is created on the first getBottomSheetDialog call, and that same dialog is
     * returned afterwards.
     */
    public final Lazy bottomSheetDialog = LazyKt.lazy(new PaymentMethodsDialogFactory(this, 1));

    /**
     * The card option and the fleet-card title show only while card payments are enabled for the
     * app.
     */
    public static void applyFeatureVisibility(PaymentMethodsActivity activity, View view) {
        // GONE rather than INVISIBLE, so a hidden view takes no space. appFeatureEnabled is read
        // at each call, so a later change shows only when this runs again.
        view.setVisibility(((PaymentMethodsViewModel) activity.viewModel).appFeatureEnabled ? View.VISIBLE : View.GONE);
    }

    public final BottomSheetDialog getBottomSheetDialog() {
        // The cast is needed because the Lazy field has no type argument.
        return (BottomSheetDialog) this.bottomSheetDialog.getValue();
    }

    @Override
    public final Bounds defaultNavigation() {
        return new DefaultPresenterFactory(3);
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.activity_payment_methods;
    }

    @Override
    public final void bindViewModel(ViewDataBinding binding, BaseObservableViewModel viewModel) {
        ((OnboardingBinding2) binding).setPageModel((PaymentMethodsViewModel) viewModel);
    }

    @Override
    public final void setupViews(ViewDataBinding binding) {
        OnboardingBinding2 pagerBinding = (OnboardingBinding2) binding;
        this.pagerAdapter = new PaymentMethodPagerAdapter(getSupportFragmentManager(), new PaymentMethodsHandler(this, 0), new PaymentMethodsDialogFactory(this, 0));
        pagerBinding.viewPager.setAdapter(this.pagerAdapter);
        pagerBinding.pageIndicator.attachViewPager(pagerBinding.viewPager);
        PaymentMethodsHandler onPage = new PaymentMethodsHandler(this, 1);
        // Only onPageSelected is overridden, so scrolling is ignored. The handler gets the
        // position boxed, 0 for the first page.
        pagerBinding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                onPage.invoke(Integer.valueOf(position));
            }
        });
    }

    @Override
    public final void onSubscribe() {
        PaymentMethodsViewModel viewModel = (PaymentMethodsViewModel) this.viewModel;
        // The integer picks the branch in PaymentMethodsHandler: 4 an action on a method, 5 the
        // list.
        PaymentMethodsHandler onAction = new PaymentMethodsHandler(this, 4);
        // An error is logged and ends this subscription; the list subscription below is separate
        // and carries on.
        addStopDisposable(viewModel.acceptedRelay.subscribe(onAction::invoke, this::logError));
        PaymentMethodsHandler onList = new PaymentMethodsHandler(this, 5);
        addStopDisposable(viewModel.paymentMethodsSubject.subscribe(methods -> {
            // An empty Optional is dropped and onList is not called, so nothing changes through
            // it.
            Object list = ((Optional) methods).getValue();
            if (list != null) {
                onList.invoke(list);
            }
        }, this::logError));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super runs first. Any other request, or a result that is not RESULT_OK, leaves the list
        // as it is.
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 adds a method, request 2 edits a fleet card: either way the list is reloaded.
        if ((requestCode == 1 || requestCode == 2) && resultCode == RESULT_OK) {
            ((PaymentMethodsViewModel) this.viewModel).loadPaymentMethods();
        }
    }
}
