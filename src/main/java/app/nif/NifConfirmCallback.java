package app.nif;

import prio.app.domain.models.NifEntry;

import app.receipts.ConsumerAdapter;
import app.events.BooleanCallback;
import app.holder.BillingProfileRemote;
import app.map.HideProgressAction;
import app.map.ShowProgressConsumer;
import app.error.MappingFunction;
import app.promotions.PairFunction;
import app.payment2.NifRepository;
import retrofit2.Response;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import rx.base.EmptyAction;
import rx.completable.CompletableAdapter;
import rx.completable.PeekCompletable;
import rx.internal.RxDefaults;
import rx.single.CallbackObserver;
import rx.single.FinallyCompletable;
import rx.single.MappedSingle;
import rx.single.TransformedSingle;

/**
 * Alert callback; id 0 forwards the choice to saveNif, any other id deletes the current entry when
 * the choice is true.
 */
public final class NifConfirmCallback implements BooleanCallback {
    public final int id;
    public final NifFormViewModel viewModel;

    public NifConfirmCallback(NifFormViewModel viewModel, int id) {
        this.id = id;
        this.viewModel = viewModel;
    }

    @Override // app.events.BooleanCallback
    public final void onResult(Boolean bool) {
        switch (this.id) {
            case 0:
                this.viewModel.saveNif(bool.booleanValue());
                return;
            default:
                NifFormViewModel viewModel = this.viewModel;
                // A false or dismissed answer does nothing.
                if (bool) {
                    NifEntry entry = viewModel.entry;
                    NifRepository repository = viewModel.nifRepository;
                    // The delete targets the stored entry's id, so entry must already exist on the
                    // server.
                    int id = entry.getId();
                    BillingProfileRemote remote = repository.remote;
                    Single<Response<Boolean>> deleted = remote.service.delete(id);
                    Single composed = deleted.compose(new MappingFunction(0, remote));
                    ResponseMapper responseMapper = new ResponseMapper(12);
                    MappedSingle unwrapped = new MappedSingle(composed, responseMapper, 1);
                    // After the server deletes the entry, the repository also drops this entry
                    // locally.
                    PairFunction removeEntry = new PairFunction(12, repository, entry);
                    MappingFunction removeMapping = new MappingFunction(18, removeEntry);
                    TransformedSingle result = new TransformedSingle(unwrapped, removeMapping, 3);
                    CompletableAdapter completable = new CompletableAdapter(2, result);
                    ShowProgressConsumer showProgress = new ShowProgressConsumer(viewModel, 0);
                    ConsumerAdapter onSubscribe = new ConsumerAdapter(24, showProgress);
                    EmptyAction emptyAction = RxDefaults.noOpAction;
                    // Progress starts at subscription and FinallyCompletable hides it on success,
                    // error or dispose alike.
                    PeekCompletable peek = new PeekCompletable(completable, onSubscribe, emptyAction, 0);
                    HideProgressAction hideProgress = new HideProgressAction(viewModel, 2);
                    Completable observed = new FinallyCompletable(1, peek, hideProgress).observeOn(AndroidSchedulers.mainThread());
                    NifActionRunnable onComplete = new NifActionRunnable(0, viewModel);
                    NifResultConsumer onError = new NifResultConsumer(viewModel, 0);
                    // On completion runnable 0 closes the screen; errors go to handleError.
                    observed.subscribe(new CallbackObserver(4, onError, onComplete));
                }
                return;
        }
    }
}
