/*
 * Holds the add-code row view. CouponAdapter binds nothing into it and wires its button click at
 * creation.
 */
package app.coupons;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class AddCodeViewHolder extends RecyclerView.ViewHolder {
    public AddCodeViewHolder(View view) {
        super(view);
    }
}
