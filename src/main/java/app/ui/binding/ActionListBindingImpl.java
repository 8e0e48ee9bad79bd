/*
 * Binds a TalleViaOverlayViewModel to a layout with an action button, a RecyclerView and an
 * included loading view. setViewModel and H mark bits in dirtyFlags: 0x1 for the view model and
 * 0x2 for field id 97, while E sets 0x4 as the full refresh. z clears the bits under the lock,
 * sets the loading view's visibility from progressVisibility and uses the view model's
 * cardViewModel as the button's click listener.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import app.consumption.NavigationClickListener;
import app.tallevia.TalleViaOverlayViewModel;
import androidx.databinding.ViewDataBinding.IncludedLayouts;

public final class ActionListBindingImpl extends ActionListBindingBase {
   public static final IncludedLayouts includes;
   public static final SparseIntArray viewIds;
   public final LoadingBinding2 loadingBinding;
   public long dirtyFlags = -1L;

   static {
      includes = new IncludedLayouts(7);
      includes.setIncludes(0, new String[]{"view_loading"}, new int[]{2}, new int[]{2131558684});
      // viewIds places four layout ids in array slots 3 to 6, and the included loading layout
      // takes slot 2.
      viewIds = new SparseIntArray();
      viewIds.put(2131362643, 3);
      viewIds.put(2131362012, 4);
      viewIds.put(2131362726, 5);
      viewIds.put(2131362330, 6);
   }

   public ActionListBindingImpl(View view) {
      this(view, androidx.databinding.ViewDataBinding.G(view, 7, includes, viewIds));
   }

   private ActionListBindingImpl(View view, Object[] views) {
      // Slot 1 goes to the base as the action button and slot 3 as the RecyclerView.
      super(null, view, (Button) views[1], (RecyclerView) views[3]);
      ConstraintLayout contentLayout = (ConstraintLayout) views[4];
      Guideline startGuideline = (Guideline) views[6];
      Guideline endGuideline = (Guideline) views[5];
      this.actionButton.setTag(null);
      ((ConstraintLayout) views[0]).setTag(null);
      this.loadingBinding = (LoadingBinding2) views[2];
      if (this.loadingBinding != null) {
         this.loadingBinding.v = this;
      }

      this.O(view);
      this.E();
   }

   @Override
   public final boolean D() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }
      if (this.loadingBinding.D()) {
         return true;
      }
      return false;
   }

   @Override
   public final void E() {
      synchronized (this) {
         this.dirtyFlags = 4L;
      }
      this.loadingBinding.E();
      this.J();
   }

   @Override
   public final boolean H(int localFieldId, int fieldId, Object object) {
      boolean changed = false;
      if (localFieldId != 0) {
         return false;
      }
      TalleViaOverlayViewModel changedViewModel = (TalleViaOverlayViewModel) object;
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
         }
      } else {
         if (fieldId != 97) {
            return changed;
         }
         synchronized (this) {
            this.dirtyFlags |= 2L;
         }
      }
      return true;
   }

   @Override
   public final void N(androidx.lifecycle.LifecycleOwner owner) {
      super.N(owner);
      this.loadingBinding.N(owner);
   }

   @Override
   public final boolean P(int variableId, Object value) {
      boolean handled;
      if (236 == variableId) {
         this.setViewModel((TalleViaOverlayViewModel) value);
         handled = true;
      } else {
         handled = false;
      }
      return handled;
   }

   @Override
   public final void setViewModel(TalleViaOverlayViewModel viewModel) {
      this.R(0, viewModel);
      this.viewModel = viewModel;
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }
      this.notifyPropertyChanged(236);
      this.J();
   }

   @Override
   public final void z() {
      long flags;
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      TalleViaOverlayViewModel viewModel = this.viewModel;
      int loadingVisibility = 0;
      NavigationClickListener actionListener = null;
      long loadingDirty = 7L & flags;
      if (loadingDirty != 0L) {
         if (viewModel != null) {
            loadingVisibility = viewModel.progressVisibility;
         }
         if ((flags & 5L) != 0L && viewModel != null) {
            actionListener = viewModel.cardViewModel;
         }
      }

      if ((flags & 5L) != 0L) {
         this.actionButton.setOnClickListener(actionListener);
      }

      if (loadingDirty != 0L) {
         this.loadingBinding.q.setVisibility(loadingVisibility);
      }

      this.loadingBinding.A();
   }
}
