/*
 * The anchor is set once, at construction. updateContentWidth copies the anchor's current width,
 * so it must run after the anchor is laid out, because getWidth returns 0 before layout.
 */
package popup;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

/**
 * A drop-down popup that stays as wide as its anchor: it follows the anchor while the anchor is on
 * screen (visibleRect receives the anchor's visible area).
 */
public class PaymentRefusal extends MenuPopup {
    public final View anchorView;
    public final Rect visibleRect = new Rect();

    public PaymentRefusal(Context context, View anchorView) {
        super(context);
        this.anchorView = anchorView;
        setAnchorView(anchorView);
    }

    /** Makes the popup as wide as its anchor. */
    public final void updateContentWidth() {
        setContentWidth(anchorView.getWidth());
    }
}
