package app.mapper;

import java.util.ArrayList;

import app.remote.model.LoginRemote;
import app.remote.model.UserSettingsRemote;
import app.transform.Converter;
import app.util.MapUtil;
import kotlin.jvm.internal.Intrinsics;
import prio.app.domain.models.GenderType;
import prio.app.domain.models.PaymentMethod;
import prio.app.domain.models.PaymentMethodType;
import prio.app.domain.models.User;

/**
 * Holds the mappers for billing profiles and payment methods, which toUser applies to the login's
 * lists.
 */
public final class UserMapper implements Converter {

    public final NifEntryMapper billingProfileMapper;

    public final PaymentMethodMapper paymentMethodMapper;

    public UserMapper(NifEntryMapper mBillingProfileMapper, PaymentMethodMapper mPaymentMethodMapper) {

        Intrinsics.checkNotNullParameter(mBillingProfileMapper, "mBillingProfileMapper");
        Intrinsics.checkNotNullParameter(mPaymentMethodMapper, "mPaymentMethodMapper");
        this.billingProfileMapper = mBillingProfileMapper;
        this.paymentMethodMapper = mPaymentMethodMapper;
    }

    /**
     * Returns null for a null login. Otherwise it builds a User from the login's identity fields,
     * its mapped lists, the dashboard flags and the parsed birth date.
     */
    public  User toUser(LoginRemote m) {
        if (m != null) {
            ArrayList paymentMethods = MapUtil.mapList(paymentMethodMapper, m.getPaymentMethodRemoteList());
            User.Builder builder = (new User.Builder()).userId(m.getUserId()).name(m.getName()).email(m.getEmail()).imageUrl(m.getImageUrl())
                    .phone(m.getPhone()).nifList(MapUtil.mapList(billingProfileMapper, m.getBillingProfileRemoteList()));

            ArrayList knownMethods = new ArrayList();
            // Payment methods whose type is UNKNOWN are dropped before sorting.
            for (Object method : paymentMethods) {
                if (((PaymentMethod) method).getType() != PaymentMethodType.UNKNOWN) {
                    knownMethods.add(method);
                }
            }

            // In PaymentMethod's order (cards first, MB WAY last), the order the payment screens
            // preselect the first of.
            User.Builder withPayments = builder.paymentMethods(kotlin.collections.CollectionsKt.sorted(knownMethods));
            UserSettingsRemote settings = m.getSettings();
            // The flag is false both when settings is null and when the flag inside it is null.
            Boolean showDashboard = settings != null ? settings.getShowDashboard() : null;
            boolean dashboardVisible = showDashboard != null ? showDashboard : false;
            builder = withPayments.personalDashboardVisible(dashboardVisible);

            // The settings object is read again for the second flag, with the same null handling.
            settings = m.getSettings();
            Boolean showFrotaDashboard = settings != null ? settings.getShowFrotaDashboard() : null;

            boolean frotaDashboardVisible = showFrotaDashboard != null ? showFrotaDashboard : false;

            builder = builder.frotaDashboardVisible(frotaDashboardVisible);
            builder = builder.creationDate(m.getCreationDate());


            String birthDate = m.getBirthDate();

            org.threeten.bp.LocalDate parsedBirthDate;
            // A birth date shorter than ten characters becomes null. Longer strings are cut to
            // their first ten characters, so "1990-05-17T00:00:00" parses as 1990-05-17. Ten
            // characters that are not an ISO date throw DateTimeParseException.
            if (birthDate != null && birthDate.length() >= 10) {
                if (birthDate.length() > 10) {
                    birthDate = birthDate.substring(0, 10);
                    Intrinsics.checkNotNullExpressionValue(birthDate, "substring(...)");
                    parsedBirthDate = org.threeten.bp.LocalDate.parse(birthDate);
                } else {
                    parsedBirthDate = org.threeten.bp.LocalDate.parse(birthDate);
                }
            } else {
                parsedBirthDate = null;
            }

            // The variable withPayments is reused here to hold the final builder chain. The gender
            // is resolved through GenderType.Companion.fromDto.
            withPayments = builder.birthDate(parsedBirthDate).gender(GenderType.Companion.fromDto(m.getGender())).residence(m.getResidence())
                    .referralCode(m.getReferralCode()).referralAward(m.getReferralAward()).betaUser(
                            m.getBetaUser());
            User user = withPayments.build();
            return user;
        } else {
            return (User) null;
        }
    }

    @Override
    public Object convert(Object source) {
        return this.toUser((LoginRemote) source);
    }
}
