/*
 * A Kotlin Lambda of arity one whose invoke branches on type, so one class serves several of
 * ProfileViewModel2's callbacks, each built with its own type.
 */
package app.consumption;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.event.ScreenEvent;
import app.events2.NavigationTarget;

import prio.app.domain.models.ActiveCampaign;
import prio.app.domain.models.NifEntry;
import prio.app.domain.models.User;

/**
 * The account tab's callbacks: 1 stores the loaded campaign and goes home, 2 and 3 pass a load or
 * refresh error on, 4 gives the user's NIF label (the default entry's number, else the first one's).
 */
public final class ProfileFunction extends Lambda implements Function1 {
    public final int type;

    public final ProfileViewModel2 viewModel;

    public ProfileFunction(ProfileViewModel2 profileViewModel2, int i) {
        super(1);
        type = i;
        viewModel = profileViewModel2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object t) {
        switch (type) {
            case 1:
                ActiveCampaign activeCampaign = (ActiveCampaign) t;
                // Throws on a null campaign before anything is saved or any navigation is pushed.
                Intrinsics.checkNotNull(activeCampaign);
                viewModel.couponRepository.saveActiveCampaign(activeCampaign);
                viewModel.uiObservables.progressRelay.accept(new ScreenEvent(NavigationTarget.HOME, null));
                return Unit.INSTANCE;
            case 4:
                List<NifEntry> nifList = ((User) t).getNifList();
                // A null or empty list gives null rather than an empty string.
                if (nifList == null || nifList.isEmpty()) {
                    return null;
                }
                // The first default entry wins: with A not default and B default, B's number is
                // returned; with no default entry, A's is.
                for (NifEntry entry : nifList) {
                    if (entry.getIsDefault()) {
                        return entry.getNumber();
                    }
                }
                return nifList.get(0).getNumber();
            // Every type other than 1 and 4, including 2 and 3, reads the argument as a Throwable;
            // anything else throws ClassCastException.
            default:
                viewModel.handleError((Throwable) t);
                return Unit.INSTANCE;
        }
    }
}
