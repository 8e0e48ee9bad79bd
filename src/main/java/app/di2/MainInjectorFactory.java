/*
 * Maps a fixed index from 0 to 18, plus a default, to the AndroidInjector for one activity class,
 * casting the create argument to that class. Eight branches use ActivityMembersInjector with an
 * extra int, five use WarningActivityInjector, and the rest use ActivityMembersInjector2, 3 or 4,
 * ActivityInjector2 or ActivityInjectorMap. The cast happens before the injector is built, so an
 * instance of the wrong class throws ClassCastException and no injector is produced.
 */
package app.di2;

import di.ActivityMembersInjector;

import prio.app.presentation.view.activities.SplashActivity;
import prio.app.presentation.view.activities.auth.SocialAuthWebviewActivity;
import prio.app.presentation.view.activities.menus.settings.PromotionStationListActivity;
import prio.app.presentation.view.activities.menus.settings.RoutePlannerActivity;
import prio.app.presentation.view.activities.menus.settings.SettingsActivity;
import prio.app.presentation.view.activities.menus.settings.SupportActivity;
import prio.app.presentation.view.activities.menus.settings.promotions.PromocodeAddActivity;
import prio.app.presentation.view.activities.menus.settings.promotions.PromocodeShareActivity;
import prio.app.presentation.view.activities.menus.settings.promotions.PromotionsActivity;
import prio.app.presentation.view.activities.menus.stations.StationDetailActivity;
import prio.app.presentation.view.activities.menus.stations.StationFiltersActivity;
import prio.app.presentation.view.activities.menus.stations.StationsActivity;
import prio.app.presentation.view.activities.profile.ProfileEditActivity;
import prio.app.presentation.view.activities.tours.WhatsNewTourActivity;
import prio.app.presentation.view.activities.warnings.WarningForPaymentMethodActivity;
import prio.app.presentation.view.activities.warnings.WarningForFenroTorUnavailableActivity;
import prio.app.presentation.view.activities.warnings.WarningForPumpInUseActivity;
import prio.app.presentation.view.activities.warnings.WarningForPumpRejectedActivity;
import prio.app.presentation.view.activities.warnings.WarningForTransactionTimeoutActivity;

public final class MainInjectorFactory
  implements dagger.android.AndroidInjector.Factory
{
  /**
   * Passed unchanged to every injector built here.
   */
  public final AppComponent component;
  /**
   * Final, so each factory instance only ever builds one kind of injector.
   */
  public final int switching_field;
  
  public MainInjectorFactory(AppComponent appComponent, int index)
  {
    this.switching_field = index;
    this.component = appComponent;
  }
  
  @Override
  public final dagger.android.AndroidInjector create(Object instance)
  {
    switch (this.switching_field)
    {
    // Any index outside 0 to 18 lands here, and the instance is treated as WhatsNewTourActivity.
    default: 
      return new ActivityMembersInjector3(this.component, (WhatsNewTourActivity)instance);
    case 0: 
      // The ActivityMembersInjector int runs 20 to 23 for cases 0 to 3, then 26 to 29 for cases 7,
      // 8, 9 and 13; this factory never passes 24 or 25.
      return new ActivityMembersInjector(this.component, (ProfileEditActivity)instance, 20);
    case 1: 
      return new ActivityMembersInjector(this.component, (PromocodeAddActivity)instance, 21);
    case 2: 
      return new ActivityMembersInjector(this.component, (PromocodeShareActivity)instance, 22);
    case 3: 
      return new ActivityMembersInjector(this.component, (PromotionStationListActivity)instance, 23);
    case 4: 
      return new ActivityInjector2(this.component, (PromotionsActivity)instance);
    case 5: 
      // Case 5 is the only branch that neither casts nor uses the instance; it builds an
      // ActivityInjectorMap with index 1 from the component alone.
      return new ActivityInjectorMap(this.component, 1);
    case 6: 
      return new ActivityMembersInjector4(this.component, (RoutePlannerActivity)instance);
    case 7: 
      return new ActivityMembersInjector(this.component, (SettingsActivity)instance, 26);
    case 8: 
      return new ActivityMembersInjector(this.component, (SocialAuthWebviewActivity)instance, 27);
    case 9: 
      return new ActivityMembersInjector(this.component, (SplashActivity)instance, 28);
    case 10: 
      return new ActivityMembersInjector2(this.component, (StationDetailActivity)instance);
    case 11: 
      return new ActivityMembersInjector2(this.component, (StationFiltersActivity)instance);
    case 12: 
      return new ActivityMembersInjector4(this.component, (StationsActivity)instance);
    case 13: 
      return new ActivityMembersInjector(this.component, (SupportActivity)instance, 29);
    case 14: 
      // Cases 14 to 18 give the warning activities WarningActivityInjector indices 0 to 4 in
      // order, so the index is the case number minus 14; case 16, for example, passes 2.
      return new WarningActivityInjector(this.component, (WarningForPaymentMethodActivity)instance, 0);
    case 15: 
      return new WarningActivityInjector(this.component, (WarningForFenroTorUnavailableActivity)instance, 1);
    case 16: 
      return new WarningActivityInjector(this.component, (WarningForPumpInUseActivity)instance, 2);
    case 17: 
      return new WarningActivityInjector(this.component, (WarningForPumpRejectedActivity)instance, 3);
    case 18: 
      return new WarningActivityInjector(this.component, (WarningForTransactionTimeoutActivity)instance, 4);
    }
  }
}
