/*
 * Validates a fleet PIN against an optional amount. buildState merges pinError and amount into one
 * LiveData. It maps each combined pair through FrotaValidationFunction kind 0, which strips
 * non-digits with digitsOnly and checks the rest with isValidPin. The two static helpers are also
 * used by the other kind of FrotaValidationFunction.
 */
package app.frota;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.consumption.ProfileSourceMerger;
import app.coupon.barcode.ClickDispatcher;
import app.events.ListenerDispatcher;
import app.events.MessagePresenter;
import com.jakewharton.rxrelay2.PublishRelay;
import app.logging.Logger;
import app.map.BaseObservableViewModel;
import app.presentation.util.SingleEventLiveData;
import app.regex.Regex;
import app.regex.Strings;
import app.resources.ResourcesProvider;
import app.scheduler.SchedulerProvider;
import app.ui.dialogs.SpannableUtils;
import prio.app.common.models.Optional;

public final class FrotaPinViewModel extends BaseObservableViewModel {

    public final PublishRelay pinAttempts = PublishRelay.create();

    public final MutableLiveData<String> pinError = new MutableLiveData<>("");

    /**
     * While this holds an empty Optional, isValidPin applies the two-to-three digit range instead
     * of the amount bound.
     */
    public final MutableLiveData<Optional<Double>> amount = new MutableLiveData<>(Optional.Companion.empty());

    public final ClickDispatcher onAmountChanged = new ClickDispatcher(29, this);

    public FrotaPinViewModel(ResourcesProvider resourcesProvider, SchedulerProvider schedulerProvider, MessagePresenter messagePresenter, ListenerDispatcher listenerDispatcher) {
        super(resourcesProvider, schedulerProvider, messagePresenter, listenerDispatcher);
    }

    public static final boolean isValidPin(FrotaPinViewModel frotaPinViewModel, String str, Double d2) {
        // A null, blank or pattern-failing string is rejected before parsing, so parseInt only
        // sees strings that passed numberRegex.
        if (str == null || Strings.isBlank(str) || !((kotlin.text.Regex) SpannableUtils.numberRegex.getValue()).matches(str)) {
            return false;
        }
        try {
            // If the digits are too many for an int, parseInt throws NumberFormatException, which
            // the catch below logs and rejects.
            int parseInt = Integer.parseInt(str);
            // With an amount the value must lie in 1..amount, otherwise it must have two or three digits.
            if (d2 != null) {
                // Example: amount 40.0 accepts "40" and rejects "0" and "41"; the int is widened
                // to double for the comparison.
                if (!(1.0d <= parseInt && parseInt <= d2)) {
                    return false;
                }
            } else if (10 > parseInt || parseInt >= 1000) {
                return false;
            }
            return true;
        } catch (NumberFormatException e) {
            Logger.logError(e);
            return false;
        }
    }

    /**
     * Keeps only the characters for which Character.isDigit holds, so "12-3 4" becomes "1234".
     * Null is returned as null.
     */
    public static String digitsOnly(String str) {
        if (str == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char charAt = str.charAt(i);
            if (Character.isDigit(charAt)) {
                builder.append(charAt);
            }
        }
        return builder.toString();
    }

    public final LiveData buildState() {
        MutableLiveData<String> liveData = this.pinError;
        MutableLiveData<Optional<Double>> liveData2 = this.amount;
        SingleEventLiveData singleEventLiveData = new SingleEventLiveData(1);
        kotlin.jvm.internal.Ref.ObjectRef valueHolder = new kotlin.jvm.internal.Ref.ObjectRef();
        kotlin.jvm.internal.Ref.ObjectRef valueHolder2 = new kotlin.jvm.internal.Ref.ObjectRef();
        singleEventLiveData.addSource(liveData, new ProfileSourceMerger(valueHolder, valueHolder2, singleEventLiveData, 4));
        singleEventLiveData.addSource(liveData2, new ProfileSourceMerger(valueHolder2, valueHolder, singleEventLiveData, 5));
        // FrotaValidationFunction reads the pair as pinError's string first and the amount second,
        // matching the order in which the two sources are added here.
        return Transformations.map(singleEventLiveData, new FrotaValidationFunction(this, 0));
    }
}
