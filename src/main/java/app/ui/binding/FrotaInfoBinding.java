/*
 * Names TwoTextBinding's two text slots for a fleet card: the title is the first string and the
 * subtitle the second.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

/** Binding of component_receipt_frota_info: the fleet card's title and subtitle on a receipt. */
public final class FrotaInfoBinding extends TwoTextBinding {
    /**
     * The same object as firstView; no second view is created.
     */
    public final TextView titleView;
    public final TextView subtitleView;

    public FrotaInfoBinding(View root) {
        super(root);
        this.titleView = firstView;
        this.subtitleView = secondView;
    }

    public void setTitle(String title) {
        setFirst(title);
    }

    public void setSubtitle(String subtitle) {
        setSecond(subtitle);
    }
}
