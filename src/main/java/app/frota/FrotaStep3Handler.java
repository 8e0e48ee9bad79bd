/*
 * One-argument functions bound to a FrotaPaymentViewModel, where caseIndex picks the behaviour.
 * Case 0 logs an analytics event and asks for the cancel screen, and case 1 hands a throwable to
 * the view model. Three cases pick a label string by whether the selected method requires a driver
 * ID, an odometer or a vehicle ID. The remaining case decides whether the step-3 form can be
 * submitted: it checks the odometer, driver ID and vehicle ID in that order and stops at the first
 * failure.
 */
package app.frota;

import app.event.ScreenEvent;

import app.events2.NavigationTarget;

import logging.Logger;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import prio.app.common.models.Optional;

import prio.app.domain.models.PaymentMethod;
import prio.app.domain.models.PrioServiceStatus;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;

public final class FrotaStep3Handler extends Lambda implements Function1 {
    public final int caseIndex;
    public final FrotaPaymentViewModel viewModel;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String string;
        switch (this.caseIndex) {
            case 0: {
                // The status value is not read; every emission leads to the same analytics event
                // and cancel navigation.
                PrioServiceStatus status = (PrioServiceStatus) obj;
                FrotaPaymentViewModel frotaPaymentViewModel = this.viewModel;
                frotaPaymentViewModel.analyticsManager.analytics.logEvent("PG_CANCEL_STEP_3_FROTA");
                frotaPaymentViewModel.uiObservables.progressRelay.accept(new ScreenEvent(NavigationTarget.PRIO_GO_CANCEL, null));
                return Unit.INSTANCE;
            }
            case 1: {
                Throwable error = (Throwable) obj;
                this.viewModel.handleError(error);
                return Unit.INSTANCE;
            }
            case 2: {
                // An empty Optional gives a null method, which takes the else branch and its
                // string.
                PaymentMethod paymentMethod = (PaymentMethod) ((Optional) obj).getValue();
                if (paymentMethod != null && paymentMethod.isRequiresDriverId()) {
                    string = this.viewModel.resourceProvider.context.getString(2131886403);
                    Intrinsics.checkNotNullExpressionValue(string, "ctx.getString(id)");
                } else {
                    string = this.viewModel.resourceProvider.context.getString(2131886404);
                    Intrinsics.checkNotNullExpressionValue(string, "ctx.getString(id)");
                }
                return string;
            }
            case 3: {
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
                Optional paymentMethodOptional = (Optional) pair.getFirst();
                Triple formValuesTriple = (Triple) pair.getSecond();
                String odometer = (String) formValuesTriple.getFirst();
                String driverId = (String) formValuesTriple.getSecond();
                String vehicleId = (String) formValuesTriple.getThird();
                // With no selected method the form is invalid before any field is looked at.
                if (!paymentMethodOptional.isPresent()) {
                    return Boolean.FALSE;
                }
                PaymentMethod paymentMethod = (PaymentMethod) paymentMethodOptional.get();
                // The three strings must not be null; a null one throws instead of returning
                // false.
                Intrinsics.checkNotNull(odometer);
                // A blank odometer is accepted only when the method does not require one;
                // a given value must contain digits that parse to a non-negative number.
                boolean odometerValid;
                if (!paymentMethod.isRequiresOdometer() && kotlin.text.StringsKt.isBlank(odometer)) {
                    odometerValid = true;
                } else if (kotlin.text.StringsKt.isBlank(odometer)) {
                    odometerValid = false;
                } else {
                    // Only digit characters are kept, so "12 345 km" becomes "12345" and passes,
                    // while "abc" leaves nothing and fails. A non-blank odometer reaches this
                    // check even when the method does not require one.
                    StringBuilder builder = new StringBuilder();
                    int length = odometer.length();
                    for (int i = 0; i < length; i++) {
                        char charAt = odometer.charAt(i);
                        if (Character.isDigit(charAt)) {
                            builder.append(charAt);
                        }
                    }
                    String digits = builder.toString();
                    Intrinsics.checkNotNullExpressionValue(digits, "toString(...)");
                    if (kotlin.text.StringsKt.isBlank(digits)) {
                        odometerValid = false;
                    } else {
                        try {
                            // A digit string too long for a long, such as twenty nines, throws
                            // NumberFormatException, which is logged and counts as invalid.
                            odometerValid = Long.parseLong(digits) >= 0L;
                        } catch (NumberFormatException e) {
                            Logger.error(e);
                            odometerValid = false;
                        }
                    }
                }
                if (!odometerValid) {
                    return Boolean.FALSE;
                }
                Intrinsics.checkNotNull(driverId);
                // A required driver ID that is empty or only whitespace fails; an optional one is
                // not checked at all.
                if (paymentMethod.isRequiresDriverId() && kotlin.text.StringsKt.isBlank(driverId)) {
                    return Boolean.FALSE;
                }
                // Like the driver ID, a blank vehicle ID is rejected when the method requires one.
                Intrinsics.checkNotNull(vehicleId);
                if (paymentMethod.isRequiresVehicleId() && kotlin.text.StringsKt.isBlank(vehicleId)) {
                    return Boolean.FALSE;
                }
                return Boolean.TRUE;
            }
            case 4: {
                PaymentMethod paymentMethod = (PaymentMethod) ((Optional) obj).getValue();
                // Same choice as the driver ID case, keyed on isRequiresOdometer.
                if (paymentMethod != null && paymentMethod.isRequiresOdometer()) {
                    string = this.viewModel.resourceProvider.context.getString(2131886405);
                    Intrinsics.checkNotNullExpressionValue(string, "ctx.getString(id)");
                } else {
                    string = this.viewModel.resourceProvider.context.getString(2131886406);
                    Intrinsics.checkNotNullExpressionValue(string, "ctx.getString(id)");
                }
                return string;
            }
            // Any caseIndex other than 0 to 4 lands here and chooses by isRequiresVehicleId.
            default: {
                PaymentMethod paymentMethod = (PaymentMethod) ((Optional) obj).getValue();
                if (paymentMethod != null && paymentMethod.isRequiresVehicleId()) {
                    string = this.viewModel.resourceProvider.context.getString(2131886407);
                    Intrinsics.checkNotNullExpressionValue(string, "ctx.getString(id)");
                } else {
                    string = this.viewModel.resourceProvider.context.getString(2131886408);
                    Intrinsics.checkNotNullExpressionValue(string, "ctx.getString(id)");
                }
                return string;
            }
        }
    }

    public FrotaStep3Handler(FrotaPaymentViewModel frotaPaymentViewModel, int i) {
        // Arity 1, so each instance acts as a one-argument function.
        super(1);
        this.caseIndex = i;
        this.viewModel = frotaPaymentViewModel;
    }
}
