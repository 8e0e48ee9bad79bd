/*
 * Coachmark overlay that shows a message, a close-button label and a spotlight shape over part of
 * the screen, all inflated from a data-binding layout. show() builds one for a target view and
 * adds it full-size over a container at high elevation. It then fades the overlay in over 500 ms.
 * updateContent chooses texts and spotlight from highlightTarget first, then from step: highlight
 * mode and step 0 circle the target view, while steps 1 to 3 draw a rounded rectangle around a
 * child of binding.container. When a view's location cannot be found, the texts are still set but
 * setTargets is not called.
 */
package app.coachmark;

import android.graphics.Point;
import android.graphics.PointF;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.dialogs.WarningDialogs;
import app.nif.ViewClickListener;
import app.ui.binding.CoachmarkBaseBinding;
import kotlin.jvm.internal.Intrinsics;

import prio.app.presentation.view.views.coachmarks.CoachmarkOverlayView;

public final class CoachmarkPopup extends BaseCoachmarkLayout {
    /**
     * Generated once in the static initializer, so every popup instance carries the same view id.
     */
    public static final int containerId;
    public CoachmarkBaseBinding binding;
    public final boolean highlightTarget;
    /**
     * Starts at 0 and is only read here, by updateContent; it must be set from outside before
     * calling updateContent again, and only 0 to 3 produce content.
     */
    public int step;
    public final View target;

    static {
        containerId = View.generateViewId();
    }

    public CoachmarkPopup(ComponentActivity activity, View target, boolean highlightTarget, kotlin.jvm.functions.Function0 onDismiss) {
        // The base constructor applies containerId as this view's id and makes the overlay
        // clickable.
        super(activity, containerId, onDismiss);
        this.target = target;
        this.highlightTarget = highlightTarget;
        LayoutInflater from = LayoutInflater.from(getContext());
        int i = CoachmarkBaseBinding.layoutVersion;
        // Inflating with attach set to true adds the layout as a child of this popup, so its views
        // become part of the overlay.
        CoachmarkBaseBinding inflatedBinding = (CoachmarkBaseBinding) androidx.databinding.DataBindingUtil.inflate(from, 2131558657, this, true);
        Intrinsics.checkNotNullExpressionValue(inflatedBinding, "inflate(...)");
        this.binding = inflatedBinding;
        // The close button's listener receives both this popup and the dismiss callback.
        inflatedBinding.closeButton.setOnClickListener(new ViewClickListener(7, this, onDismiss));
        // Fills content at once, so a new popup shows highlight-mode content or step 0.
        updateContent();
    }

    // Adds a full-screen coachmark over the container and fades it in.
    public static final void show(ComponentActivity activity, ConstraintLayout container, View fenroTorButton,
            boolean highlightTarget, kotlin.jvm.functions.Function0 onDismiss) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(fenroTorButton, "fenroTorButton");
        View view = new CoachmarkPopup(activity, fenroTorButton, highlightTarget, onDismiss);
        // A large elevation gives the overlay the highest Z among the container's children, so it
        // draws above them.
        view.setElevation(1000.0f);
        // -1 for both dimensions is MATCH_PARENT, so the overlay covers the whole container.
        container.addView(view, new ViewGroup.LayoutParams(-1, -1));
        view.setVisibility(0);
        // Starts fully transparent; the animator then raises alpha to 1 over 500 ms, and
        // setListener(null) clears any listener left on the view's shared animator.
        view.setAlpha(0.0f);
        view.animate().alpha(1.0f).setDuration(500L).setListener(null).start();
    }

    public final CoachmarkBaseBinding getBinding() {
        return this.binding;
    }

    public final void setBinding(CoachmarkBaseBinding coachmarkBaseBinding) {
        Intrinsics.checkNotNullParameter(coachmarkBaseBinding, "<set-?>");
        this.binding = coachmarkBaseBinding;
    }

    /**
     * Sets message and close-button texts, then places one spotlight on the overlay view; the
     * layout only changes content when this is called.
     */
    public final void updateContent() {
        View target = this.target;
        // Highlight mode takes precedence: step is ignored completely while highlightTarget is
        // true.
        if (this.highlightTarget) {
            TextView textView = this.binding.messageView;
            String string = getContext().getString(2131886492);
            Intrinsics.checkNotNullExpressionValue(string, "ctx.getString(id)");
            textView.setText(Html.fromHtml(string));
            TextView textView2 = this.binding.closeButton;
            String string2 = getContext().getString(2131886512);
            Intrinsics.checkNotNullExpressionValue(string2, "ctx.getString(id)");
            textView2.setText(string2);
            Point location = WarningDialogs.getViewLocation(target);
            // A null location means the target's position is unknown, so no spotlight is set.
            if (location != null) {
                // Integer halves of width and height: location (100, 200) with size 61 x 40 gives
                // center (130, 220).
                PointF center = new PointF(location.x + target.getWidth() / 2, location.y + target.getHeight() / 2);
                CoachmarkOverlayView coachmarkOverlayView = this.binding.overlayView;
                // Radius is half the width and ignores height, so a 61-wide target gets radius
                // 30.5.
                float width = target.getWidth() * 0.5f;
                coachmarkOverlayView.setTargets(new SpotlightTarget(center, new CircleHighlight(center, width)));
                return;
            }
            return;
        }
        int i = this.step;
        if (i == 0) {
            TextView textView3 = this.binding.messageView;
            String string3 = getContext().getString(2131886493);
            Intrinsics.checkNotNullExpressionValue(string3, "ctx.getString(id)");
            textView3.setText(Html.fromHtml(string3));
            TextView textView4 = this.binding.closeButton;
            String string4 = getContext().getString(2131886524);
            Intrinsics.checkNotNullExpressionValue(string4, "ctx.getString(id)");
            textView4.setText(string4);
            Point location = WarningDialogs.getViewLocation(target);
            if (location != null) {
                PointF center2 = new PointF(location.x + target.getWidth() / 2, location.y + target.getHeight() / 2);
                CoachmarkOverlayView coachmarkOverlayView2 = this.binding.overlayView;
                float width2 = target.getWidth() * 0.5f;
                coachmarkOverlayView2.setTargets(new SpotlightTarget(center2, new CircleHighlight(center2, width2)));
                return;
            }
            return;
        }
        if (i == 1) {
            // Step 1 makes the container visible; steps 2 and 3 look up its children without
            // changing its visibility.
            this.binding.container.setVisibility(0);
            // checkNotNullExpressionValue throws NullPointerException if the layout has no view
            // with this id.
            View findViewById = this.binding.container.findViewById(2131362285);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            TextView textView5 = this.binding.closeButton;
            String string5 = getContext().getString(2131886524);
            Intrinsics.checkNotNullExpressionValue(string5, "ctx.getString(id)");
            textView5.setText(string5);
            TextView textView6 = this.binding.messageView;
            String string6 = getContext().getString(2131886651);
            Intrinsics.checkNotNullExpressionValue(string6, "ctx.getString(id)");
            textView6.setText(Html.fromHtml(string6));
            Point location = WarningDialogs.getViewLocation(findViewById);
            if (location != null) {
                PointF topLeft = new PointF(location.x, location.y);
                // Grows the box by 16 on every side: a 200 x 80 view at (50, 300) yields corners
                // (34, 284) and (266, 396).
                topLeft.set(topLeft.x - 16.0f, topLeft.y - 16.0f);
                PointF bottomRight = new PointF(findViewById.getWidth() + location.x, findViewById.getHeight() + location.y);
                bottomRight.set(bottomRight.x + 16.0f, bottomRight.y + 16.0f);
                CoachmarkOverlayView coachmarkOverlayView3 = this.binding.overlayView;
                // The spotlight's position is the padded top-left corner, not the rectangle's
                // center.
                coachmarkOverlayView3.setTargets(new SpotlightTarget(topLeft, new RoundRectHighlight(topLeft, bottomRight)));
                return;
            }
            return;
        } else if (i != 2) {
            if (i == 3) {
                View findViewById2 = this.binding.container.findViewById(2131362284);
                Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
                TextView textView7 = this.binding.closeButton;
                String string7 = getContext().getString(2131886522);
                Intrinsics.checkNotNullExpressionValue(string7, "ctx.getString(id)");
                textView7.setText(string7);
                TextView textView8 = this.binding.messageView;
                String string8 = getContext().getString(2131886494);
                Intrinsics.checkNotNullExpressionValue(string8, "ctx.getString(id)");
                textView8.setText(Html.fromHtml(string8));
                Point location = WarningDialogs.getViewLocation(findViewById2);
                if (location != null) {
                    // Step 3 uses the view's exact bounds with no 16-unit padding.
                    PointF topLeft2 = new PointF(location);
                    PointF bottomRight2 = new PointF(location.x + findViewById2.getWidth(), location.y + findViewById2.getHeight());
                    CoachmarkOverlayView coachmarkOverlayView4 = this.binding.overlayView;
                    coachmarkOverlayView4.setTargets(new SpotlightTarget(topLeft2, new RoundRectHighlight(topLeft2, bottomRight2)));
                    return;
                }
                return;
            } else {
                return;
            }
        } else {
            View findViewById3 = this.binding.container.findViewById(2131362286);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
            TextView textView9 = this.binding.closeButton;
            String string9 = getContext().getString(2131886524);
            Intrinsics.checkNotNullExpressionValue(string9, "ctx.getString(id)");
            textView9.setText(string9);
            TextView textView10 = this.binding.messageView;
            String string10 = getContext().getString(2131886712);
            Intrinsics.checkNotNullExpressionValue(string10, "ctx.getString(id)");
            textView10.setText(Html.fromHtml(string10));
            Point location = WarningDialogs.getViewLocation(findViewById3);
            if (location != null) {
                PointF topLeft3 = new PointF(location);
                // Step 2 pads by 16 on each side, like step 1.
                topLeft3.set(topLeft3.x - 16.0f, topLeft3.y - 16.0f);
                PointF bottomRight3 = new PointF(location.x + findViewById3.getWidth(), location.y + findViewById3.getHeight());
                bottomRight3.set(bottomRight3.x + 16.0f, bottomRight3.y + 16.0f);
                CoachmarkOverlayView coachmarkOverlayView5 = this.binding.overlayView;
                coachmarkOverlayView5.setTargets(new SpotlightTarget(topLeft3, new RoundRectHighlight(topLeft3, bottomRight3)));
                return;
            }
            return;
        }
    }
}
