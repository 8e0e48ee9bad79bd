/*
 * Loads a TalleViaPromotion's banner URI into the inherited image view, with a placeholder
 * drawable. P accepts variable id 71, stores the promotion and sets dirty bit 0x1; E sets 0x2. z
 * takes and clears the flags under the object lock and reloads the image when either bit is set.
 */
package app.ui.binding;

import androidx.core.content.ContextCompat;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import androidx.core.content.ContextCompat;
import prio.app.domain.models.TalleViaPromotion;

public final class TalleViaItemBinding extends AbstractTalleViaBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts at 0, since this constructor does not call E.
   */
  public long mDirtyFlags;

  static {
    sViewsWithIds.put(2131361975, 2);
    sViewsWithIds.put(2131362696, 3);
  }

  public TalleViaItemBinding(DataBindingComponent bindingComponent, View paramView, ImageView paramImageView) {
    super(bindingComponent, paramView, paramImageView);
  }

  @Override
  public final boolean D() {
    synchronized (this) {
      boolean bool;
      if (this.mDirtyFlags != 0L) {
        bool = true;
      } else {
        bool = false;
      } 
      return bool;
    } 
  }

  @Override
  public final void E() {
    synchronized (this) {
      this.mDirtyFlags = 2L;
    } 
    J();
  }

  @Override
  public final boolean H(int paramInt1, int paramInt2, Object paramObject) {
    // No observable slots are handled, so every change notification returns false.
    return false;
  }

  @Override
  public final boolean P(int paramInt, Object paramObject) {
    boolean bool = true;
    if (71 == paramInt) {
      this.promotion = (TalleViaPromotion)paramObject;
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
      } 
      notifyPropertyChanged(71);
      J();
      return bool;
    } 
    bool = false;
    return bool;
  }

  @Override
  public final void z() {
    long l;
    synchronized (this) {
      l = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    TalleViaPromotion talleViaPromotion = this.promotion;
    long l1 = l & 0x3L;
    // A null promotion, or neither bit set, leaves uri null; for example flags 0x1 with a null
    // promotion still reach loadImage, with a null URI.
    Uri uri = (l1 != 0L && talleViaPromotion != null) ? talleViaPromotion.getBannerUri() : null;
    if (l1 != 0L) {
      ImageView imageView = this.imageView;
      BindingAdapters.loadImage(imageView, null, null, uri, 0, ContextCompat.getDrawable(imageView.getContext(), 2131230922), null, null);
    } 
  }
}
