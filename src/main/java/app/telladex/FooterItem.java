/*
 * List entry for the footer row. It carries the total price text, the payment method and the nif,
 * and uses value equality over all three fields. It passes type code 5 to ListItem, which keeps it
 * apart from the SectionType codes 0, 1 and 3.
 */
package app.telladex;

import prio.app.domain.models.PaymentMethod;

public final class FooterItem extends ListItem {
    public final String totalPriceString;
    public final PaymentMethod paymentMethod;
    public final String nif;

    public FooterItem(String totalPriceString, PaymentMethod paymentMethod, String nif) {
        super(5);
        // Only totalPriceString is required. paymentMethod and nif may be null, and equals,
        // hashCode and toString all accept null for them.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(totalPriceString, "totalPriceString");
        this.totalPriceString = totalPriceString;
        this.paymentMethod = paymentMethod;
        this.nif = nif;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FooterItem)) return false;
        FooterItem that = (FooterItem) other;
        // areEqual treats two nulls as equal, so two footers with the same price, method and a
        // null nif compare equal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(totalPriceString, that.totalPriceString)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(paymentMethod, that.paymentMethod)) return false;
        return kotlin.jvm.internal.Intrinsics.areEqual(nif, that.nif);
    }

    @Override
    public final int hashCode() {
        // The fields are combined with a multiplier of 31 and in the same order as in equals, so
        // footers that are equal always produce the same hash.
        int result = totalPriceString.hashCode();
        // Handles a null paymentMethod the same way as nif on the next line.
        result = 31 * result + (paymentMethod != null ? paymentMethod.hashCode() : 0);
        result = 31 * result + (nif != null ? nif.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        // Null fields print as "null", for example "Footer(totalPriceString=10,00,
        // paymentMethod=null, nif=null)".
        return "Footer(totalPriceString=" + totalPriceString + ", paymentMethod=" + paymentMethod + ", nif=" + nif + ")";
    }
}
