/*
 * Binds the home fragment layout to a FrotaSupplyViewModel2. It builds four click or check
 * listeners from the model, sets mboundView4's visibility from a mapped pumps LiveData, and sets
 * the included loading view's visibility from progressVisibility. Changes arrive through
 * setViewModel and H as mDirtyFlags bits: 0x1 for pumps data or model field 58, 0x2 for a replaced
 * model or field 0, 0x4 for field 97, and 0x8 for a full rebind from E. z takes and clears them
 * under the object lock and updates only views whose mask overlaps; the included viewLoading
 * binding is reset, queried and refreshed alongside.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding.IncludedLayouts;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.RecyclerView;

import app.frota.ConfirmClickListener;
import app.frota.FrotaStatusFunction;
import app.frota.FrotaSupplyViewModel2;
import app.frota.StartSupplyClickListener;
import app.ui.listener.ClickHandler;
import app.fenrotor.SettingToggleListener;

public class HomeFragmentBinding extends ListActionsBinding {
  /**
   * Declares one include, view_loading, whose binding sits in slot 8, the slot the constructor
   * casts to LoadingBinding2.
   */
  public static final IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts with every bit set; the constructor's final call to E then replaces it with 0x8.
   */
  public long mDirtyFlags = -1L;

  public final LoadingBinding2 viewLoading;

  public final ConstraintLayout mboundView4;

  public HomeFragmentBinding(View paramView) {
      // 14 matches the IncludedLayouts size and the slot indices 0 to 13 that the private
      // constructor reads.
      this(paramView, G(paramView, 14, sIncludes, sViewsWithIds));
  }

  private HomeFragmentBinding(View paramView, Object[] arrayOfObject) {
      super(null, paramView, (Button)arrayOfObject[6], (Button)arrayOfObject[2], (Button)arrayOfObject[3], (CheckBox)arrayOfObject[5], (RecyclerView)arrayOfObject[9]);
    Button button1 = (Button)arrayOfObject[6];
    Button button2 = (Button)arrayOfObject[2];
    Button button3 = (Button)arrayOfObject[3];
    CheckBox checkBox = (CheckBox)arrayOfObject[5];
    ImageView imageView1 = (ImageView)arrayOfObject[12];
    TextView textView = (TextView)arrayOfObject[13];
    ImageView imageView2 = (ImageView)arrayOfObject[10];
    RecyclerView recyclerView = (RecyclerView)arrayOfObject[9];
    ImageView imageView3 = (ImageView)arrayOfObject[11];
    Object object = arrayOfObject[7];
    // the included layout at index 7 is bound before the base constructor runs
    if (object != null)
      ViewTagHelper.bind((View)object);
    this.primaryButton.setTag(null);
    this.secondaryButton.setTag(null);
    this.tertiaryButton.setTag(null);
    this.checkBox.setTag(null);
    ((FrameLayout)arrayOfObject[0]).setTag(null);
    ((ConstraintLayout)arrayOfObject[1]).setTag(null);
    this.viewLoading = (LoadingBinding2)arrayOfObject[8];
    LoadingBinding2 loadingBinding = this.viewLoading;
    if (loadingBinding != null)
      loadingBinding.v = this; 
    this.mboundView4 = (ConstraintLayout)arrayOfObject[4];
    this.mboundView4.setTag(null);
    O(paramView);
    E();
  }

  @Override
  public final boolean D() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
    } 
    if (this.viewLoading.D())
      return true; 
    return false;
  }

  @Override
  public final void E() {
    synchronized (this) {
      // 0x8 lies inside every mask z tests (0xF, 0xA, 0xB, 0xE), so the next z refreshes all
      // listeners and visibilities; viewLoading is reset as well.
      this.mDirtyFlags = 8L;
    } 
    this.viewLoading.E();
    J();
  }

  @Override
  public final boolean H(int paramInt1, int paramInt2, Object paramObject) {
    // Slot 1 is the view model, matching R(1, ...) in setViewModel; slot 0 is the mapped pumps
    // LiveData that z passes to Q.
    if (paramInt1 != 0) {
      boolean bool = false;
      if (paramInt1 != 1)
        return false; 
      FrotaSupplyViewModel2 frotaSupplyViewModel2 = (FrotaSupplyViewModel2)paramObject;
      if (paramInt2 == 0) {
        synchronized (this) {
          this.mDirtyFlags |= 0x2L;
        } 
        return true;
      } 
      // Field 58 sets 0x1, the same bit a pumps data change sets, so only the pumps visibility
      // (mask 0xB) is recomputed, not the listeners.
      if (paramInt2 == 58) {
        synchronized (this) {
          this.mDirtyFlags |= 0x1L;
        } 
        return true;
      } 
      // Field 97 sets 0x4, which only mask 0xE includes, so just the loading visibility is reread;
      // unknown fields return false.
      if (paramInt2 != 97)
        return bool; 
      synchronized (this) {
        this.mDirtyFlags |= 0x4L;
      } 
      return true;
    } 
    LiveData liveData = (LiveData)paramObject;
    return onChangeViewModelLoading(paramInt2);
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
      setViewModel((FrotaSupplyViewModel2)paramObject);
      return bool;
    } 
    bool = false;
    return bool;
  }

  @Override
  public final void setViewModel(FrotaSupplyViewModel2 paramFrotaSupplyViewModel2) {
    R(1, paramFrotaSupplyViewModel2);
    this.viewModel = paramFrotaSupplyViewModel2;
    synchronized (this) {
      this.mDirtyFlags |= 0x2L;
    } 
    notifyPropertyChanged(236);
    J();
  }

  /**
   * Called from H for slot 0, the mapped pumps LiveData; field 0 sets 0x1 so the next z re-reads
   * that value under mask 0xB.
   */
  public final boolean onChangeViewModelLoading(int paramInt) {
    if (paramInt == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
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
    FrotaSupplyViewModel2 frotaSupplyViewModel2 = this.viewModel;
    int loadingVisibility = 0;
    StartSupplyClickListener startSupplyClickListener;
    SettingToggleListener settingToggleListener;
    ClickHandler clickHandler;
    ConfirmClickListener confirmClickListener;
    int pumpsVisibility;
    if ((0xFL & l) != 0L) {
      // Listeners are rebuilt only on model replacement or full rebind (0xA), each capturing the
      // current model; a null model yields null listeners, clearing the three buttons and the
      // checkbox.
      if ((l & 0xAL) != 0L && frotaSupplyViewModel2 != null) {
        startSupplyClickListener = new StartSupplyClickListener(frotaSupplyViewModel2);
        settingToggleListener = new SettingToggleListener(frotaSupplyViewModel2, 1);
        clickHandler = new ClickHandler(4, frotaSupplyViewModel2);
        confirmClickListener = new ConfirmClickListener(frotaSupplyViewModel2);
      } else {
        startSupplyClickListener = null;
        settingToggleListener = null;
        confirmClickListener = null;
        clickHandler = null;
      } 
      if ((l & 0xBL) != 0L) {
        LiveData pumpsData;
        if (frotaSupplyViewModel2 != null) {
          // A new mapped LiveData is built from the model's current pumpsLiveData value on each
          // pass through this branch and handed to Q in slot 0, which H routes back to bit 0x1.
          pumpsData = Transformations.map((MutableLiveData)frotaSupplyViewModel2.pumpsLiveData.getValue(), FrotaStatusFunction.visibilityFromFlag);
        } else {
          pumpsData = null;
        } 
        Q(0, pumpsData);
        pumpsVisibility = L((pumpsData != null) ? (Integer)pumpsData.getValue() : null);
      } else {
        pumpsVisibility = 0;
      } 
      // Only bits 0x2, 0x4 and 0x8 refresh loadingVisibility; with a null model it stays 0.
      if ((l & 0xEL) != 0L && frotaSupplyViewModel2 != null)
        loadingVisibility = frotaSupplyViewModel2.progressVisibility; 
    } else {
      startSupplyClickListener = null;
      settingToggleListener = null;
      pumpsVisibility = 0;
      confirmClickListener = null;
      clickHandler = null;
    } 
    // Example: flags 0x4 after field 97 changes give 0x4 & 0xA = 0 and 0x4 & 0xB = 0, so listeners
    // and mboundView4 are untouched, while 0x4 & 0xE applies the loading visibility.
    if ((l & 0xAL) != 0L) {
      this.primaryButton.setOnClickListener(clickHandler);
      this.secondaryButton.setOnClickListener(confirmClickListener);
      this.tertiaryButton.setOnClickListener(startSupplyClickListener);
      this.checkBox.setOnCheckedChangeListener(settingToggleListener);
    } 
    if ((l & 0xEL) != 0L)
      this.viewLoading.loadingView.setVisibility(loadingVisibility); 
    if ((l & 0xBL) != 0L)
      this.mboundView4.setVisibility(pumpsVisibility); 
    // Runs on every pass regardless of the dirty bits, after this binding's own views are updated.
    this.viewLoading.A();
  }

  static {
    IncludedLayouts includedLayouts = new IncludedLayouts(14);
    sIncludes = includedLayouts;
    includedLayouts.S(1, new String[] { "view_loading" }, new int[] { 8 }, new int[] { 2131558684 });
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    // Id-mapped views fill slots 7 and 9 to 13, the untagged entries the constructor reads.
    sparseIntArray.put(2131362796, 7);
    sViewsWithIds.put(2131362643, 9);
    sViewsWithIds.put(2131362383, 10);
    sViewsWithIds.put(2131362709, 11);
    sViewsWithIds.put(2131362155, 12);
    sViewsWithIds.put(2131362229, 13);
  }
}
