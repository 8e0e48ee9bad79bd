/*
 * Callback object for ProfileViewModel's photo and password flows, with the type value choosing
 * its role. As a consumer, type 0 decodes a downloaded body into a Bitmap for the photo LiveData,
 * and types 2 and 4 handle a Boolean upload outcome. Types 3, 5 and 6 forward errors to
 * handleError, and the remaining types open PWD_CHANGE. As a PathCallback, onPathReady uploads the
 * file and routes the result to new instances of types 2 and 3.
 */
package app.consumption;

import okhttp3.ResponseBody;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.InputStream;

import app.event.ScreenEvent;
import app.events.PathCallback;
import app.events2.NavigationTarget;

import io.reactivex.Single;

import io.reactivex.android.schedulers.AndroidSchedulers;

import resources.ResourcesProvider;

import prio.app.domain.models.User;


import io.reactivex.functions.Consumer;

public final class ProfileResultConsumer implements Consumer, PathCallback {

    public final int type;

    public final ProfileViewModel viewModel;

    public ProfileResultConsumer(ProfileViewModel profileViewModel, int i) {
        type = i;
        viewModel = profileViewModel;
    }

    @Override
    public void accept(Object obj) {
        switch (this.type) {
            case 0:
                ResponseBody responseBody = (ResponseBody) obj;
                ProfileViewModel profileViewModel = this.viewModel;
                InputStream inputStream = responseBody.byteStream();
                // decodeStream returns null when the bytes are not an image, and that null is then
                // set as the photo value.
                Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                profileViewModel.photoLiveData.setValue(bitmap);
                return;
            case 2:
                Boolean bool = (Boolean) obj;
                ProfileViewModel profileViewModel2 = this.viewModel;
                ResourcesProvider resourcesProvider = profileViewModel2.resourceProvider;
                // Starts as the failure text and is replaced only when the upload reported true.
                String message = resourcesProvider.getString(2131886330);
                if (bool.booleanValue()) {
                    // On success the edited copy is refreshed from the repository and the photo is
                    // downloaded again, so the form shows the stored data.
                    profileViewModel2.user = User.clone(profileViewModel2.userManager.getCurrentUser());
                    profileViewModel2.loadPhoto();
                    profileViewModel2.notifyPropertyChanged(169);
                    message = resourcesProvider.getString(2131886848);
                }
                // The chosen text, success or failure, is shown through showError either way.
                profileViewModel2.showError(message);
                return;
            case 3:
                Throwable error = (Throwable) obj;
                this.viewModel.handleError(error);
                return;
            case 4:
                Boolean bool2 = (Boolean) obj;
                ProfileViewModel profileViewModel3 = this.viewModel;
                ResourcesProvider resourcesProvider2 = profileViewModel3.resourceProvider;
                // Same flow as type 2, but with a different failure string.
                String message2 = resourcesProvider2.getString(2131886329);
                if (bool2.booleanValue()) {
                    profileViewModel3.user = User.clone(profileViewModel3.userManager.getCurrentUser());
                    profileViewModel3.loadPhoto();
                    profileViewModel3.notifyPropertyChanged(169);
                    message2 = resourcesProvider2.getString(2131886848);
                }
                profileViewModel3.showError(message2);
                return;
            case 5:
                Throwable error2 = (Throwable) obj;
                this.viewModel.handleError(error2);
                return;
            case 6:
                Throwable error3 = (Throwable) obj;
                this.viewModel.handleError(error3);
                return;
            default:
                // The Throwable is not inspected; this branch only navigates to PWD_CHANGE.
                Throwable error4 = (Throwable) obj;
                ProfileViewModel profileViewModel4 = this.viewModel;
                ScreenEvent screenEvent = new ScreenEvent(NavigationTarget.PWD_CHANGE, null);
                profileViewModel4.uiObservables.progressRelay.accept(screenEvent);
                return;
        }
    }

    @Override // app.events.PathCallback
    public void onPathReady(String str) {
        ProfileViewModel profileViewModel = this.viewModel;
        try {
            File file = new File(str);
            // The upload result is mapped to whether its Optional holds a value, then turned from
            // a Flowable into a Single, so the consumers receive true or false.
            Single upload = Single.fromPublisher(profileViewModel.userManager.uploadPhoto(file).map(prio.app.common.models.Optional::isPresent).toFlowable());
            // The refresh transformer wraps the upload first, and only then do results move to the
            // main thread, where the LiveData and bindings are updated.
            Single single = ((Single) profileViewModel.createRefreshListener().apply(upload)).observeOn(AndroidSchedulers.mainThread());
            ProfileResultConsumer profileResultConsumer = new ProfileResultConsumer(profileViewModel, 2);
            ProfileResultConsumer profileResultConsumer2 = new ProfileResultConsumer(profileViewModel, 3);
            single.subscribe(new io.reactivex.internal.observers.ConsumerSingleObserver(profileResultConsumer, profileResultConsumer2));
        } catch (NullPointerException e) {
            profileViewModel.showError(profileViewModel.resourceProvider.getString(2131886330));
        }
    }
}
