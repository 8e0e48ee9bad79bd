/*
 * Keeps a TitleSubtitleViews binding and uses its container view as the recycler row's item view.
 */
package app.fenrotor.frota;

import app.ui.binding.TitleSubtitleViews;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemEndViewHolder extends RecyclerView.ViewHolder {
    public final TitleSubtitleViews binding;

    public ItemEndViewHolder(TitleSubtitleViews titleSubtitleViews) {
        super(titleSubtitleViews.container);
        this.binding = titleSubtitleViews;
    }
}
