/*
 * Turns a remote payment method into a PaymentMethod by choosing a builder from the type that
 * PaymentMethodType.from reads. Visa and MasterCard get a full card, MB_WAY a phone-based entry,
 * FROTA a professional card with holder, driver and vehicle data, and any other type a card with
 * only its id. A null remote still yields an empty card, so toPaymentMethod never returns null;
 * convert just delegates to it.
 */
package app.mapper;

import app.payment3.PaymentMethodRemote;
import app.transform.Converter;
import kotlin.jvm.internal.Intrinsics;

import prio.app.domain.models.PaymentMethod;
import prio.app.domain.models.PaymentMethodState;
import prio.app.domain.models.PaymentMethodType;

public final class PaymentMethodMapper implements Converter<PaymentMethodRemote,PaymentMethod> {

    /**
     * Each branch checks the built object with a Kotlin null check, so a builder that returned
     * null would throw here instead of passing null on.
     */
    public static PaymentMethod toPaymentMethod(PaymentMethodRemote paymentMethodRemote) {
        PaymentMethod builder;
        if (paymentMethodRemote != null) {
            PaymentMethodType paymentType = PaymentMethodType.from(paymentMethodRemote.getType());
            if (paymentType == PaymentMethodType.MASTER_CARD || paymentType == PaymentMethodType.VISA_CARD) {
                builder = new PaymentMethod.CardBuilder().id(paymentMethodRemote.getId()).state(PaymentMethodState.from(paymentMethodRemote.getState())).type(paymentType).holderName(paymentMethodRemote.getCustomerName()).number(paymentMethodRemote.getLastFour()).expirationDate(paymentMethodRemote.getExpirationDate()).expirationDateLabel(paymentMethodRemote.getExpirationLabel()).build();
                Intrinsics.checkNotNull(builder);
            } else if (paymentType == PaymentMethodType.MB_WAY) {
                // Only the id, phone and alias feed this builder.
                builder = new PaymentMethod.MbWayBuilder().id(paymentMethodRemote.getId()).holderPhone(paymentMethodRemote.getPhone()).alias(paymentMethodRemote.getAlias()).build();
                Intrinsics.checkNotNull(builder);
            } else if (paymentType == PaymentMethodType.FROTA) {
                // The professional card number comes from getCardNumber, whereas the Visa and
                // MasterCard branch uses getLastFour.
                PaymentMethod.ProfessionalCardBuilder
                        paymentBuilder = new PaymentMethod.ProfessionalCardBuilder().id(paymentMethodRemote.getId()).state(PaymentMethodState.from(paymentMethodRemote.getState())).type(paymentType).number(paymentMethodRemote.getCardNumber()).holderNif(paymentMethodRemote.getCustomerNif()).holderName(paymentMethodRemote.getCustomerName()).holderEmail(paymentMethodRemote.getCustomerEmail()).holderCompany(paymentMethodRemote.getCustomerName()).holderDriverId(paymentMethodRemote.getDriverId()).vehicleId(paymentMethodRemote.getVehicleId());
                Boolean requiresDriverId = paymentMethodRemote.getRequiresDriverId();
                // Each requirement flag treats an absent value as false, so a remote without
                // requiresOdometer gives a card that does not require an odometer reading.
                boolean driverFlag = requiresDriverId != null ? requiresDriverId : false;
                PaymentMethod.ProfessionalCardBuilder requireDriverId = paymentBuilder.requiresDriverId(driverFlag);
                Boolean requiresVehicleId = paymentMethodRemote.getRequiresVehicleId();
                boolean vehicleFlag = requiresVehicleId != null ? requiresVehicleId : false;
                PaymentMethod.ProfessionalCardBuilder requireVehicleId = requireDriverId.requiresVehicleId(vehicleFlag);
                Boolean requiresOdometer = paymentMethodRemote.getRequiresOdometer();
                boolean odometerFlag = requiresOdometer != null ? requiresOdometer : false;
                PaymentMethod.ProfessionalCardBuilder requireOdometer = requireVehicleId.requiresOdometer(odometerFlag);
                builder = requireOdometer.build();
                Intrinsics.checkNotNull(builder);
            } else {
                // Types outside the three handled branches keep only their id; state, type and
                // holder data are dropped.
                builder = new PaymentMethod.CardBuilder().id(paymentMethodRemote.getId()).build();
                Intrinsics.checkNotNull(builder);
            }
        } else {
            // Null input builds a card with no fields set; the check throws only if build() itself
            // returned null.
            builder = new PaymentMethod.CardBuilder().build();
            Intrinsics.checkNotNullExpressionValue(builder, "build(...)");
        }
        return builder;
    }


    @Override
    public PaymentMethod convert(PaymentMethodRemote paymentMethodRemote) {
        return toPaymentMethod(paymentMethodRemote);
    }
}
