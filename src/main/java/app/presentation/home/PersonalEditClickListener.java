/*
 * Opens the supply edit flow for the saved personal transaction. On click it looks up the
 * transaction's station in the station repository. If the station is found, it tracks the edit
 * event and sends a PRIO_GO_SUPPLY_EDIT event carrying that station through the view model's
 * progressRelay. If not, it shows a toast from a string resource and does not navigate.
 */
package app.presentation.home;

import android.view.View;

import app.event.ScreenEvent;
import app.events.MessagePresenter;
import app.events2.NavigationTarget;
import app.ui.BaseClickListener;

import kotlin.jvm.internal.Intrinsics;

import prio.app.common.models.Optional;
import prio.app.domain.models.PetroStation;
import prio.app.domain.models.FenroTorTransaction;

public final class PersonalEditClickListener extends BaseClickListener
{
   public final FenroTorPersonalViewModel2 viewModel;


   public PersonalEditClickListener(FenroTorPersonalViewModel2 viewModel)
   {
      this.viewModel = viewModel;
   }

   @Override
   public final void onClicked(View v)
   {
       Intrinsics.checkNotNullParameter(v, "v");
       final Optional transaction = (Optional) viewModel.transactionLiveData.getValue();

       // A null holder or an empty Optional leaves the click with no effect.
       if (transaction != null)
       {
           final FenroTorTransaction.Personal value = (FenroTorTransaction.Personal) transaction.getValue();
           if (value != null)
           {
               final String gasodataId = value.getGasodataId();
               // Throws a NullPointerException when the saved transaction has no station id.
               Intrinsics.checkNotNull(gasodataId);
               final PetroStation station = viewModel.stationsManager.findPetroStation(gasodataId);
               final MessagePresenter uiObservables = viewModel.uiObservables;

               // The analytics event is tracked only after the station is found, so failed lookups
               // are not counted.
               if (station == null)
               {
                   String string = viewModel.resourceProvider.context.getString(2131886730);
                   Intrinsics.checkNotNullExpressionValue(string, "ctx.getString(id)");
                   uiObservables.showToast(string);

                   return;
               }

               viewModel.analyticsManager.tracker.trackEvent("PG_STEP_EDIT_PERSONAL");
               // The event carries the full station object rather than just its id.
               final ScreenEvent screenEvent = new ScreenEvent(NavigationTarget.PRIO_GO_SUPPLY_EDIT, station);
               uiObservables.progressRelay.accept(screenEvent);
           }
       }
   }
}
