/*
 * RecyclerView holder that only wraps the given view and has no binding or state of its own.
 */
package app.telladex;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ViewWrapperHolder extends RecyclerView.ViewHolder {
    public ViewWrapperHolder(View view) {
        super(view);
    }
}
