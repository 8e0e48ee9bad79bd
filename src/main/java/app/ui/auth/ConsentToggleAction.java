/*
 * Called with a consent and a checked state when the user toggles a consent. It finds the one
 * consent in the view model's current list whose id matches. It then updates that consent's
 * acceptance in place and re-sets the `LiveData` with the same list, so observers recompute the
 * screen state.
 */
package app.ui.auth;

import kotlin.Unit;

import androidx.lifecycle.MutableLiveData;

import app.auth.ConsentListViewModel;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Iterator;
import java.util.NoSuchElementException;

import prio.app.domain.models.Consent;
import prio.app.presentation.view.activities.auth.ConsentsActivity;

public final class ConsentToggleAction extends Lambda implements Function2 {
    public final ConsentsActivity consentsActivity;

    public ConsentToggleAction(ConsentsActivity consentsActivity) {
        super(2);
        this.consentsActivity = consentsActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Consent consent = (Consent) obj;
        // The second argument must be a non-null `Boolean`; a null would fail on unboxing.
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        Intrinsics.checkNotNullParameter(consent, "consent");
        ConsentsActivity consentsActivity = this.consentsActivity;
        int i3 = ConsentsActivity.CONSENT_DEFAULT;
        ConsentListViewModel consentListViewModel = (ConsentListViewModel) consentsActivity.viewModel;
        consentListViewModel.getClass();
        MutableLiveData liveDataScope = consentListViewModel.consents;
        Iterable iterable = (Iterable) liveDataScope.getValue();
        // The consents list must already be loaded; a null value throws here.
        Intrinsics.checkNotNull(iterable);
        Iterator it = iterable.iterator();
        Object obj3 = null;
        boolean z8 = false;
        // The loop follows Kotlin's `single` rule. A second consent with the same id throws
        // `IllegalArgumentException`, and no match throws `NoSuchElementException`, so ids in the
        // list must be unique.
        while (it.hasNext()) {
            Object next = it.next();
            if (Intrinsics.areEqual(((Consent) next).getId(), consent.getId())) {
                if (z8) {
                    throw new IllegalArgumentException("Collection contains more than one matching element.");
                }
                obj3 = next;
                z8 = true;
            }
        }
        if (!z8) {
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        }
        ((Consent) obj3).updateAcceptance(booleanValue, consentListViewModel.loading);
        // Setting the same list instance again still dispatches to observers. This is needed
        // because the in-place change above does not notify anyone on its own, and `setValue` must
        // run on the main thread.
        liveDataScope.setValue(liveDataScope.getValue());
        return Unit.INSTANCE;
    }
}
