/*
 * Fills a promotion card from four variables. The promotion's code decides whether the icon and
 * title show, and its formatted code becomes the title text. The label fills the subtitle and
 * hides it when empty, and the two listeners go to the primary and secondary buttons. Each setter
 * sets its own bit and E sets 16; z takes and clears them and updates only the views whose mask
 * they hit. H always returns false, so views change only through these setters or E.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import prio.app.domain.models.TalleViaPromotion;


public final class TalleViaBinding extends TalleViaPromotionBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362631, 6);
    }
    /**
     * Bit 1 is the secondary listener, 2 the promotion, 4 the label, 8 the primary listener and 16
     * the full refresh. Every bit is set at first, until E narrows it to 16.
     */
    public long mDirtyFlags = -1L;

    public TalleViaBinding(@NonNull View root) {
        // bindings holds seven views. Index 0 is the root ConstraintLayout, and the other six are
        // handed to the superclass in the order 2, 5, 3, 1, 6, 4.
        this(null, root, G(root, 7, null, sViewsWithIds));
    }
    private TalleViaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[2], (Button) bindings[5], (TextView) bindings[3],
                (TextView) bindings[1], (ImageView) bindings[6], (Button) bindings[4]);
            this.icon.setTag(null);
            this.primaryButton.setTag(null);
            this.titleView.setTag(null);
            this.subtitleView.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            this.secondaryButton.setTag(null);

        O(root);
        E();
    }

    @Override
    public final boolean D() {
        synchronized(this) {
            if(this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void E() {
        synchronized(this) {
            this.mDirtyFlags = 16L;
        }

        this.J();
    }

    @Override
    public final boolean H(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean P(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if(183 == variableId) {
            this.setSecondaryClickListener((OnClickListener) variable);
        } else if(173 == variableId) {
            this.setPromotion((TalleViaPromotion) variable);
        } else if(39 == variableId) {
            this.setLabel((String) variable);
        } else if(17 == variableId) {
            this.setPrimaryClickListener((OnClickListener) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final void setPrimaryClickListener(@Nullable OnClickListener PrimaryClickListener) {
        this.primaryClickListener = PrimaryClickListener;
        synchronized(this) {
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(17);
        this.J();
    }

    @Override
    public final void setLabel(@Nullable String Label) {
        this.label = Label;
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(39);
        this.J();
    }

    @Override
    public final void setPromotion(@Nullable TalleViaPromotion Promotion) {
        this.promotion = Promotion;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(173);
        this.J();
    }

    @Override
    public final void setSecondaryClickListener(@Nullable OnClickListener SecondaryClickListener) {
        this.secondaryClickListener = SecondaryClickListener;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(183);
        this.J();
    }

    @Override
    public final void z() {
        String code = null;
        String codeFormatted = null;
        int descriptionVisibility;
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        OnClickListener secondaryListener = this.secondaryClickListener;
        TalleViaPromotion promotion = this.promotion;
        String label = this.label;
        OnClickListener primaryListener = this.primaryClickListener;
        // Mask 18 is the promotion bit or the full-refresh bit. Only the code's length is tested,
        // so a null promotion, a null code and an empty code all give 8 (View.GONE) for the icon
        // and title, while any non-empty code gives 0. The title text is codeFormatted, not the
        // code that was tested. Example: code "A1" shows both views.
        long flag = dirtyFlags & 18L;
        int required;
        if(flag != 0L) {
            if(promotion != null) {
                code = promotion.getCode();
                codeFormatted = promotion.getCodeFormatted();
            }
            boolean hasCode = (code != null ? code.length() : 0) > 0;
            if(flag != 0L) {
                if(hasCode) {
                    dirtyFlags |= 256L;
                } else {
                    dirtyFlags |= 128L;
                }
            }

            if(hasCode) {
                required = 0;
            } else {
                required = 8;
            }
        } else {
            // These defaults never reach a view, because each write below is guarded by the same
            // mask as the computation that feeds it.
            required = 0;
        }

        long flag1 = dirtyFlags & 20L;
        if(flag1 != 0L) {
            // A null or empty label hides the subtitle (8) while still setting its text to that
            // label; one or more characters shows it (0).
            boolean hasLabel = (label != null ? label.length() : 0) > 0;
            if(flag1 != 0L) {
                if(hasLabel) {
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 32L;
                }
            }

            if(hasLabel) {
                descriptionVisibility = 0;
            } else {
                descriptionVisibility = 8;
            }
        } else {
            descriptionVisibility = 0;
        }

        if((dirtyFlags & 18L) != 0L) {
            this.icon.setVisibility(required);
            TextViewBindingAdapter.setText(this.titleView, codeFormatted);
            this.titleView.setVisibility(required);
        }

        if((dirtyFlags & 24L) != 0L) {
            this.primaryButton.setOnClickListener(primaryListener);
        }

        // bind views
        if((dirtyFlags & 20L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleView, label);
            this.subtitleView.setVisibility(descriptionVisibility);
        }

        if((dirtyFlags & 17L) != 0) {
            this.secondaryButton.setOnClickListener(secondaryListener);
        }
    }
}
