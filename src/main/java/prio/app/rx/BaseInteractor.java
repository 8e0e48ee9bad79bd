/*
 * Base for interactors that build an Observable or a Single from a BannerLoadAction and run it off
 * the main thread. Subclasses supply createObservable and createRequest. observeOnMain and
 * buildSingle subscribe the result on the IO scheduler and deliver it on the scheduler from
 * MainScheduler, both of which are fixed in the constructor.
 */
package prio.app.rx;

import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

import prio.app.common.models.BannerLoadAction;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.single.SingleSubscribeOn;

import app.scheduler.HandlerScheduler;
import app.scheduler.MainScheduler;

public abstract class BaseInteractor {
    public final Scheduler subscribeScheduler;
    public final Scheduler observeScheduler;

    /**
     * Both branches set the same schedulers, so i does not change behavior: work subscribes on IO
     * and is observed on the HandlerScheduler from MainScheduler.
     */
    public BaseInteractor(int i) {
        switch (i) {
            case 1: {
                Scheduler ioScheduler = Schedulers.io();
                Intrinsics.checkNotNullExpressionValue(ioScheduler, "io(...)");
                HandlerScheduler mainScheduler = MainScheduler.getScheduler();
                this.subscribeScheduler = ioScheduler;
                this.observeScheduler = mainScheduler;
                return;
            }
            default: {
                Scheduler ioScheduler = Schedulers.io();
                Intrinsics.checkNotNullExpressionValue(ioScheduler, "io(...)");
                HandlerScheduler mainScheduler = MainScheduler.getScheduler();
                this.subscribeScheduler = ioScheduler;
                this.observeScheduler = mainScheduler;
                return;
            }
        }
    }

    /**
     * Called once per observeOnMain call; the stream it returns is then moved to the IO and main
     * schedulers.
     */
    public abstract Observable createObservable(BannerLoadAction bannerLoadAction);

    /**
     * Called once per buildSingle call, which adds the same two schedulers.
     */
    public abstract Single createRequest(BannerLoadAction bannerLoadAction);

    public Observable observeOnMain(BannerLoadAction bannerLoadAction) {
        Observable observable = createObservable(bannerLoadAction).subscribeOn(this.subscribeScheduler).observeOn(this.observeScheduler);
        Intrinsics.checkNotNullExpressionValue(observable, "observeOn(...)");
        return observable;
    }

    public Single buildSingle(BannerLoadAction bannerLoadAction) {
        Single requestObservable = createRequest(bannerLoadAction);
        Scheduler scheduler = this.subscribeScheduler;
        ObjectHelper.requireNonNull(scheduler, "scheduler is null");
        // SingleSubscribeOn is built directly after the same null check that subscribeOn performs,
        // so the request starts on IO and its result arrives on the main scheduler.
        return new SingleSubscribeOn(requestObservable, scheduler).observeOn(this.observeScheduler);
    }
}
