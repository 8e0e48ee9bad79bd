/*
 * Maps a fixed index from 0 to 28, plus a default, to the AndroidInjector for one activity class,
 * casting the create argument to that class before building the injector. Most branches build an
 * ActivityInjector with its own int. Cases 1, 2, 6, 9 and 24 instead use ActivityInjector2,
 * ActivityMembersInjector2, ActivityMembersInjector3, ActivityMembersInjector4 and
 * ActivityMembersInjector2 again, with no int. The index is read only from the final field, so one
 * factory instance always produces the same injector type.
 */
package app.di2;

import prio.app.presentation.view.activities.auth.AuthenticationActivity;
import prio.app.presentation.view.activities.auth.ConsentsActivity;
import prio.app.presentation.view.activities.auth.EmailConfirmationActivity;
import prio.app.presentation.view.activities.auth.EmailCreateActivity;
import prio.app.presentation.view.activities.auth.EmailLoginActivity;
import prio.app.presentation.view.activities.auth.EmailPwdResetActivity;
import prio.app.presentation.view.activities.campaign.ActiveCampaignActivity;
import prio.app.presentation.view.activities.consumptions.ConsumptionDetailsActivity;
import prio.app.presentation.view.activities.consumptions.ConsumptionsActivity;
import prio.app.presentation.view.activities.consumptions.MonthConsumptionsActivity;
import prio.app.presentation.view.activities.menus.talleVia.TalleViaBasketResumeActivity;
import prio.app.presentation.view.activities.menus.talleVia.TalleViaFrotaDriverDataActivity;
import prio.app.presentation.view.activities.menus.talleVia.TalleViaFrotaPinActivity;
import prio.app.presentation.view.activities.menus.talleVia.TalleViaMainActivity;
import prio.app.presentation.view.activities.menus.talleVia.TalleViaQRCodePaymentActivity;
import prio.app.presentation.view.activities.menus.talleVia.TalleViaQRCodeReceiptActivity;
import prio.app.presentation.view.activities.menus.talleVia.TalleViaReceiptActivity;
import prio.app.presentation.view.activities.menus.talleVia.TalleViaReceiptSuccessActivity;
import prio.app.presentation.view.activities.menus.talleVia.TalleViaWarningActivity;
import prio.app.presentation.view.activities.menus.settings.ConfigurationsActivity;
import prio.app.presentation.view.activities.menus.settings.ContactsActivity;
import prio.app.presentation.view.activities.menus.settings.coupons.CouponDetailActivity;
import prio.app.presentation.view.activities.payments.NifDetailActivity;
import prio.app.presentation.view.activities.payments.NifListActivity;
import prio.app.presentation.view.activities.payments.NifListForFenroTorActivity;
import prio.app.presentation.view.activities.payments.frota.FrotaCardApprovingActivity;
import prio.app.presentation.view.activities.payments.frota.FrotaCardIntroActivity;
import prio.app.presentation.view.activities.payments.frota.FrotaCardRegisterActivity;
import prio.app.presentation.view.activities.tours.AppTourActivity;
import prio.app.presentation.view.activities.tours.ElectronicInvoiceTourForNifActivity;

public final class ScreenInjectorFactory
  implements dagger.android.AndroidInjector.Factory
{
  /**
   * Handed unchanged to every injector this factory builds.
   */
  public final AppComponent component;
  /**
   * Final, and read only by create.
   */
  public final int switching_field;
  
  public ScreenInjectorFactory(AppComponent appComponent, int index)
  {
    this.switching_field = index;
    this.component = appComponent;
  }
  
  @Override
  public final dagger.android.AndroidInjector create(Object instance)
  {
    // Java allows default to come first; it still runs only when no case label matches.
    switch (this.switching_field)
    {
    // The default branch takes every index outside 0 to 28 and casts the instance to
    // TalleViaWarningActivity.
    default: 
      return new ActivityInjector(this.component, (TalleViaWarningActivity)instance, 26);
    case 0: 
      // ActivityInjector ints follow the order of the ActivityInjector branches, not the case
      // number: cases 0, 3, 4 and 5 take 0 to 3, and cases 7 and 8 take 4 and 5.
      return new ActivityInjector(this.component, (ActiveCampaignActivity)instance, 0);
    case 1: 
      // Case 1 builds ActivityInjector2 with no int argument, so it uses no ActivityInjector
      // index.
      return new ActivityInjector2(this.component, (AppTourActivity)instance);
    case 2: 
      // ActivityMembersInjector2 is also the type MainInjectorFactory uses for its station detail
      // and filters activities.
      return new ActivityMembersInjector2(this.component, (AuthenticationActivity)instance);
    case 3: 
      return new ActivityInjector(this.component, (ConfigurationsActivity)instance, 1);
    case 4: 
      return new ActivityInjector(this.component, (ConsentsActivity)instance, 2);
    case 5: 
      return new ActivityInjector(this.component, (ConsumptionDetailsActivity)instance, 3);
    case 6: 
      return new ActivityMembersInjector3(this.component, (ConsumptionsActivity)instance);
    case 7: 
      return new ActivityInjector(this.component, (ContactsActivity)instance, 4);
    case 8: 
      return new ActivityInjector(this.component, (CouponDetailActivity)instance, 5);
    case 9: 
      // Case 9 also takes no index, and the next ActivityInjector, case 10, starts at 7, so this
      // factory never passes 6.
      return new ActivityMembersInjector4(this.component, (ElectronicInvoiceTourForNifActivity)instance);
    case 10: 
      // For cases 10 to 20 the index is the case number minus 3; case 14, for example, passes 11.
      return new ActivityInjector(this.component, (EmailConfirmationActivity)instance, 7);
    case 11: 
      return new ActivityInjector(this.component, (EmailCreateActivity)instance, 8);
    case 12: 
      return new ActivityInjector(this.component, (EmailLoginActivity)instance, 9);
    case 13: 
      return new ActivityInjector(this.component, (EmailPwdResetActivity)instance, 10);
    case 14: 
      return new ActivityInjector(this.component, (FrotaCardApprovingActivity)instance, 11);
    case 15: 
      return new ActivityInjector(this.component, (FrotaCardIntroActivity)instance, 12);
    case 16: 
      return new ActivityInjector(this.component, (FrotaCardRegisterActivity)instance, 13);
    case 17: 
      return new ActivityInjector(this.component, (MonthConsumptionsActivity)instance, 14);
    case 18: 
      return new ActivityInjector(this.component, (NifDetailActivity)instance, 15);
    case 19: 
      return new ActivityInjector(this.component, (NifListActivity)instance, 16);
    case 20: 
      return new ActivityInjector(this.component, (NifListForFenroTorActivity)instance, 17);
    case 21: 
      // From case 21 the ActivityInjector index no longer equals the case number, because 18 is
      // skipped; TalleViaBasketResumeActivity uses 19, not 21.
      return new ActivityInjector(this.component, (TalleViaBasketResumeActivity)instance, 19);
    case 22: 
      return new ActivityInjector(this.component, (TalleViaFrotaDriverDataActivity)instance, 20);
    case 23: 
      return new ActivityInjector(this.component, (TalleViaFrotaPinActivity)instance, 21);
    case 24: 
      // Case 24 takes no index, so the ActivityInjector ints on either side run on without a gap,
      // from 21 to 22.
      return new ActivityMembersInjector2(this.component, (TalleViaMainActivity)instance);
    case 25: 
      // For cases 25 to 28 the index is again the case number minus 3; case 27 passes 24, and the
      // default's 26 sits one above case 28's 25.
      return new ActivityInjector(this.component, (TalleViaQRCodePaymentActivity)instance, 22);
    case 26: 
      return new ActivityInjector(this.component, (TalleViaQRCodeReceiptActivity)instance, 23);
    case 27: 
      return new ActivityInjector(this.component, (TalleViaReceiptActivity)instance, 24);
    case 28: 
      return new ActivityInjector(this.component, (TalleViaReceiptSuccessActivity)instance, 25);
    }
  }
}
