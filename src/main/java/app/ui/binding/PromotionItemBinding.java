/*
 * Binds a promotion item layout to a ScreenViewModel, so that tapping either the action button or
 * the banner image goes through one ClickDispatcher built from the model. setViewModel and H mark
 * bit 0x1, and E marks a full rebind as 0x2. z takes and clears the flags under the object lock
 * before rebuilding the shared listener.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.coupon.barcode.ClickDispatcher;
import app.map.ScreenViewModel;

public final class PromotionItemBinding extends SingleButtonBindingBase {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts with every bit set; the constructor's E call replaces it with 0x2.
   */
  public long mDirtyFlags = -1L;

  public final ImageView bannerImage;

  static {
    sViewsWithIds.put(2131362170, 3);
    sViewsWithIds.put(2131362229, 4);
  }

  public PromotionItemBinding(View paramView) {
      // 5 covers slots 0 to 4: the root, the banner image, the action button, and two id-mapped
      // views.
      this(paramView, G(paramView, 5, null, sViewsWithIds));
  }

  private PromotionItemBinding(View paramView, Object[] arrayOfObject) {
      super(null, paramView, (Button)arrayOfObject[2]);
    Button button = (Button)arrayOfObject[2];
    ImageView imageView = (ImageView)arrayOfObject[3];
    TextView textView = (TextView)arrayOfObject[4];
    this.actionButton.setTag(null);
    ((ConstraintLayout)arrayOfObject[0]).setTag(null);
    this.bannerImage = (ImageView)arrayOfObject[1];
    this.bannerImage.setTag(null);
    O(paramView);
    E();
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
    // Only slot 0, the model passed to R in setViewModel, and only its field id 0 mark the item
    // dirty.
    if (paramInt1 != 0)
      return false; 
    ScreenViewModel screenViewModel = (ScreenViewModel)paramObject;
    if (paramInt2 == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
        return true;
      } 
    } 
    return false;
  }

  @Override
  public final boolean P(int paramInt, Object paramObject) {
    boolean bool = true;
    if (236 == paramInt) {
      setViewModel((ScreenViewModel)paramObject);
      return bool;
    } 
    bool = false;
    return bool;
  }

  @Override
  public final void setViewModel(ScreenViewModel paramScreenViewModel) {
    R(0, paramScreenViewModel);
    this.viewModel = paramScreenViewModel;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    } 
    notifyPropertyChanged(236);
    J();
  }

  @Override
  public final void z() {
    long l;
    synchronized (this) {
      l = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    ScreenViewModel screenViewModel = this.viewModel;
    // Example: a new model sets 0x1, 0x1 & 0x3 = 1, so a fresh dispatcher is attached to both
    // views; with a null model both listeners are cleared.
    long l1 = l & 0x3L;
    ClickDispatcher clickDispatcher;
    if (l1 != 0L && screenViewModel != null) {
      clickDispatcher = new ClickDispatcher(21, screenViewModel);
    } else {
      clickDispatcher = null;
    } 
    if (l1 != 0L) {
      this.actionButton.setOnClickListener(clickDispatcher);
      this.bannerImage.setOnClickListener(clickDispatcher);
    } 
  }
}
