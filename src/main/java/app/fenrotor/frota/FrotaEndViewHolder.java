/*
 * Recycler row built on the container view of a TitleSubtitleViews binding, which it keeps for
 * later binding.
 */
package app.fenrotor.frota;

import app.ui.binding.TitleSubtitleViews;

import androidx.recyclerview.widget.RecyclerView;

public final class FrotaEndViewHolder extends RecyclerView.ViewHolder {
    public final TitleSubtitleViews binding;

    public FrotaEndViewHolder(TitleSubtitleViews titleSubtitleViews) {
        super(titleSubtitleViews.container);
        this.binding = titleSubtitleViews;
    }
}
