/*
 * Static binding helpers the layouts call to set images, Lottie animations, guideline positions,
 * margins, texts and rows of items. Many are aliases that forward to one worker: loadImage for
 * images, bindAnimation for animations, setDimension for margins and bindItems for rows. Every
 * method writes straight to the view it gets, so each must run on the main thread.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.List;

import prio.app.BR;

/** The app's binding adapters: images, animations, guidelines, sizes, texts and item rows. */
public final class BindingAdapters {

    private BindingAdapters() {
    }

    // ---- images
    /**
     * Shows image (a resource id or a drawable) at once, else loads uri (a resource id, a
     * drawable, a bitmap, a Uri or an address) with Glide, with placeholder meanwhile and fallback
     * when it fails; bitmap, when given, is shown as it is.
     */
    public static void loadImage(ImageView view, Object image, Object unused, Object uri, int placeholder, Drawable fallback, Object options, Object bitmap) {
        // A Bitmap wins over everything else, so a bound bitmap hides the image and uri arguments.
        if (bitmap instanceof Bitmap) {
            view.setImageBitmap((Bitmap) bitmap);
            return;
        }
        if (image instanceof Integer) {
            // A resource id of 0 counts as no image and falls through to uri, so image 0 with a
            // uri given loads the uri.
            if ((Integer) image != 0) {
                view.setImageResource((Integer) image);
                return;
            }
        }
        if (image instanceof Drawable) {
            view.setImageDrawable((Drawable) image);
            return;
        }
        // With no uri and no fallback the view keeps whatever image it had, which on a reused view
        // is the last one shown.
        if (uri == null) {
            if (fallback != null) {
                view.setImageDrawable(fallback);
            }
            return;
        }
        if (uri instanceof Integer) {
            view.setImageResource((Integer) uri);
            return;
        }
        if (uri instanceof Drawable) {
            view.setImageDrawable((Drawable) uri);
            return;
        }
        // Anything but a Uri is passed to Glide as its String.valueOf text.
        RequestBuilder<Drawable> request = uri instanceof Uri
                ? Glide.with(view).load((Uri) uri) : Glide.with(view).load(String.valueOf(uri));
        if (placeholder != 0) {
            request = request.placeholder(placeholder);
        }
        if (fallback != null) {
            request = request.error(fallback);
        }
        // into starts the load and replaces any earlier Glide request on this view.
        request.into(view);
    }

    public static void setImage(ImageView view, Object image, Object unused, Object uri, int placeholder, Drawable fallback, Object options, Object bitmap) {
        loadImage(view, image, unused, uri, placeholder, fallback, options, bitmap);
    }

    /** Puts drawable (a drawable or a resource id) at the start of the text. */
    public static void setCompoundDrawables(TextView view, Object unused, Object drawable, Object unused2, int placeholder, Drawable fallback, Object options, Object bitmap) {
        // A drawable is used as it is, and a nonzero resource id is loaded from the context.
        // Anything else, including 0, gives fallback, which may be null and then clears the start
        // drawable.
        Drawable start = drawable instanceof Drawable ? (Drawable) drawable
                : drawable instanceof Integer && (Integer) drawable != 0 ? view.getContext().getDrawable((Integer) drawable) : fallback;
        // Relative placement puts the drawable on the left in left-to-right layouts and on the
        // right in right-to-left ones. The other three sides are cleared.
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(start, null, null, null);
    }

    /** On an image button the drawable (a drawable or a resource id) is its image. */
    public static void setCompoundDrawables(ImageView view, Object unused, Object drawable, Object unused2, int placeholder, Drawable fallback, Object options, Object bitmap) {
        // uri is null here, so when drawable is neither a nonzero id nor a drawable, only fallback
        // or the bitmap can change the image.
        loadImage(view, drawable, null, null, placeholder, fallback, options, bitmap);
    }

    // ---- animations: play while on is true, else stop
    public static void bindAnimation(View view, Object animation, boolean on) {
        // Any other view type returns here untouched, so only the visibility or enabled changes
        // made by the callers below reach it.
        if (!(view instanceof LottieAnimationView)) {
            return;
        }
        LottieAnimationView lottie = (LottieAnimationView) view;
        // A non-string or empty animation keeps the one already set; a string is taken as an asset
        // name.
        if (animation instanceof String && !((String) animation).isEmpty()) {
            lottie.setAnimation((String) animation);
        }
        if (on) {
            lottie.playAnimation();
        } else {
            lottie.cancelAnimation();
        }
    }

    public static void setAnimating(View view, Object animation, boolean on) {
        bindAnimation(view, animation, on);
    }

    public static void setAnimation(View view, Object animation, boolean on) {
        bindAnimation(view, animation, on);
    }

    public static void setLottieAnimation(View view, Object animation, boolean on) {
        bindAnimation(view, animation, on);
    }

    /** Shows and plays the animation while on is true, else stops and hides it. */
    public static void setLoading(View view, Object animation, boolean on) {
        // Visibility is set first, so a hidden view is also stopped and a shown one starts
        // playing.
        view.setVisibility(on ? View.VISIBLE : View.GONE);
        bindAnimation(view, animation, on);
    }

    public static void setAnimationVisible(View view, Object animation, boolean on) {
        setLoading(view, animation, on);
    }

    /**
     * The enabled flag and the playing state follow the same value.
     */
    public static void setAnimationEnabled(View view, Object animation, boolean on) {
        view.setEnabled(on);
        bindAnimation(view, animation, on);
    }

    public static void setEnabled(View view, Object animation, boolean enabled) {
        view.setEnabled(enabled);
    }

    /** Loads the animation at url, when there is one, and plays it when on is true. */
    public static void setAnimationUrl(View view, String url, boolean on) {
        // A null url keeps the current composition. Either way null is passed on, so bindAnimation
        // only starts or stops playback.
        if (view instanceof LottieAnimationView && url != null) {
            ((LottieAnimationView) view).setAnimationFromUrl(url);
        }
        bindAnimation(view, null, on);
    }

    /** The animation's title is its content description. */
    public static void setTitle(View view, CharSequence title, boolean on) {
        view.setContentDescription(title);
        bindAnimation(view, null, on);
    }

    // ---- guidelines and sizes
    public static void setGuidePercent(Guideline guideline, float percent) {
        // The percent is a fraction of the parent from 0 to 1, measured from the left or top edge.
        guideline.setGuidelinePercent(percent);
    }

    public static void setGuidelinePercent(Guideline guideline, float percent) {
        guideline.setGuidelinePercent(percent);
    }

    public static void setFloatValue(Guideline guideline, float percent) {
        guideline.setGuidelinePercent(percent);
    }

    /**
     * Sets the view's top margin, in pixels: the promotion pages' lists and their empty animation
     * stand that far under what is above them (farther under a campaign's banner).
     */
    public static void setDimension(View view, float margin) {
        // Views whose layout params carry no margins are left unchanged.
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).topMargin = (int) margin;
            // Setting the params back requests a new layout so the changed margin takes effect.
            // The float is truncated, so 12.7 becomes 12 pixels.
            view.setLayoutParams(view.getLayoutParams());
        }
    }

    public static void setLayoutDimension(View view, float margin) {
        setDimension(view, margin);
    }

    // ---- texts
    public static void bindText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    public static void bindLabel(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    /** Shows the text, or hides the view when there is none. */
    public static void setOptionalText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
        // Null and empty text both hide the view; any other text, even a single space, shows it.
        view.setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
    }

    public static void setTextRes(TextView view, Integer textRes) {
        // A null or 0 id leaves the current text, so binding a missing resource does not clear the
        // view.
        if (textRes != null && textRes != 0) {
            view.setText(textRes);
        }
    }

    public static void setTextResource(TextView view, int textRes) {
        setTextRes(view, textRes);
    }

    public static void setTextColor(TextView view, Integer color) {
        // color is a colour value, not a resource id; null keeps the current colour.
        if (color != null) {
            view.setTextColor(color);
        }
    }

    public static void setHighlighted(View view, boolean highlighted) {
        view.setSelected(highlighted);
    }

    public static void setTextOption(View view, boolean selected) {
        view.setSelected(selected);
    }

    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void setAccessibilityText(View view, CharSequence text) {
        view.setContentDescription(text);
    }

    // ---- item rows
    /**
     * Fills layout with one row of itemLayout for each item, the item set as the row's model and
     * item; with no item, shows emptyText when there is one. handler is handed to each row as its
     * listener; a handler of picked payment methods is told of a tap on the row.
     */
    public static void bindItems(ViewGroup layout, List<?> items, int itemLayout, String emptyText, Object handler) {
        // Old rows are removed first, so binding again replaces the rows instead of adding more.
        layout.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(layout.getContext());
        if (items == null || items.isEmpty()) {
            if (emptyText != null) {
                TextView empty = new TextView(layout.getContext());
                empty.setText(emptyText);
                layout.addView(empty);
            }
            return;
        }
        for (Object item : items) {
            // Inflated against layout for its layout params but not attached; the row is added
            // after it is filled.
            View row = inflater.inflate(itemLayout, layout, false);
            // Only a root with a string tag, as data-binding layouts are inflated with, is bound;
            // other rows are added unbound.
            ViewDataBinding binding = row.getTag() instanceof String ? DataBindingUtil.bind(row, itemLayout) : null;
            if (binding != null) {
                // setVariable ignores a variable the row's layout does not declare. Setting model,
                // viewModel and contact lets each row layout take whichever name it uses.
                binding.setVariable(BR.model, item);
                binding.setVariable(BR.viewModel, item);
                // 71 (BR.contact) is the variable the item rows (payment methods, filters, stations) take their item by.
                binding.setVariable(BR.contact, item);
                if (handler != null) {
                    binding.setVariable(BR.listener, handler);
                }
                // Runs the bindings now, so the row is filled before it is added rather than on
                // the next frame.
                binding.executePendingBindings();
            }
            // This listener is set after the bindings ran, so it replaces any click listener the
            // binding set on the row's root.
            if (handler instanceof app.ui.ItemClickListener) {
                row.setOnClickListener(v -> ((app.ui.ItemClickListener) handler).onPaymentMethodSelected(item));
            }
            layout.addView(row);
        }
    }

    public static void setItems(ViewGroup layout, List<?> items, int itemLayout, String emptyText, Object handler) {
        bindItems(layout, items, itemLayout, emptyText, handler);
    }
}
