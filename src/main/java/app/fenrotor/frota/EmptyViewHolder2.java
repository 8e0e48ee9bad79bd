/*
 * Wraps a given view as a recycler row without keeping any binding.
 */
package app.fenrotor.frota;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class EmptyViewHolder2 extends RecyclerView.ViewHolder {
    public EmptyViewHolder2(View view) {
        super(view);
    }
}
