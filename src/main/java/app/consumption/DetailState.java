/*
 * View model of the profile header. It turns the consumptions holder's user stream into a Flow and
 * keeps the shown account type in a LiveData, echoing every change into a relay. It reloads the
 * user's photo through the repository on each start. Click listeners built in the constructor call
 * back into it: the frames call setCurrentAccountType, and a long press forwards to the tap
 * listener. Requests are registered with addDisposable from the base class.
 */
package app.consumption;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;
import com.bumptech.glide.request.RequestOptions;

import androidx.lifecycle.MutableLiveData;

import app.account.AccountType;
import app.events.ListenerDispatcher;
import app.events.MessagePresenter;
import app.map.BaseObservableViewModel;
import app.nif.ViewClickListener;
import app.payment2.UserRepository;
import app.scheduler.SchedulerProvider;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.rx2.RxConvertKt;

import network.NetworkHandle;

import prio.app.common.models.EmptyParams;

import resources.ResourcesProvider;

/**
 * View model of the profile screen: the header shows the signed-in user (name, phone, photo) and
 * the tabs the user's account types; the tab shown sets the current account type.
 */
public final class DetailState extends BaseObservableViewModel {
    /**
     * loadPhoto reaches the photo endpoint through this repository's service api.
     */
    public final UserRepository repository;
    /**
     * Also handed to every AccountTypesStore that getAccountTypes builds, so those stores read the
     * same user stream.
     */
    public final NetworkHandle consumptionsHolder;
    /** The signed-in user (an Optional), then each change of it. */
    public final Flow profileSource;
    /** The account type of the tab shown. */
    public final MutableLiveData<AccountType> entry;
    /** Each account type the user switches to. */
    public final com.jakewharton.rxrelay2.PublishRelay<AccountType> accountTypeChanges;
    /** The user's photo once loaded. */
    public final MutableLiveData<Bitmap> image;
    /** A tap on the photo asks whether to remove it. */
    public final ViewClickListener imageClickListener;
    public final ProfileLongClickListener imageLongClickListener;
    /** The header's frames pick the Frota card and the personal account. */
    public final ProfileClickListener2 firstFrameClickListener;
    public final ProfileClickListener2 secondFrameClickListener;
    public int loadingVisibility;
    /** The photo is cropped to a circle, over the profile placeholder. */
    public final RequestOptions imageOptions = RequestOptions.circleCropTransform();
    /**
     * Resolved once, at construction, from the resources provider's context.
     */
    public final Drawable placeholderDrawable;

    public DetailState(ResourcesProvider resourcesProvider, SchedulerProvider schedulerProvider, MessagePresenter uiObservables, ListenerDispatcher lifecycleObservables, UserRepository userManager, NetworkHandle consumptionsHolder) {
        super(resourcesProvider, schedulerProvider, uiObservables, lifecycleObservables);
        // Both checks throw before any field is set, so a null argument never leaves a partly
        // built view model.
        Intrinsics.checkNotNullParameter(userManager, "userManager");
        Intrinsics.checkNotNullParameter(consumptionsHolder, "consumptionsHolder");
        this.repository = userManager;
        this.consumptionsHolder = consumptionsHolder;
        // asFlow gives a cold Flow, so the handle's stream is subscribed only when the Flow is
        // collected, once per collector.
        this.profileSource = RxConvertKt.asFlow(consumptionsHolder.observe(EmptyParams.INSTANCE));
        this.entry = new MutableLiveData<>();
        // A PublishRelay sends only to current subscribers and never replays, so a switch made
        // before anyone subscribes is lost to it; entry keeps the latest value for late readers.
        this.accountTypeChanges = com.jakewharton.rxrelay2.PublishRelay.create();
        this.image = new MutableLiveData<>();
        this.imageClickListener = new ViewClickListener(2, uiObservables, this);
        this.imageLongClickListener = new ProfileLongClickListener(this);
        this.firstFrameClickListener = new ProfileClickListener2(this, 0);
        this.secondFrameClickListener = new ProfileClickListener2(this, 1);
        this.loadingVisibility = View.GONE;
        this.placeholderDrawable = ContextCompat.getDrawable(resourcesProvider.context, 2131230914);
    }

    /** The signed-in user's account types, read by the profile screen to build its tabs. */
    public final AccountTypesStore getAccountTypes() {
        // Builds a new store on each call; every store wraps the same consumptions holder, so all
        // of them see the same user changes.
        return new AccountTypesStore(consumptionsHolder);
    }

    /** Each start shows the user's photo as the server keeps it (one uploaded from the edit screen too). */
    @Override
    public void onStart() {
        loadPhoto();
    }

    /** Downloads the user's photo into image; with none (an empty answer) the placeholder shows. */
    public final void loadPhoto() {
        // RxJava 2 forbids null values in map, so a missing bitmap is carried as an empty Optional
        // and set as null. An unsuccessful response, a missing body, or bytes decodeStream cannot
        // decode all end that way. The request and decoding run on the io scheduler and only
        // setValue runs on the main thread, as LiveData requires. Errors go to handleError.
        addDisposable(repository.service.api.getPhoto()
                .map(response -> java.util.Optional.ofNullable(response.isSuccessful() && response.body() != null
                        ? BitmapFactory.decodeStream(response.body().byteStream()) : null))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(photo -> image.setValue(photo.orElse(null)), this::handleError));
    }

    /** Called as the user moves to another tab. */
    public final void setCurrentAccountType(AccountType accountType) {
        // Must run on the main thread, since setValue throws elsewhere; entry is set before the
        // relay fires, so relay subscribers that read entry see the new type.
        this.entry.setValue(accountType);
        this.accountTypeChanges.accept(accountType);
    }
}
