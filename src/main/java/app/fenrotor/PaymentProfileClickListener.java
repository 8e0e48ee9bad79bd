/*
 * Click handler for the two payment-profile toggles of the FenroTor screen: index 0 handles
 * FROTA_CARD and any other index handles PERSONAL_ACCOUNT. Each click reads the current profile
 * from the view model's live data. Clicking the profile already selected clears it to UNKNOWN.
 * Otherwise the profile is selected when there is no current user or the user holds a valid
 * account of that kind; a user without one gets a toast and nothing changes. Each change is both
 * posted to the live data and saved through the user repository.
 */
package app.fenrotor;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.events.MessagePresenter;

import app.payment2.UserRepository;

import app.account.AccountType;

import prio.app.domain.models.User;

import kotlin.jvm.internal.Intrinsics;

import app.extensions.NifLookup;

public final class PaymentProfileClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final FenroTorViewModel fragment;
    public final MessagePresenter observables;

    public PaymentProfileClickListener(FenroTorViewModel fenroTorViewModel, MessagePresenter messagePresenter, int i) {
        this.caseIndex = i;
        this.fragment = fenroTorViewModel;
        this.observables = messagePresenter;
    }

    @Override
    public final void onClick(View view) {
        FenroTorViewModel fenroTorViewModel = this.fragment;
        switch (this.caseIndex) {
            case 0:
                Intrinsics.checkNotNullParameter(fenroTorViewModel, "this$0");
                MessagePresenter messagePresenter = this.observables;
                Intrinsics.checkNotNullParameter(messagePresenter, "$uiObservables");
                MutableLiveData paymentProfileLive = fenroTorViewModel.paymentProfileSubject;
                // getValue may be null before any profile was posted; null never equals
                // FROTA_CARD, so it counts as not selected and leads to the selection branch.
                AccountType accountType = (AccountType) paymentProfileLive.getValue();
                AccountType accountType2 = AccountType.FROTA_CARD;
                UserRepository userRepository = fenroTorViewModel.userManager;
                if (accountType == accountType2) {
                    AccountType accountType3 = AccountType.UNKNOWN;
                    // postValue delivers to observers later on the main thread, while
                    // savePaymentProfile runs immediately. The stored choice can therefore be
                    // updated before observers see the new value.
                    paymentProfileLive.postValue(accountType3);
                    userRepository.savePaymentProfile(accountType3);
                } else {
                    User user = userRepository.getCurrentUser();
                    // A null user skips the validity check and selects FROTA_CARD. Only a present
                    // user without a valid fleet card is refused, with a message read from a
                    // string resource through the view model's context.
                    if (user != null && !NifLookup.hasValidFrotaCard(user)) {
                        String string = fenroTorViewModel.resourceProvider.context.getString(2131886562);
                        Intrinsics.checkNotNullExpressionValue(string, "ctx.getString(id)");
                        messagePresenter.showToast(string);
                    } else {
                        paymentProfileLive.postValue(accountType2);
                        userRepository.savePaymentProfile(accountType2);
                    }
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(fenroTorViewModel, "this$0");
                MessagePresenter messagePresenter2 = this.observables;
                Intrinsics.checkNotNullParameter(messagePresenter2, "$uiObservables");
                MutableLiveData paymentProfileLive2 = fenroTorViewModel.paymentProfileSubject;
                // Same steps as case 0 for PERSONAL_ACCOUNT: a repeat click clears the profile to
                // UNKNOWN, and a user lacking a valid personal account gets a different message
                // resource.
                AccountType accountType4 = (AccountType) paymentProfileLive2.getValue();
                AccountType accountType5 = AccountType.PERSONAL_ACCOUNT;
                UserRepository userRepository2 = fenroTorViewModel.userManager;
                if (accountType4 == accountType5) {
                    AccountType accountType6 = AccountType.UNKNOWN;
                    paymentProfileLive2.postValue(accountType6);
                    userRepository2.savePaymentProfile(accountType6);
                } else {
                    User user2 = userRepository2.getCurrentUser();
                    if (user2 != null && !NifLookup.hasValidPersonalAccount(user2)) {
                        String string2 = fenroTorViewModel.resourceProvider.context.getString(2131886564);
                        Intrinsics.checkNotNullExpressionValue(string2, "ctx.getString(id)");
                        messagePresenter2.showToast(string2);
                    } else {
                        paymentProfileLive2.postValue(accountType5);
                        userRepository2.savePaymentProfile(accountType5);
                    }
                }
                break;
        }
    }
}
