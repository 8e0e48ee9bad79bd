/*
 * Turns a payment method, an Optional of one, a list, or a method paired with input text into the
 * values a layout binds: flags, an alpha, text and integer codes. Each public constant is one
 * instance whose variant picks the branch in invoke, so all rules share one function class.
 * Variants 2 to 9 take a PaymentMethod or null, 10 to 19 take an Optional, and 0 and 1 take a
 * Kotlin Pair; every other variant takes a List. Integer results are 0 when the branch's condition
 * holds and 8 or 4 otherwise, and text results fall back to an empty string.
 */
package app.nif;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import prio.app.common.models.Optional;
import prio.app.domain.models.PaymentMethod;
import prio.app.domain.models.PaymentMethodState;
import prio.app.domain.models.PaymentMethodType;

public final class PaymentMethodValidationRule extends Lambda implements Function1 {
    /**
     * Each constant's variant equals its position, 0 through 20, and the first argument is the
     * Lambda arity, 1 for every rule.
     */
    public static final PaymentMethodValidationRule DRIVER_ID_FILTER = new PaymentMethodValidationRule(1, 0);
    public static final PaymentMethodValidationRule DRIVER_ID_FILTER_ALT = new PaymentMethodValidationRule(1, 1);
    public static final PaymentMethodValidationRule FROTA_ACCEPTED_VISIBILITY = new PaymentMethodValidationRule(1, 2);
    public static final PaymentMethodValidationRule ACCEPTED_ALPHA = new PaymentMethodValidationRule(1, 3);
    public static final PaymentMethodValidationRule NUMBER_VISIBILITY = new PaymentMethodValidationRule(1, 4);
    public static final PaymentMethodValidationRule EXPIRATION_VISIBILITY = new PaymentMethodValidationRule(1, 5);
    public static final PaymentMethodValidationRule EXPIRATION_LABEL = new PaymentMethodValidationRule(1, 6);
    public static final PaymentMethodValidationRule HOLDER_PHONE = new PaymentMethodValidationRule(1, 7);
    public static final PaymentMethodValidationRule MASKED_NUMBER_OR_PHONE = new PaymentMethodValidationRule(1, 8);
    public static final PaymentMethodValidationRule MB_WAY_PHONE_VISIBILITY = new PaymentMethodValidationRule(1, 9);
    public static final PaymentMethodValidationRule HOLDER_NAME_VISIBILITY = new PaymentMethodValidationRule(1, 10);
    public static final PaymentMethodValidationRule PRESENT_VISIBILITY = new PaymentMethodValidationRule(1, 11);
    public static final PaymentMethodValidationRule HOLDER_DRIVER_ID_VISIBILITY = new PaymentMethodValidationRule(1, 12);
    public static final PaymentMethodValidationRule HOLDER_NIF_VISIBILITY = new PaymentMethodValidationRule(1, 13);
    public static final PaymentMethodValidationRule PENDING_FROTA_VISIBILITY = new PaymentMethodValidationRule(1, 14);
    public static final PaymentMethodValidationRule HOLDER_NAME = new PaymentMethodValidationRule(1, 15);
    public static final PaymentMethodValidationRule HOLDER_DRIVER_ID = new PaymentMethodValidationRule(1, 16);
    public static final PaymentMethodValidationRule HOLDER_NIF = new PaymentMethodValidationRule(1, 17);
    public static final PaymentMethodValidationRule VEHICLE_ID = new PaymentMethodValidationRule(1, 18);
    public static final PaymentMethodValidationRule VEHICLE_ID_VISIBILITY = new PaymentMethodValidationRule(1, 19);
    public static final PaymentMethodValidationRule DEFAULT_LIST_SIZE_VISIBILITY = new PaymentMethodValidationRule(1, 20);
    /**
     * Values 0 to 19 select their own branch; 20 and any other value take the list branch at the
     * end.
     */
    public final int variant;

    public PaymentMethodValidationRule(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            // True only for a method that requires a driver id with blank text; e.g. a method
            // requiring an id with "" gives true, and a null method with "" gives false whatever
            // the text.
            case 0:
                {
                    Pair pair = (Pair) obj;
                    PaymentMethod method = (PaymentMethod) pair.getFirst();
                    String input = (String) pair.getSecond();
                    Boolean result;
                    if (method == null) {
                        result = Boolean.FALSE;
                    } else if (method.isRequiresDriverId()) {
                        result = StringsKt.isBlank(input);
                    } else {
                        result = Boolean.FALSE;
                    }
                    return result;
                }
            // Same test as variant 0, held as a separate instance that the form uses for its NIF
            // field.
            case 1:
                {
                    Pair pair = (Pair) obj;
                    PaymentMethod method = (PaymentMethod) pair.getFirst();
                    String input = (String) pair.getSecond();
                    Boolean result;
                    if (method == null) {
                        result = Boolean.FALSE;
                    } else if (method.isRequiresDriverId()) {
                        result = StringsKt.isBlank(input);
                    } else {
                        result = Boolean.FALSE;
                    }
                    return result;
                }
            case 2:
                {
                    // Only an accepted FROTA method gives 0; a null method, any other state or any
                    // other type gives 4, not 8.
                    PaymentMethod method = (PaymentMethod) obj;
                    return method != null && method.getState() == PaymentMethodState.ACCEPTED
                            && method.getType() == PaymentMethodType.FROTA ? 0 : 4;
                }
            case 3:
                {
                    // Returns a Float: 1.0 for an accepted method, and 0.5 for any other state or
                    // a null method.
                    PaymentMethod method = (PaymentMethod) obj;
                    return method != null && method.getState() == PaymentMethodState.ACCEPTED ? 1.0F : 0.5F;
                }
            case 4:
                {
                    // Gives 0 only for VISA_CARD, MASTER_CARD or FROTA with a non-blank number, so
                    // an MB_WAY method that has a number still gives 8.
                    PaymentMethod method = (PaymentMethod) obj;
                    int visibility = 8;
                    Integer result;
                    if (method == null) {
                        result = 8;
                    } else {
                        if (method.getType() == PaymentMethodType.VISA_CARD
                                || method.getType() == PaymentMethodType.MASTER_CARD
                                || method.getType() == PaymentMethodType.FROTA) {
                            String number = method.getNumber();
                            if (!StringsKt.isBlank(number)) {
                                visibility = 0;
                            }
                        }
                        result = visibility;
                    }
                    return result;
                }
            case 5:
                {
                    // Like variant 4 but limited to the two card types and keyed on the expiration
                    // label, so a FROTA method always gives 8.
                    PaymentMethod method = (PaymentMethod) obj;
                    int visibility = 8;
                    Integer result;
                    if (method == null) {
                        result = 8;
                    } else {
                        if (method.getType() == PaymentMethodType.VISA_CARD
                                || method.getType() == PaymentMethodType.MASTER_CARD) {
                            String expirationLabel = method.getExpirationLabel();
                            if (!StringsKt.isBlank(expirationLabel)) {
                                visibility = 0;
                            }
                        }
                        result = visibility;
                    }
                    return result;
                }
            case 6:
                {
                    // Variants 6 to 8 each read one text field, returning an empty string for a
                    // null method and the getter's value unchanged otherwise.
                    PaymentMethod method = (PaymentMethod) obj;
                    String expirationLabel;
                    if (method != null) {
                        expirationLabel = method.getExpirationLabel();
                    } else {
                        expirationLabel = "";
                    }
                    return expirationLabel;
                }
            case 7:
                {
                    PaymentMethod method = (PaymentMethod) obj;
                    String holderPhone;
                    if (method != null) {
                        holderPhone = method.getHolderPhone();
                    } else {
                        holderPhone = "";
                    }
                    return holderPhone;
                }
            case 8:
                {
                    PaymentMethod method = (PaymentMethod) obj;
                    String maskedNumberOrPhone;
                    if (method != null) {
                        maskedNumberOrPhone = method.getMaskedNumberOrPhone();
                    } else {
                        maskedNumberOrPhone = "";
                    }
                    return maskedNumberOrPhone;
                }
            // Gives 0 only for MB_WAY with a non-blank holder phone.
            case 9:
                {
                    PaymentMethod method = (PaymentMethod) obj;
                    int visibility = 8;
                    Integer result;
                    if (method == null) {
                        result = 8;
                    } else {
                        if (method.getType() == PaymentMethodType.MB_WAY) {
                            String holderPhone = method.getHolderPhone();
                            if (!StringsKt.isBlank(holderPhone)) {
                                visibility = 0;
                            }
                        }
                        result = visibility;
                    }
                    return result;
                }
            case 10:
                {
                    // Reads the value through getValue and checks it for null before re-reading it
                    // for the holder name; the name must be non-null and non-blank for 0, so a
                    // FROTA method whose name is only spaces gives 8.
                    Optional optional = (Optional) obj;
                    PaymentMethod value = (PaymentMethod) optional.getValue();
                    String holderName;
                    int visibility;
                    if (value != null && value.getType() == PaymentMethodType.FROTA
                            && (holderName = ((PaymentMethod) optional.getValue()).getHolderName()) != null
                            && !StringsKt.isBlank(holderName)) {
                        visibility = 0;
                    } else {
                        visibility = 8;
                    }
                    return visibility;
                }
            case 11:
                // Looks only at presence: any present Optional gives 0, whatever the method holds.
                return ((Optional) obj).isPresent() ? 0 : 8;
            case 12:
                {
                    // Same pattern as variant 10 applied to the driver id; variants 13 and 19
                    // repeat it for the NIF and the vehicle id.
                    Optional optional = (Optional) obj;
                    PaymentMethod value = (PaymentMethod) optional.getValue();
                    String holderDriverId;
                    int visibility;
                    if (value != null && value.getType() == PaymentMethodType.FROTA
                            && (holderDriverId = ((PaymentMethod) optional.getValue()).getHolderDriverId()) != null
                            && !StringsKt.isBlank(holderDriverId)) {
                        visibility = 0;
                    } else {
                        visibility = 8;
                    }
                    return visibility;
                }
            case 13:
                {
                    Optional optional = (Optional) obj;
                    PaymentMethod value = (PaymentMethod) optional.getValue();
                    String holderNif;
                    int visibility;
                    if (value != null && value.getType() == PaymentMethodType.FROTA
                            && (holderNif = ((PaymentMethod) optional.getValue()).getHolderNif()) != null
                            && !StringsKt.isBlank(holderNif)) {
                        visibility = 0;
                    } else {
                        visibility = 8;
                    }
                    return visibility;
                }
            case 14:
                {
                    Optional optional = (Optional) obj;
                    // isPresent is checked before each get, so get runs only on a present value; 0
                    // means a FROTA method in any state other than ACCEPTED.
                    return optional.isPresent() && ((PaymentMethod) optional.get()).getType() == PaymentMethodType.FROTA
                            && ((PaymentMethod) optional.get()).getState() != PaymentMethodState.ACCEPTED ? 0 : 8;
                }
            case 15:
                {
                    // Variants 15 to 18 return one FROTA field, or an empty string for a null
                    // value or another type; unlike the visibility variants they do not check the
                    // field for null or blank.
                    Optional optional = (Optional) obj;
                    PaymentMethod value = (PaymentMethod) optional.getValue();
                    String holderName;
                    if (value != null && value.getType() == PaymentMethodType.FROTA) {
                        holderName = ((PaymentMethod) optional.getValue()).getHolderName();
                    } else {
                        holderName = "";
                    }
                    return holderName;
                }
            case 16:
                {
                    Optional optional = (Optional) obj;
                    PaymentMethod value = (PaymentMethod) optional.getValue();
                    String holderDriverId;
                    if (value != null && value.getType() == PaymentMethodType.FROTA) {
                        holderDriverId = ((PaymentMethod) optional.getValue()).getHolderDriverId();
                    } else {
                        holderDriverId = "";
                    }
                    return holderDriverId;
                }
            case 17:
                {
                    Optional optional = (Optional) obj;
                    PaymentMethod value = (PaymentMethod) optional.getValue();
                    String holderNif;
                    if (value != null && value.getType() == PaymentMethodType.FROTA) {
                        holderNif = ((PaymentMethod) optional.getValue()).getHolderNif();
                    } else {
                        holderNif = "";
                    }
                    return holderNif;
                }
            case 18:
                {
                    Optional optional = (Optional) obj;
                    PaymentMethod value = (PaymentMethod) optional.getValue();
                    String vehicleId;
                    if (value != null && value.getType() == PaymentMethodType.FROTA) {
                        vehicleId = ((PaymentMethod) optional.getValue()).getVehicleId();
                    } else {
                        vehicleId = "";
                    }
                    return vehicleId;
                }
            case 19:
                {
                    Optional optional = (Optional) obj;
                    PaymentMethod value = (PaymentMethod) optional.getValue();
                    String vehicleId;
                    int visibility;
                    if (value != null && value.getType() == PaymentMethodType.FROTA
                            && (vehicleId = ((PaymentMethod) optional.getValue()).getVehicleId()) != null
                            && !StringsKt.isBlank(vehicleId)) {
                        visibility = 0;
                    } else {
                        visibility = 8;
                    }
                    return visibility;
                }
            default:
                {
                    // More than one element gives 0 and zero or one gives 4; e.g. three methods
                    // give 0 and one gives 4.
                    List list = (List) obj;
                    return list.size() > 1 ? 0 : 4;
                }
        }
    }

    // The card and detail layouts name the same rules by the field they fill.
    public static final PaymentMethodValidationRule MASKED_NUMBER_TEXT = MASKED_NUMBER_OR_PHONE;
    /**
     * Each alias refers to the same instance as its target, so both names share one rule object.
     */
    public static final PaymentMethodValidationRule HOLDER_PHONE_TEXT = HOLDER_PHONE;
    public static final PaymentMethodValidationRule CARD_EXPIRATION_VISIBILITY = EXPIRATION_VISIBILITY;
    public static final PaymentMethodValidationRule EXPIRATION_LABEL_TEXT = EXPIRATION_LABEL;
    public static final PaymentMethodValidationRule CARD_NUMBER_VISIBILITY = NUMBER_VISIBILITY;
    public static final PaymentMethodValidationRule FROTA_HOLDER_NAME_VISIBILITY = HOLDER_NAME_VISIBILITY;
    public static final PaymentMethodValidationRule FROTA_HOLDER_NAME_TEXT = HOLDER_NAME;
    public static final PaymentMethodValidationRule FROTA_HOLDER_DRIVER_VISIBILITY = HOLDER_DRIVER_ID_VISIBILITY;
    public static final PaymentMethodValidationRule FROTA_HOLDER_DRIVER_TEXT = HOLDER_DRIVER_ID;
    public static final PaymentMethodValidationRule FROTA_HOLDER_NIF_VISIBILITY = HOLDER_NIF_VISIBILITY;
    public static final PaymentMethodValidationRule FROTA_HOLDER_NIF_TEXT = HOLDER_NIF;
    public static final PaymentMethodValidationRule FROTA_VEHICLE_VISIBILITY = VEHICLE_ID_VISIBILITY;
    public static final PaymentMethodValidationRule FROTA_VEHICLE_TEXT = VEHICLE_ID;
    public static final PaymentMethodValidationRule FROTA_PENDING_VISIBILITY = PENDING_FROTA_VISIBILITY;
}
