/*
 * Shared state for the barcode loaders of the coupon detail: the provider that sizes the image,
 * the zxing helper that encodes it, and the drawn results. _barcode and liveData are one object
 * seen two ways: writable for the loaders and read-only LiveData for the screen.
 */
package app.coupon.barcode;

import android.graphics.Bitmap;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.barcode.ZxingHelper;
import app.events.ListenerDispatcher;
import app.events.MessagePresenter;
import app.map.BaseObservableViewModel;
import app.scheduler.SchedulerProvider;

import kotlin.jvm.internal.Intrinsics;

import resources.ResourcesProvider;

/**
 * View model of the coupon detail screen. The barcode loaders draw the coupon's code with the
 * zxing helper in the view model's scope: the large image is published to the screen through
 * liveData, each drawn image is kept in barcodeDrawable.
 */
public final class CouponViewModel extends BaseObservableViewModel {
    /** Gives the loaders the context whose dimensions size the barcode. */
    public final ResourcesProvider contextProvider;
    public final ZxingHelper barcodeEncoder;
    /** The last barcode image drawn. */
    public Bitmap barcodeDrawable;
    public final MutableLiveData _barcode;
    /** The barcode image the screen shows; set by the large loader. */
    public final LiveData liveData;

    public CouponViewModel(ResourcesProvider resourcesProvider, SchedulerProvider schedulerProvider, MessagePresenter uiObservables, ListenerDispatcher lifecycleObservables, ZxingHelper zxingHelper) {
        super(resourcesProvider, schedulerProvider, uiObservables, lifecycleObservables);
        // These checks run after the super call, so a null resourcesProvider is already handed to
        // the base constructor before being rejected here.
        Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
        Intrinsics.checkNotNullParameter(zxingHelper, "zxingHelper");
        this.contextProvider = resourcesProvider;
        this.barcodeEncoder = zxingHelper;
        // Created without a value, so observers receive nothing until a loader sets an image.
        this._barcode = new MutableLiveData();
        this.liveData = this._barcode;
    }
}
