/*
 * Serves as an RxJava consumer, an RxJava map function and a filter list's selection callback. The
 * kind and target fixed at construction decide what accept does, while onSelected updates the
 * fragment's view model and publishes its selection.
 */
package mappers;

import app.map.BaseObservableViewModel;
import app.map.stations.MapFilterViewModel;
import app.ui.stations.FilterListFragment;
import kotlin.jvm.functions.Function1;
import prio.app.domain.models.Filter;

/**
 * A Kotlin function handed to RxJava as a consumer (the callbacks of subscribe and doOnSubscribe)
 * or as a map function. kind picks what target is: 9 the filter list whose row was selected, 21 a
 * view model whose handleError takes the error; any other kind a Function1 that is invoked with
 * the value.
 */
public final class Mapper implements io.reactivex.functions.Consumer, io.reactivex.functions.Function {
    public final int kind;
    public final Object target;

    public Mapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        // Kind 21 needs a BaseObservableViewModel target and a Throwable value; every other kind
        // invokes target as a Function1.
        if (kind == 21) {
            ((BaseObservableViewModel) target).handleError((Throwable) value);
        } else {
            ((Function1) target).invoke(value);
        }
    }

    @Override
    public final Object apply(Object value) {
        // apply ignores kind and always invokes target as a Function1.
        return ((Function1) target).invoke(value);
    }

    /**
     * Kind 9: a filter row was toggled. The fragment's view model keeps the selection; with single
     * selection a new filter replaces the earlier one. The page's type and its selected filters go
     * to the filters screen (FilterListEvent on the shared relays), which keeps them per type.
     */
    public final void onSelected(Filter filter) {
        FilterListFragment fragment = (FilterListFragment) target;
        MapFilterViewModel viewModel = (MapFilterViewModel) fragment.viewModel;
        // Works as a toggle. With single selection and {A}, tapping B removes nothing, clears the
        // set and adds B, giving {B}; tapping B again removes it, giving {}.
        if (!viewModel.selectedFilters.remove(filter)) {
            if (!fragment.multipleSelection) {
                viewModel.selectedFilters.clear();
            }
            viewModel.selectedFilters.add(filter);
        }
        app.event.FilterListEvent event = new app.event.FilterListEvent();
        event.filterType = viewModel.filterType;
        // Copied, so later toggles don't alter the list already sent.
        event.filters = new java.util.ArrayList(viewModel.selectedFilters);
        // Sent after every toggle, deselection included, so an empty list can be sent.
        viewModel.filterStore.primaryRelay.accept(event);
    }
}
