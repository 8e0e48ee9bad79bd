/*
 * Bridges the payment panel's own accessors to app.items.CardViewModel through default methods.
 * getImage, getLabel, getValueRes and getAction return the panel's icon, name, basket method flow
 * and action LiveData. An implementer therefore writes only the panel methods plus
 * getSelectedMethod, and the row's names follow them automatically.
 */
package app.common;

import androidx.lifecycle.LiveData;

/**
 * The selected payment method's card of the shop's payment panel: its icon, name, description,
 * details (the NIF it pays under), its state, the label resource the card shows, whether the
 * selection may change, the panel's action and the observer of the payment's outcome. The card
 * row (app.items.CardViewModel, bound by ItemRowBinding) reads the same values under its own names
 * (the icon's visibility the panel gives itself, as its NIF row reads it too).
 */
public interface CardViewModel extends app.items.CardViewModel {
    LiveData methodIcon();

    LiveData methodName();

    LiveData methodDescription();

    LiveData methodDetails();

    LiveData paymentState();

    LiveData basketMethodFlow();

    boolean isPaymentSelectionEnabled();

    LiveData actionListenerLiveData();

    LiveData transactionObserverLiveData();

    @Override
    default LiveData getImage() {
        return methodIcon();
    }

    @Override
    default LiveData getLabel() {
        return methodName();
    }

    @Override
    default LiveData getValueRes() {
        return basketMethodFlow();
    }

    @Override
    default LiveData getAction() {
        return actionListenerLiveData();
    }

    @Override
    default LiveData getActionEnabled() {
        // A new MutableLiveData is built on every call from the flag's value at that moment, so it
        // does not follow later changes to isPaymentSelectionEnabled.
        return new androidx.lifecycle.MutableLiveData(isPaymentSelectionEnabled());
    }

    @Override
    default boolean hasSelection() {
        // Reads the selected method's value at call time: true only while it is non-null, and
        // nothing here observes it for later changes.
        return getSelectedMethod().getValue() != null;
    }

    /** The method selected now (null while none is). */
    androidx.lifecycle.MutableLiveData getSelectedMethod();
}
