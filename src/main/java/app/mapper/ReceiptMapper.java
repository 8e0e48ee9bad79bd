/*
 * Builds a Receipt from a remote transaction. The payment method and billing profile go through
 * the static converters of PaymentMethodMapper and NifEntryMapper, and station data gets defaults.
 * The invoice date is parsed, and the oil and shop product lists go through the injected
 * OilProductMapper and ShopProductMapper via MapBuilder.map. MonthReceiptsMapper uses this class
 * to turn each month's transactions into receipts.
 */
package app.mapper;

import java.util.List;

import app.billing.NifEntryFactory;
import app.holder.BillingProfileRemote;
import app.payment3.PaymentMethodRemote;
import app.remote.ConsumptionType;
import app.remote.TransactionStationRemote;
import app.remote.Transaction;
import app.transform.Transformer;
import app.util.MapBuilder;
import kotlin.jvm.internal.Intrinsics;

import prio.app.domain.models.NifEntry;
import prio.app.domain.models.PaymentMethod;
import prio.app.domain.models.Receipt;
import prio.app.domain.models.StationBrand;

public final class ReceiptMapper implements Transformer<Transaction,Receipt> {

    /**
     * All four mappers must be non-null; DependencyProvider with kind 0 supplies them in this same
     * order.
     */
    public ReceiptMapper(PaymentMethodMapper paymentMethodMapper, NifEntryMapper billingProfileMapper, OilProductMapper oilProductMapper, ShopProductMapper shopProductMapper) {
        Intrinsics.checkNotNullParameter(paymentMethodMapper, "paymentMethodMapper");
        Intrinsics.checkNotNullParameter(billingProfileMapper, "billingProfileMapper");
        Intrinsics.checkNotNullParameter(oilProductMapper, "oilProductMapper");
        Intrinsics.checkNotNullParameter(shopProductMapper, "shopProductMapper");
        this.paymentMethodMapper = paymentMethodMapper;
        this.billingProfileMapper = billingProfileMapper;
        this.oilProductMapper = oilProductMapper;
        this.shopProductMapper = shopProductMapper;
    }

    @Override
    public Receipt apply(Transaction value) {
        List list;
        Intrinsics.checkNotNullParameter(value, "value");

        PaymentMethod paymentMethod = null;
        PaymentMethodRemote paymentMethodRemote = value.getPaymentMethod();
        // The null check keeps an absent payment method as null, since toPaymentMethod would turn
        // null into an empty card.
        if (paymentMethodRemote != null) {
            paymentMethod = PaymentMethodMapper.toPaymentMethod(paymentMethodRemote);
        }

        NifEntry billingProfile = null;
        BillingProfileRemote billingProfileRemote = value.getBillingProfile();
        if (billingProfileRemote != null) {
            billingProfile = NifEntryMapper.toNifEntry(billingProfileRemote);
        }

        Integer idValue = value.getId();
        // The id is required: a transaction without one throws here and no receipt is built.
        Intrinsics.checkNotNull(idValue);
        int id = idValue;
        TransactionStationRemote station = value.getStation();
        String stationId;
        // A missing station, or one without an id, gets the station id "-1"; a missing name
        // likewise becomes an empty string, while the address stays null.
        if (station == null || (stationId = station.getStationId()) == null) {
            stationId = "-1";
        }
        TransactionStationRemote station2 = value.getStation();
        String stationName = "";
        if (station2 == null || (stationName = station2.getStationName()) == null) {
            stationName = "";
        }
        TransactionStationRemote station3 = value.getStation();
        String stationAddress = station3 != null ? station3.getStationAddress() : null;
        TransactionStationRemote station4 = value.getStation();
        StationBrand stationBrand = null;
        Number brandId;
        // The brand stays null when the station or its brand number is missing; otherwise the
        // number's int value is looked up with StationBrand.Companion.from.
        if (station4 != null && (brandId = station4.getStationBrand()) != null) {
            stationBrand = StationBrand.Companion.from(brandId.intValue());
        }
        // Without a billing profile, the billing data comes from the payment method
        NifEntry billingUsed = billingProfile != null ? billingProfile : paymentMethod != null ? NifEntryFactory.fromPaymentMethod(paymentMethod) : null;
        String invoiceDate = value.getInvoiceDate();
        // The invoice date is read only as an ISO offset date-time with no fallback, so text in
        // another format throws a DateTimeParseException out of apply, unlike the lenient parsing
        // in PromotionMapper.
        org.threeten.bp.OffsetDateTime invoiceDate2 = invoiceDate != null ? org.threeten.bp.OffsetDateTime.parse(invoiceDate, org.threeten.bp.format.DateTimeFormatter.ISO_OFFSET_DATE_TIME) : null;
        String invoiceUrl = value.getInvoiceUrl();
        List oil = value.getOilProducts();
        // Absent product lists become the shared EmptyList, so the receipt gets a list for both
        // product kinds even when the transaction has none.
        if (oil != null) {
            list = MapBuilder.map(this.oilProductMapper, oil);
        } else {
            list = (List) kotlin.collections.EmptyList.INSTANCE;
        }
        List shop = value.getShopProducts();
        if (shop != null) {
            shop = MapBuilder.map(this.shopProductMapper, shop);
        } else {
            shop = (List) kotlin.collections.EmptyList.INSTANCE;
        }
        String odometer = value.getOdometer();
        String driverId = value.getDriverId();
        String vehicleId = value.getVehicleId();
        Double discountAmount = value.getDiscountAmount();
        Double suppliedAmount = value.getSuppliedAmount();
        Double totalAmount = value.getTotalAmount();
        ConsumptionType.Companion companion = ConsumptionType.Companion;
        Integer consumptionType = value.getConsumptionType();
        // A null consumption type is parsed as 0; the receipt is outdoor only when the parsed type
        // is OUTDOOR, and a null cashier flag counts as false.
        boolean isOutdoor = companion.parse(consumptionType != null ? consumptionType.intValue() : 0) == ConsumptionType.OUTDOOR;
        Boolean paidAtTheCashier = value.getPaidAtTheCashier();
        boolean isCashRegisterPayment = paidAtTheCashier != null ? paidAtTheCashier : false;
        Receipt receipt = new Receipt(id, stationId, stationName, stationAddress, stationBrand, paymentMethod, billingUsed, invoiceDate2, invoiceUrl, list, shop, odometer, driverId, vehicleId, discountAmount, suppliedAmount, totalAmount, isOutdoor, isCashRegisterPayment);
        return receipt;


    }

    final public PaymentMethodMapper paymentMethodMapper;

    final public NifEntryMapper billingProfileMapper;

    final public OilProductMapper oilProductMapper;

    final public ShopProductMapper shopProductMapper;
}
