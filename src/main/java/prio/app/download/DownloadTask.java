/*
 * Runs one of two background jobs, chosen by kind. With kind 0 it turns the Intent from a photo
 * pick or capture into a PhotoResult on the worker thread, then hands it to a FuelView on the main
 * thread. With any other kind it downloads the URL in source into the File in target and calls
 * ImageCallback.onSaved when that succeeds. The meaning of source, target and callback changes
 * with kind, and the no-argument constructor leaves all three null, so they must be set before
 * execute. The download path is wrapped by CrashShieldHandler, which skips work and yields null
 * once it marks this object as crashing.
 */
package prio.app.download;

import camera.PhotoFileProvider;
import kotlin.jvm.internal.Intrinsics;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import app.dispatch.EmailValidator;
import app.events.BitmapSaver;
import image.ImageCallback;
import listener.ImageListener;
import photo.PhotoLoader;
import result.PhotoResult;
import source.FuelSource;
import views.FuelView;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;

import androidx.fragment.app.Fragment;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.net.URLConnection;

public final class DownloadTask extends AsyncTask {
    // 0: loads a picked or captured photo, otherwise: downloads a URL into a file
    public final int kind;
    /**
     * Kind 0: an EmailValidator whose view is a FuelView; otherwise: the ImageCallback told about
     * the saved file.
     */
    public Object callback;
    /**
     * Kind 0: a WeakReference to the PhotoFileProvider; otherwise: the URL string.
     */
    public Object source;
    /**
     * Kind 0: a WeakReference to the ImageListener; otherwise: the destination File.
     */
    public Object target;

    public DownloadTask() {
        this.kind = 0;
    }

    public DownloadTask(String uriStr, File file, ImageCallback imageCallback) {
        this.kind = 1;
        Intrinsics.checkNotNullParameter(uriStr, "uriStr");
        this.source = uriStr;
        this.target = file;
        this.callback = imageCallback;
    }

    /**
     * Returns TRUE once the whole body has been written to target, FALSE if any Exception occurs
     * along the way, and null if CrashShieldHandler already marks this object as crashing; the URL
     * comes from source, not from args.
     */
    public Boolean download(String... args) {
        boolean isDisabled = CrashShieldHandler.isObjectCrashing(this);
        Boolean result = null;
        if (isDisabled) {
            return null;
        }
        try {
            Intrinsics.checkNotNullParameter(args, "args");
            try {
                URL url = new URL((String) this.source);
                URLConnection openConnection = url.openConnection();
                Intrinsics.checkNotNullExpressionValue(openConnection, "conn");
                int contentLength = openConnection.getContentLength();
                DataInputStream dataInputStream = new DataInputStream(url.openStream());
                ByteArrayOutputStream received = new ByteArrayOutputStream();
                byte[] chunk = new byte[8192];
                // An unknown length (-1) means reading to the end of the stream; a known length of
                // 20000 reads 8192, 8192 and then 3616 bytes.
                long remaining = contentLength >= 0 ? contentLength : Long.MAX_VALUE;
                while (remaining > 0) {
                    // Capping each read at the bytes still expected keeps the loop from reading
                    // past the declared length.
                    int read = dataInputStream.read(chunk, 0, (int) Math.min(chunk.length, remaining));
                    if (read == -1) {
                        break;
                    }
                    received.write(chunk, 0, read);
                    remaining -= read;
                }
                dataInputStream.close();
                // A stream that ends early, say after 15000 of 20000 bytes, throws here, so the
                // file is never opened and the result is FALSE.
                if (contentLength >= 0 && remaining > 0) {
                    throw new EOFException();
                }
                byte[] bytes = received.toByteArray();
                // The body is fully buffered in memory first, so the file is only created after a
                // complete download.
                DataOutputStream dataOutputStream = new DataOutputStream(new FileOutputStream((File) this.target));
                dataOutputStream.write(bytes);
                dataOutputStream.flush();
                dataOutputStream.close();
                result = Boolean.TRUE;
            } catch (Exception e) {
                result = Boolean.FALSE;
            }
            return result;
        } catch (Throwable throwable) {
            CrashShieldHandler.handleThrowable(throwable, this);
            return result;
        }
    }

    @Override
    public final Object doInBackground(Object[] objects) {
        switch (this.kind) {
            case 0: {
                Intent[] intents = (Intent[]) objects;
                PhotoResult photoResult = new PhotoResult();
                PhotoFileProvider fileProvider = (PhotoFileProvider) ((WeakReference) this.source).get();
                if (fileProvider != null) {
                    boolean fromCamera = false;
                    try {
                        Intent intent = intents[0];
                        // No intent, no data, or data pointing at the provider's own file counts
                        // as a camera capture; anything else is a gallery pick.
                        if (intent == null || intent.getData() == null
                                || intent.getData().toString().contains(fileProvider.getFile().toString())) {
                            fromCamera = true;
                        }
                        Fragment fragment = fileProvider.fragment;
                        PhotoLoader photoLoader = new PhotoLoader();
                        photoLoader.target = fragment;
                        photoLoader.buffer = (ImageListener) ((WeakReference) this.target).get();
                        photoLoader.state = fromCamera ? FuelSource.CAMERA : FuelSource.GALLERY;
                        photoLoader.owner = fromCamera ? Uri.fromFile(fileProvider.getFile()) : intent.getData();
                        // The path is stored before the bitmap is loaded, so it is still returned
                        // if loading throws.
                        photoResult.value = photoLoader.getRealPathFromUri();
                        photoLoader.loadRotatedBitmap();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // The provider is gone, so no fragment is left to read the message text from.
                    new Error();
                }
                return photoResult;
            }
            default: {
                boolean isDisabled = CrashShieldHandler.isObjectCrashing(this);
                Boolean result = null;
                if (!isDisabled) {
                    try {
                        // objects must be a String[] at runtime; otherwise the cast fails, the
                        // handler reports it and the result is null.
                        result = download((String[]) objects);
                    } catch (Throwable throwable) {
                        CrashShieldHandler.handleThrowable(throwable, this);
                    }
                }
                return result;
            }
        }
    }

    @Override
    public final void onPostExecute(Object object) {
        switch (this.kind) {
            case 0: {
                // Runs on the main thread; saveBitmap runs only when the view has a component,
                // while update runs whenever the validator is present.
                EmailValidator emailValidator = (EmailValidator) this.callback;
                if (emailValidator != null) {
                    FuelView fuelView = (FuelView) emailValidator.view;
                    BitmapSaver bitmapSaver = fuelView.component;
                    if (bitmapSaver != null) {
                        bitmapSaver.saveBitmap((PhotoResult) object);
                    }
                    fuelView.update(true, false);
                }
                break;
            }
            default:
                if (!CrashShieldHandler.isObjectCrashing(this)) {
                    try {
                        // A null result from the crash shield fails to unbox here and is absorbed
                        // by the outer handler, so onSaved is called only for a TRUE result.
                        boolean booleanValue = (Boolean) object;
                        if (!CrashShieldHandler.isObjectCrashing(this) && booleanValue) {
                            try {
                                ((ImageCallback) this.callback).onSaved((File) this.target);
                            } catch (Throwable throwable) {
                                CrashShieldHandler.handleThrowable(throwable, this);
                            }
                        }
                    } catch (Throwable throwable) {
                        CrashShieldHandler.handleThrowable(throwable, this);
                    }
                }
                break;
        }
    }
}
