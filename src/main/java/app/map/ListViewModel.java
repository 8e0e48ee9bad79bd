/*
 * Base for screens that show a list which the subclass fills in loadData. It also exposes a
 * LiveData enabled flag and the session prefs holder.
 */
package app.map;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

import app.payment2.SessionPrefsHolder;
import app.presentation.tour.SecondTourPage;
import resources.ResourcesProvider;
import app.scheduler.SchedulerProvider;
import app.events.MessagePresenter;
import app.events.ListenerDispatcher;

public abstract class ListViewModel extends BaseObservableViewModel {
  public final MutableLiveData enabledLiveData;
  public final SessionPrefsHolder dataSource;
  public final ArrayList items;
  /** The same list, under the name the tour screens read it by. */
  public final ArrayList pages;
  public ListViewModel(ResourcesProvider resourcesProvider,
      SchedulerProvider schedulerProvider, MessagePresenter presentationService,
      ListenerDispatcher newEventListener,
      SessionPrefsHolder dataSource) {
    super(resourcesProvider, schedulerProvider, presentationService, newEventListener);
    items = new ArrayList();
    // pages and items are one list object, so filling either fills both.
    pages = items;
    // Starts true only for SecondTourPage instances, because that is what isCompact checks.
    enabledLiveData = new MutableLiveData(Boolean.valueOf(isCompact()));
    this.dataSource = dataSource;
    // loadData runs inside this constructor, so a subclass's own field initializers and
    // constructor body have not run yet when it is called.
    loadData();
  }

  public abstract String getTitle();

  // The intro layout shows the page title over its animation.
  public String getAnimationTitle() {
    return getTitle();
  }

  public abstract void loadData();

  public boolean isCompact() {
    return this instanceof SecondTourPage;
  }

  /**
   * Always the inverse of isCompact.
   */
  public boolean isExpanded() {
    return !(this instanceof SecondTourPage);
  }
}
