/*
 * Observes the consents screen's state, with `variant` choosing which stream a value comes from.
 * Variant 0 receives the consents list and fills the adapter on the first emission. It then
 * enables the action button, at full opacity, only when the list is non-empty, every mandatory
 * consent is accepted, and the list differs from the view model's `initialConsents`; otherwise the
 * button is disabled at half opacity. Variant 1 applies an integer visibility to a view in the
 * included layout. Any other variant receives a completion flag: it sets `RESULT_OK` when the flag
 * is true and always finishes the activity.
 */
package app.ui.auth;

import kotlin.Unit;

import android.view.View;

import androidx.lifecycle.LiveData;

import app.presentation.adapter.ConsentsAdapter;
import app.ui.binding.ListScreenBinding;
import app.auth.ConsentListViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import prio.app.domain.models.Consent;
import prio.app.presentation.view.activities.auth.ConsentsActivity;

public final class ConsentsStateObserver extends Lambda implements Function1 {
    public final ConsentsActivity activity;
    public final int variant;

    public ConsentsStateObserver(int i3, ConsentsActivity consentsActivity) {
        super(1);
        this.variant = i3;
        this.activity = consentsActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ConsentsActivity consentsActivity = this.activity;
        switch (this.variant) {
            case 0:
                List list = (List) obj;
                ConsentsAdapter consentsAdapter = consentsActivity.consentsAdapter;
                if (consentsAdapter == null) {
                    // The adapter must be created before the first list arrives; otherwise the
                    // uninitialized-property exception is raised.
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                Intrinsics.checkNotNull(list);
                ArrayList items = consentsAdapter.items;
                // Items are copied only while the adapter is empty. Later emissions of the same
                // list leave the adapter's contents as they are and just recompute the button
                // state below.
                if (items.isEmpty()) {
                    items.addAll(list);
                    consentsAdapter.notifyItemRangeInserted(0, list.size());
                }
                View floatingActionButton = ((ListScreenBinding) consentsActivity.binding).actionButton;
                ConsentListViewModel consentListViewModel = (ConsentListViewModel) consentsActivity.viewModel;
                LiveData liveDataValue = consentListViewModel.consents;
                Iterable iterable = (Iterable) liveDataValue.getValue();
                Intrinsics.checkNotNull(iterable);
                // An empty list leaves `z8` false, so the button is disabled.
                boolean isEmpty = ((Collection) iterable).isEmpty();
                boolean z8 = false;
                if (!isEmpty) {
                    Iterable iterable2 = (Iterable) liveDataValue.getValue();
                    Intrinsics.checkNotNull(iterable2);
                    // Leaving this block means no mandatory consent is left unaccepted
                    noPendingMandatory:
                    {
                        // This guard skips iteration for an empty `Collection`; the loop below
                        // would otherwise do the same thing more slowly.
                        if (!(iterable2 instanceof Collection) || !((Collection) iterable2).isEmpty()) {
                            Iterator it = iterable2.iterator();
                            Consent consent;
                            do {
                                if (!it.hasNext()) {
                                    break noPendingMandatory;
                                }
                                consent = (Consent) it.next();
                            } while (!consent.isMandatory() || consent.isAccepted());
                            // A mandatory consent is still unaccepted: the button stays disabled
                            ((ListScreenBinding) consentsActivity.binding).actionButton.setAlpha(z8 ? 1.0f : 0.5f);
                            floatingActionButton.setEnabled(z8);
                            return unit;
                        }
                    }
                    // Even with every mandatory consent accepted, the button enables only if
                    // `areEqual` reports the current list different from `initialConsents`. A list
                    // still equal to the initial one, with nothing changed, keeps it disabled at
                    // 0.5 alpha.
                    if (!Intrinsics.areEqual(liveDataValue.getValue(), consentListViewModel.initialConsents)) {
                        z8 = true;
                    }
                }
                ((ListScreenBinding) consentsActivity.binding).actionButton.setAlpha(z8 ? 1.0f : 0.5f);
                floatingActionButton.setEnabled(z8);
                break;
            case 1:
                Integer num = (Integer) obj;
                int i3 = ConsentsActivity.CONSENT_DEFAULT;
                View view = ((ListScreenBinding) consentsActivity.binding).includedLayout.q;
                Intrinsics.checkNotNull(num);
                // The integer is passed straight to `setVisibility`, so it must be one of
                // `View.VISIBLE`, `INVISIBLE` or `GONE`.
                view.setVisibility(num.intValue());
                break;
            default:
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNull(bool);
                if (bool.booleanValue()) {
                    // A value of -1 is `Activity.RESULT_OK`; a false flag finishes with the
                    // default result instead.
                    consentsActivity.setResult(-1);
                }
                consentsActivity.finish();
                break;
        }
        return unit;
    }
}
