/*
 * One Function1 with two modes chosen by index. Mode 0 takes an Optional user, starts a photo
 * request when the user is present, and then sets the Optional on the header's name LiveData. Mode
 * 1 takes the response body, decodes it into a Bitmap and posts it to the photo LiveData. Mode 0
 * creates a mode-1 instance for the same HeaderState, which links a user emission to the header
 * image.
 */
package app.presentation.menu;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import okhttp3.ResponseBody;

import app.nif.FunctionDispatcher;

import io.reactivex.disposables.Disposable;
import io.reactivex.Single;

import app.responses.ResponseFunction;
import app.error.FilterLookupProvider;

import app.campaigns.CallbackAdapter;

import app.scheduler.MainScheduler;

import services.UserService;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import io.reactivex.Single;

import prio.app.common.models.Optional;

import retrofit2.Response;

public final class PhotoLoadFunction extends Lambda implements kotlin.jvm.functions.Function1 {
   public final int index;
   public final HeaderState owner;

    public PhotoLoadFunction( HeaderState owner,  int index) {
        // Declares arity 1, matching the single argument invoke takes.
        super(1);
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object     invoke(Object p1) {
        switch (index) {
            case 0:   {
                Optional userOptional = (Optional) p1;
                boolean present = userOptional.isPresent();
                HeaderState owner = this.owner;
                if (present) {
                    UserService service = owner.userManager.service;
                    Single<Response<ResponseBody>> photo = service.api.getPhoto();
                    FilterLookupProvider firstHandler = new FilterLookupProvider(service, 0);
                    ResponseFunction firstFunction = new ResponseFunction(1, firstHandler);
                    // The chain is built from RxJava operator classes directly: on error the photo
                    // Single is replaced via the first function, its result is flat-mapped through
                    // the second, mapped by the dispatcher, and then delivered on the main-thread
                    // scheduler.
                    io.reactivex.Single firstStep = new io.reactivex.internal.operators.single.SingleResumeNext(photo, firstFunction);
                    FilterLookupProvider secondHandler = new FilterLookupProvider(service, 1);
                    ResponseFunction secondFunction = new ResponseFunction(2, secondHandler);
                    Single secondStep = new io.reactivex.internal.operators.single.SingleFlatMap(firstStep, secondFunction);
                    FunctionDispatcher dispatcher = new FunctionDispatcher(12);
                    // Whatever the dispatcher maps to is what mode 1 receives and casts to
                    // ResponseBody.
                    Single photoSingle = new io.reactivex.internal.operators.single.SingleMap(secondStep, dispatcher).observeOn(MainScheduler.getScheduler());
                    PhotoLoadFunction photoFunction = new PhotoLoadFunction(owner, 1);
                    CallbackAdapter photoConsumer = new CallbackAdapter(8, photoFunction);
                    // Errors that reach this subscriber go to RxJava's global error handler
                    // instead of a local callback.
                    io.reactivex.functions.Consumer onError = io.reactivex.internal.functions.Functions.ON_ERROR_MISSING;
                    photoSingle.subscribe(new io.reactivex.internal.observers.ConsumerSingleObserver(photoConsumer, onError));
                }
                // The Optional is set whether it is empty or not, and only after the request has
                // been started, so the name updates without waiting for the photo.
                owner.nameLiveData.setValue(userOptional);
                return Unit.INSTANCE;
            }
            default:  {
                // decodeStream returns null when the bytes are not a decodable image, and that
                // null is posted as it is; postValue hands the value to the main thread.
                Bitmap bitmap = BitmapFactory.decodeStream(((ResponseBody) p1).byteStream());
                owner.photoLiveData.postValue(bitmap);
                return Unit.INSTANCE;
            }
        }
    }
}
