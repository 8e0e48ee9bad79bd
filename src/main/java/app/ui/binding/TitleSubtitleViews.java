package app.ui.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

// Holds the container and the two labels of a title/subtitle row.
public final class TitleSubtitleViews {

    /**
     * A plain holder; all three views are fixed at construction and never reassigned.
     */
    public final ConstraintLayout container;

    public final TextView firstLabel;

    public final TextView secondLabel;

    public TitleSubtitleViews(
            ConstraintLayout container, TextView firstLabel, TextView secondLabel) {
        this.container = container;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }
}
