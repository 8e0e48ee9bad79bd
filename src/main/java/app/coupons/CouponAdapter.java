/*
 * Feeds a RecyclerView with coupon rows (CouponItem, view type 0) and an add-code row
 * (AddCodeItem, view type 1), kept in the public items list. onCreateViewHolder inflates the
 * layout for each type and wires its click handlers. onBindViewHolder fills a coupon row from its
 * Coupon and marks the row selected when that coupon equals selectedCoupon. setSelectedCoupon
 * changes that field and lets DiffUtilHelper update the list by comparing each row paired with its
 * old and new selected flag.
 */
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
    /**
     * Captured by the add-code button's click listener in onCreateViewHolder. It must be non-null
     * when that row is created.
     */
    public final CouponPickerArgs onAddCodeClick;
    public final FenroTorCouponPickerCallback onCouponClick;
    /**
     * Matched by equals against each row's coupon. Null leaves every row unselected, since a
     * CouponItem's coupon is never null.
     */
    public Coupon selectedCoupon;
    /**
     * Rows in display order, read by position in every callback. Only CouponItem and AddCodeItem
     * elements are handled; any other kind makes setSelectedCoupon throw
     * NoWhenBranchMatchedException.
     */
    public final ArrayList items = new ArrayList();

    public CouponAdapter(FenroTorCouponPickerCallback fenroTorCouponPickerCallback, CouponPickerArgs couponPickerArgs) {
        this.onCouponClick = fenroTorCouponPickerCallback;
        this.onAddCodeClick = couponPickerArgs;
    }

    public final void setSelectedCoupon(Coupon coupon) {
        // Setting the same coupon again, by equals and including null to null, dispatches nothing.
        if (!Intrinsics.areEqual(coupon, this.selectedCoupon)) {
            ArrayList arrayList = this.items;
            // Old snapshot: each row is paired with its selected flag under the current field.
            // This is why it must be built before the field is reassigned below.
            Iterable oldItems = CollectionsKt.toList(arrayList);
            ArrayList oldPairs = new ArrayList(CollectionsKt.collectionSizeOrDefault(oldItems, 10));
            Iterator it = oldItems.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                if (next instanceof CouponItem) {
                    next = new Pair(next, Boolean.valueOf(Intrinsics.areEqual(((CouponItem) next).coupon, this.selectedCoupon)));
                } else if (next instanceof AddCodeItem) {
                    next = new Pair(next, Boolean.FALSE);
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                oldPairs.add(next);
            }
            // New snapshot of the same rows, flagged against the incoming coupon. Example: rows
            // [A, B, add-code] with A selected and B incoming give
            // [(A,true),(B,false),(add,false)] and [(A,false),(B,true),(add,false)], so only the
            // pairs for A and B differ.
            Iterable newItems = CollectionsKt.toList(arrayList);
            ArrayList newPairs = new ArrayList(CollectionsKt.collectionSizeOrDefault(newItems, 10));
            Iterator it2 = newItems.iterator();
            while (it2.hasNext()) {
                Object next2 = it2.next();
                if (next2 instanceof CouponItem) {
                    next2 = new Pair(next2, Boolean.valueOf(Intrinsics.areEqual(((CouponItem) next2).coupon, coupon)));
                } else if (next2 instanceof AddCodeItem) {
                    next2 = new Pair(next2, Boolean.FALSE);
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                newPairs.add(next2);
            }
            // Updated before the diff is applied, so rows rebound as a result read the new
            // selection in onBindViewHolder.
            this.selectedCoupon = coupon;
            // PAIR_COMPARATOR matches pairs by view type and coupon id and ignores the flag, so A
            // and B count as the same rows in both snapshots rather than as removed and inserted.
            DiffUtilHelper.applyDiff(this, oldPairs, newPairs, ItemComparator.PAIR_COMPARATOR);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int i) {
        // Gives 0 for coupon rows and 1 for the add-code row, the two values onCreateViewHolder
        // accepts.
        return ((ListItem) this.items.get(i)).viewType;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        boolean selected;
        Intrinsics.checkNotNullParameter(holder, "holder");
        ListItem listItem = (ListItem) this.items.get(i);
        int backgroundColorValue = 0;
        // Both the holder and the row must be of the coupon kind. A mismatch falls through to the
        // log line at the end.
        if (holder instanceof CouponViewHolder && (listItem instanceof CouponItem)) {
            CouponViewHolder couponViewHolder = (CouponViewHolder) holder;
            Coupon coupon = ((CouponItem) listItem).coupon;
            if (!Intrinsics.areEqual(coupon, this.selectedCoupon)) {
                selected = false;
            } else {
                selected = true;
            }
            Intrinsics.checkNotNullParameter(coupon, "coupon");
            couponViewHolder.boundCoupon = coupon;
            // A missing background color becomes 0, which is used both as the fallback image color
            // and as the placeholder color.
            Integer backgroundColor = coupon.getBackgroundColor();
            if (backgroundColor != null) {
                backgroundColorValue = backgroundColor.intValue();
            }
            CouponBinding couponBinding = couponViewHolder.binding;
            ImageView imageView = (ImageView) couponBinding.couponImageView;
            com.bumptech.glide.RequestManager requestManager = Glide.with(imageView);
            Intrinsics.checkNotNullExpressionValue(requestManager, "with(...)");
            // A null or blank image URL loads a plain ColorDrawable of the background color
            // instead of fetching an image.
            com.bumptech.glide.RequestBuilder request = (coupon.getImageUrl() == null || StringChecks.isBlank(coupon.getImageUrl())) ? requestManager.load(new ColorDrawable(backgroundColorValue)) : requestManager.load(coupon.getImageUrl());
            com.bumptech.glide.request.BaseRequestOptions options = new com.bumptech.glide.request.RequestOptions().placeholder(new ColorDrawable(backgroundColorValue));
            com.bumptech.glide.load.resource.bitmap.CenterCrop transformation = new com.bumptech.glide.load.resource.bitmap.CenterCrop();
            Context context = couponViewHolder.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "<get-context>(...)");
            // The image is center-cropped first and then given corners of 4 dp, converted to
            // pixels for this view's context.
            RequestBuilder requestBuilder = request.apply(options.transform(transformation, new RoundedCorners(PaymentMethodsIntents.dpToPx(4.0f, context))));
            Intrinsics.checkNotNullExpressionValue(requestBuilder, "apply(...)");
            // Loading into the view replaces any earlier request a recycled holder had on it.
            requestBuilder.into(imageView);
            ((TextView) couponBinding.percentageValueItem).setText(coupon.getDiscount().toString());
            // With no expiration date the text is cleared, so a recycled view does not keep the
            // previous coupon's date.
            if (coupon.getExpirationDate() != null) {
                ((TextView) couponBinding.expirationDateItem).setText(couponViewHolder.itemView.getResources().getString(R.string.coupons_expiration_date, couponViewHolder.dateFormatter.format(coupon.getExpirationDate())));
            } else {
                ((TextView) couponBinding.expirationDateItem).setText("");
            }
            // Falls back from description to name to an empty string, so the text is always set
            // and no earlier coupon's text remains.
            String description = coupon.getDescription();
            if (description == null) {
                description = coupon.getName();
                if (description == null) {
                    description = "";
                }
            }
            ((TextView) couponBinding.couponItem).setText(description);
            ((ImageView) couponBinding.isSelectedImageView).setSelected(selected);
            return;
        }
        // The add-code row shows fixed content and its click was wired at creation, so there is
        // nothing to bind.
        if (holder instanceof AddCodeViewHolder && (listItem instanceof AddCodeItem)) {
            return;
        }
        // Reached when holder and row kinds disagree; the row is left as it was.
        Logger.d("Unhandled holder/item");
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Builds the coupon binding by hand. Each required child is looked up by id, and i2
        // records the id being sought, so the exception below names the first missing view. The
        // two guidelines must exist but are not kept in the binding.
        if (i == 0) {
            View itemView = MapUtil.inflate(viewGroup, R.layout.coupon_item, viewGroup, false);
            int i2 = R.id.coupon_image_view;
            ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.coupon_image_view);
            if (imageView != null) {
                i2 = R.id.coupon_item;
                TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.coupon_item);
                if (textView != null) {
                    i2 = R.id.coupon_line_start;
                    Guideline guideline = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.coupon_line_start);
                    if (guideline != null) {
                        i2 = R.id.expiration_date_item;
                        TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.expiration_date_item);
                        if (textView2 != null) {
                            i2 = R.id.is_selected_image_view;
                            ImageView imageView2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.is_selected_image_view);
                            if (imageView2 != null) {
                                i2 = R.id.perc_line_start;
                                Guideline guideline2 = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.perc_line_start);
                                if (guideline2 != null) {
                                    i2 = R.id.percentage_value_item;
                                    TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.percentage_value_item);
                                    if (textView3 != null) {
                                        i2 = R.id.wrapper;
                                        ConstraintLayout constraintLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.wrapper);
                                        if (constraintLayout != null) {
                                            // The inflated root must be a ConstraintLayout; it
                                            // becomes the holder's item view.
                                            ConstraintLayout constraintLayout2 = (ConstraintLayout) itemView;
                                            CouponBinding couponBinding = new CouponBinding();
                                            couponBinding.root = constraintLayout2;
                                            couponBinding.couponImageView = imageView;
                                            couponBinding.couponItem = textView;
                                            couponBinding.expirationDateItem = textView2;
                                            couponBinding.isSelectedImageView = imageView2;
                                            couponBinding.percentageValueItem = textView3;
                                            couponBinding.wrapper = constraintLayout;
                                            // Click callback built around this adapter and handed
                                            // to the holder, which attaches it to the wrapper
                                            // view.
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
            // Thrown when any required child is absent from coupon_item.
            throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(i2)));
        } else if (i == 1) {
            // The add-code layout needs only its button child.
            View addCodeView = MapUtil.inflate(viewGroup, R.layout.coupon_item_add_code, viewGroup, false);
            int i3 = R.id.item_add_code_button;
            LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(addCodeView, R.id.item_add_code_button);
            if (linearLayout != null) {
                ConstraintLayout constraintLayout3 = (ConstraintLayout) addCodeView;
                CouponPickerArgs couponPickerArgs = this.onAddCodeClick;
                // A null callback fails here, when an add-code row is created.
                Intrinsics.checkNotNullParameter(couponPickerArgs, "onAddCodeClick");
                AddCodeViewHolder addCodeViewHolder = new AddCodeViewHolder(constraintLayout3);
                // Only the inner button reacts to clicks, not the whole row.
                app.ui.listener.ClickBinding.setOnClick(linearLayout, new CouponObserverLambda(19, couponPickerArgs));
                return addCodeViewHolder;
            }
            throw new NullPointerException("Missing required view with ID: ".concat(addCodeView.getResources().getResourceName(i3)));
        } else {
            // Any view type other than 0 or 1 is rejected.
            throw new IllegalArgumentException("Unknown viewType");
        }
    }
}
