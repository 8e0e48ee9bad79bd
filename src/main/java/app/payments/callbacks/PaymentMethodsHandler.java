/*
 * Kotlin Function1 holding the payment-methods screen's reactions to view and view-model events,
 * with the kind given at construction selecting one of six behaviours. Kind 0 opens the Frota edit
 * screen for an edited method, 1 maps a pager position to the selected method, 2 and 3 show and
 * hide the add sheet, 4 dispatches ItemAction values, and any other kind replaces the pager's
 * items with a new list. Kinds 1, 4 and the default share the pager adapter's items and the view
 * model's methodsLiveData, which holds the selected method wrapped in Optional. Every branch that
 * completes returns Unit.
 */
package app.payments.callbacks;

import app.nif.NifActionRunnable;
import app.nif.PaymentEventRouter;
import app.nif.PaymentMethodsViewModel;
import app.nif.PaymentViewCallback;

import app.data.cache.PreferenceUtils;
import app.data.cache.SharedPrefs;

import app.events2.ItemAction;
import app.map.HideProgressTask;
import app.map.StateMapper;
import app.ui.adapter.PaymentMethodPagerAdapter;
import app.ui.binding.OnboardingBinding2;

import io.reactivex.Completable;

import navigation.FrotaNavigator;

import logging.Logger;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import android.content.Intent;
import android.content.SharedPreferences;

import mappers.Mapper;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.List;

import prio.app.common.models.Optional;
import prio.app.domain.models.PaymentMethod;
import prio.app.domain.models.PaymentMethodType;
import prio.app.presentation.view.activities.payments.PaymentMethodFrotaEditActivity;
import prio.app.presentation.view.activities.payments.PaymentMethodPhoneActivity;
import prio.app.presentation.view.activities.payments.PaymentMethodsActivity;
import prio.app.presentation.view.activities.payments.PaymentWebActivity;
import prio.app.presentation.view.activities.payments.frota.FrotaCardIntroActivity;

public final class PaymentMethodsHandler extends Lambda implements Function1 {
    public final int kind;

    public final PaymentMethodsActivity activity;

    public PaymentMethodsHandler(PaymentMethodsActivity context, int i) {
        super(1);
        this.kind = i;
        this.activity = context;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        PaymentMethodsActivity context = this.activity;
        switch (this.kind) {
            case 0:
                PaymentMethod method = (PaymentMethod) obj;
                Intrinsics.checkNotNullParameter(method, "method");
                // Only Frota methods are editable here; they go to the edit screen with the method
                // under extra_payment_method and request code 2, while other types are only
                // logged.
                if (method.getType() == PaymentMethodType.FROTA) {
                    Intrinsics.checkNotNullParameter(context, "activity");
                    Intent intent = new Intent(context, PaymentMethodFrotaEditActivity.class);
                    intent.putExtra("extra_payment_method", method);
                    context.startActivityForResult(intent, 2);
                } else {
                    Logger.d("onEditClick on non frota card: " + method.getType());
                }
                return unit;
            case 1:
                int position = ((Number) obj).intValue();
                PaymentMethodPagerAdapter adapter = context.pagerAdapter;
                // The pager may end with an extra "add" page that has no payment method
                if (adapter.hasAddPage) {
                    // A position equal to items.size() is the trailing add page: with three
                    // methods and an add page, positions 0 to 2 select a method and position 3
                    // publishes Optional.of(null).
                    if (position != adapter.items.size()) {
                        obj = (PaymentMethod) context.pagerAdapter.items.get(position);
                    } else {
                        obj = null;
                    }
                } else {
                    // Without an add page every position must index items; one outside the list
                    // makes get throw IndexOutOfBoundsException.
                    obj = (PaymentMethod) adapter.items.get(position);
                }
                ((PaymentMethodsViewModel) context.viewModel).methodsLiveData.setValue(Optional.Companion.of(obj));
                return unit;
            case 2:
                context.getBottomSheetDialog().show();
                return unit;
            case 3:
                context.getBottomSheetDialog().dismiss();
                return unit;
            case 4:
                ItemAction itemAction = (ItemAction) obj;
                // ADD and the three ADD_* actions repeat the bottom sheet entries of
                // PaymentMethodsClickListener, with the same request code 1 and the same Frota
                // intro-flag check.
                if (itemAction == ItemAction.ADD) {
                    context.getBottomSheetDialog().show();
                } else if (itemAction == ItemAction.ADD_CARD) {
                    context.getBottomSheetDialog().dismiss();
                    context.startActivityForResult(new Intent(context, PaymentWebActivity.class), 1);
                } else if (itemAction == ItemAction.ADD_PHONE) {
                    context.getBottomSheetDialog().dismiss();
                    context.startActivityForResult(new Intent(context, PaymentMethodPhoneActivity.class), 1);
                } else if (itemAction == ItemAction.ADD_PROFESSIONAL) {
                    context.getBottomSheetDialog().dismiss();
                    SharedPrefs sharedPrefs = context.sharedPrefs;
                    if (sharedPrefs == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPrefs");
                        throw null;
                    } else if (((Boolean) PreferenceUtils.getJsonOfClass((SharedPreferences) sharedPrefs.preferences, sharedPrefs.hasShownFrotaCardIntroKey, Reflection.getOrCreateKotlinClass(Boolean.TYPE), Boolean.FALSE)).booleanValue()) {
                        FrotaNavigator.startRegisterForResult(context, 1);
                    } else {
                        context.startActivityForResult(new Intent(context, FrotaCardIntroActivity.class), 1);
                    }
                } else if (itemAction == ItemAction.ACCEPTED) {
                    ((PaymentMethodsViewModel) context.viewModel).loadPaymentMethods();
                } else if (context.pagerAdapter.items.size() > ((OnboardingBinding2) context.binding).viewPager.getCurrentItem()) {
                    // EDIT and DELETE act on the page shown, and only when the pager's current
                    // index is inside items; on the add page the index equals items.size() and
                    // nothing happens.
                    PaymentMethod paymentMethod = (PaymentMethod) context.pagerAdapter.items.get(((OnboardingBinding2) context.binding).viewPager.getCurrentItem());
                    if (itemAction == ItemAction.EDIT) {
                        // EDIT only reacts to MB_WAY methods, opening the phone screen with the
                        // method under EXTRA_FOR_METHOD and without asking for a result; other
                        // types are ignored.
                        if (paymentMethod.getType() == PaymentMethodType.MB_WAY) {
                            Intent intent2 = new Intent(context, PaymentMethodPhoneActivity.class);
                            intent2.putExtra("EXTRA_FOR_METHOD", paymentMethod);
                            context.startActivity(intent2);
                        }
                    } else if (itemAction == ItemAction.DELETE) {
                        PaymentMethodsViewModel viewModel = (PaymentMethodsViewModel) context.viewModel;
                        viewModel.getClass();
                        Intrinsics.checkNotNull(paymentMethod);
                        // Removal goes through the view model's manager: the StateMapper-based
                        // consumer runs on subscribe, HideProgressTask runs once the removal
                        // completes, fails or is disposed, and results arrive on the Android main
                        // thread, where the PaymentEventRouter consumer receives errors and
                        // NifActionRunnable runs on completion.
                        new io.reactivex.internal.operators.completable.CompletableDoFinally(viewModel.paymentMethodsManager.removePaymentMethod(paymentMethod).doOnSubscribe(new Mapper(24, new StateMapper(viewModel, 0))), new HideProgressTask(viewModel, 2)).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new io.reactivex.internal.observers.CallbackCompletableObserver(new PaymentEventRouter(4, new PaymentViewCallback(viewModel, 2)), new NifActionRunnable(2, viewModel)));
                    }
                }
                return unit;
            default:
                List list = (List) obj;
                PaymentMethodPagerAdapter pagerAdapter = context.pagerAdapter;
                // A null list throws NullPointerException here, before the adapter's items are
                // cleared.
                Intrinsics.checkNotNull(list);
                pagerAdapter.getClass();
                // The adapter's list is emptied and refilled in place, so it mirrors exactly the
                // new list before the pager redraws.
                pagerAdapter.items.clear();
                pagerAdapter.items.addAll(list);
                pagerAdapter.notifyDataSetChanged();
                // A non-empty list scrolls back to page 0 and selects its first method; an empty
                // list publishes Optional.of(null), replacing any earlier selection.
                if (!list.isEmpty()) {
                    ((OnboardingBinding2) context.binding).viewPager.setCurrentItem(0, true);
                    PaymentMethodsViewModel viewModel = (PaymentMethodsViewModel) context.viewModel;
                    PaymentMethod firstMethod = (PaymentMethod) CollectionsKt.first(list);
                    viewModel.methodsLiveData.setValue(Optional.Companion.of(firstMethod));
                } else {
                    ((PaymentMethodsViewModel) context.viewModel).methodsLiveData.setValue(Optional.Companion.of(null));
                }
                return unit;
        }
    }
}
