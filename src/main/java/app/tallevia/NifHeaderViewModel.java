/*
 * Holds the header data for a NIF screen: a date turned into text, plus the current user's NIF
 * holder name and number, each exposed as LiveData. All three values are computed once, at
 * construction. The name and the number each fall back to "-" when there is no user, no NIF entry,
 * or an empty value. The presenter it keeps is used by ConsumptionsClickListener to close the
 * screen or to open consumptions.
 */
package app.tallevia;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.dispatch2.CaseDispatchLambda;
import app.events.ListenerDispatcher;
import app.events.MessagePresenter;
import app.map.BaseViewModel;
import app.payment2.UserRepository;
import app.presentation.util.SingleEventLiveData;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

import app.nif.NifLookup;

import prio.app.domain.models.NifEntry;
import prio.app.domain.models.User;

public final class NifHeaderViewModel extends BaseViewModel {
    public final SimpleDateFormat dateFormat;
    public final LiveData dateText;
    public final MutableLiveData holderName;
    public final MutableLiveData number;
    public final MessagePresenter observables;

    public NifHeaderViewModel(MessagePresenter messagePresenter, ListenerDispatcher listenerDispatcher, SimpleDateFormat simpleDateFormat, UserRepository userRepository) {
        super(messagePresenter, listenerDispatcher);
        Intrinsics.checkNotNullParameter(messagePresenter, "uiObservables");
        Intrinsics.checkNotNullParameter(listenerDispatcher, "lifecycleObservables");
        Intrinsics.checkNotNullParameter(simpleDateFormat, "dateFormat");
        Intrinsics.checkNotNullParameter(userRepository, "userManager");
        this.observables = messagePresenter;
        this.dateFormat = simpleDateFormat;
        NifEntry findEntry;
        String holderName;
        // The date is read once here, so dateText is always derived from this fixed
        // construction-time value.
        MutableLiveData liveData = new MutableLiveData(Calendar.getInstance().getTime());
        User currentUser = userRepository.getCurrentUser();
        String str = "-";
        // Each step of this short-circuit chain runs only if the previous one gave a non-null
        // value. For example, a user with no NIF entry stops at findEntry, and the name becomes
        // "-".
        if (currentUser == null || (findEntry = NifLookup.findEntry(currentUser)) == null || (holderName = findEntry.getHolderName()) == null || holderName.length() == 0) {
            holderName = "-";
        }
        MutableLiveData liveData2 = new MutableLiveData(holderName);
        // The user and the entry are looked up a second time for the number, so the name and the
        // number come from two separate getCurrentUser calls.
        User currentUser2 = userRepository.getCurrentUser();
        if (currentUser2 != null) {
            NifEntry findEntry2 = NifLookup.findEntry(currentUser2);
            if (findEntry2 != null) {
                String number = findEntry2.getNumber();
                // An empty number counts as missing, so str keeps its "-" default.
                if (number != null && number.length() != 0) {
                    str = number;
                }
            }
        }
        MutableLiveData liveData3 = new MutableLiveData(str);
        // Transformations.map runs CaseDispatchLambda case 23 on the Date each time the source
        // emits while dateText is observed.
        this.dateText = Transformations.map(liveData, new CaseDispatchLambda(23, this));
        this.holderName = liveData2;
        this.number = liveData3;
    }
}
