/*
 * RecyclerView holder that only wraps the given item view and has no binding or state of its own.
 */
package app.telladex;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SimpleViewHolder extends RecyclerView.ViewHolder {
    public SimpleViewHolder(View itemView) {
        super(itemView);
    }
}
