/*
 * The span sets its one stored Typeface on the paint in both the measure pass and the draw pass,
 * so line metrics and rendering use the same font.
 */
package prio.app.utils;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * Draws and measures the spanned text in the given typeface (a loaded font rather than a family
 * name, which the platform's TypefaceSpan takes only from API 28).
 */
public final class TypefaceSpanCompat extends MetricAffectingSpan {
    public final Typeface typeface;

    public TypefaceSpanCompat(Typeface typeface) {
        this.typeface = typeface;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        apply(paint);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        apply(paint);
    }

    /**
     * Only the typeface changes; the size and colour already on the paint are kept.
     */
    private void apply(Paint paint) {
        paint.setTypeface(this.typeface);
    }
}
