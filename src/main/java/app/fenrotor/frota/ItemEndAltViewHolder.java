/*
 * Recycler row built on the container of a TitleSubtitleViews binding, which it keeps;
 * structurally the same as ItemEndViewHolder.
 */
package app.fenrotor.frota;

import app.ui.binding.TitleSubtitleViews;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemEndAltViewHolder extends RecyclerView.ViewHolder {
    public final TitleSubtitleViews binding;

    public ItemEndAltViewHolder(TitleSubtitleViews titleSubtitleViews) {
        super(titleSubtitleViews.container);
        this.binding = titleSubtitleViews;
    }
}
