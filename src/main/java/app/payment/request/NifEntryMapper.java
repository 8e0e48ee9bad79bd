/*
 * Maps a NifEntry domain model to a BillingProfileCreateUpdateRequest, copying id, holder name,
 * number and car plate, with the caller choosing the default flag.
 */
package app.payment.request;

import prio.app.domain.models.NifEntry;

import kotlin.jvm.internal.Intrinsics;

public final class NifEntryMapper {

    public final BillingProfileCreateUpdateRequest of(NifEntry model, boolean isDefault) {
        Intrinsics.checkNotNullParameter(model, "model");

        int id = model.getId();
        String holderName = model.getHolderName();
        // Each string is checked as it is read, so a null holder name, number or plate throws here
        // instead of reaching the request.
        Intrinsics.checkNotNullExpressionValue(holderName, "getHolderName(...)");
        String number = model.getNumber();
        Intrinsics.checkNotNullExpressionValue(number, "getNumber(...)");
        String holderCarPlate = model.getHolderCarPlate();
        Intrinsics.checkNotNullExpressionValue(holderCarPlate, "getHolderCarPlate(...)");

        // The final argument is the constant true for every mapped entry.
        return new BillingProfileCreateUpdateRequest(id, holderName, number, holderCarPlate,
                isDefault, true);
    }
}
