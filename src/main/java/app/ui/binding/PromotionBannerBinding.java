/*
 * Binds a Promotion to a card's banner image. setPromotion stores the model and sets dirty bit 1,
 * and E sets bit 2 for a full rebind. When either bit is set, z reads the promotion's banner Uri
 * and hands it to BindingAdapters.loadImage. Nothing is observed, so H reports no change for any
 * field.
 */
package app.ui.binding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.ViewDataBinding.IncludedLayouts;
import prio.app.domain.models.Promotion;

public final class PromotionBannerBinding extends ViewDataBinding {
    public final ImageView bannerImage;
    public long dirtyFlags = -1L;
    public Promotion promotion;

    public PromotionBannerBinding(View root) {
        // Two view slots and no includes or id map: slot 0 is the card root, slot 1 the image.
        this(root, ViewDataBinding.G(root, 2, (IncludedLayouts) null, (SparseIntArray) null));
    }

    private PromotionBannerBinding(View root, Object[] data) {
        super(0, root, null);
        this.dirtyFlags = -1L;
        ((CardView) data[0]).setTag(null);
        this.bannerImage = (ImageView) data[1];
        this.bannerImage.setTag(null);
        this.O(root);
        this.E();
    }

    @Override
    public final boolean D() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void E() {
        synchronized (this) {
            // Bit 2 falls inside z's mask 3, so a full rebind reloads the image from the current
            // promotion.
            this.dirtyFlags = 2L;
        }

        this.J();
    }

    @Override
    public final boolean H(int fieldId, int fieldSubId, Object value) {
        return false;
    }

    @Override
    public final boolean P(int variableId, Object value) {
        boolean handled = true;
        // Variable id 71 is the only one accepted; any other id returns false.
        if (71 == variableId) {
            Promotion promotion = (Promotion) value;
            this.setPromotion(promotion);
        } else {
            handled = false;
        }

        return handled;
    }

    public final void setPromotion(Promotion promotion) {
        // Only a new promotion set here triggers a reload; changes inside the same Promotion
        // object are not observed.
        this.promotion = promotion;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(71);
        this.J();
    }

    @Override
    public final void z() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Promotion promotion = this.promotion;
        Uri bannerUri = null;
        // A null promotion still reaches loadImage, with a null Uri.
        if ((3L & dirtyFlags) != 0L && promotion != null) {
            bannerUri = promotion.getBannerUri();
        }

        if ((3L & dirtyFlags) != 0L) {
            BindingAdapters.loadImage(this.bannerImage, null, null, bannerUri, 0, null, null, null);
        }
    }
}
