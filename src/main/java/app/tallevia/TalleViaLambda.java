/*
 * Function used by TalleViaFrotaViewModel for the fleet form. Kind 1 turns the combined (payment
 * method, (odometer, driver id, vehicle id)) value into a Boolean validity flag. Kinds 0 and 2 and
 * the default each pick one of two string resources for the driver id, odometer or vehicle id
 * field, depending on whether the payment method requires that field. For these label kinds, an
 * empty Optional counts as not requiring the field.
 */
package app.tallevia;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import prio.app.common.models.Optional;
import prio.app.domain.models.PaymentMethod;

public final class TalleViaLambda extends Lambda implements Function1 {
    public final int kind;
    public final TalleViaFrotaViewModel viewModel;

    public TalleViaLambda(TalleViaFrotaViewModel talleViaFrotaViewModel, int i) {
        super(1);
        this.kind = i;
        this.viewModel = talleViaFrotaViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                PaymentMethod paymentMethod = (PaymentMethod) ((Optional) obj).getValue();
                return (paymentMethod == null || !paymentMethod.isRequiresDriverId()) ? this.viewModel.resourceProvider.context.getString(2131886404) : this.viewModel.resourceProvider.context.getString(2131886403);
            }
            case 1: {
                kotlin.Pair pair = (kotlin.Pair) obj;
                Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
                Optional optional = (Optional) pair.getFirst();
                kotlin.Triple formValuesTriple = (kotlin.Triple) pair.getSecond();
                String odometer = (String) formValuesTriple.getFirst();
                String driverId = (String) formValuesTriple.getSecond();
                String vehicleId = (String) formValuesTriple.getThird();
                // Without a payment method the form is invalid, whatever the text fields hold.
                if (!optional.isPresent()) {
                    return Boolean.FALSE;
                }
                PaymentMethod paymentMethod = (PaymentMethod) optional.get();
                // An optional odometer may stay blank; otherwise its digits must form a non-negative number
                if (paymentMethod.isRequiresOdometer() || !StringsKt.isBlank(odometer)) {
                    if (StringsKt.isBlank(odometer)) {
                        return Boolean.FALSE;
                    }
                    // Keeps only digit characters, so "12.345 km" becomes "12345" and passes,
                    // while "km" leaves nothing and fails.
                    StringBuilder digits = new StringBuilder();
                    int length = odometer.length();
                    for (int i = 0; i < length; i++) {
                        char charAt = odometer.charAt(i);
                        if (Character.isDigit(charAt)) {
                            digits.append(charAt);
                        }
                    }
                    String digitsOnly = digits.toString();
                    if (StringsKt.isBlank(digitsOnly)) {
                        return Boolean.FALSE;
                    }
                    // Only digits remain, so parsing can fail only by overflow: twenty nines
                    // exceed the Long range, throw NumberFormatException, get logged as a warning
                    // and yield false.
                    try {
                        if (Long.parseLong(digitsOnly) < 0L) {
                            return Boolean.FALSE;
                        }
                    } catch (NumberFormatException e) {
                        timber.log.Timber.w(e);
                        return Boolean.FALSE;
                    }
                }
                // The driver id rule applies whether or not the odometer check ran: if the method
                // requires a driver id, a blank one such as "  " gives false.
                return Boolean.valueOf(!((PaymentMethod) optional.get()).isRequiresDriverId() || !StringsKt.isBlank(driverId));
            }
            case 2: {
                PaymentMethod paymentMethod = (PaymentMethod) ((Optional) obj).getValue();
                return (paymentMethod == null || !paymentMethod.isRequiresOdometer()) ? this.viewModel.resourceProvider.context.getString(2131886406) : this.viewModel.resourceProvider.context.getString(2131886405);
            }
            // Any kind other than 0, 1 or 2 lands here and reads the vehicle id requirement.
            default: {
                PaymentMethod paymentMethod = (PaymentMethod) ((Optional) obj).getValue();
                return (paymentMethod == null || !paymentMethod.isRequiresVehicleId()) ? this.viewModel.resourceProvider.context.getString(2131886408) : this.viewModel.resourceProvider.context.getString(2131886407);
            }
        }
    }
}
