/*
 * Rx consumer for FenroTorActivity that, in mode 0, keeps a subscription in the screen's stop
 * disposables and, in any other mode, scrolls the binding's recycler view back to position 0. It
 * implements both the RxJava 2 and RxJava 3 Consumer, so one instance can serve streams of either
 * version.
 */
package app.fenrotor.callbacks;

import app.presentation.tour2.BaseToolbarActivity;

import app.ui.binding.HomeBinding;

import prio.app.presentation.view.activities.menus.fenrotor.FenroTorActivity;

public final class FenroTorConsumer implements io.reactivex.functions.Consumer, io.reactivex.rxjava3.functions.Consumer {

    public final int mode;
    public final FenroTorActivity activity;

    public FenroTorConsumer(FenroTorActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void accept(Object value) {
        BaseToolbarActivity host = this.activity;
        // The view model's relays are RxJava 3: a subscription to one comes as an RxJava 3
        // disposable, which the screen keeps with its RxJava 2 ones.
        if (value instanceof io.reactivex.rxjava3.disposables.Disposable) {
            io.reactivex.rxjava3.disposables.Disposable subscription = (io.reactivex.rxjava3.disposables.Disposable) value;
            // The wrapper's dispose calls the RxJava 3 subscription's dispose, so disposing the
            // kept RxJava 2 handle ends the real subscription.
            value = io.reactivex.disposables.Disposables.fromAction(subscription::dispose);
        }
        switch (mode) {
            case 0: {
                // Any value that is neither kind of Disposable fails this cast with
                // ClassCastException.
                io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) value;
                int i = FenroTorActivity.INITIAL_INDEX;
                host.addStopDisposable(disposable);
                break;
            }
            default: {
                // The Boolean is only cast, never read: any emission scrolls to the top, whatever
                // its value.
                Boolean b = (Boolean) value;
                int i = FenroTorActivity.INITIAL_INDEX;
                ((HomeBinding) host.binding).recyclerView.scrollToPosition(0);
                break;
            }
        }
    }
}
