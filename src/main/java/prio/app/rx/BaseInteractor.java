package prio.app.rx;

import schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

import functions.MainThreadScheduler;

import operators.BannerClickListener;

import prio.app.common.models.BannerLoadAction;

import reactivex.Observable;
import reactivex.Scheduler;
import reactivex.Task;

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
                Scheduler ioScheduler = Schedulers.IO;
                Intrinsics.checkNotNullExpressionValue(ioScheduler, "io(...)");
                HandlerScheduler mainScheduler = MainScheduler.getScheduler();
                this.subscribeScheduler = ioScheduler;
                this.observeScheduler = mainScheduler;
                return;
            }
            default: {
                Scheduler ioScheduler = Schedulers.IO;
                Intrinsics.checkNotNullExpressionValue(ioScheduler, "io(...)");
                HandlerScheduler mainScheduler = MainScheduler.getScheduler();
                this.subscribeScheduler = ioScheduler;
                this.observeScheduler = mainScheduler;
                return;
            }
        }
    }

    public abstract Observable createObservable(BannerLoadAction bannerLoadAction);

    public abstract Task createRequest(BannerLoadAction bannerLoadAction);

    public Observable observeOnMain(BannerLoadAction bannerLoadAction) {
        // subscribeOn places the source on IO; observeOn then delivers every emission on
        // observeScheduler, so downstream code runs there.
        Observable observable = createObservable(bannerLoadAction).subscribeOn(this.subscribeScheduler).observeOn(this.observeScheduler);
        Intrinsics.checkNotNullExpressionValue(observable, "observeOn(...)");
        return observable;
    }

    public BannerClickListener buildSingle(BannerLoadAction bannerLoadAction) {
        // The request is subscribed on IO and its result observed on observeScheduler, the same
        // split as observeOnMain.
        Task requestObservable = createRequest(bannerLoadAction);
        Scheduler scheduler = this.subscribeScheduler;
        MainThreadScheduler.checkNotNull(scheduler, "scheduler is null");
        return new BannerClickListener(requestObservable, scheduler, 1).observeOn(this.observeScheduler);
    }
}
