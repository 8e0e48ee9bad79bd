/*
 * Binds a PromotionsViewModel to the promotions row declared by TitleRowBinding: a title, a
 * description and a referral code, each read from a LiveData built with Transformations.map, plus
 * a one-time animation setup. Slots 0, 1 and 2 hold those three LiveData objects, and H turns a
 * change in one of them into dirty bit 1, 2 or 4; setViewModel sets bit 8 and E bit 16. z
 * snapshots the bits, rebuilds only the LiveData whose mask they hit, and copies its current value
 * into the matching text view.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import livedata.LiveDataUtils;
import promotions.BannerMapper;
import promotions.PromotionsViewModel;

public final class SummaryBindingImpl extends TitleRowBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 1 title LiveData, 2 description LiveData, 4 referral-code LiveData, 8 new view model,
     * 16 full rebind.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362796, 5);
        sparseIntArray.put(2131362726, 6);
        sparseIntArray.put(2131362330, 7);
        sparseIntArray.put(2131362054, 8);
        sparseIntArray.put(2131362911, 9);
        sparseIntArray.put(2131362691, 10);
    }

    public SummaryBindingImpl(View root) {
        this(root, ViewDataBinding.G(root, 11, null, sViewsWithIds));
    }

    @Override
    public final boolean D() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void E() {
        synchronized (this) {
            // 16 is in masks 25, 26 and 28 and alone drives the animation setup, so E refreshes
            // all four views.
            this.dirtyFlags = 16L;
        }
        J();
    }

    @Override
    public final boolean H(int localFieldId, int fieldId, Object object) {
        LiveData liveData;
        switch (localFieldId) {
            case 0:
                liveData = (LiveData) object;
                return onChangeTitle(fieldId);
            case 1:
                liveData = (LiveData) object;
                return onChangeDescription(fieldId);
            case 2:
                liveData = (LiveData) object;
                // Slot 2 has no helper method; like slots 0 and 1 it reacts only to property id 0.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public final boolean P(int variableId, Object object) {
        boolean update = false;
        if (236 == variableId) {
            setViewModel((PromotionsViewModel) object);
            update = true;
        }
        return update;
    }

    @Override
    public final void setViewModel(PromotionsViewModel promotionsViewModel) {
        // Bit 8 sits in masks 25, 26 and 28, so a new view model rebuilds all three LiveData but
        // does not rerun the animation setup.
        this.viewModel = promotionsViewModel;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(236);
        J();
    }

    public final boolean onChangeDescription(int propertyId) {
        if (propertyId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTitle(int propertyId) {
        if (propertyId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void z() {
        long flags;
        LiveData liveData;
        String headerCtaText;
        String subtitle;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PromotionsViewModel promotionsViewModel = this.viewModel;
        // Example: when the description LiveData changes, H sets bit 2; 2 & 26 is non-zero while
        // 25 and 28 miss it, so only descriptionText is rewritten.
        long changed = flags & 31;
        String title = null;
        if (changed != 0) {
            if ((flags & 25) != 0) {
                if (promotionsViewModel != null) {
                    // Transformations.map returns a new LiveData, so every pass through this
                    // branch hands Q a fresh object for slot 0 rather than the previous one.
                    liveData = Transformations.map(LiveDataUtils.asLiveData(promotionsViewModel.bannerState), BannerMapper.titleMapper);
                } else {
                    liveData = null;
                }
                Q(0, liveData);
                if (liveData != null) {
                    headerCtaText = (String) liveData.getValue();
                } else {
                    headerCtaText = null;
                }
            } else {
                headerCtaText = null;
            }
            if ((flags & 26) != 0) {
                if (promotionsViewModel != null) {
                    liveData = Transformations.map(LiveDataUtils.asLiveData(promotionsViewModel.bannerState), BannerMapper.descriptionMapper);
                } else {
                    liveData = null;
                }
                Q(1, liveData);
                if (liveData != null) {
                    subtitle = (String) liveData.getValue();
                } else {
                    subtitle = null;
                }
            } else {
                subtitle = null;
            }
            // The referral code maps userState directly, while title and description map
            // bannerState through LiveDataUtils.asLiveData.
            if ((flags & 28) != 0) {
                if (promotionsViewModel != null) {
                    liveData = Transformations.map(promotionsViewModel.userState, BannerMapper.referralCodeMapper);
                } else {
                    liveData = null;
                }
                Q(2, liveData);
                if (liveData != null) {
                    title = (String) liveData.getValue();
                } else {
                    title = null;
                }
            }
        } else {
            headerCtaText = null;
            subtitle = null;
        }
        // The variable title carries the referralCodeMapper result into referralCodeText, and
        // headerCtaText carries the titleMapper result into titleText.
        if ((flags & 28) != 0) {
            TextViewBindingAdapter.setText(this.referralCodeText, title);
        }
        if ((flags & 26) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, subtitle);
        }
        // Bit 16 only comes from E, so the animation is set up at construction and on later E
        // calls, not on view-model or LiveData changes.
        if ((16 & flags) != 0) {
            BindingAdapters.bindAnimation(this.animationView, null, true);
        }
        if ((flags & 25) != 0) {
            TextViewBindingAdapter.setText(this.titleText, headerCtaText);
        }
    }

    private SummaryBindingImpl(View root, Object[] bindings) {
        // Slots map as 3 referralCodeText, 4 descriptionText, 1 animationView, 10 iconImage and 2
        // titleText, following TitleRowBinding's parameter order; slots 5 to 10 are the ids in
        // sViewsWithIds.
        super(null, root, (TextView) bindings[3], (TextView) bindings[4], (LottieAnimationView) bindings[1], (ImageView) bindings[10], (TextView) bindings[2]);
        // E at the end of the constructor replaces this -1 with 16.
        this.dirtyFlags = -1L;
        // the included layout is bound, but its binding is not kept
        Object includedView = bindings[5];
        if (includedView != null) {
            ViewTagHelper.bind((View) includedView);
        }
        this.animationView.setTag(null);
        this.referralCodeText.setTag(null);
        this.descriptionText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        O(root);
        E();
    }
}
