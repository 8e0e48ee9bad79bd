package app.coupons;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import app.coupon.barcode.CouponObserverLambda;
import app.fenrotor.step2.CouponPickerArgs;
import app.fenrotor.step2.FenroTorCouponPickerCallback;
import app.regex.StringChecks;

import bindings.CouponBinding;

import kotlin.collections.CollectionsKt;

import diff.DiffUtilHelper;

import logging.Logger;

import app.payments.PaymentMethodsIntents;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

import viewutils.MapUtil;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;

import prio.app.R;
import prio.app.domain.models.Coupon;

public final class CouponAdapter extends RecyclerView.Adapter {
    public final CouponPickerArgs onAddCodeClick;
    public final FenroTorCouponPickerCallback onCouponClick;
    public Coupon selectedCoupon;
    public final ArrayList items = new ArrayList();

    public CouponAdapter(FenroTorCouponPickerCallback fenroTorCouponPickerCallback, CouponPickerArgs couponPickerArgs) {
        this.onCouponClick = fenroTorCouponPickerCallback;
        this.onAddCodeClick = couponPickerArgs;
    }

    /**
     * Does nothing when the coupon is already selected.
     */
    public final void setSelectedCoupon(Coupon coupon) {
        if (!Intrinsics.areEqual(coupon, this.selectedCoupon)) {
            ArrayList arrayList = this.items;
            // Builds the before and after lists as (item, selected) pairs so the diff can see
            // which rows change state. Add-code rows are never selected.
            Iterable i0 = CollectionsKt.toList(arrayList);
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(i0, 10));
            Iterator it = i0.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                if (next instanceof CouponItem) {
                    next = new Pair(next, Boolean.valueOf(Intrinsics.areEqual(((CouponItem) next).coupon, this.selectedCoupon)));
                } else if (next instanceof AddCodeItem) {
                    next = new Pair(next, Boolean.FALSE);
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                arrayList2.add(next);
            }
            Iterable i02 = CollectionsKt.toList(arrayList);
            ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(i02, 10));
            Iterator it2 = i02.iterator();
            while (it2.hasNext()) {
                Object next2 = it2.next();
                if (next2 instanceof CouponItem) {
                    next2 = new Pair(next2, Boolean.valueOf(Intrinsics.areEqual(((CouponItem) next2).coupon, coupon)));
                } else if (next2 instanceof AddCodeItem) {
                    next2 = new Pair(next2, Boolean.FALSE);
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                arrayList3.add(next2);
            }
            // Set after the old list is built so the old list still reflects the previous
            // selection. It must be set before the diff so rebinds use the new value.
            this.selectedCoupon = coupon;
            // Only rows whose pair changed are re-bound; item identity comes from PAIR_COMPARATOR.
            DiffUtilHelper.applyDiff(this, arrayList2, arrayList3, ItemComparator.PAIR_COMPARATOR);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int i) {
        return ((ListItem) this.items.get(i)).viewType;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        boolean z;
        Intrinsics.checkNotNullParameter(holder, "holder");
        ListItem listItem = (ListItem) this.items.get(i);
        boolean z2 = holder instanceof CouponViewHolder;
        int i2 = 0;
        // Holder and item types must both match. Otherwise the row is only logged and left
        // unbound.
        if (z2 && (listItem instanceof CouponItem)) {
            CouponViewHolder couponViewHolder = (CouponViewHolder) holder;
            Coupon coupon = ((CouponItem) listItem).coupon;
            if (!Intrinsics.areEqual(coupon, this.selectedCoupon)) {
                z = false;
            } else {
                z = true;
            }
            Intrinsics.checkNotNullParameter(coupon, "coupon");
            couponViewHolder.boundCoupon = coupon;
            Integer backgroundColor = coupon.getBackgroundColor();
            // A missing background color becomes 0, a fully transparent ColorDrawable.
            if (backgroundColor != null) {
                i2 = backgroundColor.intValue();
            }
            CouponBinding couponBinding = couponViewHolder.binding;
            ImageView imageView = (ImageView) couponBinding.couponImageView;
            com.bumptech.glide.RequestManager requestManager = (com.bumptech.glide.RequestManager) Glide.with(imageView);
            Intrinsics.checkNotNullExpressionValue(requestManager, "with(...)");
            // A null or blank image URL loads the background color instead. The same color is used
            // as the placeholder.
            com.bumptech.glide.RequestBuilder w = (coupon.getImageUrl() == null || StringChecks.isBlank(coupon.getImageUrl())) ? requestManager.load(new ColorDrawable(i2)) : requestManager.load(coupon.getImageUrl());
            com.bumptech.glide.request.BaseRequestOptions options = (com.bumptech.glide.request.RequestOptions) new com.bumptech.glide.request.RequestOptions().placeholder(new ColorDrawable(i2));
            com.bumptech.glide.load.resource.bitmap.CenterCrop transformation = new com.bumptech.glide.load.resource.bitmap.CenterCrop();
            Context context = couponViewHolder.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "<get-context>(...)");
            // Corners are rounded by 4 dp converted to pixels for this context.
            RequestBuilder requestBuilder = w.apply(options.transform(transformation, new RoundedCorners(PaymentMethodsIntents.dpToPx(4.0f, context))));
            Intrinsics.checkNotNullExpressionValue(requestBuilder, "apply(...)");
            requestBuilder.into(imageView);
            ((TextView) couponBinding.percentageValueItem).setText(coupon.getDiscount().toString());
            // With no expiration date the text is cleared, so a recycled view does not keep the
            // previous coupon's date.
            if (coupon.getExpirationDate() != null) {
                ((TextView) couponBinding.expirationDateItem).setText(couponViewHolder.itemView.getResources().getString(R.string.coupons_expiration_date, couponViewHolder.dateFormatter.format(coupon.getExpirationDate())));
            } else {
                ((TextView) couponBinding.expirationDateItem).setText("");
            }
            String description = coupon.getDescription();
            // Description falls back to the name, then to an empty string.
            if (description == null) {
                description = coupon.getName();
                if (description == null) {
                    description = "";
                }
            }
            ((TextView) couponBinding.couponItem).setText(description);
            ((ImageView) couponBinding.isSelectedImageView).setSelected(z);
            return;
        }
        boolean z3 = holder instanceof AddCodeViewHolder;
        if (z3 && (listItem instanceof AddCodeItem)) {
            AddCodeViewHolder addCodeViewHolder = (AddCodeViewHolder) holder;
            return;
        }
        Logger.d("Unhandled holder/item");
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // View type 0 inflates a coupon row and type 1 an add-code row; any other value throws.
        if (i == 0) {
            View f = MapUtil.inflate(viewGroup, R.layout.coupon_item, viewGroup, false);
            // i2 tracks the id currently being looked up, so the exception names the first missing
            // view.
            int i2 = R.id.coupon_image_view;
            ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(f, R.id.coupon_image_view);
            if (imageView != null) {
                i2 = R.id.coupon_item;
                TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(f, R.id.coupon_item);
                if (textView != null) {
                    i2 = R.id.coupon_line_start;
                    Guideline guideline = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(f, R.id.coupon_line_start);
                    if (guideline != null) {
                        i2 = R.id.expiration_date_item;
                        TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(f, R.id.expiration_date_item);
                        if (textView2 != null) {
                            i2 = R.id.is_selected_image_view;
                            ImageView imageView2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(f, R.id.is_selected_image_view);
                            if (imageView2 != null) {
                                i2 = R.id.perc_line_start;
                                Guideline guideline2 = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(f, R.id.perc_line_start);
                                if (guideline2 != null) {
                                    i2 = R.id.percentage_value_item;
                                    TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(f, R.id.percentage_value_item);
                                    if (textView3 != null) {
                                        i2 = R.id.wrapper;
                                        ConstraintLayout constraintLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(f, R.id.wrapper);
                                        if (constraintLayout != null) {
                                            ConstraintLayout constraintLayout2 = (ConstraintLayout) f;
                                            CouponBinding couponBinding = new CouponBinding();
                                            couponBinding.root = constraintLayout2;
                                            couponBinding.couponImageView = imageView;
                                            couponBinding.couponItem = textView;
                                            couponBinding.expirationDateItem = textView2;
                                            couponBinding.isSelectedImageView = imageView2;
                                            couponBinding.percentageValueItem = textView3;
                                            couponBinding.wrapper = constraintLayout;
                                            CouponObserverLambda couponObserverLambda = new CouponObserverLambda(20, this);
                                            return new CouponViewHolder(couponBinding, couponObserverLambda);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(f.getResources().getResourceName(i2)));
        } else if (i == 1) {
            View f2 = MapUtil.inflate(viewGroup, R.layout.coupon_item_add_code, viewGroup, false);
            int i3 = R.id.item_add_code_button;
            LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(f2, R.id.item_add_code_button);
            if (linearLayout != null) {
                ConstraintLayout constraintLayout3 = (ConstraintLayout) f2;
                CouponPickerArgs couponPickerArgs = this.onAddCodeClick;
                Intrinsics.checkNotNullParameter(couponPickerArgs, "onAddCodeClick");
                AddCodeViewHolder addCodeViewHolder = new AddCodeViewHolder(constraintLayout3);
                // Clicking the add-code button calls onAddCodeClick.
                app.ui.listener.ClickBinding.setOnClick(linearLayout, new CouponObserverLambda(19, couponPickerArgs));
                return addCodeViewHolder;
            }
            throw new NullPointerException("Missing required view with ID: ".concat(f2.getResources().getResourceName(i3)));
        } else {
            throw new IllegalArgumentException("Unknown viewType");
        }
    }
}
