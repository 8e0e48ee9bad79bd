/*
 * RecyclerView holder that only wraps the given item view and has no binding or state of its own.
 */
package app.telladex;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class EmptyViewHolder extends RecyclerView.ViewHolder {
    public EmptyViewHolder(View itemView) {
        super(itemView);
    }
}
