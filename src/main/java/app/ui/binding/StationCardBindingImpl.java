/*
 * Binds a card to a PaymentMethodListViewModel by deriving ten LiveData values from its
 * paymentMethodLiveData with Transformations.map: two drawables, three strings, four visibilities
 * and an alpha. These are written into the card, text and image views, and a click listener is set
 * on favoriteView. Each derived LiveData sits in its own observed slot, and a change there sets
 * one bit in dirtyFlags; slot 9 holds the model itself. executeBindings takes the bits, rebuilds
 * only the values whose mask is hit and writes only the matching views.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import app.nif.PaymentMethodIconMapper;
import app.nif.PaymentMethodListViewModel;
import app.nif.PaymentMethodValidationRule;

public class StationCardBindingImpl extends StationCardBinding {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit map: 0x1 background, 0x2 masked number, 0x4 logo, 0x8 holder phone, 0x10
     * CARD_EXPIRATION_VISIBILITY, 0x20 expiration label, 0x40 alpha, 0x80 MB_WAY_PHONE_VISIBILITY,
     * 0x100 CARD_NUMBER_VISIBILITY, 0x200 model, 0x400 FROTA_ACCEPTED_VISIBILITY, 0x800 click
     * listener, 0x1000 invalidate-all.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseintarray = new SparseIntArray();
        sViewsWithIds = sparseintarray;
        // Four id-only views fill slots 10 to 13. The constructor casts them all to Guideline and
        // never binds them, and no layouts are included, hence the null passed with the slot
        // count.
        sparseintarray.put(2131362726, 10);
        sViewsWithIds.put(2131362800, 11);
        sViewsWithIds.put(2131362330, 12);
        sViewsWithIds.put(2131361987, 13);
    }

    public StationCardBindingImpl(View view) {
        this(view, ViewDataBinding.G(view, 14, null, sViewsWithIds));
    }

    private StationCardBindingImpl(View view, Object[] aobj) {
        // Slot 0 is the root ConstraintLayout and slot 1 the card; slots 2 to 9 are icon, price,
        // time, subtitle, title, distance, duration and favorite.
        super(null, view, (CardView) aobj[1], (TextView) aobj[6], (TextView) aobj[5], (ImageView) aobj[2], (TextView) aobj[4], (TextView) aobj[3], (TextView) aobj[8], (TextView) aobj[7], (ImageView) aobj[9]);
        Guideline guideline = (Guideline) aobj[13];
        CardView cardview = (CardView) aobj[1];
        TextView textview = (TextView) aobj[6];
        TextView textview1 = (TextView) aobj[5];
        ImageView imageview = (ImageView) aobj[2];
        TextView textview2 = (TextView) aobj[4];
        TextView textview3 = (TextView) aobj[3];
        TextView textview4 = (TextView) aobj[8];
        TextView textview5 = (TextView) aobj[7];
        ImageView imageview1 = (ImageView) aobj[9];
        Guideline guideline1 = (Guideline) aobj[12];
        Guideline guideline2 = (Guideline) aobj[10];
        Guideline guideline3 = (Guideline) aobj[11];
        // Each bound view's tag is cleared after it is taken from the slot array.
        cardView.setTag(null);
        titleView.setTag(null);
        subtitleView.setTag(null);
        iconView.setTag(null);
        timeView.setTag(null);
        priceView.setTag(null);
        durationView.setTag(null);
        distanceView.setTag(null);
        favoriteView.setTag(null);
        ((ConstraintLayout)aobj[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x1000 alone is enough, because every mask in executeBindings includes it, so the
            // next pass derives and writes everything again.
            dirtyFlags = 4096L;
        }
        requestRebind();
    }

    @Override
    public final boolean H(int i, int j, Object obj) {
        boolean ret = false;
        // Slots 0 to 8 and 10 hold derived LiveData, and slot 9 holds the model. Each handler sets
        // its slot's bit only for property id 0, the id a LiveData change arrives with, and
        // otherwise returns false so no rebind follows.
        switch (i) {
            case 0:
                {
                    LiveData<?> livedata = (LiveData<?>) obj;
                    return onBackgroundChanged(j);
                }
            case 1:
                {
                    LiveData<?> livedata = (LiveData<?>) obj;
                    return onTitleChanged(j);
                }
            case 2:
                {
                    LiveData<?> livedata = (LiveData<?>) obj;
                    return onIconChanged(j);
                }
            case 3:
                {
                    LiveData<?> livedata = (LiveData<?>) obj;
                    return onSubtitleChanged(j);
                }
            case 4:
                {
                    LiveData<?> livedata = (LiveData<?>) obj;
                    return onVisibilityChanged(j);
                }
            case 5:
                {
                    LiveData<?> livedata = (LiveData<?>) obj;
                    return onLabelChanged(j);
                }
            case 6:
                {
                    LiveData<?> livedata = (LiveData<?>) obj;
                    return onAlphaChanged(j);
                }
            case 7:
                {
                    LiveData<?> livedata = (LiveData<?>) obj;
                    return onSecondaryVisibilityChanged(j);
                }
            case 8:
                {
                    LiveData<?> livedata = (LiveData<?>) obj;
                    return onTertiaryVisibilityChanged(j);
                }
            case 9:
                {
                    PaymentMethodListViewModel paymentmethodlistviewmodel = (PaymentMethodListViewModel) obj;
                    return onModelChanged(j);
                }
            case 10:
                {
                    // Slot 10 is handled inline and sets bit 0x400, the FROTA_ACCEPTED_VISIBILITY
                    // value.
                    LiveData<?> livedata = (LiveData<?>) obj;
                    if (j == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x400L;
                            ret = true;
                        }
                    }
                    return ret;
                }
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj)
    {
        // 125 is the click-listener variable id and 236 the model id; the matching
        // notifyPropertyChanged calls use 0x7d and 0xec, which are the same numbers in hex.
        if(125 == i)
        {
            setClickListener((View.OnClickListener) obj);
        } else
        if(236 == i)
        {
            setModel((PaymentMethodListViewModel) obj);
        } else
        {
            return false;
        }
        return true;
    }

    @Override
    public final void setClickListener(View.OnClickListener onclicklistener) {
        clickListener = onclicklistener;
        synchronized (this) {
            // Only bit 0x800 is set, and it lies outside 0x17ff, so the next pass applies the
            // listener again without deriving any LiveData.
            dirtyFlags = dirtyFlags | 0x800L;
        }
        notifyPropertyChanged(0x7d);
        requestRebind();
    }

    @Override
    public final void setModel(PaymentMethodListViewModel paymentmethodlistviewmodel) {
        // Slot 9 now observes the new model. Bit 0x200 is in every derivation mask, so all ten
        // LiveData values are rebuilt from it.
        updateRegistration(9, paymentmethodlistviewmodel);
        model = paymentmethodlistviewmodel;
        synchronized (this) {
            dirtyFlags = dirtyFlags | 0x200L;
        }
        notifyPropertyChanged(0xec);
        requestRebind();
    }

    public final boolean onModelChanged(int i) {
        // Property id 0 counts as a change of the whole model and leads to a full new derivation,
        // the same as setModel.
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    public final boolean onAlphaChanged(int i) {
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    public final boolean onBackgroundChanged(int i) {
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onTertiaryVisibilityChanged(int i) {
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    public final boolean onVisibilityChanged(int i) {
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    public final boolean onLabelChanged(int i) {
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    public final boolean onSubtitleChanged(int i) {
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    public final boolean onIconChanged(int i) {
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onTitleChanged(int i) {
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onSecondaryVisibilityChanged(int i) {
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long l;
        synchronized (this) {
            // Flags are read and cleared under the lock, so changes during this pass schedule
            // another one.
            l = dirtyFlags;
            dirtyFlags = 0L;
        }
        View.OnClickListener onclicklistener = clickListener;
        PaymentMethodListViewModel paymentmethodlistviewmodel = model;
        // 0x1800 is the listener bit plus invalidate-all.
        long listenerFlags = 0x1800L & l;
        float alpha = 0.0F;
        String maskedNumberText;
        String expirationLabelText;
        int mbWayPhoneVisibility;
        int cardNumberVisibility;
        int frotaAcceptedVisibility;
        Drawable logo;
        int expirationVisibility;
        Drawable background;
        String holderPhoneText;
        // 0x17ff is every bit except 0x800, so a change to the listener alone skips this block.
        if ((0x17ffL & l) != 0L) {
            // Each block follows one pattern. Its mask is 0x1000 | 0x200 | its own bit (here
            // 0x1201 for the background). A new mapped LiveData is built from the model and
            // registered in the block's slot in place of the previous one, and its current value
            // is read; the value is null when the model is null.
            if ((l & 0x1201L) != 0L) {
                LiveData<?> livedata;
                if (paymentmethodlistviewmodel != null) {
                    // The second argument to PaymentMethodIconMapper is 0 here for the card
                    // background and 1 further down for the logo.
                    livedata = Transformations.map(paymentmethodlistviewmodel.paymentMethodLiveData, new PaymentMethodIconMapper(paymentmethodlistviewmodel, 0));
                } else {
                    livedata = null;
                }
                updateLiveDataRegistration(0, livedata);
                if (livedata != null) {
                    background = (Drawable) livedata.getValue();
                } else {
                    background = null;
                }
            } else {
                background = null;
            }
            if ((l & 0x1202L) != 0L) {
                LiveData<?> livedata;
                if (paymentmethodlistviewmodel != null) {
                    livedata = Transformations.map(paymentmethodlistviewmodel.paymentMethodLiveData, PaymentMethodValidationRule.MASKED_NUMBER_TEXT);
                } else {
                    livedata = null;
                }
                updateLiveDataRegistration(1, livedata);
                if (livedata != null) {
                    maskedNumberText = (String) livedata.getValue();
                } else {
                    maskedNumberText = null;
                }
            } else {
                maskedNumberText = null;
            }
            if ((l & 0x1204L) != 0L) {
                LiveData<?> livedata;
                if (paymentmethodlistviewmodel != null) {
                    livedata = Transformations.map(paymentmethodlistviewmodel.paymentMethodLiveData, new PaymentMethodIconMapper(paymentmethodlistviewmodel, 1));
                } else {
                    livedata = null;
                }
                updateLiveDataRegistration(2, livedata);
                if (livedata != null) {
                    logo = (Drawable) livedata.getValue();
                } else {
                    logo = null;
                }
            } else {
                logo = null;
            }
            if ((l & 0x1208L) != 0L) {
                LiveData<?> livedata;
                if (paymentmethodlistviewmodel != null) {
                    livedata = Transformations.map(paymentmethodlistviewmodel.paymentMethodLiveData, PaymentMethodValidationRule.HOLDER_PHONE_TEXT);
                } else {
                    livedata = null;
                }
                updateLiveDataRegistration(3, livedata);
                if (livedata != null) {
                    holderPhoneText = (String) livedata.getValue();
                } else {
                    holderPhoneText = null;
                }
            } else {
                holderPhoneText = null;
            }
            if ((l & 0x1210L) != 0L) {
                LiveData<?> livedata;
                if (paymentmethodlistviewmodel != null) {
                    livedata = Transformations.map(paymentmethodlistviewmodel.paymentMethodLiveData, PaymentMethodValidationRule.CARD_EXPIRATION_VISIBILITY);
                } else {
                    livedata = null;
                }
                updateLiveDataRegistration(4, livedata);
                // safeUnbox turns a null Integer into 0, which as a visibility is View.VISIBLE, so
                // a missing value leaves the views shown.
                expirationVisibility = ViewDataBinding.safeUnbox(livedata != null ? (Integer) livedata.getValue() : null);
            } else {
                expirationVisibility = 0;
            }
            if ((l & 0x1220L) != 0L) {
                LiveData<?> livedata;
                if (paymentmethodlistviewmodel != null) {
                    livedata = Transformations.map(paymentmethodlistviewmodel.paymentMethodLiveData, PaymentMethodValidationRule.EXPIRATION_LABEL_TEXT);
                } else {
                    livedata = null;
                }
                updateLiveDataRegistration(5, livedata);
                if (livedata != null) {
                    expirationLabelText = (String) livedata.getValue();
                } else {
                    expirationLabelText = null;
                }
            } else {
                expirationLabelText = null;
            }
            if ((l & 0x1240L) != 0L) {
                LiveData<?> livedata;
                if (paymentmethodlistviewmodel != null) {
                    livedata = Transformations.map(paymentmethodlistviewmodel.paymentMethodLiveData, PaymentMethodValidationRule.ACCEPTED_ALPHA);
                } else {
                    livedata = null;
                }
                updateLiveDataRegistration(6, livedata);
                // alpha keeps its initial 0.0F when this mask misses, but in that case it is not
                // applied below.
                alpha = ViewDataBinding.safeUnbox(livedata != null ? (Float) livedata.getValue() : null);
            }
            if ((l & 0x1280L) != 0L) {
                LiveData<?> livedata;
                if (paymentmethodlistviewmodel != null) {
                    livedata = Transformations.map(paymentmethodlistviewmodel.paymentMethodLiveData, PaymentMethodValidationRule.MB_WAY_PHONE_VISIBILITY);
                } else {
                    livedata = null;
                }
                updateLiveDataRegistration(7, livedata);
                mbWayPhoneVisibility = ViewDataBinding.safeUnbox(livedata != null ? (Integer) livedata.getValue() : null);
            } else {
                mbWayPhoneVisibility = 0;
            }
            if ((l & 0x1300L) != 0L) {
                LiveData<?> livedata;
                if (paymentmethodlistviewmodel != null) {
                    livedata = Transformations.map(paymentmethodlistviewmodel.paymentMethodLiveData, PaymentMethodValidationRule.CARD_NUMBER_VISIBILITY);
                } else {
                    livedata = null;
                }
                updateLiveDataRegistration(8, livedata);
                cardNumberVisibility = ViewDataBinding.safeUnbox(livedata != null ? (Integer) livedata.getValue() : null);
            } else {
                cardNumberVisibility = 0;
            }
            // Mask 0x1600 is invalidate-all, the model bit and 0x400. This LiveData goes in slot
            // 10 because slot 9 holds the model.
            if ((l & 0x1600L) != 0L) {
                LiveData<?> livedata;
                if (paymentmethodlistviewmodel != null) {
                    livedata = Transformations.map(paymentmethodlistviewmodel.paymentMethodLiveData, PaymentMethodValidationRule.FROTA_ACCEPTED_VISIBILITY);
                } else {
                    livedata = null;
                }
                updateLiveDataRegistration(10, livedata);
                frotaAcceptedVisibility = ViewDataBinding.safeUnbox(livedata != null ? (Integer) livedata.getValue() : null);
            } else {
                frotaAcceptedVisibility = 0;
            }
        } else {
            // Reached only when no derivation bit is set, so every default here goes unused and
            // only the listener update below can run.
            cardNumberVisibility = 0;
            frotaAcceptedVisibility = 0;
            logo = null;
            holderPhoneText = null;
            maskedNumberText = null;
            expirationVisibility = 0;
            background = null;
            alpha = 0.0F;
            expirationLabelText = null;
            mbWayPhoneVisibility = 0;
        }
        // Every view write is gated by the same mask as its value, so a slot that did not change
        // leaves its view alone.
        if ((l & 0x1201L) != 0L)
        {
            cardView.setBackground(background);
        }
        // setAlpha needs API level 11 or later, hence the SDK_INT check.
        if ((l & 0x1240L) != 0L && ViewDataBinding.SDK_INT >= 11)
        {
            cardView.setAlpha(alpha);
        }
        // The title gets the expiration label text, and the expiration visibility below is applied
        // to both the title and the subtitle.
        if ((l & 0x1220L) != 0L)
        {
            TextViewBindingAdapter.setText(titleView, expirationLabelText);
        }
        if ((l & 0x1210L) != 0L)
        {
            titleView.setVisibility(expirationVisibility);
            subtitleView.setVisibility(expirationVisibility);
        }
        if ((l & 0x1204L) != 0L) {
            iconView.setImageDrawable(logo);
        }
        if ((l & 0x1202L) != 0L)
        {
            TextViewBindingAdapter.setText(timeView, maskedNumberText);
        }
        // Card-number visibility is shared by timeView, which shows the masked number, and
        // priceView.
        if ((0x1300L & l) != 0L)
        {
            timeView.setVisibility(cardNumberVisibility);
            priceView.setVisibility(cardNumberVisibility);
        }
        if ((l & 0x1208L) != 0L)
        {
            TextViewBindingAdapter.setText(durationView, holderPhoneText);
        }
        // MB_WAY_PHONE_VISIBILITY governs durationView, which holds the holder phone text, and
        // distanceView.
        if ((0x1280L & l) != 0L)
        {
            durationView.setVisibility(mbWayPhoneVisibility);
            distanceView.setVisibility(mbWayPhoneVisibility);
        }
        if (listenerFlags != 0L) {
            // Example: setClickListener sets 0x800, and 0x800 & 0x1800 is nonzero, so this line
            // runs with no LiveData work.
            favoriteView.setOnClickListener(onclicklistener);
        }
        if ((l & 0x1600L) != 0L) {
            // favoriteView receives both the click listener and the FROTA_ACCEPTED_VISIBILITY
            // value.
            favoriteView.setVisibility(frotaAcceptedVisibility);
        }
    }
}
