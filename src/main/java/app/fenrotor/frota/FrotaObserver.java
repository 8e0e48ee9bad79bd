/*
 * Lifecycle observer whose behaviour depends on type. Type 0 receives a fleet transaction and
 * rebuilds the resume screen's list in place: header, detail pairs, dividers and a payment footer,
 * then tells the adapter the whole data set changed. Any other type receives a Boolean and, when
 * it is true, fills the step 2 screen's medium banner from the view model's active campaign.
 */
package app.fenrotor.frota;

import android.content.res.Resources;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import app.frota.FrotaSupplyViewModel2;
import app.presentation.frota.FrotaBaseActivity;
import app.presentation.home.FenroTorPaymentViewModel;
import app.ui.binding.HomeScreenBinding3;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import prio.app.domain.models.Campaign;
import prio.app.domain.models.PaymentMethod;
import prio.app.domain.models.FenroTorTransaction;
import prio.app.domain.models.FenroTorTransactionKt;
import prio.app.presentation.view.activities.menus.fenrotor.frota.FenroTorServiceFrotaResumeActivity;
import prio.app.presentation.view.activities.menus.fenrotor.personal.FenroTorServiceStep2Activity;

public final class FrotaObserver implements Observer {
    public final int type;
    public final FrotaBaseActivity host;

    /**
     * The host's runtime class must match the type, the resume activity for 0 and the step 2
     * activity otherwise, because onChanged casts it.
     */
    public FrotaObserver(FrotaBaseActivity frotaBaseActivity, int i) {
        this.type = i;
        this.host = frotaBaseActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i;
        FrotaBaseActivity frotaBaseActivity = this.host;
        switch (this.type) {
            case 0:
                FenroTorTransaction.Frota transaction = (FenroTorTransaction.Frota) obj;
                FenroTorServiceFrotaResumeActivity fenroTorServiceFrotaResumeActivity = (FenroTorServiceFrotaResumeActivity) frotaBaseActivity;
                TransactionAdapter transactionAdapter = fenroTorServiceFrotaResumeActivity.stepAdapter;
                Resources resources = fenroTorServiceFrotaResumeActivity.getResources();
                Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
                Map model = ((FrotaSupplyViewModel2) fenroTorServiceFrotaResumeActivity.viewModel).filters;
                transactionAdapter.getClass();
                Intrinsics.checkNotNullParameter(transaction, "transaction");
                // The adapter's own list is cleared and refilled, so rows from a previous
                // transaction never mix with the new one.
                ArrayList arrayList = transactionAdapter.items;
                arrayList.clear();
                arrayList.add(new FrotaHeaderItem(transaction));
                String string = resources.getString(2131886724);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                Integer pumpNumber = transaction.getPumpNumber();
                String str;
                // A missing pump number shows as an empty string.
                if (pumpNumber == null || (str = pumpNumber.toString()) == null) {
                    str = "";
                }
                arrayList.add(new FrotaDetailItem(string, str));
                String string2 = resources.getString(2131886721);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                // The product name is resolved through the view model's filters map, so it depends
                // on what that map holds at this moment.
                String productName = FenroTorTransactionKt.getProductName(transaction, model);
                arrayList.add(new FrotaDetailItem(string2, productName));
                arrayList.add(DividerItem.DIVIDER);
                String string3 = resources.getString(2131886722);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                PaymentMethod paymentMethod = transaction.getPaymentMethod();
                // The NIF falls back to a dash when either the payment method or its holder NIF is
                // null.
                String holderNif = paymentMethod != null ? paymentMethod.getHolderNif() : null;
                if (holderNif == null) {
                    holderNif = "-";
                }
                arrayList.add(new FrotaDetailItem(string3, holderNif));
                String driverId = transaction.getDriverId();
                // The driver row and its trailing divider are added only for a non-blank driver
                // id; a null, empty or whitespace-only id skips both.
                if (driverId != null && !StringsKt.isBlank(driverId)) {
                    String string4 = resources.getString(2131886719);
                    Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                    String driverId2 = transaction.getDriverId();
                    arrayList.add(new FrotaDetailItem(string4, driverId2 == null || StringsKt.isBlank(driverId2) ? "-" : transaction.getDriverId()));
                    arrayList.add(DividerItem.DIVIDER);
                }
                // Kilometres appear only when present and above zero; zero or negative readings
                // are left out.
                if (transaction.getTotalKilometers() != null && transaction.getTotalKilometers().intValue() > 0) {
                    String string5 = resources.getString(2131886727);
                    Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                    String num = transaction.getTotalKilometers().toString();
                    arrayList.add(new FrotaDetailItem(string5, num));
                    // An even number of detail items fills the row, so close it with a divider.
                    if ((arrayList instanceof Collection) && arrayList.isEmpty()) {
                        i = 0;
                    } else {
                        Iterator it = arrayList.iterator();
                        i = 0;
                        while (it.hasNext()) {
                            // Wrapping past Integer.MAX_VALUE would turn the count negative, which
                            // raises ArithmeticException instead.
                            if (((ListItem) it.next()) instanceof FrotaDetailItem && (i = i + 1) < 0) {
                                throw new ArithmeticException("Count overflow has happened.");
                            }
                        }
                    }
                    // The last-element check keeps two dividers from stacking. Example without a
                    // driver: pump, product, divider, NIF, kilometres counts 4 detail rows and
                    // ends on a detail, so a divider is added; with a driver the count is 5 and
                    // nothing is added.
                    if (i % 2 == 0 && !(CollectionsKt.last(arrayList) instanceof DividerItem)) {
                        arrayList.add(DividerItem.DIVIDER);
                    }
                }
                String string6 = resources.getString(2131886725);
                Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
                String string7 = resources.getString(2131886687);
                Intrinsics.checkNotNullExpressionValue(string7, "getString(...)");
                Integer litersQuantity = transaction.getLitersQuantity();
                Object str2;
                // Without a liters quantity the Integer 0 is passed to the format instead of a
                // string.
                if (litersQuantity == null || (str2 = litersQuantity.toString()) == null) {
                    str2 = 0;
                }
                // String.format uses the device's default locale; the formatted quantity becomes
                // the value of the last detail row.
                String format = String.format(string7, Arrays.copyOf(new Object[]{str2}, 1));
                arrayList.add(new FrotaDetailItem(string6, format));
                PaymentMethod paymentMethod2 = transaction.getPaymentMethod();
                // The footer needs a payment method: a null one makes checkNotNull throw a
                // NullPointerException here, unlike the NIF row above, which tolerates it.
                Intrinsics.checkNotNull(paymentMethod2);
                arrayList.add(new FrotaFooterItem(paymentMethod2));
                // A full data-set change redraws every row, since the list was rebuilt rather than
                // edited.
                transactionAdapter.notifyDataSetChanged();
                return;
            default:
                // A false value leaves the banner untouched.
                if (((Boolean) obj).booleanValue()) {
                    int i4 = FenroTorServiceStep2Activity.DEFAULT_FLAG;
                    FenroTorServiceStep2Activity fenroTorServiceStep2Activity = (FenroTorServiceStep2Activity) frotaBaseActivity;
                    Campaign campaign = ((FenroTorPaymentViewModel) fenroTorServiceStep2Activity.viewModel).activeCampaign;
                    HomeScreenBinding3 homeScreenBinding3 = (HomeScreenBinding3) fenroTorServiceStep2Activity.binding;
                    homeScreenBinding3.mBanner.setText(campaign.getMediumBannerTitle());
                    ((HomeScreenBinding3) fenroTorServiceStep2Activity.binding).mBanner.setSubText(campaign.getMediumBannerDescription());
                    ((HomeScreenBinding3) fenroTorServiceStep2Activity.binding).mBanner.setBannerIcon(campaign.getIconUrl());
                    ((HomeScreenBinding3) fenroTorServiceStep2Activity.binding).mBanner.setBannerBackgroundColor(null);
                    ((HomeScreenBinding3) fenroTorServiceStep2Activity.binding).mBanner.setImageBackground(2131230818);
                    ((ImageView) ((HomeScreenBinding3) fenroTorServiceStep2Activity.binding).mBanner.getBinding().image).setVisibility(8);
                    return;
                }
                return;
        }
    }
}
