/*
 * One Kotlin one-argument lambda class whose case index picks a conversion used on FenroTor screen
 * data. The conversions unwrap optional lists, test the selected payment profile, build
 * payment-card lists, wrap a cancel status, compute a view visibility, filter stations by distance
 * and map an enabled flag to an alpha. The ten static instances carry no mutable state, so every
 * caller shares them. The first constructor argument is the Lambda arity.
 */
package app.fenrotor;

import kotlin.collections.EmptyList;

import kotlin.Pair;

import kotlin.jvm.functions.Function1;

import app.account.AccountType;

import prio.app.common.models.Optional;
import prio.app.domain.models.PrioServiceStatus;
import prio.app.domain.models.Station;
import prio.app.domain.models.User;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.Observable;

import app.extensions.NifLookup;

import java.util.List;

/**
 * Single-argument lambdas of the FenroTor screen, selected by case index.
 */
public final class StationFilterPredicates extends Lambda implements Function1 {
    /**
     * Static instances for case indices 0 to 9, in declaration order. Some are named as predicates
     * but return a list, an Observable, a visibility or a Float.
     */
    public static final StationFilterPredicates listValuePredicate = new StationFilterPredicates(1, 0);
    public static final StationFilterPredicates notUnknownProfilePredicate = new StationFilterPredicates(1, 1);
    public static final StationFilterPredicates userOrEmptyPredicate = new StationFilterPredicates(1, 2);
    public static final StationFilterPredicates isFrotaCardPredicate = new StationFilterPredicates(1, 3);
    public static final StationFilterPredicates isPersonalAccountPredicate = new StationFilterPredicates(1, 4);
    public static final StationFilterPredicates cancelStatusPredicate = new StationFilterPredicates(1, 5);
    public static final StationFilterPredicates userPaymentCheckPredicate = new StationFilterPredicates(1, 6);
    public static final StationFilterPredicates isAvailablePredicate = new StationFilterPredicates(1, 7);
    public static final StationFilterPredicates isNearPredicate = new StationFilterPredicates(1, 8);
    public static final StationFilterPredicates enabledAlphaMapper = new StationFilterPredicates(1, 9);
    public final int caseIndex;

    public StationFilterPredicates(int i, int i2) {
        super(i);
        this.caseIndex = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                Optional optional = (Optional) obj;
                Intrinsics.checkNotNullParameter(optional, "it");
                List list = (List) optional.getValue();
                // An absent value becomes Kotlin's shared EmptyList, so callers never receive
                // null.
                return list == null ? EmptyList.INSTANCE : list;
            case 1:
                return Boolean.valueOf(((AccountType) obj) != AccountType.UNKNOWN);
            case 2:
                Optional optional2 = (Optional) obj;
                Intrinsics.checkNotNullParameter(optional2, "it");
                User user = (User) optional2.getValue();
                Object items = user != null ? NifLookup.paymentCardsOf(user) : null;
                // A missing user, or a null result from paymentCardsOf, both become the shared
                // EmptyList.
                return items == null ? EmptyList.INSTANCE : items;
            case 3:
                return Boolean.valueOf(((AccountType) obj) == AccountType.FROTA_CARD);
            case 4:
                return Boolean.valueOf(((AccountType) obj) == AccountType.PERSONAL_ACCOUNT);
            case 5:
                PrioServiceStatus prioServiceStatus = (PrioServiceStatus) obj;
                Intrinsics.checkNotNullParameter(prioServiceStatus, "cancelStatus");
                Boolean bool = Boolean.FALSE;
                // Returns an Observable that emits the single pair (status, false) and completes.
                return Observable.just(new Pair(prioServiceStatus, bool));
            case 6:
                // Visible (0) only when both payment profiles are valid, otherwise gone (8).
                Optional optional3 = (Optional) obj;
                // get() is reached only after isPresent() succeeds, so an absent user yields 8
                // without throwing.
                return Integer.valueOf((optional3.isPresent() && NifLookup.hasValidFrotaCard((User) optional3.get()) && NifLookup.hasValidPersonalAccount((User) optional3.get())) ? 0 : 8);
            case 7:
                Station station = (Station) obj;
                Intrinsics.checkNotNullParameter(station, "it");
                // Strict comparison: a station 49999 away is available, one at exactly 50000 is
                // not. NEAR below works the same way with 150, so 149 passes and 150 fails.
                return Boolean.valueOf(station.getDistanceStraight() < StationDistanceRange.AVAILABLE.getDistance());
            case 8:
                Station station2 = (Station) obj;
                Intrinsics.checkNotNullParameter(station2, "it");
                return Boolean.valueOf(station2.getDistanceStraight() < StationDistanceRange.NEAR.getDistance());
            default:
                // Index 9 and any higher index: true maps to full opacity 1.0, false to 0.4. A
                // null argument throws on unboxing.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                float f = 1.0f;
                if (!booleanValue) {
                    f = 0.4f;
                }
                return Float.valueOf(f);
        }
    }
}
