/*
 * Holds a row view that needs no bound fields, only its root view.
 */
package app.fenrotor.frota;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class EmptyViewHolder extends RecyclerView.ViewHolder {
    public EmptyViewHolder(View rootView) {
        super(rootView);
    }
}
