package services;

import app.error.BaseApiErrorHandler;

import prio.app.data.api.endpoints.UserApi;

import resources.ResourcesProvider;

import retrofit2.Response;
import retrofit2.Retrofit;

import app.error.MappingFunction;
import app.nif.FunctionDispatcher;
import app.remote.model.LoginRemote;

import io.reactivex.Single;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Wraps the Retrofit client for user endpoints; error mapping is inherited.
 */
public final class UserService extends BaseApiErrorHandler {

    public final UserApi userApi;
    /** The same endpoints, under the name the profile header reads. */
    public final UserApi api;

    public UserService(Retrofit retrofit, ResourcesProvider resourcesProvider, com.google.gson.Gson gson) {
        super(resourcesProvider, gson);
        this.userApi = retrofit.create(UserApi.class);
        this.api = this.userApi;
    }

    /** The signed-in user's profile; an unsuccessful answer fails with the mapped error. */
    public final io.reactivex.rxjava3.core.Single<LoginRemote> profile() {
        return checkedBody(this.userApi.profile());
    }

    /** Sends the photo as the user's thumbnail; the answer is the new photo's address. */
    public final io.reactivex.rxjava3.core.Single<String> uploadPhoto(File photo) {
        RequestBody body = RequestBody.create(MediaType.parse("image/*"), photo);
        return checkedBody(this.userApi.uploadPhoto(MultipartBody.Part.createFormData("file", photo.getName(), body)));
    }

    public final io.reactivex.rxjava3.core.Single<Boolean> removePhoto() {
        return checkedBody(this.userApi.removePhoto());
    }

    // The answer checked by this handler and reduced to its body, for the RxJava 3 callers.
    private <T> io.reactivex.rxjava3.core.Single<T> checkedBody(Single<Response<T>> call) {
        Single body = call.map(new MappingFunction(0, this)).map(new FunctionDispatcher(12));
        return io.reactivex.rxjava3.core.Single.fromPublisher(body.toFlowable());
    }
}
