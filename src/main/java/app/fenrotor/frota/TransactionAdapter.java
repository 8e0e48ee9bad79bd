/*
 * RecyclerView adapter for a fleet transaction summary, built from the ListItem rows held in
 * items. getItemViewType returns each row's own viewType, and onCreateViewHolder turns that type
 * into a holder: 0 is the station header, 1 a title/value line, 2 a divider and 3 the payment
 * footer. onBindViewHolder fills a holder only when it matches the row's class. Callers fill items
 * directly and must notify the adapter themselves, and each row's viewType must agree with its
 * class or binding throws.
 */
package app.fenrotor.frota;

import app.ui.binding.ItemHolderBinding;
import app.ui.binding.TitleSubtitleViews;

import util.MapUtil;
import android.view.LayoutInflater;

import app.ui.binding.ItemFrotaFooterBinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import prio.app.R;
import prio.app.domain.models.PaymentMethod;
import prio.app.domain.models.FenroTorTransaction;
import prio.app.domain.models.StationExtensionsKt;

public final class TransactionAdapter extends RecyclerView.Adapter {
    /**
     * Row list read by every adapter method; entries must be ListItem subclasses, as the casts
     * below require.
     */
    public final ArrayList items = new ArrayList();

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // The type comes from the row itself, so the row decides which layout onCreateViewHolder
        // inflates.
        return ((ListItem) this.items.get(position)).viewType;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        ListItem listItem = (ListItem) this.items.get(position);
        // Header row: the station brand chooses the icon, the station name goes into subtitle and
        // the address into title.
        if (viewHolder instanceof FrotaStartViewHolder && listItem instanceof FrotaHeaderItem) {
            FrotaStartViewHolder frotaStartViewHolder = (FrotaStartViewHolder) viewHolder;
            FenroTorTransaction.Frota frota = ((FrotaHeaderItem) listItem).transaction;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(frota, "transaction");
            int iconAltResId = StationExtensionsKt.getIconAltResId(frota.getStationBrand());
            String stationName = frota.getStationName();
            String stationAddress = frota.getStationAddress();
            ItemHolderBinding itemHolderBinding = frotaStartViewHolder.binding;
            itemHolderBinding.image.setImageResource(iconAltResId);
            itemHolderBinding.subtitle.setText(stationName);
            itemHolderBinding.title.setText(stationAddress);
        } else if (viewHolder instanceof FrotaEndViewHolder && listItem instanceof FrotaDetailItem) {
            FrotaEndViewHolder frotaEndViewHolder = (FrotaEndViewHolder) viewHolder;
            FrotaDetailItem frotaDetailItem = (FrotaDetailItem) listItem;
            String title = frotaDetailItem.title;
            String value = frotaDetailItem.value;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
            TitleSubtitleViews titleSubtitleViews = frotaEndViewHolder.binding;
            titleSubtitleViews.firstLabel.setText(title);
            titleSubtitleViews.secondLabel.setText(value);
        } else if (viewHolder instanceof ConstraintViewHolder && listItem instanceof FrotaFooterItem) {
            ConstraintViewHolder constraintViewHolder = (ConstraintViewHolder) viewHolder;
            PaymentMethod paymentMethod = ((FrotaFooterItem) listItem).paymentMethod;
            int iconResId = paymentMethod.getIconResId();
            int typeLabelResId = paymentMethod.getTypeLabelResId();
            String maskedNumberOrPhone = paymentMethod.getMaskedNumberOrPhone();
            ItemFrotaFooterBinding footerBinding = constraintViewHolder.binding;
            footerBinding.iconImage.setImageResource(iconResId);
            footerBinding.typeText.setText(typeLabelResId);
            footerBinding.numberText.setText(maskedNumberOrPhone);
        } else if (!(viewHolder instanceof EmptyViewHolder) || !(listItem instanceof DividerItem)) {
            throw new RuntimeException("Invalid viewType/item");
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Prefix of the error raised when a required child view is missing from an inflated
        // layout.
        String message = "Missing required view with ID: ";
        if (viewType == 0) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_holder, viewGroup, false);
            // missingId is set before each lookup, so a failed lookup names the view that was not
            // found; for example, R.id.title when image exists but title does not.
            int missingId = R.id.image;
            ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.image);
            if (imageView != null) {
                missingId = R.id.title;
                TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.title);
                if (textView != null) {
                    missingId = R.id.subtitle;
                    TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.subtitle);
                    if (textView2 != null) {
                        return new FrotaStartViewHolder(new ItemHolderBinding((ConstraintLayout) view, imageView, textView, textView2));
                    }
                }
            }
            // Reached only after a failed lookup; the resource name is appended and the
            // NullPointerException at the end is thrown.
            message = message.concat(view.getResources().getResourceName(missingId));
        } else if (viewType == 1) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_frota_end, viewGroup, false);
            int missingId = R.id.first_label;
            TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.first_label);
            if (textView3 != null) {
                missingId = R.id.second_label;
                TextView textView4 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.second_label);
                if (textView4 != null) {
                    return new FrotaEndViewHolder(new TitleSubtitleViews((ConstraintLayout) view, textView3, textView4));
                }
            }
            message = message.concat(view.getResources().getResourceName(missingId));
        } else if (viewType != 2) {
            if (viewType == 3) {
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_frota_footer, viewGroup, false);
                int missingId = R.id.cardView;
                if (((ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.cardView)) != null) {
                    missingId = R.id.iconImage;
                    ImageView imageView2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.iconImage);
                    if (imageView2 != null) {
                        missingId = R.id.typeText;
                        TextView textView5 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.typeText);
                        if (textView5 != null) {
                            missingId = R.id.numberText;
                            TextView textView6 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.numberText);
                            if (textView6 != null) {
                                // This last child must exist as well, though the binding does not
                                // keep it.
                                missingId = 2131362841;
                                if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362841)) != null) {
                                    return new ConstraintViewHolder(new ItemFrotaFooterBinding((ConstraintLayout) view, imageView2, textView5, textView6));
                                }
                            }
                        }
                    }
                }
                message = message.concat(view.getResources().getResourceName(missingId));
            } else {
                throw new IllegalStateException(MapUtil.buildMessage(viewType, "Unknown viewType: "));
            }
        } else {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_divider, viewGroup, false);
            // Divider rows get an EmptyViewHolder, which onBindViewHolder leaves untouched.
            if (view == null) {
                throw new NullPointerException("rootView");
            }
            return new EmptyViewHolder((ConstraintLayout) view);
        }
        // Shared exit for types 0, 1 and 3 when any required child view was missing.
        throw new NullPointerException(message);
    }
}
