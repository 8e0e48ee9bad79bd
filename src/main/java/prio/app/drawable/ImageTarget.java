/*
 * A Glide Target that asks for the image at its original size and, when the bitmap arrives, keeps
 * it in resource and posts itself to a Handler as message 1 so the handler side can take the
 * bitmap from it. onLoadCleared drops the bitmap again, and most other lifecycle callbacks do
 * nothing.
 */
package prio.app.drawable;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;

import com.bumptech.glide.request.target.Target;

import com.bumptech.glide.request.transition.Transition;

import com.bumptech.glide.util.Util;

public final class ImageTarget implements Target {
    public final long delay;
    public final Handler handler;
    public final int height;
    public Request request;
    public Bitmap resource;
    public final int what;
    public final int width;

    public ImageTarget(Handler handler, int i, long j) {
        // Integer.MIN_VALUE is Glide's SIZE_ORIGINAL, which this check accepts; i becomes what and
        // j becomes delay.
        if (Util.isValidDimensions(Integer.MIN_VALUE, Integer.MIN_VALUE)) {
            this.width = Integer.MIN_VALUE;
            this.height = Integer.MIN_VALUE;
            this.handler = handler;
            this.what = i;
            this.delay = j;
            return;
        }
        throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: " + Integer.MIN_VALUE + " and height: " + Integer.MIN_VALUE);
    }

    @Override
    public final void getSize(SizeReadyCallback sizeReadyCallback) {
        // Reporting SIZE_ORIGINAL for both sides makes Glide load the image without downscaling.
        sizeReadyCallback.onSizeReady(this.width, this.height);
    }

    @Override
    public final Request getRequest() {
        return this.request;
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        // Dropping the reference keeps a cleared bitmap from being handed on later.
        this.resource = null;
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
    }

    @Override
    public final void onLoadStarted(Drawable drawable) {
    }

    @Override
    public final void onResourceReady(Object obj, Transition transition) {
        this.resource = (Bitmap) obj;
        Handler handler = this.handler;
        Message messageObtainMessage = handler.obtainMessage(1, this);
        // sendMessageAtTime takes an absolute uptimeMillis value, so delay is a point in time
        // rather than a wait length.
        handler.sendMessageAtTime(messageObtainMessage, this.delay);
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void removeCallback(SizeReadyCallback sizeReadyCallback) {
    }

    @Override
    public final void setRequest(Request request) {
        this.request = request;
    }
}
