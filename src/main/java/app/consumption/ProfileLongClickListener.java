/*
 * Forwards a long press to the view model's tap listener, passing the same view.
 */
package app.consumption;

import android.view.View;

/**
 * A long press on the profile photo asks, as a tap does, whether to remove it.
 */
public final class ProfileLongClickListener implements View.OnLongClickListener {
    public final DetailState viewModel;

    public ProfileLongClickListener(DetailState detailState) {
        viewModel = detailState;
    }

    @Override
    public final boolean onLongClick(View view) {
        viewModel.imageClickListener.onClick(view);
        // Returning true consumes the long press, so no click follows when the finger lifts.
        return true;
    }
}
