package app.fenrotor.frota;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.config.AppConfig;

/**
 * Holds a row whose root is a ConstraintLayout, so the binding root must be one.
 */
public final class ConstraintViewHolder extends RecyclerView.ViewHolder {
    public final AppConfig binding;

    public ConstraintViewHolder(AppConfig appConfig) {
        super((ConstraintLayout) appConfig.root);
        this.binding = appConfig;
    }
}
