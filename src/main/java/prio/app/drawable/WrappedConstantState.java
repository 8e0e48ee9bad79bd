/*
 * A Drawable.ConstantState whose behaviour depends on kind. Kind 0 builds an AppTourProvider
 * around this state, kind 1 forwards to another ConstantState and wraps each drawable it makes in
 * a DrawableWrapper, and kind 2 hands back one CachedDrawable. Calls that a kind does not handle
 * fall through to the platform defaults.
 */
package prio.app.drawable;

import images.CachedDrawable;

import wrapper.DrawableWrapper;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class WrappedConstantState extends Drawable.ConstantState {
    // 0: own drawable state, 1: delegates to a wrapped state, 2: returns a cached drawable
    public final int kind;
    public final Object wrapped;

    /**
     * wrapped must be a Drawable.ConstantState when kind is 1, since every kind 1 branch casts it.
     */
    public WrappedConstantState(int i, Object obj) {
        this.kind = i;
        this.wrapped = obj;
    }

    public WrappedConstantState(CachedDrawable cachedDrawable) {
        this.kind = 2;
        this.wrapped = cachedDrawable;
    }

    @Override
    public boolean canApplyTheme() {
        switch (this.kind) {
            case 1:
                return ((Drawable.ConstantState) this.wrapped).canApplyTheme();
            default:
                return super.canApplyTheme();
        }
    }

    @Override
    public final int getChangingConfigurations() {
        switch (this.kind) {
            case 0:
                return 0;
            case 1:
                return ((Drawable.ConstantState) this.wrapped).getChangingConfigurations();
            default:
                return 0;
        }
    }

    @Override
    public final Drawable newDrawable() {
        switch (this.kind) {
            case 0:
                return new AppTourProvider(this);
            case 1:
                DrawableWrapper drawableWrapper = new DrawableWrapper(null);
                Drawable drawableNewDrawable = ((Drawable.ConstantState) this.wrapped).newDrawable();
                drawableWrapper.drawable = drawableNewDrawable;
                // The fresh inner drawable gets the wrapper's callback, linking it to the wrapper
                // that is returned.
                drawableNewDrawable.setCallback(drawableWrapper.callback);
                return drawableWrapper;
            default:
                // Kind 2 returns the same CachedDrawable instance on every call rather than a
                // copy.
                return (CachedDrawable) this.wrapped;
        }
    }

    @Override
    public Drawable newDrawable(Resources resources) {
        switch (this.kind) {
            case 0:
                return new AppTourProvider(this);
            case 1:
                DrawableWrapper drawableWrapper = new DrawableWrapper(null);
                Drawable drawableNewDrawable = ((Drawable.ConstantState) this.wrapped).newDrawable(resources);
                drawableWrapper.drawable = drawableNewDrawable;
                drawableNewDrawable.setCallback(drawableWrapper.callback);
                return drawableWrapper;
            default:
                // The platform default for this overload calls newDrawable(), so kind 2 still
                // yields the cached instance.
                return super.newDrawable(resources);
        }
    }

    @Override
    public Drawable newDrawable(Resources resources, Resources.Theme theme) {
        switch (this.kind) {
            case 1:
                DrawableWrapper drawableWrapper = new DrawableWrapper(null);
                Drawable drawableNewDrawable = ((Drawable.ConstantState) this.wrapped).newDrawable(resources, theme);
                drawableWrapper.drawable = drawableNewDrawable;
                drawableNewDrawable.setCallback(drawableWrapper.callback);
                return drawableWrapper;
            default:
                // For kinds 0 and 2 the default calls newDrawable(resources), so kind 0 still gets
                // an AppTourProvider and kind 2 the cached drawable.
                return super.newDrawable(resources, theme);
        }
    }
}
