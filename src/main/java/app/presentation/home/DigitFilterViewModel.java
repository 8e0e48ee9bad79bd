/*
 * Holds a relay for digit events, a text LiveData that starts as the empty string rather than
 * null, and a click listener built from index 2 and this view model; the static extractDigits
 * reduces a string to its digit characters.
 */
package app.presentation.home;

import app.events.ListenerDispatcher;
import app.events.MessagePresenter;
import app.frota.ClickListener;
import app.map.BaseObservableViewModel;
import com.jakewharton.rxrelay2.PublishRelay;
import resources.ResourcesProvider;
import app.scheduler.SchedulerProvider;

import androidx.lifecycle.MutableLiveData;

public final class DigitFilterViewModel extends BaseObservableViewModel {

    public final PublishRelay digitsEvent;
    public final MutableLiveData digitsText;
    public final ClickListener digitsChangeListener;

    public DigitFilterViewModel(
            ResourcesProvider resourcesProvider,
            SchedulerProvider schedulerProvider,
            MessagePresenter presenter,
            ListenerDispatcher bus
    ) {
        // Java runs super first, so the base constructor receives any null argument before one of
        // the checks below can throw.
        super(resourcesProvider, schedulerProvider, presenter, bus);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(presenter, "uiObservables");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bus, "lifecycleObservables");

        this.digitsEvent = PublishRelay.create();
        this.digitsText = new MutableLiveData("");
        this.digitsChangeListener = new ClickListener(2, this);
    }

    /**
     * Null input returns null. Otherwise each character that passes Character.isDigit is kept in
     * order, so "a1-2 b3" gives "123", and a string with no digits gives "". Character.isDigit
     * also accepts non-ASCII decimal digits, such as Arabic-Indic ones, which pass through
     * unchanged.
     */
    public static String extractDigits(String s) {
        String filtered = null;
        if (s != null) {
            StringBuilder sb = new StringBuilder();
            int i = 0;
            int length = s.length();
            while (i < length) {
                char c = s.charAt(i);

                if (Character.isDigit(c)) {
                    sb.append(c);
                }

                i++;
            }
            filtered = sb.toString();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(filtered, "toString(...)");
        }
        return filtered;
    }
}
