/*
 * Loads the user's NIF entries from the billing profile service and publishes them into items for
 * a list screen. loadNifList chains the list request through response mapping and
 * NifUpdateFunction modes 2 and 3, wraps it with bindRequest and delivers it on the main thread to
 * NifListConsumer, which fills items.
 */
package app.nif;

import java.util.List;

import androidx.databinding.ObservableArrayList;

import app.events.ListenerDispatcher;
import app.events.MessagePresenter;
import app.holder.BillingProfileRemote;
import app.map.BaseObservableViewModel;
import app.error.MappingFunction;
import services.BillingProfileService;
import app.payment2.NifRepository;
import app.payment2.NifUpdateFunction;
import resources.ResourcesProvider;
import app.scheduler.SchedulerProvider;
import retrofit2.Response;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class NifListViewModel extends BaseObservableViewModel {
    /**
     * NifListConsumer replaces the whole content on each successful load; an error leaves it
     * unchanged.
     */
    public final ObservableArrayList items = new ObservableArrayList();
    public final NifRepository repository;

    public NifListViewModel(ResourcesProvider resourceProvider, SchedulerProvider schedulers, MessagePresenter uiObservables, ListenerDispatcher filters, NifRepository repository) {
        super(resourceProvider, schedulers, uiObservables, filters);
        this.repository = repository;
    }

    public final void loadNifList() {
        NifRepository repository = this.repository;
        BillingProfileService remote = repository.service;
        Single<Response<List<BillingProfileRemote>>> listed = remote.billingProfileApi.list();
        Single composed = listed.compose(new MappingFunction(0, remote));
        // FunctionDispatcher 12 maps the response; NifUpdateFunction mode 2 converts the result,
        // and mode 3 runs as a success side effect with the repository.
        Single unwrapped = new io.reactivex.internal.operators.single.SingleMap(composed, new FunctionDispatcher(12));
        Single converted = new io.reactivex.internal.operators.single.SingleMap(unwrapped, new MappingFunction(21, new NifUpdateFunction(repository, 2)));
        Single result = new io.reactivex.internal.operators.single.SingleDoOnSuccess(converted, new MappingFunction(22, new NifUpdateFunction(repository, 3)));
        Single single = ((Single) bindRequest(result)).observeOn(AndroidSchedulers.mainThread());
        // No request is made before this subscribe, and each call to loadNifList starts a new one.
        single.subscribe(new io.reactivex.internal.observers.ConsumerSingleObserver(new NifListConsumer(this, 0), new NifListConsumer(this, 1)));
    }
}
