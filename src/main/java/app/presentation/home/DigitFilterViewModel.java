package app.presentation.home;

import app.events.ListenerDispatcher;
import app.events.MessagePresenter;
import app.frota.ClickListener;
import app.map.BaseObservableViewModel;
import relay.EventLiveData;
import resources.ResourcesProvider;
import scheduling.SchedulerProvider;

import androidx.lifecycle.MutableLiveData;

/**
 * Holds the text of a digits-only input field together with its change listener.
 */
public final class DigitFilterViewModel extends BaseObservableViewModel {

    public final EventLiveData digitsEvent;
    public final MutableLiveData digitsText;
    public final ClickListener digitsChangeListener;

    public DigitFilterViewModel(
            ResourcesProvider resourcesProvider,
            SchedulerProvider schedulerProvider,
            MessagePresenter presenter,
            ListenerDispatcher bus
    ) {
        super(resourcesProvider, schedulerProvider, presenter, bus);
        e6.k_2.f(resourcesProvider, "resourcesProvider");
        e6.k_2.f(schedulerProvider, "schedulerProvider");
        e6.k_2.f(presenter, "uiObservables");
        e6.k_2.f(bus, "lifecycleObservables");

        this.digitsEvent = new EventLiveData();
        this.digitsText = new MutableLiveData("");
        this.digitsChangeListener = new ClickListener(2, this);
    }

    /**
     * Keeps only the characters that Character.isDigit accepts, which includes non-ASCII digits.
     * Null input returns null and an empty string returns an empty string, so "12-a3" becomes
     * "123".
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
            e6.k_2.e(filtered, "toString(...)");
        }
        return filtered;
    }
}
