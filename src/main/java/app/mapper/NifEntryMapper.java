/*
 * Maps a remote billing profile to a domain NifEntry through NifEntry.Builder. A null profile
 * yields an entry built with no fields set.
 */
package app.mapper;

import app.holder.BillingProfileRemote;
import app.transform.Converter;
import kotlin.jvm.internal.Intrinsics;
import prio.app.domain.models.NifEntry;

public final class NifEntryMapper implements Converter {

    public static NifEntry toNifEntry(BillingProfileRemote m) {
        NifEntry.Builder builder = new NifEntry.Builder();
        if (m != null) {

            // The remote plate is stored as holderCarPlate, while the other fields keep their
            // names.
            NifEntry.Builder entryBuilder = builder.id(m.getId()).holderName(m.getHolderName()).nif(m.getNif())
                    .holderCarPlate(m.getPlate()).isDefault(m.isDefault());
            NifEntry entry = entryBuilder.build();
            Intrinsics.checkNotNull(entry);
            return entry;

        } else {

            NifEntry emptyEntry = builder.build();
            Intrinsics.checkNotNullExpressionValue(emptyEntry, "build(...)");
            return emptyEntry;

        }
    }

    @Override
    public Object convert(Object source) {
        return toNifEntry((BillingProfileRemote) source);
    }
}
