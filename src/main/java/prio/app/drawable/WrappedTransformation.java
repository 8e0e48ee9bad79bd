/*
 * A Glide Transformation that applies a wrapped Transformation to the bitmap held in an
 * AppTourProvider's state and stores the transformed bitmap back there, returning the original
 * resource. Equality, hashing and the disk cache key all come from the wrapped transformation, so
 * two wrappers of equal transformations are treated as the same for caching.
 */
package prio.app.drawable;

import com.bumptech.glide.load.Transformation;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import util.Preconditions;

import android.graphics.Bitmap;

import java.security.MessageDigest;

public final class WrappedTransformation implements Transformation {
    public final Transformation wrapped;

    public WrappedTransformation(Transformation transformation) {
        Preconditions.checkNotNull(transformation, "Argument must not be null");
        this.wrapped = transformation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof WrappedTransformation) {
            return this.wrapped.equals(((WrappedTransformation) obj).wrapped);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.wrapped.hashCode();
    }

    @Override
    public final Resource transform(com.bumptech.glide.GlideContext glideContext, Resource resource, int i, int i2) {
        // The resource must hold an AppTourProvider whose state wraps a ConsumptionsTabAdapter,
        // otherwise these casts throw ClassCastException.
        AppTourProvider appTourProvider = (AppTourProvider) resource.get();
        BitmapPool bitmapPool = com.bumptech.glide.Glide.get(glideContext).getBitmapPool();
        Bitmap cached = ((ConsumptionsTabAdapter) appTourProvider.state.wrapped).bitmap;
        BitmapResource bitmapResource = new BitmapResource(bitmapPool, cached);
        Transformation transformation = this.wrapped;
        Resource resourceTransform = transformation.transform(glideContext, bitmapResource, i, i2);
        // The temporary resource is recycled only when the transformation returned a different
        // one, so the result bitmap stays usable.
        if (!bitmapResource.equals(resourceTransform)) {
            bitmapResource.recycle();
        }
        Bitmap bitmap = (Bitmap) resourceTransform.get();
        ((ConsumptionsTabAdapter) appTourProvider.state.wrapped).store(transformation, bitmap);
        // The original resource is returned unchanged; the transformed bitmap is kept in the
        // adapter instead.
        return resource;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        this.wrapped.updateDiskCacheKey(messageDigest);
    }
}
