package app.presentation.menu;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import A7.U_2;

import app.nif.FunctionDispatcher;

import B5.f_2;
import B5.h_2;

import app.responses.ResponseFunction;
import app.responses.ResponseHandler;

import app.campaigns.CallbackAdapter;

import app.scheduler.MainScheduler;

import services.UserService;

import Q5.o;

import app.checks.l_2;

import m5.y_2;

import prio.app.common.models.Optional;

import retrofit2.Response;

/**
 * index 0 handles each user update; index 1 decodes a downloaded photo body.
 */
public final class PhotoLoadFunction extends l_2 implements d6.b_2 {
   public final int index;
   public final HeaderState owner;

    public PhotoLoadFunction( HeaderState owner,  int index) {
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
                // A photo is requested only when a user is present; the name is published either
                // way.
                if (present) {
                    UserService service = owner.userManager.service;
                    y_2<Response<U_2>> photo = service.api.getPhoto();
                    ResponseHandler firstHandler = new ResponseHandler(service, 0);
                    ResponseFunction firstFunction = new ResponseFunction(1, firstHandler);
                    B5.e_2 firstStep = new B5.e_2(2, photo, firstFunction);
                    ResponseHandler secondHandler = new ResponseHandler(service, 1);
                    ResponseFunction secondFunction = new ResponseFunction(2, secondHandler);
                    h_2 secondStep = new h_2(firstStep, secondFunction, 0);
                    FunctionDispatcher dispatcher = new FunctionDispatcher(12);
                    y_2 photoSingle = new h_2(secondStep, dispatcher, 1).e(MainScheduler.getScheduler());
                    // The photo result goes to a new instance with index 1, which decodes it.
                    PhotoLoadFunction photoFunction = new PhotoLoadFunction(owner, 1);
                    CallbackAdapter photoConsumer = new CallbackAdapter(8, photoFunction);
                    m1.a_2 onError = t5.e_2.e;
                    photoSingle.h(new f_2(5, photoConsumer, onError));
                }
                // Also set when the user is absent.
                owner.nameLiveData.setValue(userOptional);
                return o.a;
            }
            default:  {
                // decodeStream returns null for data it cannot decode, and that null is posted as
                // the photo.
                Bitmap bitmap = BitmapFactory.decodeStream(((U_2) p1).byteStream());
                owner.photoLiveData.postValue(bitmap);
                return o.a;
            }
        }
    }
}
