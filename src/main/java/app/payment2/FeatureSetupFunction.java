/*
 * Bundles twenty-one small one-argument functions in one class, each exposed as a shared static
 * instance, and invoke switches on caseIndex to pick the body. Some bodies map remote or response
 * objects to domain values: consents, campaigns, URL and code pairs, and payment method state.
 * Others are list and Optional helpers: first banner, sorting, dropping unknown payment methods,
 * and a both-present check. The rest are side-effect callbacks that log to Crashlytics or Timber
 * and return Unit. Each static instance is built with arity 1 and holds no state beyond caseIndex,
 * so one instance can serve every call. Each CASE_n field aliases a named instance, so both names
 * refer to one object.
 */
package app.payment2;

import android.util.Pair;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.data.response.AuthTokens;
import app.data.response.SocialAuthenticationCodeResponse;
import app.payment3.PaymentMethodRemote;
import app.remote.model.ConsentRemote;
import app.sorting.ListComparator;
import campaign.remote.ActiveCampaignRemote;
import campaign.remote.CampaignRemote;
import campaign.remote.PostponeActiveCampaignRemote;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import prio.app.common.models.Optional;
import prio.app.common.models.OptionalFlattener;
import prio.app.domain.models.ActiveCampaign;
import prio.app.domain.models.Campaign;
import prio.app.domain.models.Consent;
import prio.app.domain.models.PaymentMethod;
import prio.app.domain.models.PaymentMethodType;
import prio.app.domain.models.PostponeActiveCampaign;

// Each instance runs one of several small functions, chosen by caseIndex.
public final class FeatureSetupFunction extends Lambda implements Function1 {

    /**
     * Arity 1 matches Function1, and the second argument is the caseIndex that invoke switches on.
     * Renumbering a case in invoke means changing its constant here as well.
     */
    public static final FeatureSetupFunction LOG_FEATURE_FLAGS_ERROR = new FeatureSetupFunction(1, 0);
    public static final FeatureSetupFunction AUTH_CODE_PAIR = new FeatureSetupFunction(1, 1);
    public static final FeatureSetupFunction NEEDS_CONSENT = new FeatureSetupFunction(1, 2);
    public static final FeatureSetupFunction NOT_LOADING = new FeatureSetupFunction(1, 3);
    public static final FeatureSetupFunction PROMO_BANNER = new FeatureSetupFunction(1, 4);
    public static final FeatureSetupFunction FIRST_BANNER = new FeatureSetupFunction(1, 5);
    /**
     * Its body calls FIRST_BANNER through Optional.map at run time, so the two instances work as a
     * pair.
     */
    public static final FeatureSetupFunction FIRST_BANNER_OF_OPTIONAL = new FeatureSetupFunction(1, 6);
    public static final FeatureSetupFunction CONSENTS = new FeatureSetupFunction(1, 7);
    public static final FeatureSetupFunction LOG_FILTERS_SETUP = new FeatureSetupFunction(1, 8);
    public static final FeatureSetupFunction POSTPONE_ACTIVE_CAMPAIGN = new FeatureSetupFunction(1, 9);
    public static final FeatureSetupFunction ACTIVE_CAMPAIGN = new FeatureSetupFunction(1, 10);
    public static final FeatureSetupFunction TIME_EXPIRED = new FeatureSetupFunction(1, 11);
    public static final FeatureSetupFunction LOG_TIME_LEFT = new FeatureSetupFunction(1, 12);
    public static final FeatureSetupFunction ACTIVATION_URLS = new FeatureSetupFunction(1, 13);
    public static final FeatureSetupFunction KNOWN_PAYMENT_METHODS = new FeatureSetupFunction(1, 14);
    public static final FeatureSetupFunction COLLECTED_LIST = new FeatureSetupFunction(1, 15);
    public static final FeatureSetupFunction PAYMENT_METHOD_STATE = new FeatureSetupFunction(1, 16);
    public static final FeatureSetupFunction SORTED_BY_COMPARATOR_2 = new FeatureSetupFunction(1, 17);
    public static final FeatureSetupFunction SORTED_BY_COMPARATOR_3 = new FeatureSetupFunction(1, 18);
    public static final FeatureSetupFunction LOG_STATIONS_SETUP = new FeatureSetupFunction(1, 19);
    public static final FeatureSetupFunction BOTH_PRESENT = new FeatureSetupFunction(1, 20);
    // The same instances by case number, as FunctionDispatcher names them.
    public static final FeatureSetupFunction CASE_0 = LOG_FEATURE_FLAGS_ERROR;
    public static final FeatureSetupFunction CASE_1 = AUTH_CODE_PAIR;
    public static final FeatureSetupFunction CASE_2 = NEEDS_CONSENT;
    public static final FeatureSetupFunction CASE_3 = NOT_LOADING;
    public static final FeatureSetupFunction CASE_4 = PROMO_BANNER;
    public static final FeatureSetupFunction CASE_5 = FIRST_BANNER;
    public static final FeatureSetupFunction CASE_6 = FIRST_BANNER_OF_OPTIONAL;
    public static final FeatureSetupFunction CASE_7 = CONSENTS;
    public static final FeatureSetupFunction CASE_8 = LOG_FILTERS_SETUP;
    public static final FeatureSetupFunction CASE_9 = POSTPONE_ACTIVE_CAMPAIGN;
    public static final FeatureSetupFunction CASE_10 = ACTIVE_CAMPAIGN;
    // The same instances by case number, as MultiFunction reaches them.
    public static final FeatureSetupFunction CASE_11 = TIME_EXPIRED;
    public static final FeatureSetupFunction CASE_12 = LOG_TIME_LEFT;
    public static final FeatureSetupFunction CASE_13 = ACTIVATION_URLS;
    public static final FeatureSetupFunction CASE_14 = KNOWN_PAYMENT_METHODS;
    public static final FeatureSetupFunction CASE_15 = COLLECTED_LIST;
    public static final FeatureSetupFunction CASE_16 = PAYMENT_METHOD_STATE;
    public static final FeatureSetupFunction CASE_17 = SORTED_BY_COMPARATOR_2;
    public static final FeatureSetupFunction CASE_18 = SORTED_BY_COMPARATOR_3;
    public static final FeatureSetupFunction CASE_19 = LOG_STATIONS_SETUP;
    public static final FeatureSetupFunction CASE_20 = BOTH_PRESENT;
    /**
     * Picks the body in invoke. Values 0 to 19 each have their own case, and any other value,
     * including 20, falls to the Pair check in default.
     */
    public final int caseIndex;

    public FeatureSetupFunction(int arity, int caseIndex) {
        super(arity);
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object obj) {
        // One shared Unit result for the logging cases. matched is never set to true; it serves
        // only as the false result of cases 11 and 20.
        Unit unit = Unit.INSTANCE;
        boolean matched = false;
        switch (caseIndex) {
            case 0: {
                Throwable error = (Throwable) obj;
                com.google.firebase.crashlytics.FirebaseCrashlytics crashlytics = com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance();
                // stackTraceToString renders the whole stack trace, including causes, so the log
                // entry carries the full failure.
                String message = "Error fetching application feature flags:\n" + kotlin.ExceptionsKt.stackTraceToString(error);
                // Writes the message to the crash log.
                crashlytics.log(message);
                return unit;
            }
            case 1: {
                SocialAuthenticationCodeResponse response = (SocialAuthenticationCodeResponse) obj;
                Intrinsics.checkNotNullParameter(response, "<name for destructuring parameter 0>");
                // Takes the second and third destructured components of the response, in that
                // order, as an Android Pair; the first component is not included.
                return Pair.create(response.component2(), response.component3());
            }
            case 2: {
                AuthTokens tokens = (AuthTokens) obj;
                Intrinsics.checkNotNullParameter(tokens, "obj");
                return tokens.needsConsent();
            }
            case 3: {
                Boolean isLoading = (Boolean) obj;
                Intrinsics.checkNotNullParameter(isLoading, "isLoading");
                // Inverts the flag, so true means loading has finished. A null Boolean fails the
                // parameter check before it is unboxed.
                return !isLoading;
            }
            case 4: {
                Optional bannersOptional = (Optional) obj;
                Intrinsics.checkNotNullParameter(bannersOptional, "bannersOptional");
                // Maps the wrapped banner list through PromoBannerFinder, then flatMaps the result
                // with OptionalFlattener, the same shape as case 6.
                return bannersOptional.map(PromoBannerFinder.INSTANCE).flatMap(OptionalFlattener.INSTANCE);
            }
            case 5: {
                List banners = (List) obj;
                Intrinsics.checkNotNullParameter(banners, "banners");
                // For an empty list firstOrNull yields null, and that null is what Optional.of
                // receives. For example, [a, b] gives Optional.of(a).
                Object firstBanner = kotlin.collections.CollectionsKt.firstOrNull(banners);
                return Optional.Companion.of(firstBanner);
            }
            case 6: {
                Optional bannersOptional = (Optional) obj;
                Intrinsics.checkNotNullParameter(bannersOptional, "bannersOptional");
                // Same as case 5, lifted over an Optional: the wrapped list goes through
                // FIRST_BANNER via map, and the result is flatMapped with OptionalFlattener.
                return bannersOptional.map(FIRST_BANNER).flatMap(OptionalFlattener.INSTANCE);
            }
            case 7: {
                Iterable consentRemotes = (List) obj;
                Intrinsics.checkNotNullParameter(consentRemotes, "it");
                // Returns the real size for a Collection and 10 for any other Iterable. It only
                // sizes the ArrayList and has no effect on the contents.
                int size = kotlin.collections.CollectionsKt.collectionSizeOrDefault(consentRemotes, 10);
                ArrayList consents = new ArrayList<>(size);
                for (ConsentRemote consentRemote : (Iterable<ConsentRemote>) consentRemotes) {
                    // Each element is checked, so a null entry in the list throws instead of
                    // producing a Consent.
                    Intrinsics.checkNotNullParameter(consentRemote, "consentRemote");
                    String id = consentRemote.getId();
                    String text = consentRemote.getText();
                    boolean mandatory = consentRemote.isMandatory();
                    boolean accepted = consentRemote.isAccepted();
                    // The Consent constructor takes id, text, mandatory and accepted in that
                    // order, and the output list keeps the input order.
                    consents.add(new Consent(id, text, mandatory, accepted));
                }
                return consents;
            }
            case 8:
                // The Disposable is only null-checked. The log line records the local time at
                // which this callback runs.
                Intrinsics.checkNotNullParameter((io.reactivex.disposables.Disposable) obj, "d");
                timber.log.Timber.i("FiltersManager > filters setup start: %s", Calendar.getInstance().getTime().toString());
                return unit;
            case 9: {
                PostponeActiveCampaignRemote postponeActiveCampaignRemote = (PostponeActiveCampaignRemote) obj;
                Intrinsics.checkNotNullParameter(postponeActiveCampaignRemote, "it");
                Long userId = postponeActiveCampaignRemote.getUserId();
                Long campaignId = postponeActiveCampaignRemote.getCampaignId();
                String lastShowCampaign = postponeActiveCampaignRemote.getLastShowCampaign();
                String creationDate = postponeActiveCampaignRemote.getCreationDate();
                String modifiedDate = postponeActiveCampaignRemote.getModifiedDate();
                Long id = postponeActiveCampaignRemote.getId();
                // Each field is copied unchanged; all are boxed or String values, so nulls pass
                // straight through.
                return new PostponeActiveCampaign(userId, campaignId, lastShowCampaign, creationDate, modifiedDate,
                        id);
            }
            case 10: {
                ActiveCampaignRemote activeCampaignRemote = (ActiveCampaignRemote) obj;
                Intrinsics.checkNotNullParameter(activeCampaignRemote, "it");
                Boolean campaignActive = activeCampaignRemote.isCampaignActive();
                Long campaignId = activeCampaignRemote.getCampaignId();
                CampaignRemote campaignRemote = activeCampaignRemote.getCampaign();
                // When the nested campaign is null, every one of the thirteen Campaign fields is
                // null. ActiveCampaign still receives a Campaign object, never null.
                String name = campaignRemote != null ? campaignRemote.getName() : null;
                String description = campaignRemote != null ? campaignRemote.getDescription() : null;
                String image = campaignRemote != null ? campaignRemote.getImage() : null;
                String promoCode = campaignRemote != null ? campaignRemote.getPromoCode() : null;
                String smallBannerTitle = campaignRemote != null ? campaignRemote.getSmallBannerTitle() : null;
                String smallBannerDescription = campaignRemote != null ? campaignRemote.getSmallBannerDescription() : null;
                String mediumBannerTitle = campaignRemote != null ? campaignRemote.getMediumBannerTitle() : null;
                String mediumBannerDescription = campaignRemote != null ? campaignRemote.getMediumBannerDescription() : null;
                String bigBannerTitle = campaignRemote != null ? campaignRemote.getBigBannerTitle() : null;
                String bigBannerDescription = campaignRemote != null ? campaignRemote.getBigBannerDescription() : null;
                String startDate = campaignRemote != null ? campaignRemote.getStartDate() : null;
                String endDate = campaignRemote != null ? campaignRemote.getEndDate() : null;
                String iconUrl = campaignRemote != null ? campaignRemote.getIconUrl() : null;
                Campaign campaign = new Campaign(name, description, image, promoCode, smallBannerTitle,
                        smallBannerDescription, mediumBannerTitle, mediumBannerDescription, bigBannerTitle,
                        bigBannerDescription, startDate, endDate, iconUrl);
                Long alertTime = activeCampaignRemote.getAlertTime();
                return new ActiveCampaign(campaignActive, campaignId, campaign, alertTime);
            }
            case 11: {
                Integer timeLeft = (Integer) obj;
                Intrinsics.checkNotNullParameter(timeLeft, "timeLeft");
                // Worked values: timeLeft 0 or any negative number gives true, and 1 or more gives
                // false through matched.
                return timeLeft.intValue() < 1 ? true : matched;
            }
            case 12:
                // String concatenation writes null for a null value rather than throwing.
                timber.log.Timber.d("TIMER time left:" + (Integer) obj);
                return unit;
            case 13: {
                PaymentMethodRemote paymentMethodRemote = (PaymentMethodRemote) obj;
                Intrinsics.checkNotNullParameter(paymentMethodRemote, "it");
                // The activation URL is first and the validation URL second in the returned Pair.
                return Pair.create(paymentMethodRemote.getActivationUrl(), paymentMethodRemote.getValidationUrl());
            }
            case 14: {
                Iterable values = (List) obj;
                Intrinsics.checkNotNullParameter(values, "values");
                ArrayList knownMethods = new ArrayList<>();
                // Keeps, in order, every method whose type is not UNKNOWN. For example, [CARD,
                // UNKNOWN, WALLET] keeps two entries before sorting.
                for (Object value : values) {
                    if (((PaymentMethod) value).getType() != PaymentMethodType.UNKNOWN) {
                        knownMethods.add(value);
                    }
                }
                // sorted uses natural ordering, so PaymentMethod values must be Comparable with
                // one another.
                return kotlin.collections.CollectionsKt.sorted(knownMethods);
            }
            case 15: {
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                // Returns a new sorted list and leaves the input list as it was.
                return kotlin.collections.CollectionsKt.sorted(list);
            }
            case 16: {
                PaymentMethod paymentMethod = (PaymentMethod) obj;
                Intrinsics.checkNotNullParameter(paymentMethod, "obj");
                return paymentMethod.getState();
            }
            case 17: {
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                // Cases 17 and 18 differ only in the argument passed to ListComparator, 2 here and
                // 3 below.
                return kotlin.collections.CollectionsKt.sortedWith(list, new ListComparator(2));
            }
            case 18: {
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                return kotlin.collections.CollectionsKt.sortedWith(list, new ListComparator(3));
            }
            case 19: {
                io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) obj;
                // Logs the local time at which this callback runs, formatted by Date.toString.
                timber.log.Timber.i("StationManager > stations setup start: %s", Calendar.getInstance().getTime().toString());
                return unit;
            }
            default: {
                // Reached for caseIndex 20 and any other unmatched value. It expects a kotlin.Pair
                // whose members are both Optional, or the casts below throw ClassCastException.
                kotlin.Pair pair = (kotlin.Pair) obj;
                Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
                Optional first = (Optional) pair.getFirst();
                Optional second = (Optional) pair.getSecond();
                // True only when both are present; for example, present with empty gives false.
                return first.isPresent() && second.isPresent() ? true : matched;
            }
        }
    }
}
