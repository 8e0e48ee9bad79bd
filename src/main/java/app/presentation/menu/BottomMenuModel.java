package app.presentation.menu;

import app.payment2.UserRepository;

import app.events.MessagePresenter;
import app.events.ListenerDispatcher;

import resources.ResourcesProvider;

import app.scheduler.SchedulerProvider;

import analytics.AnalyticsManager;

import menu.MenuSection;

import app.map.BaseObservableViewModel;

 /**
  * Bottom menu view model; MenuClickListener reads its analytics field for the PRIO GO event.
  */
 public final class BottomMenuModel extends BaseObservableViewModel {
    public final UserRepository userManager;
     public final AnalyticsManager analytics;
     public MenuSection selectedSection;
     /**
      * MenuClickListener pushes each tapped MenuSection here; one instance per model.
      */
     /** Whether the bottom menu shows (NavigationMenuBinding); shown until hidden. */
     public final VisibilityState visibilityState = new VisibilityState();

     public static final class VisibilityState {
         public boolean visible = true;

         public boolean isVisible() {
             return visible;
         }
     }

     public final com.jakewharton.rxrelay2.PublishRelay sectionClicks = com.jakewharton.rxrelay2.PublishRelay.create();
     /** The same relay, under the name the stations screen's observers use. */
     public final com.jakewharton.rxrelay2.PublishRelay sectionRelay = sectionClicks;

     public BottomMenuModel(ResourcesProvider resourcesProvider, SchedulerProvider schedulerProvider, MessagePresenter uiObservables, ListenerDispatcher lifecycleObservables, UserRepository userManager, AnalyticsManager analytics) {
        super(resourcesProvider, schedulerProvider, uiObservables, lifecycleObservables);
        this.userManager = userManager;
        this.analytics = analytics;
    }

    /** The section shown as selected (selectedSection), under the name the promotions screen sets. */
    public final MenuSection getShownMenu() {
        return selectedSection;
    }

    public final void setShownMenu(MenuSection section) {
        this.selectedSection = section;
    }

    /** The tapped sections (sectionClicks), as the promotions screen follows them. */
    @SuppressWarnings("unchecked")
    public final io.reactivex.Observable<MenuSection> getSelectionChanges() {
        return (io.reactivex.Observable<MenuSection>) sectionClicks;
    }
}
