package app.map;

import android.util.Patterns;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import prio.app.domain.models.Filter;
import resources.ResourcesProvider;
import app.scheduler.SchedulerProvider;
import app.events.MessagePresenter;
import app.events.ListenerDispatcher;
import config.AppConfig;

/**
 * The filters field is typed Object but is always read as an ArrayList. The AppConfig constructor
 * stores a non-list there, so getFilter would then fail with ClassCastException.
 */
public abstract class FilterViewModel extends BaseObservableViewModel {
  public Object filters;
  // The screen helper handed to the AppConfig constructor; the click handler reads it here.
  public Object appConfig;
  public FilterViewModel(ResourcesProvider resourcesProvider,
      SchedulerProvider schedulerProvider, MessagePresenter presentationService,
      ListenerDispatcher newEventListener,
      AppConfig dataSource) {
    super(resourcesProvider, schedulerProvider, presentationService, newEventListener);
    filters = dataSource;
    appConfig = dataSource;
  }

  public static boolean isValidEmail(String text) {
    return Patterns.EMAIL_ADDRESS.matcher(text).matches();
  }

  public float getAlpha() {
    return isAvailable() ? 1.0f : 0.5f;
  }

  /**
   * Returns null for an index past the end; a negative index still throws.
   */
  public Filter getFilter(int index) {
    return ((ArrayList) filters).size() - 1 >= index ? (Filter) ((ArrayList) filters).get(index) : null;
  }

  public String getFirstFilterName() {
    // An empty string stands in for a missing filter, so the bound text stays blank.
    Filter filter = getFilter(0);
    return filter != null ? filter.getName() : "";
  }

  public String getSecondFilterName() {
    Filter filter = getFilter(1);
    return filter != null ? filter.getName() : "";
  }

  public String getThirdFilterName() {
    Filter filter = getFilter(2);
    return filter != null ? filter.getName() : "";
  }

  // The item layouts label their three rows with the filters' names.
  public String getFirstLabel() {
    return getFirstFilterName();
  }

  public String getSecondLabel() {
    return getSecondFilterName();
  }

  public String getThirdLabel() {
    return getThirdFilterName();
  }

  public void setFilters(List filters) {
    if (filters != null) {
      // Copies the list so later changes to the caller's list do not reach the view model. Null is
      // ignored.
      this.filters = (List) (new ArrayList(filters));
      notifyChange();
    }
  }

  public boolean isButtonEnabled() {
    return isAvailable();
  }

  public boolean isAvailable() {
    return checkAvailable();
  }

  /**
   * Re-checks the form after one of its fields was edited: the bound alpha and availability are
   * read again.
   */
  public void validateForm() {
    notifyFilterChanged();
  }

  /** Re-checks the form after an edit: the bound alpha and availability are refreshed. */
  public void validate() {
    notifyFilterChanged();
  }

  public void notifyFilterChanged() {
    // Both ids are refreshed together, since the alpha and the availability both derive from
    // checkAvailable.
    notifyPropertyChanged(13);
    notifyPropertyChanged(12);
  }

  public FilterViewModel(ResourcesProvider resourcesProvider,
      SchedulerProvider schedulerProvider, MessagePresenter presentationService,
      ListenerDispatcher newEventListener) {
    super(resourcesProvider, schedulerProvider, presentationService, newEventListener);
    filters = (List) (new ArrayList());
  }

  public boolean checkAvailable() { return isValid(); }

  /**
   * Whether the form's input is complete and valid; the form screens give it, and availability
   * (checkAvailable) follows it unless a screen gives checkAvailable itself.
   */
  public boolean isValid() {
    return false;
  }

  public abstract void onFilterClick(View v);

  /**
   * Whether the screen's choice is complete; the same as checkAvailable unless a screen says
   * otherwise.
   */
  public boolean isSelectionComplete() {
    return checkAvailable();
  }

    /** Sets the items shown (setFilters). */
    public void setData(List data) {
        setFilters(data);
    }
}
