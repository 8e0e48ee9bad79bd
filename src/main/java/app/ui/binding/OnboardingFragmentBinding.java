/*
 * Binds the onboarding fragment layout to an OnboardingViewModel. It drives the categories list's
 * visibility and height dimension, the empty group, the Lottie animation, and the included loading
 * view. Four LiveData slots feed dirty bits 0x1 to 0x8 through H; setViewModel sets 0x10 and E
 * sets 0x20. z takes and clears the flags under the object lock and updates each view only when
 * its mask overlaps, while the included viewLoading binding is reset, queried and given the
 * lifecycle owner alongside this one.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding.IncludedLayouts;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.RecyclerView;

import app.map.VisibilityMapper;
import promotions.OnboardingViewModel;
import com.airbnb.lottie.LottieAnimationView;

import prio.app.presentation.view.views.HeightWrappingViewPager;
import prio.app.presentation.view.views.PrioBannerView;

public final class OnboardingFragmentBinding extends BannerListBindingBase {
  public static final IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  /**
   * Every bit starts set; the constructor's call to E then narrows it to 0x20.
   */
  public long mDirtyFlags = -1L;

  public final LoadingBinding2 viewLoading;

  static {
    IncludedLayouts includedLayouts = new IncludedLayouts(10);
    sIncludes = includedLayouts;
    // Include index 0 names view_loading with bound slot 4, the slot the constructor casts to
    // LoadingBinding2.
    includedLayouts.S(0, new String[] { "view_loading" }, new int[] { 4 }, new int[] { 2131558684 });
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    sparseIntArray.put(2131361973, 5);
    sViewsWithIds.put(2131361972, 6);
    sViewsWithIds.put(2131362328, 7);
    sViewsWithIds.put(2131362327, 8);
    sViewsWithIds.put(2131362324, 9);
  }

  public OnboardingFragmentBinding(View paramView) {
      // 10 matches the IncludedLayouts size and slots 0 to 9 read by the private constructor.
      this(paramView, G(paramView, 10, sIncludes, sViewsWithIds));
  }

  private OnboardingFragmentBinding(View paramView, Object[] arrayOfObject) {
      super(null, paramView, (RecyclerView)arrayOfObject[1], (PrioBannerView)arrayOfObject[6], (LinearLayout)arrayOfObject[9], (Group)arrayOfObject[2], (LottieAnimationView)arrayOfObject[3]);
    RecyclerView recyclerView = (RecyclerView)arrayOfObject[1];
    PrioBannerView prioBannerView = (PrioBannerView)arrayOfObject[6];
    HeightWrappingViewPager heightWrappingViewPager = (HeightWrappingViewPager)arrayOfObject[5];
    LinearLayout linearLayout = (LinearLayout)arrayOfObject[9];
    Group group = (Group)arrayOfObject[2];
    LottieAnimationView lottieAnimationView = (LottieAnimationView)arrayOfObject[3];
    TextView textView2 = (TextView)arrayOfObject[8];
    TextView textView1 = (TextView)arrayOfObject[7];
    // Slot 8 is kept as emptyViewAddCodeButton; slots 5 and 7 are cast but not stored.
    this.emptyViewAddCodeButton = textView2;
    this.categoriesList.setTag(null);
    this.emptyGroup.setTag(null);
    this.lottieView.setTag(null);
    ((ConstraintLayout)arrayOfObject[0]).setTag(null);
    this.viewLoading = (LoadingBinding2)arrayOfObject[4];
    LoadingBinding2 loadingBinding = this.viewLoading;
    if (loadingBinding != null)
      loadingBinding.v = this; 
    O(paramView);
    E();
  }

  @Override
  public final boolean D() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
    } 
    // Pending work exists if this binding's flags are nonzero or viewLoading has any.
    if (this.viewLoading.D())
      return true; 
    return false;
  }

  @Override
  public final void E() {
    synchronized (this) {
      // 0x20 is in every mask z tests (0x3F, 0x30, 0x31, 0x32, 0x34, 0x38), so a full rebind
      // refreshes every bound view.
      this.mDirtyFlags = 32L;
    } 
    this.viewLoading.E();
    J();
  }

  @Override
  public final boolean H(int paramInt1, int paramInt2, Object paramObject) {
    // Slot 0 (loadingVisibility) sets 0x1, slot 1 (showEmpty) 0x2, slot 2 (mapped listState) 0x4
    // and slot 3 (mapped showEmpty) 0x8, each only for field id 0; any other slot returns false.
    switch (paramInt1) {
      default:
        return false;
      case 3: {
        LiveData liveData = (LiveData)paramObject;
        if (paramInt2 == 0) {
          synchronized (this) {
            this.mDirtyFlags |= 0x8L;
          } 
          return true;
        } 
        return false;
      }
      case 2: {
        LiveData liveData = (LiveData)paramObject;
        return onChangeTabLoading(paramInt2);
      }
      case 1: {
        LiveData liveData = (LiveData)paramObject;
        return onChangeBannerLoading(paramInt2);
      }
      case 0:
        break;
    } 
    LiveData liveData = (LiveData)paramObject;
    return onChangeHeaderLoading(paramInt2);
  }

  @Override
  public final void N(LifecycleOwner owner) {
    super.N(owner);
    this.viewLoading.N(owner);
  }

  @Override
  public final boolean P(int paramInt, Object paramObject) {
    boolean bool = true;
    if (236 == paramInt) {
      setViewModel((OnboardingViewModel)paramObject);
      return bool;
    } 
    bool = false;
    return bool;
  }

  @Override
  public final void setViewModel(OnboardingViewModel paramOnboardingViewModel) {
    // Replacing the model sets 0x10, which every mask z tests includes, so a new model refreshes
    // all views.
    this.viewModel = paramOnboardingViewModel;
    synchronized (this) {
      this.mDirtyFlags |= 0x10L;
    } 
    notifyPropertyChanged(236);
    J();
  }

  public final boolean onChangeTabLoading(int paramInt) {
    if (paramInt == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x4L;
        return true;
      } 
    } 
    return false;
  }

  public final boolean onChangeHeaderLoading(int paramInt) {
    if (paramInt == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
        return true;
      } 
    } 
    return false;
  }

  public final boolean onChangeBannerLoading(int paramInt) {
    if (paramInt == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x2L;
        return true;
      } 
    } 
    return false;
  }

  @Override
  public final void z() {
    long l;
    synchronized (this) {
      l = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    OnboardingViewModel onboardingViewModel = this.viewModel;
    float f = 0.0F;
    int i;
    boolean bool;
    int j;
    int k;
    // 0x3F covers all six bits; if none is set all locals stay at 0 or false and none of the
    // checks below applies anything.
    if ((l & 0x3FL) != 0L) {
      long l1 = l & 0x30L;
      // The height dimension is recomputed only on model replacement or full rebind; a null model
      // counts as not accessible and picks the second dimension resource.
      if (l1 != 0L) {
        boolean bool1 = false;
        if (onboardingViewModel != null)
          bool1 = onboardingViewModel.accountDataAccessible; 
        // dirty bits for the chosen dimension; no later check reads them
        if (l1 != 0L)
          l |= bool1 ? 0x80L : 0x40L; 
        if (bool1) {
          f = this.categoriesList.getResources().getDimension(2131165337);
        } else {
          f = this.categoriesList.getResources().getDimension(2131165336);
        } 
      } 
      if ((l & 0x31L) != 0L) {
        LiveData liveData;
        if (onboardingViewModel != null) {
          liveData = onboardingViewModel.getLoadingVisibility();
        } else {
          liveData = null;
        } 
        // Loading visibility goes to Q in slot 0, which H turns into bit 0x1, re-entering this
        // 0x31 branch.
        Q(0, liveData);
        i = L((liveData != null) ? (Integer)liveData.getValue() : null);
      } else {
        i = 0;
      } 
      if ((l & 0x32L) != 0L) {
        LiveData liveData;
        if (onboardingViewModel != null) {
          liveData = onboardingViewModel.showEmpty;
        } else {
          liveData = null;
        } 
        // Slot 1 holds showEmpty itself; its value, through M, becomes the flag passed to
        // setLottieAnimation under mask 0x32.
        Q(1, liveData);
        bool = M((liveData != null) ? (Boolean)liveData.getValue() : null);
      } else {
        bool = false;
      } 
      if ((l & 0x34L) != 0L) {
        LiveData liveData;
        if (onboardingViewModel != null) {
          liveData = Transformations.map(onboardingViewModel.listState, VisibilityMapper.VISIBILITY_CONVERTER);
        } else {
          liveData = null;
        } 
        Q(2, liveData);
        j = L((liveData != null) ? (Integer)liveData.getValue() : null);
      } else {
        j = 0;
      } 
      if ((l & 0x38L) != 0L) {
        LiveData liveData;
        if (onboardingViewModel != null) {
          // showEmpty is read twice: raw in slot 1 for the animation (mask 0x32) and mapped here
          // in slot 3 for visibility (mask 0x38); a new mapped LiveData is made on each pass
          // through this branch.
          liveData = Transformations.map(onboardingViewModel.showEmpty, VisibilityMapper.VISIBILITY_CONVERTER_ALT);
        } else {
          liveData = null;
        } 
        Q(3, liveData);
        k = L((liveData != null) ? (Integer)liveData.getValue() : null);
      } else {
        k = 0;
      } 
    } else {
      k = 0;
      i = 0;
      bool = false;
      j = 0;
      f = 0.0F;
    } 
    if ((l & 0x34L) != 0L)
      this.categoriesList.setVisibility(j); 
    if ((l & 0x30L) != 0L)
      BindingAdapters.setLayoutDimension(this.categoriesList, f); 
    // Example: flags 0x8 alone give 0x8 & 0x38 = 8, so the empty group and lottieView visibility
    // update, while 0x8 & 0x32 = 0 skips the animation call.
    if ((l & 0x38L) != 0L) {
      this.emptyGroup.setVisibility(k);
      this.lottieView.setVisibility(k);
    } 
    if ((l & 0x32L) != 0L)
      BindingAdapters.setLottieAnimation(this.lottieView, null, bool); 
    if ((l & 0x31L) != 0L)
      this.viewLoading.loadingView.setVisibility(i); 
    // Called on every pass regardless of dirty bits, after this binding's own views.
    this.viewLoading.A();
  }
}
