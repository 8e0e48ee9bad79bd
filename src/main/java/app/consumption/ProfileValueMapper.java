/*
 * One Function1 class whose constants each fix a kind. invoke first unwraps an Optional and then
 * switches on the kind. Kinds 0 and 5 read a YearConsumption, 1 and 2 a Double, 3, 11 and 12 an
 * AccountType, 10 a Boolean, and the rest a User. Outputs are boxed numbers, strings, Booleans or
 * a set, typed as Object, so callers cast them.
 */
package app.consumption;

import android.view.View;

import java.util.LinkedHashSet;
import java.util.Set;

import org.threeten.bp.format.DateTimeFormatter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.account.AccountType;

import prio.app.common.models.Optional;
import prio.app.domain.models.User;
import prio.app.domain.models.YearConsumption;

/**
 * The profile screens' value mappings, one kind each: the account tab's (year's consumption and user)
 * and the profile header's (user, shown account type). User sources may hand an Optional; empty reads
 * as no user.
 */
public final class ProfileValueMapper extends Lambda implements Function1 {
    /** The year's consumption -> its total value. */
    public static final ProfileValueMapper SUMMARY = new ProfileValueMapper(0);
    /** Total value -> the chart is shown only when something was consumed. */
    public static final ProfileValueMapper CHART_VISIBILITY = new ProfileValueMapper(1);
    /** Total value -> the info text stands in for the chart when nothing was consumed. */
    public static final ProfileValueMapper INFO_TEXT_VISIBILITY = new ProfileValueMapper(2);
    /** The tab's account type -> the chart layout shows for a personal or fleet account. */
    public static final ProfileValueMapper CHART_LAYOUT_VISIBILITY = new ProfileValueMapper(3);
    /** User -> the start of the period (the account's creation date, as dd/MM/yyyy). */
    public static final ProfileValueMapper PERIOD_LABEL = new ProfileValueMapper(4);
    /** The year's consumption -> its kilometers. */
    public static final ProfileValueMapper TOTAL_KMS_TEXT = new ProfileValueMapper(5);
    /** User -> name. */
    public static final ProfileValueMapper titleMapper = new ProfileValueMapper(6);
    /** User -> e-mail, shown under the name. */
    public static final ProfileValueMapper nameMapper = new ProfileValueMapper(7);
    /** User -> phone. */
    public static final ProfileValueMapper phoneMapper = new ProfileValueMapper(8);
    /** User -> whether it holds both a personal and a professional (Frota) profile. */
    public static final ProfileValueMapper hasBothProfilesMapper = new ProfileValueMapper(9);
    /** Boolean -> VISIBLE when true, else GONE. */
    public static final ProfileValueMapper goneIfFalseMapper = new ProfileValueMapper(10);
    /** Account type -> whether it is the Frota card. */
    public static final ProfileValueMapper isFrotaMapper = new ProfileValueMapper(11);
    /** Account type -> whether it is the personal account. */
    public static final ProfileValueMapper isPersonalMapper = new ProfileValueMapper(12);
    /** User -> the account types it holds, personal first. */
    public static final ProfileValueMapper profileTypesMapper = new ProfileValueMapper(13);

    public final int kind;

    public ProfileValueMapper(int i) {
        super(1);
        kind = i;
    }

    /**
     * Unwraps only this Optional type; any other value, null included, passes through unchanged.
     */
    private static Object unwrap(Object value) {
        return value instanceof Optional ? ((Optional) value).getValue() : value;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Unwrapping first means an empty Optional reaches the switch as null.
        Object value = unwrap(obj);
        switch (kind) {
            case 0:
                // Kinds 0 and 5 need a consumption and do not accept null.
                return Double.valueOf(((YearConsumption) value).getTotalValue());
            case 1:
                // Kinds 1 and 2 are complements: a total of 0.0 or less hides the chart and shows
                // the info text, while 35.2 does the reverse.
                return Integer.valueOf(((Double) value).doubleValue() > 0.0d ? View.VISIBLE : View.GONE);
            case 2:
                return Integer.valueOf(((Double) value).doubleValue() > 0.0d ? View.GONE : View.VISIBLE);
            case 3:
                // Any other account type, or null, hides the layout.
                return Integer.valueOf(value == AccountType.PERSONAL_ACCOUNT || value == AccountType.FROTA_CARD ? View.VISIBLE : View.GONE);
            case 4:
                // The string is checked for null, but the parsed date is what gets formatted; the
                // pattern pads day and month to two digits and gives four year digits.
                return value == null || ((User) value).getCreationDateString() == null ? null
                        : ((User) value).getCreationDate().format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
            case 5:
                return ((YearConsumption) value).getTotalKilometers();
            case 6:
                // Kinds 6 to 8 give null for a missing user rather than throwing.
                return value == null ? null : ((User) value).getName();
            case 7:
                return value == null ? null : ((User) value).getEmail();
            case 8:
                return value == null ? null : ((User) value).getPhone();
            case 9:
                // False for a missing user; both profiles must be present for true.
                return Boolean.valueOf(value != null && ((User) value).hasPersonalProfile() && ((User) value).hasProfessionalProfile());
            case 10:
                // Boolean.TRUE.equals treats null and false alike, so anything but true hides the
                // view.
                return Integer.valueOf(Boolean.TRUE.equals(value) ? View.VISIBLE : View.GONE);
            case 11:
                // A null account type gives false, as it does for kind 12.
                return Boolean.valueOf(value == AccountType.FROTA_CARD);
            case 12:
                return Boolean.valueOf(value == AccountType.PERSONAL_ACCOUNT);
            // The default branch serves kind 13 and also any kind not matched above.
            default:
                // LinkedHashSet keeps insertion order, so personal always comes before Frota; a
                // missing user, or one with neither profile, gives an empty set.
                Set<AccountType> types = new LinkedHashSet<>();
                if (value != null && ((User) value).hasPersonalProfile()) {
                    types.add(AccountType.PERSONAL_ACCOUNT);
                }
                if (value != null && ((User) value).hasProfessionalProfile()) {
                    types.add(AccountType.FROTA_CARD);
                }
                return types;
        }
    }
}
