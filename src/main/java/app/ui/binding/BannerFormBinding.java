/*
 * Binds a LoyaltyViewModel to a banner form whose banner view and included loading view are driven
 * by LiveData from the view model. z reads the view model's campaignActive and
 * getLoadingVisibility() and hands each LiveData to Q under local slots 0 and 1. H later receives
 * changes for those slots and turns them into bits 0x1 and 0x2. setViewModel sets 0x4 and E sets
 * 0x8; the banner uses mask 0xd and the loading view mask 0xe, so each kind of change touches only
 * its own view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.ViewDataBinding.IncludedLayouts;
import promotions.LoyaltyViewModel;
import prio.app.presentation.view.views.PrioBannerView;
import prio.app.presentation.view.views.TextInputEditTextWithSuffix;

public final class BannerFormBinding extends BannerFormBindingBase {
   public static final IncludedLayouts includes = new IncludedLayouts(7);
   public static final SparseIntArray viewIds;
   public final LoadingBinding2 loadingBinding;
   public long dirtyFlags = -1L;

   static {
      includes.setIncludes(0, new String[]{"view_loading"}, new int[]{3}, new int[]{2131558684});
      // viewIds places four layout ids in slots 2, 4, 5 and 6, and the included loading layout
      // takes slot 3.
      viewIds = new SparseIntArray();
      viewIds.put(2131362796, 2);
      viewIds.put(2131362056, 4);
      viewIds.put(2131362055, 5);
      viewIds.put(2131361935, 6);
   }

   public BannerFormBinding(View view) {
      this(view, androidx.databinding.ViewDataBinding.G(view, 7, includes, viewIds));
   }

   private BannerFormBinding(View view, Object[] views) {
      // The base receives the button from slot 6, the banner from slot 1, the suffixed edit text
      // from slot 5 and the input layout from slot 4. Slot 2 is an included view that is handed to
      // ViewTagHelper only when it is present.
      super(null, view, (Button) views[6], (PrioBannerView) views[1], (TextInputEditTextWithSuffix) views[5], (TextInputLayout) views[4]);
      Object includedView = views[2];
      if (includedView != null) {
         ViewTagHelper.bindBannerInclude((View) includedView);
      }

      this.bannerView.setTag(null);
      ((ConstraintLayout) views[0]).setTag(null);
      this.loadingBinding = (LoadingBinding2) views[3];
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
         this.dirtyFlags = 8L;
      }
      this.loadingBinding.E();
      this.J();
   }

   @Override
   public final boolean H(int localFieldId, int fieldId, Object object) {
      if (localFieldId != 0) {
         boolean changed = false;
         if (localFieldId != 1) {
            return false;
         }
         androidx.lifecycle.LiveData loadingVisibility = (androidx.lifecycle.LiveData) object;
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 2L;
               changed = true;
            }
         }
         return changed;
      }
      androidx.lifecycle.LiveData campaignActive = (androidx.lifecycle.LiveData) object;
      return this.onChangeBannerState(fieldId);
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
         this.setViewModel((LoyaltyViewModel) value);
         handled = true;
      } else {
         handled = false;
      }
      return handled;
   }

   @Override
   public final void setViewModel(LoyaltyViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized (this) {
         this.dirtyFlags |= 4L;
      }
      this.notifyPropertyChanged(236);
      this.J();
   }

   /**
    * Records a campaignActive change as bit 0x1, which only the banner mask 0xd contains, so the
    * loading view is left alone.
    */
   public final boolean onChangeBannerState(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
            return true;
         }
      }
      return false;
   }

   @Override
   public final void z() {
      long flags;
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      LoyaltyViewModel viewModel = this.viewModel;
      int bannerVisibility = 0;
      int loadingVisibility;
      if ((0xfL & flags) != 0L) {
         long campaignDirty = flags & 0xdL;
         if (campaignDirty != 0L) {
            androidx.lifecycle.LiveData campaignActive;
            if (viewModel != null) {
               campaignActive = viewModel.campaignActive;
            } else {
               campaignActive = null;
            }
            this.Q(0, campaignActive);
            boolean active = androidx.databinding.ViewDataBinding.M(campaignActive != null ? (Boolean) campaignActive.getValue() : null);
            if (campaignDirty != 0L) {
               flags |= active ? 32L : 16L;
            }
            if (!active) {
               bannerVisibility = 8;
            } else {
               bannerVisibility = 0;
            }
         } else {
            bannerVisibility = 0;
         }
         if ((flags & 0xeL) != 0L) {
            androidx.lifecycle.LiveData loading;
            if (viewModel != null) {
               loading = viewModel.getLoadingVisibility();
            } else {
               loading = null;
            }
            this.Q(1, loading);
            loadingVisibility = androidx.databinding.ViewDataBinding.L(loading != null ? (Integer) loading.getValue() : null);
         } else {
            loadingVisibility = 0;
         }
      } else {
         loadingVisibility = 0;
      }

      if ((flags & 0xdL) != 0L) {
         this.bannerView.setVisibility(bannerVisibility);
      }

      if ((flags & 0xeL) != 0L) {
         this.loadingBinding.q.setVisibility(loadingVisibility);
      }

      this.loadingBinding.A();
   }
}
