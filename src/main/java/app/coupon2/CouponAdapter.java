/*
 * Shows a RecyclerView list made of an optional header row followed by one row per coupon.
 * submitCoupons rebuilds the items list in place, then hands a snapshot of the old contents and
 * the new list to DiffUtilHelper with ItemDiffCallback, so every change to the list has to go
 * through it. getItemViewType reads each item's viewType, which onCreateViewHolder maps to a
 * header or coupon layout and holder, and onBindViewHolder then fills that holder from the
 * matching item. The two click callbacks given to the constructor are passed to every holder it
 * creates.
 */
package app.coupon2;

import common.MapUtil;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CenterInside;

import bindings.IncludedLayouts;

import databinding.CouponRowBinding;

import app.payments.PaymentMethodsIntents;

import logging.Logger;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import listdiff.DiffUtilHelper;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import prio.app.domain.models.Coupon;

public final class CouponAdapter extends RecyclerView.Adapter {

    /**
     * Stored as Lambda and cast back to Function0 or Function1 in onCreateViewHolder each time a
     * holder is built.
     */
    public final Lambda addCodeClick;
    public final Lambda voucherClick;
    /**
     * Set to true in the constructor and never changed here, so submitCoupons adds the header
     * whenever it is absent.
     */
    public final boolean showAddCode;

    public final ArrayList items;
    /**
     * Text for the header row. onBindViewHolder passes it to TextView.setText(int), so it must be
     * a string resource id.
     */
    public int titleRes;

    public CouponAdapter(Function0 addCouponClickListener, Function1 voucherClickListener) {
        addCodeClick = (Lambda) addCouponClickListener;
        voucherClick= (Lambda) voucherClickListener;
        showAddCode = true;

        items = new ArrayList();
        titleRes= 2131886513;
    }

    public final void submitCoupons(List couponsList) {
        // Snapshot taken before any edit, because itemList is the same object as items and is
        // changed in place, while the diff needs the old contents.
        List oldItems = kotlin.collections.CollectionsKt.toList(items);
        ArrayList itemList = items;
        // remove coupons but keep header
        int writeIndex = 0;
        // Compacts the list by copying each non-coupon item down to writeIndex, so the first
        // writeIndex slots end up holding the kept items in their original order. An empty list
        // gives the empty range 0..-1. Example: [header, c1, c2] keeps the header at 0 and ends
        // with writeIndex 1.
        kotlin.collections.IntIterator it = new kotlin.ranges.IntRange(0, CollectionsKt.getLastIndex(itemList)).iterator();
        while (it.hasNext()) {
            int readIndex = it.nextInt();
            Object obj = itemList.get(readIndex);
            if (((ListItem) obj).viewType == 1) {
                continue;
            }
            if (writeIndex != readIndex) {
                itemList.set(writeIndex, obj);
            }
            writeIndex++;
        }


        // Removes the leftover tail from the end back to writeIndex, so no element shifts during
        // removal. For [header, c1, c2] with writeIndex 1, index 2 is removed and then index 1.
        if (writeIndex < itemList.size()) {

            int lastIndex = CollectionsKt.getLastIndex(itemList);
            if (writeIndex  <= lastIndex) {
                while (true) {
                    itemList.remove(lastIndex);
                    if (lastIndex == writeIndex) {
                        break;
                    }
                    lastIndex -= 1;
                }
            }
        }
        // end remove coupons

        HeaderItem header = HeaderItem.HEADER;

        // start adding items
        if (!itemList.contains(header) && showAddCode) {
            // Added only when missing, so a header kept by the compaction is not duplicated. It
            // always comes before the coupons appended next.
            itemList.add(HeaderItem.HEADER);

        }
        Iterator it2  = couponsList.iterator();
        while(it2.hasNext()){
            // add coupons
            Coupon coupon=(Coupon) it2.next();

            // Coupons are appended in the order of couponsList. An empty list leaves only the
            // header.
            itemList.add(new CouponItem(coupon));
        }


        // Runs after items is already rebuilt. It receives the snapshot, the new list and the
        // identity check from ItemDiffCallback.
        DiffUtilHelper.dispatchDiff(this, oldItems, itemList, ItemDiffCallback.DIFF_CALLBACK);
    }


    /** The coupons to list under the header (see submitCoupons). */
    public final void submitList(List couponsList) {
        submitCoupons(couponsList);
    }

    /**
     * The coupons to list; showHeader says whether the add-code header stays above them (submitCoupons
     * puts it in, and it is taken out again when false).
     */
    public final void submitList(List couponsList, boolean showHeader) {
        submitCoupons(couponsList);
        // submitCoupons has just put the header back if it was missing, so this removal must run
        // on every call made with showHeader false.
        int headerIndex = items.indexOf(HeaderItem.HEADER);
        if (!showHeader && headerIndex >= 0) {
            items.remove(headerIndex);
            // Reports one removal at the header's old index so that the RecyclerView drops that
            // row.
            notifyItemRemoved(headerIndex);
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Returns 0 for the header and 1 for a coupon. onCreateViewHolder receives this value as
        // viewType.
        return ((ListItem) items.get(position)).viewType;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ListItem listItem = (ListItem) items.get(position);
        // Both the holder type and the item type are checked, so a mismatch goes to the log branch
        // instead of failing on a cast.
        if (holder instanceof AddCodeViewHolder && (listItem instanceof HeaderItem)) {
            ((TextView) ((AddCodeViewHolder) holder).binding.titleView).setText(titleRes);
        } else if (holder instanceof CouponViewHolder && (listItem instanceof CouponItem)) {
            CouponViewHolder viewHolder=(CouponViewHolder)holder;
            CouponRowBinding binding = viewHolder.binding;
            Coupon coupon= ((CouponItem)listItem).coupon;
            // Stored on the holder because its click wrapper is created once in the constructor
            // and must see the coupon of the current bind.
            viewHolder.coupon = coupon;
            Boolean advertiseOnApp = coupon.getAdvertiseOnApp();
            // A null from getAdvertiseOnApp counts as not advertised.
            boolean shadow = Intrinsics.areEqual(advertiseOnApp, Boolean.TRUE);
            if (shadow) {
                // Only advertised coupons get this background here. For other coupons that have an
                // image, the background is replaced by a ColorDrawable further down.
                binding.couponContainer.setBackgroundResource(2131230839);
            }

            Integer backgroundColor=coupon.getBackgroundColor();
            // A missing background colour becomes 0, which is fully transparent. That value is
            // used for the fallback image, the placeholder and the container background.
            int bgColorDefault =0;
            if(backgroundColor!=null){
                bgColorDefault=backgroundColor;
            }


            ImageView imgView=binding.couponImage;
            com.bumptech.glide.RequestManager requestManager= com.bumptech.glide.Glide.with(imgView);

            com.bumptech.glide.RequestBuilder requestBuilder ;
            String url = coupon.getImageUrl();
            if(url==null ||  StringsKt.isBlank(url)){
                // With a null or blank URL, the image is a plain drawable in the background colour
                // and the container background is not touched.
                requestBuilder= requestManager.load(new ColorDrawable(bgColorDefault));
            }else{

                boolean couponAdvertisedOnApp= Intrinsics.areEqual(coupon.getAdvertiseOnApp(),true);
                if(couponAdvertisedOnApp){

                    Drawable background =binding.couponContainer.getBackground();
                    boolean isGradientDrawable=background instanceof GradientDrawable;

                    // Only a GradientDrawable is recoloured. mutate keeps the change from reaching
                    // other views that share its state. The colour is made opaque: 0xFFFFFF &
                    // colour drops the alpha and "#%06X" writes six hex digits, so 0x80FF0000
                    // becomes "#FF0000", which parseColor reads as 0xFFFF0000.
                    if(background!=null && isGradientDrawable){
                        ((GradientDrawable)background.mutate()).setColor( ColorStateList.valueOf(Color.parseColor(java.lang.String.format("#%06X",   new Object[]{0xFFFFFF & bgColorDefault}))));


                    }

                }else {
                    // Non-advertised coupons with an image get a flat background in the coupon
                    // colour, which replaces any earlier background on a recycled row.
                    ColorDrawable colorDrawable=new ColorDrawable(bgColorDefault);
                    binding.couponContainer.setBackground(colorDrawable);
                }


                requestBuilder= requestManager.load(coupon.getImageUrl());
            }

            // The placeholder shows the background colour while the image loads.
            com.bumptech.glide.request.BaseRequestOptions placeholderOptions = new com.bumptech.glide.request.RequestOptions().placeholder(new ColorDrawable(bgColorDefault));
            CenterCrop centerCrop = new CenterCrop();

            boolean advertised = Intrinsics.areEqual(coupon.getAdvertiseOnApp(),true);
            BitmapTransformation shapeTransform;

            if(advertised){
                shapeTransform=new CenterInside();
            }else{
                Context context =holder.itemView.getContext();
                int radius= PaymentMethodsIntents.dpToPx(4f, context);
                shapeTransform=new RoundedCorners(radius);
            }

            // Glide applies the transforms in order: centre-crop first, then centre-inside for
            // advertised coupons, or rounded corners for the rest with a radius dpToPx computes
            // from 4f and the context.
            com.bumptech.glide.RequestBuilder request = requestBuilder.apply(placeholderOptions.transform(centerCrop,shapeTransform));
            request.into(imgView);


            // Shows the discount's toString text with no formatting.
            binding.discountText.setText(coupon.getDiscount().toString());

            // The expiration text is cleared when there is no date, so a recycled row does not keep
            // its old text.
            if(coupon.getExpirationDate()!=null){
                org.threeten.bp.LocalDateTime expirationDate = coupon.getExpirationDate().toLocalDateTime();
                Resources res = viewHolder.itemView.getResources();
                String str;
                org.threeten.bp.format.DateTimeFormatter formatter = viewHolder.dateFormatter;

                // The date is formatted with the holder's day/month/year pattern and passed as the
                // only argument of the string resource.
                str = res.getString(2131886479, new Object[]{formatter.format(expirationDate)});

                binding.expirationText.setText(str);
            } else {
                binding.expirationText.setText("");
            }

            String description= coupon.getDescription() ;
            // Falls back from the description to the name, and then to an empty string, so the
            // text view is always overwritten on a recycled row.
            if (description == null) {
                description =  coupon.getName();
                if (description == null) {
                    description = "";
                }
            }

            binding.descriptionText.setText(description);

        } else{
            // Reached when the holder and item types do not match. The row is left unbound.
            Logger.d("Unhandled holder/item");
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup , int viewType) {
        // id reported when a required child view is missing
        int missingId = 2131362726;
        // viewType 1 builds a coupon row, 0 builds the header row further down, and any other
        // value is rejected. missingId starts as the id of the guideline that both branches look
        // up without reassigning it, so a failure at that lookup reports that id.
        if (viewType != 0) {
            if (viewType != 1) {
                throw new IllegalArgumentException("Unknown viewType");
            }
            // Each required child is looked up in turn, and missingId names the first one absent
            // in the exception thrown below. The guidelines are checked for presence but are not
            // kept in the binding.
            View view = MapUtil.inflate(viewGroup, 2131558683, viewGroup, false);
            ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362264);
            if (imageView != null) {
                TextView descriptionView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362276);
                if (descriptionView != null) {
                    if ((Guideline) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362330) != null) {
                        TextView expirationView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362339);
                        if (expirationView != null) {
                            if ((Guideline) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362726) != null) {
                                missingId = 2131362844;
                                TextView discountView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362844);
                                if (discountView != null) {
                                    missingId = 2131362890;
                                    ConstraintLayout container = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                            2131362890);
                                    if (container != null) {
                                        ConstraintLayout root = (ConstraintLayout) view;
                                        CouponRowBinding binding = new CouponRowBinding();
                                        binding.root = root;
                                        binding.couponImage = imageView;
                                        binding.descriptionText = descriptionView;
                                        binding.expirationText = expirationView;
                                        binding.discountText = discountView;
                                        binding.couponContainer = container;
                                        // Every coupon holder receives the same voucher callback,
                                        // cast back from the stored Lambda.
                                        return new CouponViewHolder(binding, (Function1) this.voucherClick);
                                    }
                                }
                            }
                        } else {
                            missingId = 2131362339;
                        }
                    } else {
                        missingId = 2131362330;
                    }
                } else {
                    missingId = 2131362276;
                }
            } else {
                missingId = 2131362264;
            }
            // Every failed lookup in the coupon branch ends here. getResourceName turns the id
            // into its resource name for the message.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        // The header row uses the same check-then-throw pattern and keeps only the root, the
        // container and the title in its binding.
        View view = MapUtil.inflate(viewGroup, 2131558682, viewGroup, false);
        LinearLayout container = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131361935);
        if (container != null) {
            if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362300) != null) {
                if ((Guideline) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362330) != null) {
                    if ((Guideline) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362726) != null) {
                        missingId = 2131362741;
                        TextView titleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362741);
                        if (titleView != null) {
                            missingId = 2131362789;
                            if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362789) != null) {
                                ConstraintLayout root = (ConstraintLayout) view;
                                IncludedLayouts binding = new IncludedLayouts(root, container, titleView, 6);
                                // Every header holder shares the same add-code callback.
                                return new AddCodeViewHolder(binding, (Function0) this.addCodeClick);
                            }
                        }
                    }
                } else {
                    missingId = 2131362330;
                }
            } else {
                missingId = 2131362300;
            }
        } else {
            missingId = 2131361935;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

}
