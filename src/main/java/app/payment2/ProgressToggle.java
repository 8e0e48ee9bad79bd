/*
 * A hook run on subscription: it can register the subscription with the view model, and it always
 * turns the view model's progress indicator on.
 */
package app.payment2;

import app.map.BaseObservableViewModel;

import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * On a request's subscription: keeps the subscription with the view model when asked, and shows
 * the view model's progress.
 */
public final class ProgressToggle extends Lambda implements Function1 {
    public final boolean addDisposable;
    public final BaseObservableViewModel viewModel;

    public ProgressToggle(boolean addDisposable, BaseObservableViewModel viewModel) {
        super(1);
        this.addDisposable = addDisposable;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object disposable) {
        // With addDisposable false, the view model is not given the subscription at all.
        if (this.addDisposable) {
            this.viewModel.addDisposable((Disposable) disposable);
        }
        // This hook only ever sets the progress to true; nothing here hides it again.
        this.viewModel.setProgressVisible(true);
        return Unit.INSTANCE;
    }
}
