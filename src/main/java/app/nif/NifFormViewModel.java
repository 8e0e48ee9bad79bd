/*
 * View model for creating or editing a single NIF entry. The form binds to entry and nif, and
 * isValid gates every save. onFilterClick chooses between creating through saveNif, possibly after
 * a confirmation alert, and updating through NifRepository.updateNif. Results come back on the
 * main thread to NifResultConsumer, which replaces entry or emits closeEvent; errors go to
 * handleError.
 */
package app.nif;

import config.AppConfig;
import app.events.ListenerDispatcher;
import app.events.MessagePresenter;
import app.holder.BillingProfileRemote;
import com.jakewharton.rxrelay2.PublishRelay;
import app.map.FilterViewModel;
import app.error.MappingFunction;
import services.BillingProfileService;
import app.payment.request.BillingProfileCreateUpdateRequest;
import app.payment2.NifRepository;
import app.payment2.NifUpdateFunction;
import app.payment2.UserRepository;
import resources.ResourcesProvider;
import app.scheduler.SchedulerProvider;
import prio.app.domain.models.NifEntry;

import android.view.View;

import java.util.regex.Pattern;

import retrofit2.Response;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class NifFormViewModel extends FilterViewModel {
    /**
     * Receives TRUE after a create (saveNif) or a delete (NifConfirmCallback) succeeds.
     */
    public final PublishRelay closeEvent = PublishRelay.create();
    public NifEntry entry;
    // The form layout reads the edited entry as nif; whoever sets entry sets nif with it.
    public NifEntry nif;
    /**
     * Field initializers run after the super constructor, so this copies the resourceProvider the
     * superclass has already stored.
     */
    public final ResourcesProvider resources = resourceProvider;
    public boolean isNewEntry;
    public final NifRepository nifRepository;
    public final UserRepository userSession;

    public NifFormViewModel(ResourcesProvider resourceProvider, SchedulerProvider schedulers, MessagePresenter uiObservables, ListenerDispatcher filters, UserRepository userSession, NifRepository nifRepository, AppConfig config) {
        super(resourceProvider, schedulers, uiObservables, filters, config);
        this.userSession = userSession;
        this.nifRepository = nifRepository;
    }

    @Override
    public final boolean isValid() {
        // entry must be non-null; holder name and number must be non-empty and the number must
        // pass AppConfig.isValidNif before the car plate is checked.
        if ((!this.entry.getHolderName().isEmpty()) && (!this.entry.getNumber().isEmpty()) && AppConfig.isValidNif(this.entry.getNumber())) {
            // An empty car plate is accepted; a filled one must match the configured pattern
            return this.entry.getHolderCarPlate().isEmpty() || ((Pattern) ((AppConfig) this.filters).carPlatePattern).matcher(this.entry.getHolderCarPlate()).matches();
        }
        return false;
    }

    @Override
    public final void onFilterClick(View view) {
        // Refreshes the four bound properties so the view re-reads them before validation.
        notifyPropertyChanged(120);
        notifyPropertyChanged(121);
        notifyPropertyChanged(116);
        notifyPropertyChanged(117);
        if (isValid()) {
            // For an entry to create (isNewEntry false, see NifDetailActivity), a user who has entries is asked
            // first; the answer becomes the default flag passed to saveNif.
            if (!this.isNewEntry) {
                // A size of at least 1 means the user already has an entry and is asked first;
                // with none, the entry is created straight away with the default flag true.
                if (this.userSession.getCurrentUser().getNifList().size() >= 1) {
                    String string = this.resourceProvider.getString(2131886525);
                    String string2 = this.resourceProvider.getString(2131886290);
                    // NifConfirmCallback mode 0 forwards the answer to saveNif.
                    this.uiObservables.showAlert(string, string2, new NifConfirmCallback(this, 0));
                    return;
                }
                saveNif(true);
                return;
            }
            NifEntry nifEntry = this.entry;
            // An edited entry is sent with its own default flag and stays on screen afterwards.
            Single update = this.nifRepository.updateNif(BillingProfileCreateUpdateRequest.of(nifEntry, nifEntry.getIsDefault()));
            Single single = ((Single) bindRequest(update)).observeOn(AndroidSchedulers.mainThread());
            // Mode 1 stores the returned entry and shows a toast; mode 2 passes errors to
            // handleError.
            single.subscribe(new io.reactivex.internal.observers.ConsumerSingleObserver(new NifResultConsumer(this, 1), new NifResultConsumer(this, 2)));
        }
    }

    @Override
    public final boolean isAvailable() {
        // x ^ true equals !x, so this is true when holder name and number are both non-empty;
        // unlike isValid it skips the NIF check and the car plate rule.
        return (this.entry.getHolderName().isEmpty() ^ true) && (this.entry.getNumber().isEmpty() ^ true);
    }

    /**
     * Sends a create request with z as the default flag. The response passes through
     * MappingFunction 0 and FunctionDispatcher 12; NifUpdateFunction mode 0 then maps the result,
     * and mode 1 runs as a success side effect, both with the repository.
     */
    public final void saveNif(boolean z) {
        BillingProfileCreateUpdateRequest request = BillingProfileCreateUpdateRequest.of(this.entry, z);
        NifRepository repository = this.nifRepository;
        BillingProfileService remote = repository.service;
        Single<Response<BillingProfileRemote>> created = remote.billingProfileApi.create(request);
        Single composed = created.compose(new MappingFunction(0, remote));
        Single unwrapped = new io.reactivex.internal.operators.single.SingleMap(composed, new FunctionDispatcher(12));
        Single stored = new io.reactivex.internal.operators.single.SingleMap(unwrapped, new MappingFunction(23, new NifUpdateFunction(repository, 0)));
        Single result = new io.reactivex.internal.operators.single.SingleDoOnSuccess(stored, new MappingFunction(24, new NifUpdateFunction(repository, 1)));
        Single single = ((Single) bindRequest(result)).observeOn(AndroidSchedulers.mainThread());
        // Mode 5 emits closeEvent on success; mode 6 passes errors to handleError.
        single.subscribe(new io.reactivex.internal.observers.ConsumerSingleObserver(new NifResultConsumer(this, 5), new NifResultConsumer(this, 6)));
    }
}
