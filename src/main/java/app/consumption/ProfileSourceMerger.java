/*
 * An Observer used in pairs: two instances swap their ObjectRef holders, so each writes its own
 * holder and reads its partner's. Both write to one shared SingleEventLiveData. Whichever source
 * fires, its observer combines the latest pair and sets the result. Kind parity restores the
 * source order before combining.
 */
package app.consumption;

import android.view.View;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

import app.account.AccountType;
import app.presentation.util.SingleEventLiveData;
import kotlin.Pair;
import kotlin.jvm.internal.Ref.ObjectRef;
import prio.app.domain.models.PaymentMethod;
import prio.app.domain.models.User;

/**
 * One of two sources added to a merging live data: keeps its latest value in its own holder and,
 * once both holders have a value, sets what the kind makes of both on the output. Even kinds are the
 * first source, odd kinds the second, so the order holds whichever source changed. Kinds 0 and 1
 * (the profile tab's account type and user) give the user's payment methods of that account, kinds
 * 2 and 3 (the year's total and the account type) the visibility of the kilometres, which a fleet
 * card's consumption has; the other kinds give the Pair of both.
 */
public final class ProfileSourceMerger implements Observer {
    /**
     * Written only by this observer and read by its partner through its other field.
     */
    public final ObjectRef own;
    public final ObjectRef other;
    public final SingleEventLiveData output;
    public final int kind;

    public ProfileSourceMerger(ObjectRef own, ObjectRef other, SingleEventLiveData output, int kind) {
        this.own = own;
        this.other = other;
        this.output = output;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        this.own.element = value;
        Object otherValue = this.other.element;
        // Nothing is set until both holders are non-null; a later null from either side stops
        // output until that side is non-null again.
        if (value != null && otherValue != null) {
            // Example: kind 2 fires with 12.5 while its partner holds FROTA_CARD, so first is 12.5
            // and the result is VISIBLE; a total of 0.0 or a personal account gives GONE.
            Object first = this.kind % 2 == 0 ? value : otherValue;
            Object second = this.kind % 2 == 0 ? otherValue : value;
            // Kinds 0 and 1 need an AccountType first and a User second; kinds 2 and 3 need a
            // Double then an AccountType. Other types throw ClassCastException.
            this.output.setValue(this.kind < 2 ? methodsOf((User) second, (AccountType) first)
                    : this.kind < 4 ? Integer.valueOf((Double) first > 0.0d && second == AccountType.FROTA_CARD ? View.VISIBLE : View.GONE)
                    : new Pair(first, second));
        }
    }

    /**
     * Keeps the user's order and picks the methods whose type maps to the given profile; with no
     * match the result is an empty list.
     */
    private static List<PaymentMethod> methodsOf(User user, AccountType account) {
        List<PaymentMethod> methods = new ArrayList<>();
        for (PaymentMethod method : user.getPaymentMethods()) {
            if (method.getType().toPaymentProfile() == account) {
                methods.add(method);
            }
        }
        return methods;
    }
}
