/*
 * Binds a FenroTorViewModel onto a detail card. Text, image and visibility values are derived by
 * mapping the model's state or status LiveData, two click listeners wrap the model, and a loading
 * view in an included layout follows the model's loadingVisibility field. For slots 0 to 12, dirty
 * bit 1 << n belongs to registration slot n: slot 11 is the model itself and the rest are derived
 * LiveData. Bit 0x2000 marks the model's property change 97 and 0x4000 a full invalidate.
 * setProfile and H set bits under the lock, and executeBindings clears them, rewrites only the
 * views whose mask was hit, then calls A on the included binding.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import app.presentation.home.CardClickListener;
import app.presentation.home.FenroTorViewModel;
import app.presentation.home.ReceiptBindingMapper;
import app.presentation.home.ReceiptFieldMapper;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import livedata.LiveDataUtils;

public final class ProductDetailBinding extends ContentInfoBinding {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    /**
     * Binding of the loading layout included under the root. invalidateAll, setLifecycleOwner and
     * hasPendingBindings all forward to it, and executeBindings writes its loadingView directly.
     */
    public final LoadingBinding2 mboundView0;
    public final TextView mboundView8;

    public ProductDetailBinding(final View view) {
        this(view, ViewDataBinding.G(view, 26, ProductDetailBinding.sIncludes, ProductDetailBinding.sViewsWithIds));
    }

    // The views are mapped once and then handed to the base constructor.
    private ProductDetailBinding(final View view, final Object[] bindings) {
        super(null, view, (Button) bindings[11], (Button) bindings[10], (TextView) bindings[5],
                (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[9],
                (ImageView) bindings[6], (TextView) bindings[7], (TextView) bindings[3]);
        // Every bit starts set, and invalidateAll below replaces this with 0x4000.
        this.mDirtyFlags = -1L;
        this.buttonDetail.setTag((Object) null);
        this.buttonInfo.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.messageText.setTag((Object) null);
        this.labelText.setTag((Object) null);
        this.readerText.setTag((Object) null);
        this.validText.setTag((Object) null);
        this.typeView.setTag((Object) null);
        this.statusText.setTag((Object) null);
        this.tvCardNumber.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        // Slot 12 is the include declared in sIncludes, and setting mContainingBinding gives the
        // included binding a reference back to this one.
        this.mboundView0 = (LoadingBinding2) bindings[12];
        if (this.mboundView0 != null) {
            this.mboundView0.mContainingBinding = this;
        }
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag((Object) null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own bits are read under the lock, which is released before the included binding is
        // asked, so a pending rebind in either one makes this return true.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4000 is in every executeBindings mask, so the next pass rebinds every view here,
            // and the included binding is invalidated as well.
            this.mDirtyFlags = 16384L;
        }
        this.mboundView0.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Variable id 236 is the one setProfile announces, and the value is cast to
        // FenroTorViewModel, so a non-null value of another type throws ClassCastException.
        if (236 == n) {
            this.setProfile((FenroTorViewModel) o);
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        // Passing the owner on lets the included loading layout observe with the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean H(final int n, final int n2, final Object o) {
        // n is the registration slot and n2 the change id. Slots 0 to 10 and 12 are derived
        // LiveData, and each accepts only id 0 and sets bit 1 << n. Slot 11, the model, is split
        // by id in onChangeBit2048. Example: a change on slot 9 sets 0x200, which among the write
        // masks only 0x4A00 contains, so the next pass rewrites only tvCardNumber.
        switch (n) {
            case 12: {
                if (n2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 0x1000L;
                    return true;
                }
            }
            case 11: {
                return this.onChangeBit2048(n2);
            }
            case 10: {
                return this.onChangeBit1024(n2);
            }
            case 9: {
                return this.onChangeBit512(n2);
            }
            case 8: {
                return this.onChangeBit256(n2);
            }
            case 7: {
                return this.onChangeBit128(n2);
            }
            case 6: {
                return this.onChangeBit64(n2);
            }
            case 5: {
                return this.onChangeBit32(n2);
            }
            case 4: {
                return this.onChangeBit16(n2);
            }
            case 3: {
                return this.onChangeBit8(n2);
            }
            case 2: {
                return this.onChangeBit4(n2);
            }
            case 1: {
                return this.onChangeBit2(n2);
            }
            case 0: {
                return this.onChangeBit1(n2);
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public final void setProfile(final FenroTorViewModel cardViewModel) {
        // Registering the model in slot 11 routes its own change notifications through H to
        // onChangeBit2048. 0x800 is in every mask, so setting it refreshes all views. A null model
        // is accepted: the next pass registers null everywhere, sets both click listeners to null,
        // and binds null texts and visibility 0.
        this.updateRegistration(11, cardViewModel);
        this.mProfile = cardViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2048L;
        }
        this.notifyPropertyChanged(236);
        this.requestRebind();
    }

    /**
     * Change id 0 sets 0x800 and so refreshes everything. Id 97 sets only 0x2000, which among the
     * masks appears only in 0x6800, so only the loading view's visibility is read again from
     * loadingVisibility.
     */
    public final boolean onChangeBit2048(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x800L;
                return true;
            }
        }
        if (n == 97) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Like the other single-bit handlers in this class, it accepts only change id 0 and sets the
     * bit named in the method.
     */
    public final boolean onChangeBit16(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeBit8(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeBit256(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeBit128(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeBit32(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeBit512(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeBit1(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeBit4(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeBit2(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeBit1024(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeBit64(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        // Taking and clearing the flags in one locked step lets a change that arrives mid-pass set
        // a bit for the next pass instead of being wiped.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final FenroTorViewModel mProfile = this.mProfile;
        int titleVisibility;
        boolean titleShown;
        String readerString;
        CardClickListener infoClickListener;
        CardClickListener detailClickListener;
        int validVisibility;
        String titleString;
        int loadingVisibility;
        int infoVisibility;
        String detailString;
        String statusString;
        Drawable typeDrawable;
        String labelString;
        String messageString;
        String cardNumberString;
        // 0x7FFF covers bits 0x1 through 0x4000. With none of them set, every value keeps the
        // default from the else branch and no view of this binding is written, since each write
        // below has its own guard.
        if ((0x7FFFL & mDirtyFlags) != 0x0L) {
            if ((mDirtyFlags & 0x4801L) != 0x0L) {
                LiveData<?> k;
                if (mProfile != null) {
                    // Each pass that hits 0x4801 builds a new LiveData mapped from mProfile.state
                    // and registers it in slot 0, which H ties back to 0x1. The label shown is
                    // whatever getValue returns at that moment, and the mapped sources below
                    // follow the same pattern with their own slot and bit.
                    k = Transformations.map(LiveDataUtils.asLiveData(mProfile.state), ReceiptBindingMapper.label);
                } else {
                    k = null;
                }
                this.updateLiveDataRegistration(0, k);
                if (k != null) {
                    labelString = (String) k.getValue();
                } else {
                    labelString = null;
                }
            } else {
                labelString = null;
            }
            if ((mDirtyFlags & 0x4802L) != 0x0L) {
                LiveData<?> k;
                if (mProfile != null) {
                    // ReceiptFieldMapper takes the model and an int. 3 yields the Drawable for
                    // typeView here, while 0 yields the card number and 4 the status string
                    // further down, as the casts show.
                    k = Transformations.map(LiveDataUtils.asLiveData(mProfile.state), new ReceiptFieldMapper(mProfile, 3));
                } else {
                    k = null;
                }
                this.updateLiveDataRegistration(1, k);
                if (k != null) {
                    typeDrawable = (Drawable) k.getValue();
                } else {
                    typeDrawable = null;
                }
            } else {
                typeDrawable = null;
            }
            if ((mDirtyFlags & 0x4804L) != 0x0L) {
                LiveData<?> k;
                if (mProfile != null) {
                    k = Transformations.map(LiveDataUtils.asLiveData(mProfile.state), ReceiptBindingMapper.title);
                } else {
                    k = null;
                }
                this.updateLiveDataRegistration(2, k);
                if (k != null) {
                    titleString = (String) k.getValue();
                } else {
                    titleString = null;
                }
            } else {
                titleString = null;
            }
            // loadingVisibility is read as a plain field rather than observed, so it only
            // refreshes on 0x800 (model set or changed as a whole), 0x2000 (property change 97) or
            // 0x4000.
            if ((mDirtyFlags & 0x6800L) != 0x0L && mProfile != null) {
                loadingVisibility = mProfile.loadingVisibility;
            } else {
                loadingVisibility = 0;
            }
            if ((mDirtyFlags & 0x4808L) != 0x0L) {
                LiveData<?> k;
                if (mProfile != null) {
                    // Slot 3 maps state through titleShown and then toVisibility to get an
                    // Integer, while slot 5 below maps it only through titleShown and keeps the
                    // Boolean.
                    k = Transformations.map(Transformations.map(LiveDataUtils.asLiveData(mProfile.state), ReceiptBindingMapper.titleShown),
                            ReceiptBindingMapper.toVisibility);
                } else {
                    k = null;
                }
                this.updateLiveDataRegistration(3, k);
                titleVisibility = ViewDataBinding.safeUnbox(k != null ? (Integer) k.getValue() : null);
            } else {
                titleVisibility = 0;
            }
            if ((mDirtyFlags & 0x4810L) != 0x0L) {
                LiveData<?> k;
                if (mProfile != null) {
                    // status is mapped directly, without LiveDataUtils.asLiveData, both here for
                    // infoVisibility and in slot 12 for validVisibility.
                    k = Transformations.map(mProfile.status, ReceiptBindingMapper.infoVisibility);
                } else {
                    k = null;
                }
                this.updateLiveDataRegistration(4, k);
                infoVisibility = ViewDataBinding.safeUnbox(k != null ? (Integer) k.getValue() : null);
            } else {
                infoVisibility = 0;
            }
            if ((mDirtyFlags & 0x4820L) != 0x0L) {
                LiveData<?> k;
                if (mProfile != null) {
                    k = Transformations.map(LiveDataUtils.asLiveData(mProfile.state), ReceiptBindingMapper.titleShown);
                } else {
                    k = null;
                }
                this.updateLiveDataRegistration(5, k);
                titleShown = ViewDataBinding.safeUnbox(k != null ? (Boolean) k.getValue() : null);
            } else {
                titleShown = false;
            }
            if ((mDirtyFlags & 0x4840L) != 0x0L) {
                LiveData<?> k;
                if (mProfile != null) {
                    k = Transformations.map(LiveDataUtils.asLiveData(mProfile.state), ReceiptBindingMapper.detail);
                } else {
                    k = null;
                }
                this.updateLiveDataRegistration(6, k);
                if (k != null) {
                    detailString = (String) k.getValue();
                } else {
                    detailString = null;
                }
            } else {
                detailString = null;
            }
            if ((mDirtyFlags & 0x4880L) != 0x0L) {
                LiveData<?> k;
                if (mProfile != null) {
                    k = Transformations.map(LiveDataUtils.asLiveData(mProfile.state), ReceiptBindingMapper.reader);
                } else {
                    k = null;
                }
                this.updateLiveDataRegistration(7, k);
                if (k != null) {
                    readerString = (String) k.getValue();
                } else {
                    readerString = null;
                }
            } else {
                readerString = null;
            }
            if ((mDirtyFlags & 0x4900L) != 0x0L) {
                LiveData<?> k;
                if (mProfile != null) {
                    k = Transformations.map(LiveDataUtils.asLiveData(mProfile.state), ReceiptBindingMapper.message);
                } else {
                    k = null;
                }
                this.updateLiveDataRegistration(8, k);
                if (k != null) {
                    messageString = (String) k.getValue();
                } else {
                    messageString = null;
                }
            } else {
                messageString = null;
            }
            if ((mDirtyFlags & 0x4A00L) != 0x0L) {
                LiveData<?> k;
                if (mProfile != null) {
                    k = Transformations.map(LiveDataUtils.asLiveData(mProfile.state), new ReceiptFieldMapper(mProfile, 0));
                } else {
                    k = null;
                }
                this.updateLiveDataRegistration(9, k);
                if (k != null) {
                    cardNumberString = (String) k.getValue();
                } else {
                    cardNumberString = null;
                }
            } else {
                cardNumberString = null;
            }
            if ((mDirtyFlags & 0x4C00L) != 0x0L) {
                LiveData<?> k;
                if (mProfile != null) {
                    k = Transformations.map(LiveDataUtils.asLiveData(mProfile.state), new ReceiptFieldMapper(mProfile, 4));
                } else {
                    k = null;
                }
                this.updateLiveDataRegistration(10, k);
                if (k != null) {
                    statusString = (String) k.getValue();
                } else {
                    statusString = null;
                }
            } else {
                statusString = null;
            }
            // New listeners wrapping the model are built on each model or full refresh, with 1 for
            // the info button and 0 for the detail button. A null model leaves both null, which
            // removes any listener set earlier.
            if ((mDirtyFlags & 0x4800L) != 0x0L && mProfile != null) {
                infoClickListener = new CardClickListener(mProfile, 1);
                detailClickListener = new CardClickListener(mProfile, 0);
            } else {
                infoClickListener = null;
                detailClickListener = null;
            }
            // Slot 12 is the case H handles inline, and its bit 0x1000 appears only in this 0x5800
            // mask, so a change there re-reads status through validVisibility and rewrites only
            // validText.
            if ((mDirtyFlags & 0x5800L) != 0x0L) {
                LiveData<?> k;
                if (mProfile != null) {
                    k = Transformations.map(mProfile.status, ReceiptBindingMapper.validVisibility);
                } else {
                    k = null;
                }
                this.updateLiveDataRegistration(12, k);
                validVisibility = ViewDataBinding.safeUnbox(k != null ? (Integer) k.getValue() : null);
            } else {
                validVisibility = 0;
            }
        } else {
            validVisibility = 0;
            titleString = null;
            infoClickListener = null;
            messageString = null;
            labelString = null;
            infoVisibility = 0;
            cardNumberString = null;
            titleVisibility = 0;
            typeDrawable = null;
            titleShown = false;
            statusString = null;
            readerString = null;
            detailClickListener = null;
            loadingVisibility = 0;
            detailString = null;
        }
        // Each write uses the same mask as the read that produced its value, so a view is only
        // touched when its value was recomputed in this pass.
        if ((mDirtyFlags & 0x4800L) != 0x0L) {
            this.buttonDetail.setOnClickListener(detailClickListener);
            this.buttonInfo.setOnClickListener(infoClickListener);
        }
        if ((mDirtyFlags & 0x4810L) != 0x0L) {
            this.buttonInfo.setVisibility(infoVisibility);
        }
        if ((mDirtyFlags & 0x4804L) != 0x0L) {
            TextViewBindingAdapter.setText(this.titleText, titleString);
        }
        if ((mDirtyFlags & 0x4808L) != 0x0L) {
            this.titleText.setVisibility(titleVisibility);
        }
        // When 0x8 and 0x20 arrive together, as after invalidateAll or a new model, titleText
        // first gets setVisibility with the slot 3 value and then BindingAdapters.setVisible with
        // the slot 5 Boolean.
        if ((mDirtyFlags & 0x4820L) != 0x0L) {
            BindingAdapters.setVisible(this.titleText, titleShown);
        }
        if ((mDirtyFlags & 0x4900L) != 0x0L) {
            TextViewBindingAdapter.setText(this.messageText, messageString);
        }
        if ((mDirtyFlags & 0x4801L) != 0x0L) {
            TextViewBindingAdapter.setText(this.labelText, labelString);
        }
        if ((mDirtyFlags & 0x4880L) != 0x0L) {
            TextViewBindingAdapter.setText(this.readerText, readerString);
        }
        if ((mDirtyFlags & 0x5800L) != 0x0L) {
            this.validText.setVisibility(validVisibility);
        }
        if ((mDirtyFlags & 0x4802L) != 0x0L) {
            this.typeView.setImageDrawable(typeDrawable);
        }
        if ((mDirtyFlags & 0x4C00L) != 0x0L) {
            TextViewBindingAdapter.setText(this.statusText, statusString);
        }
        if ((mDirtyFlags & 0x4A00L) != 0x0L) {
            TextViewBindingAdapter.setText(this.tvCardNumber, cardNumberString);
        }
        // The loading view belongs to the included binding and is reached through mboundView0.
        if ((mDirtyFlags & 0x6800L) != 0x0L) {
            this.mboundView0.loadingView.setVisibility(loadingVisibility);
        }
        if ((mDirtyFlags & 0x4840L) != 0x0L) {
            TextViewBindingAdapter.setText(this.mboundView8, detailString);
        }
        // Runs on every pass, whichever bits were set, after all of this binding's own views.
        this.mboundView0.A();
    }

    static {
        sIncludes = new IncludedLayouts(26);
        // The layout named view_loading, included under the root at index 0, is assigned slot 12,
        // which the constructor casts to LoadingBinding2. The 26 here matches the count the
        // constructor passes to G.
        ProductDetailBinding.sIncludes.setIncludes(0, new String[] { "view_loading" }, new int[] { 12 }, new int[] { 2131558684 });
        (sViewsWithIds = new SparseIntArray()).put(2131362110, 13);
        // With the put above, these give view ids slots 13 to 25, beyond every slot the
        // constructor reads (0 to 12).
        ProductDetailBinding.sViewsWithIds.put(2131362726, 14);
        ProductDetailBinding.sViewsWithIds.put(2131362330, 15);
        ProductDetailBinding.sViewsWithIds.put(2131362497, 16);
        ProductDetailBinding.sViewsWithIds.put(2131362034, 17);
        ProductDetailBinding.sViewsWithIds.put(2131362229, 18);
        ProductDetailBinding.sViewsWithIds.put(2131362174, 19);
        ProductDetailBinding.sViewsWithIds.put(2131362211, 20);
        ProductDetailBinding.sViewsWithIds.put(2131362159, 21);
        ProductDetailBinding.sViewsWithIds.put(2131362158, 22);
        ProductDetailBinding.sViewsWithIds.put(2131362157, 23);
        ProductDetailBinding.sViewsWithIds.put(2131362156, 24);
        ProductDetailBinding.sViewsWithIds.put(2131362183, 25);
    }
}
