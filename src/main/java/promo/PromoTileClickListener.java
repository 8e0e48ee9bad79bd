/*
 * Each listener fixes one TwoButtonsModel and one index at construction, so a row needs one
 * instance per button. onClick ignores the tapped view and forwards the stored index to
 * onButtonClick.
 */
package promo;

import android.view.View;

import buttons.TwoButtonsModel;

/**
 * One of a two-button row's listeners: a tap hands the button's index (0 first, 1 second) to the
 * row's model.
 */
public final class PromoTileClickListener implements View.OnClickListener {
    public final TwoButtonsModel item;
    public final int index;

    public PromoTileClickListener(TwoButtonsModel item, int index) {
        this.item = item;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        this.item.onButtonClick(this.index);
    }
}
