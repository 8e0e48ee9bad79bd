/*
 * Wires an ActionButtonsViewModel's primary and secondary listeners onto the two inherited
 * buttons. setViewModel and H record a change as bit 0x1 of mDirtyFlags, and E records a full
 * rebind as bit 0x2. z takes and clears the flags under the object lock, then reapplies both
 * listeners when either bit is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;

import app.viewmodel.ActionButtonsViewModel;
import app.viewmodel.ButtonClickListeners;

public final class ActionButtonsBinding extends ActionButtonsBaseBinding {
  /**
   * Maps seven view resource ids to slots 3 through 9; nothing in this class reads the map.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts at 0 because this constructor does not call E; P, H or E must raise it before D reports
   * pending work.
   */
  public long mDirtyFlags;

  static {
    sViewsWithIds.put(2131362796, 3);
    sViewsWithIds.put(2131362393, 4);
    sViewsWithIds.put(2131362391, 5);
    sViewsWithIds.put(2131362414, 6);
    sViewsWithIds.put(2131362794, 7);
    sViewsWithIds.put(2131362790, 8);
    sViewsWithIds.put(2131362742, 9);
  }

  public ActionButtonsBinding(DataBindingComponent bindingComponent, View paramView, Button paramButton1, Button paramButton2) {
    super(bindingComponent, paramView, paramButton1, paramButton2);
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
    // Only slot 0, the slot setViewModel passes to R, is handled, and only its field id 0 marks
    // the binding dirty; any other field change returns false.
    if (paramInt1 != 0)
      return false; 
    ActionButtonsViewModel actionButtonsViewModel = (ActionButtonsViewModel)paramObject;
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
      setViewModel((ActionButtonsViewModel)paramObject);
      return bool;
    } 
    bool = false;
    return bool;
  }

  @Override
  public final void setViewModel(ActionButtonsViewModel paramActionButtonsViewModel) {
    R(0, paramActionButtonsViewModel);
    this.viewModel = paramActionButtonsViewModel;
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
    ActionButtonsViewModel actionButtonsViewModel = this.viewModel;
    // Bits 0x1 (model set or changed) and 0x2 (full rebind) both lead here; for example flags 0x2
    // with a null model give 0x2 & 0x3 = 2, so both buttons get null listeners and lose any
    // earlier ones.
    long l1 = l & 0x3L;
    ButtonClickListeners secondaryListener;
    ButtonClickListeners primaryListener;
    if (l1 != 0L && actionButtonsViewModel != null) {
      secondaryListener = actionButtonsViewModel.secondaryListener;
      primaryListener = actionButtonsViewModel.primaryListener;
    } else {
      secondaryListener = null;
      primaryListener = null;
    } 
    if (l1 != 0L) {
      this.primaryButton.setOnClickListener(primaryListener);
      this.secondaryButton.setOnClickListener(secondaryListener);
    } 
  }
}
