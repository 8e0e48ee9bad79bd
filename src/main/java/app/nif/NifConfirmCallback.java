/*
 * Receives the boolean answer of an alert raised from the NIF form. Mode 0 passes the answer to
 * saveNif as the default flag. Any other mode treats true as confirmation to delete the current
 * entry: it builds a Completable that calls the delete endpoint, runs a repository side effect on
 * success, shows progress while running and closes the form when done. A false answer in the
 * delete mode does nothing.
 */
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
                // bool is unboxed here and at the check below, so a null answer throws
                // NullPointerException.
                this.viewModel.saveNif(bool.booleanValue());
                return;
            default:
                NifFormViewModel viewModel = this.viewModel;
                if (bool) {
                    NifEntry entry = viewModel.entry;
                    NifRepository repository = viewModel.nifRepository;
                    int id = entry.getId();
                    services.BillingProfileService remote = repository.service;
                    // Deletes by the entry's id; the response passes through MappingFunction mode
                    // 0 with the service, then through ResponseMapper 12.
                    Single<Response<Boolean>> deleted = remote.service.delete(id);
                    Single composed = deleted.compose(new MappingFunction(0, remote));
                    ResponseMapper responseMapper = new ResponseMapper(12);
                    Single unwrapped = new io.reactivex.internal.operators.single.SingleMap(composed, responseMapper);
                    // FlowAction 12 gets the repository and the entry and runs as a side effect
                    // only after a successful delete.
                    promotion.view.FlowAction removeEntry = new promotion.view.FlowAction(12, repository, entry);
                    MappingFunction removeMapping = new MappingFunction(18, removeEntry);
                    Single result = new io.reactivex.internal.operators.single.SingleDoOnSuccess(unwrapped, removeMapping);
                    // Converting to a Completable drops the Boolean value, so only success or
                    // failure reaches the observers.
                    io.reactivex.Completable completable = new io.reactivex.internal.operators.completable.CompletableFromSingle(result);
                    ShowProgressConsumer showProgress = new ShowProgressConsumer(viewModel, 0);
                    ConsumerAdapter onSubscribe = new ConsumerAdapter(24, showProgress);
                    io.reactivex.functions.Action emptyAction = io.reactivex.internal.functions.Functions.EMPTY_ACTION;
                    // Progress starts at subscription and Completable hides it on success,
                    // error or dispose alike.
                    io.reactivex.Completable peek = new io.reactivex.internal.operators.completable.CompletablePeek(completable, onSubscribe, io.reactivex.internal.functions.Functions.emptyConsumer(), emptyAction, emptyAction, emptyAction, emptyAction);
                    HideProgressAction hideProgress = new HideProgressAction(viewModel, 2);
                    // observeOn is applied last, so the completion and error callbacks below run
                    // on the Android main thread.
                    Completable observed = new io.reactivex.internal.operators.completable.CompletableDoFinally(peek, hideProgress).observeOn(AndroidSchedulers.mainThread());
                    NifActionRunnable onComplete = new NifActionRunnable(0, viewModel);
                    NifResultConsumer onError = new NifResultConsumer(viewModel, 0);
                    // On completion NifActionRunnable 0 emits closeEvent; on error
                    // NifResultConsumer 0 calls handleError. CallbackCompletableObserver takes the
                    // error consumer first.
                    observed.subscribe(new io.reactivex.internal.observers.CallbackCompletableObserver(onError, onComplete));
                }
                return;
        }
    }
}
