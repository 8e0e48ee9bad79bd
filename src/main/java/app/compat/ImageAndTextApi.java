/*
 * Static single-call wrappers over ImageDecoder, PrecomputedText and Notification.Action builders,
 * each passing a fixed constant so callers need not name it. These classes exist only on newer API
 * levels, so callers must check the level first.
 */
package app.compat;

import android.app.Notification;

import android.graphics.ImageDecoder;

import android.text.PrecomputedText;

import android.text.TextPaint;

public abstract class ImageAndTextApi {
    public static void setSoftwareAllocator(ImageDecoder decoder) {
        decoder.setAllocator(1);
    }

    public static void setDefaultMemoryPolicy(ImageDecoder decoder) {
        decoder.setMemorySizePolicy(0);
    }

    public static PrecomputedText.Params.Builder newParamsBuilder(TextPaint paint) {
        return new PrecomputedText.Params.Builder(paint);
    }

    public static void setSemanticActionNone(Notification.Action.Builder builder) {
        builder.setSemanticAction(0);
    }

    public static void setHardwareAllocator(ImageDecoder decoder) {
        decoder.setAllocator(3);
    }

    public static void buildParams(PrecomputedText.Params.Builder builder) {
        builder.build();
    }

    /**
     * The cast alone throws ClassCastException when value is not an ImageDecoder.Source.
     */
    public static void checkImageSource(Object value) {
        ImageDecoder.Source source = (ImageDecoder.Source) value;
    }
}
