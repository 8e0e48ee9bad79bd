/*
 * Drives a payment bottom sheet from a FenroTorPaymentViewModel. setViewModel observes the model
 * in slot 15 and requests a rebind. executeBindings then snapshots the dirty bits, re-derives only
 * the affected values and registers each in its own slot before pushing the results into the
 * views. Most values are LiveData mapped from the model with Transformations.map, plus the model's
 * CardPickerModel. Later notifications come back through H, whose onChange handlers turn slots
 * 0–14 into dirty bits for the next pass. The three included bindings for the payment chooser,
 * loading view and card picker share the lifecycle owner and are invalidated with this one.
 */
package app.ui.binding;

import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;

import app.payment.CardPickerModel;
import app.payment.PaymentSheetCallback;
import app.presentation.home.PayAction;
import app.presentation.home.PayClickListener;
import app.presentation.home.CouponPickerClickListener;
import app.presentation.home.PaymentFlowLambda;
import app.presentation.home.PaymentMappers;
import app.presentation.home.PaymentOptionClickListener;
import app.presentation.home.FenroTorPaymentViewModel;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import app.coupon.barcode.ClickDispatcher;
import livedata.LiveDataUtils;
import prio.app.presentation.view.views.PrioBannerView;

/**
 * Binds the payment sheet layout to a FenroTorPaymentViewModel and its card picker. Each observed
 * value owns one bit in dirtyFlags. Bit 15 (32768) marks the view model and bit 17 (131072) marks
 * a full invalidation, and every view-model mask in executeBindings includes both.
 */
public final class PaymentSheetBinding extends HomeScreenBinding3 {
   /**
    * Layouts included in the tree: the view in slot 0 hosts the loading and card-picker layouts in
    * slots 16 and 17, the view in slot 2 hosts the payment-type chooser in slot 15, and 30 is the
    * total slot count.
    */
   public static final IncludedLayouts includedLayouts;
   /**
    * View ids mapped to binding slots 18–29; slot 26 of these is the RecyclerView handed to the
    * superclass.
    */
   public static final SparseIntArray viewsWithIds;
   // Bit flags of the bound values that changed since the last rebind.
   public long dirtyFlags;
   /**
    * Included loading layout from slot 16; executeBindings shows its root only while the model's
    * content is not loaded.
    */
   public final LoadingBinding2 loadingBinding;
   /**
    * Included card-picker layout from slot 17; its root is the bottom sheet whose state and
    * callback executeBindings manages.
    */
   public final RecyclerScreenBinding pickerContainer;
   /**
    * Slot 10; its alpha, enabled state and click handler all follow the model's isPayEnabled
    * LiveData.
    */
   public final Button payButton;
   /**
    * Slot 11; shown in place of the loading view once the content is loaded.
    */
   public final ConstraintLayout cardContainer;
   /**
    * Slot 3; clicks on it go to a PaymentOptionClickListener built with argument 2.
    */
   public final ConstraintLayout rootLayout;

   static {
      includedLayouts = new IncludedLayouts(30);
      includedLayouts.setIncludes(0, new String[]{"view_loading", "view_bottom_card_picker_container"}, new int[]{16, 17}, new int[]{2131558684, 2131558654});
      includedLayouts.setIncludes(2, new String[]{"component_payment_type_chooser"}, new int[]{15}, new int[]{2131558510});
      viewsWithIds = new SparseIntArray();
      viewsWithIds.put(2131362179, 18);
      viewsWithIds.put(2131362178, 19);
      viewsWithIds.put(2131362258, 20);
      viewsWithIds.put(2131362261, 21);
      viewsWithIds.put(2131362260, 22);
      viewsWithIds.put(2131362444, 23);
      viewsWithIds.put(2131362255, 24);
      viewsWithIds.put(2131362259, 25);
      viewsWithIds.put(2131361917, 26);
      viewsWithIds.put(2131362418, 27);
      viewsWithIds.put(2131362832, 28);
      viewsWithIds.put(2131362833, 29);
   }

   public PaymentSheetBinding(View root) {
      // Passes the root together with the 30-slot layout tables above to ViewDataBinding.G, and
      // the resulting array to the private constructor.
      this(root, ViewDataBinding.G(root, 30, includedLayouts, viewsWithIds));
   }

   private PaymentSheetBinding(View root, Object[] bindings) {
      // The ItemRowBinding taken from slot 15 is the included payment-type chooser declared in
      // includedLayouts.
      super((DataBindingComponent)null, root, (RecyclerView)bindings[26], (ImageView)bindings[13], (PrioBannerView)bindings[8], (Button)bindings[12], (TextView)bindings[4], (ItemRowBinding)bindings[15], (TextView)bindings[5], (ConstraintLayout)bindings[6], (TextView)bindings[9], (TextView)bindings[7]);
      // All bits set; invalidateAll at the end of the constructor replaces this with bit 17 alone.
      this.dirtyFlags = -1L;
      this.mImage.setTag((Object)null);
      this.mBanner.setTag((Object)null);
      this.mActionButton.setTag((Object)null);
      this.mLabel.setTag((Object)null);
      // Each included binding is linked back to this one so a rebind it requests is routed through
      // this binding; a null slot simply skips the link.
      ViewDataBinding container = this.paymentContainer;
      if (container != null) {
         container.mContainingBinding = this;
      }

      this.mFooterText.setTag((Object)null);
      this.mPaymentLayout.setTag((Object)null);
      this.mFirstText.setTag((Object)null);
      ((CoordinatorLayout)bindings[0]).setTag((Object)null);
      LoadingBinding2 loading = (LoadingBinding2)bindings[16];
      this.loadingBinding = loading;
      if (loading != null) {
         loading.mContainingBinding = this;
      }

      RecyclerScreenBinding picker = (RecyclerScreenBinding)bindings[17];
      this.pickerContainer = picker;
      if (picker != null) {
         picker.mContainingBinding = this;
      }

      ((LinearLayout)bindings[1]).setTag((Object)null);
      // Slots 10, 11 and 3 are dereferenced without null checks, so the layout must supply them.
      Button button = (Button)bindings[10];
      this.payButton = button;
      button.setTag((Object)null);
      // Slot 14 is bound through ViewTagHelper but is not kept as a field.
      Object includedView = bindings[14];
      if (includedView != null) {
         ViewTagHelper.bind((View)includedView);
      }

      ConstraintLayout cards = (ConstraintLayout)bindings[11];
      this.cardContainer = cards;
      cards.setTag((Object)null);
      ((LinearLayout)bindings[2]).setTag((Object)null);
      ConstraintLayout layout = (ConstraintLayout)bindings[3];
      this.rootLayout = layout;
      layout.setTag((Object)null);
      this.mSecondText.setTag((Object)null);
      this.setRootTag(root);
      // Must run last: invalidateAll also invalidates loadingBinding, pickerContainer and
      // paymentContainer, which would still be null if it ran before they were assigned.
      this.invalidateAll();
   }

   /**
    * Dispatched from slot 4 in H; like every handler below it reacts only to field id 0 by setting
    * one dirty flag and returning true, and returns false for any other field id.
    */
   public final boolean onChangeAmount(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 16L;
            return true;
         }
      } else {
         return false;
      }
   }

   /**
    * Slot 12, the first-text visibility mapped from paymentHint; flag 4096 is tested in mask
    * 0x29000.
    */
   public final boolean onChangeBadge(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 4096L;
            return true;
         }
      } else {
         return false;
      }
   }

   /**
    * Slot 14, the second-text background tint mapped from paymentStatus; flag 16384 is tested in
    * mask 0x2c000.
    */
   public final boolean onChangeBanner(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 16384L;
            return true;
         }
      } else {
         return false;
      }
   }

   /**
    * Slot 7, the second-text visibility mapped from paymentStatus; flag 128.
    */
   public final boolean onChangeCaption(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 128L;
            return true;
         }
      } else {
         return false;
      }
   }

   /**
    * Slot 10, the card picker's pickerVisibility LiveData; flag 1024 is tested in mask 0x28500 for
    * the image visibility.
    */
   public final boolean onChangeCurrency(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 1024L;
            return true;
         }
      } else {
         return false;
      }
   }

   /**
    * Slot 11, the isPayEnabled LiveData registered for the pay button's enabled state and click
    * handler; flag 2048.
    */
   public final boolean onChangeEnabled(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 2048L;
            return true;
         }
      } else {
         return false;
      }
   }

   /**
    * Slot 5, the same isPayEnabled LiveData registered again for the pay button alpha; flag 32.
    */
   public final boolean onChangeHint(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 32L;
            return true;
         }
      } else {
         return false;
      }
   }

   /**
    * Slot 2, the label text mapped from selectedPayment; flag 4.
    */
   public final boolean onChangeIcon(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 4L;
            return true;
         }
      } else {
         return false;
      }
   }

   /**
    * Slot 13, the card picker's sheetState LiveData; flag 8192 is tested in mask 0x2a100.
    */
   public final boolean onChangeLoading(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 8192L;
            return true;
         }
      } else {
         return false;
      }
   }

   /**
    * Slot 0, the footer text mapped from selectedPayment; flag 1.
    */
   public final boolean onChangeName(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 1L;
            return true;
         }
      } else {
         return false;
      }
   }

   /**
    * Slot 9, the model's actionEnabled LiveData; flag 512 drives the action button's alpha and
    * enabled state.
    */
   public final boolean onChangeSelected(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 512L;
            return true;
         }
      } else {
         return false;
      }
   }

   /**
    * Slot 6, the first text mapped from a distinct view of paymentHint; flag 64.
    */
   public final boolean onChangeSubtitle(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 64L;
            return true;
         }
      } else {
         return false;
      }
   }

   /**
    * Slot 1, the banner visibility mapped from bannerState; flag 2.
    */
   public final boolean onChangeTitle(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 2L;
            return true;
         }
      } else {
         return false;
      }
   }

   /**
    * Slot 8, the CardPickerModel itself, observed with updateRegistration rather than as LiveData;
    * flag 256 re-reads its callback and click listener and, through masks 0x28500 and 0x2a100, its
    * visibility and sheet state too.
    */
   public final boolean onChangeTotal(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 256L;
            return true;
         }
      } else {
         return false;
      }
   }

   /**
    * Slot 3, the second text mapped from a distinct view of paymentStatus; flag 8.
    */
   public final boolean onChangeVisible(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 8L;
            return true;
         }
      } else {
         return false;
      }
   }

   @Override
   public final void executeBindings() {
      long dirty;
      // Snapshot and clear in one locked step; flags set by a notification arriving after this
      // stay for the next pass.
      synchronized(this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      // Copied once, so every value derived in this pass comes from the same model even if
      // setViewModel runs meanwhile.
      FenroTorPaymentViewModel viewModel = this.mHomeViewModel;
      float actionAlpha = 0.0F;
      CouponPickerClickListener couponClickListener;
      PaymentSheetCallback sheetCallback;
      ColorStateList secondTint;
      int firstVisibility;
      float payAlpha;
      String firstText;
      String secondText;
      PaymentOptionClickListener actionClickListener;
      int secondVisibility;
      String footerText;
      int pickerVisibility;
      PayAction payAction;
      boolean contentLoaded;
      int bannerVisibility;
      PaymentOptionClickListener optionClickListener;
      boolean actionEnabled;
      ClickDispatcher pickerClickListener;
      CardPickerModel cardPicker;
      String labelText;
      int sheetState;
      boolean payEnabled;
      // 0x3ffef is bits 0 through 17 except bit 4 (value 16); when none of them is set, every
      // derived value keeps the defaults of the else branch.
      if ((0x3ffefL & dirty) != 0L) {
         if ((dirty & 0x28001L) != 0L) {
            LiveData liveData;
            if (viewModel != null) {
               // Transformations.map builds a new LiveData on each pass; registering it in slot 0
               // replaces the one observed before, and a null model leaves the slot with nothing
               // to observe.
               liveData = Transformations.map(viewModel.selectedPayment, PaymentMappers.TO_FOOTER_TEXT);
            } else {
               liveData = null;
            }
            this.updateLiveDataRegistration(0, liveData);
            if (liveData != null) {
               footerText = (String)liveData.getValue();
            } else {
               footerText = null;
            }
         } else {
            footerText = null;
         }

         if ((dirty & 0x28002L) != 0L) {
            LiveData liveData;
            if (viewModel != null) {
               liveData = Transformations.map(viewModel.bannerState, PaymentMappers.TO_BANNER_VISIBILITY);
            } else {
               liveData = null;
            }
            this.updateLiveDataRegistration(1, liveData);
            // safeUnbox turns a missing Integer into 0, so a null model or unset value gives
            // visibility 0, which is View.VISIBLE.
            bannerVisibility = ViewDataBinding.safeUnbox(liveData != null ? (Integer)liveData.getValue() : null);
         } else {
            bannerVisibility = 0;
         }

         if ((dirty & 0x28004L) != 0L) {
            LiveData liveData;
            if (viewModel != null) {
               liveData = Transformations.map(viewModel.selectedPayment, PaymentMappers.TO_LABEL_TEXT);
            } else {
               liveData = null;
            }
            this.updateLiveDataRegistration(2, liveData);
            if (liveData != null) {
               labelText = (String)liveData.getValue();
            } else {
               labelText = null;
            }
         } else {
            labelText = null;
         }

         if ((dirty & 0x28008L) != 0L) {
            LiveData liveData;
            if (viewModel != null) {
               liveData = Transformations.map(LiveDataUtils.distinct(viewModel.paymentStatus), new PaymentFlowLambda(viewModel, 13));
            } else {
               liveData = null;
            }
            this.updateLiveDataRegistration(3, liveData);
            if (liveData != null) {
               secondText = (String)liveData.getValue();
            } else {
               secondText = null;
            }
         } else {
            secondText = null;
         }

         // All three listeners capture viewModel, so they are rebuilt only when the model itself
         // changed or everything was invalidated; 0x28000 is exactly bits 15 and 17.
         if ((dirty & 0x28000L) != 0L && viewModel != null) {
            optionClickListener = new PaymentOptionClickListener(viewModel, 2);
            // The one listener built from the view model alone opens the coupon picker from the coupon row.
            couponClickListener = new CouponPickerClickListener(viewModel);
            actionClickListener = new PaymentOptionClickListener(viewModel, 0);
         } else {
            optionClickListener = null;
            couponClickListener = null;
            actionClickListener = null;
         }

         long payAlphaFlags = dirty & 0x28020L;
         if (payAlphaFlags != 0L) {
            LiveData liveData;
            if (viewModel != null) {
               liveData = viewModel.isPayEnabled();
            } else {
               liveData = null;
            }
            this.updateLiveDataRegistration(5, liveData);
            boolean enabled = ViewDataBinding.safeUnbox(liveData != null ? (Boolean)liveData.getValue() : null);
            if (payAlphaFlags != 0L) {
               dirty |= enabled ? 524288L : 262144L;
            }
            // Example: isPayEnabled holding false gives alpha 0.4 and adds flag 262144, true gives
            // 1.0 and flag 524288; a null value unboxes to false.
            if (enabled) {
               payAlpha = 1.0F;
            } else {
               payAlpha = 0.4F;
            }
         } else {
            payAlpha = 0.0F;
         }

         if ((dirty & 0x28040L) != 0L) {
            LiveData liveData;
            if (viewModel != null) {
               liveData = Transformations.map(LiveDataUtils.distinct(viewModel.paymentHint), PaymentMappers.TO_FIRST_TEXT);
            } else {
               liveData = null;
            }
            this.updateLiveDataRegistration(6, liveData);
            if (liveData != null) {
               firstText = (String)liveData.getValue();
            } else {
               firstText = null;
            }
         } else {
            firstText = null;
         }

         if ((dirty & 0x28080L) != 0L) {
            LiveData liveData;
            if (viewModel != null) {
               liveData = Transformations.map(viewModel.paymentStatus, PaymentMappers.TO_SECOND_VISIBILITY);
            } else {
               liveData = null;
            }
            this.updateLiveDataRegistration(7, liveData);
            secondVisibility = ViewDataBinding.safeUnbox(liveData != null ? (Integer)liveData.getValue() : null);
         } else {
            secondVisibility = 0;
         }

         if ((dirty & 0x2a500L) != 0L) {
            if (viewModel != null) {
               // The picker is taken from the model whenever any picker mask fires and registered
               // in slot 8, so its own property changes arrive through H.
               cardPicker = viewModel.cardPicker;
            } else {
               cardPicker = null;
            }
            this.updateRegistration(8, cardPicker);
            // Mask 0x28100 needs flag 256 or a model change; a bare visibility or sheet-state
            // change leaves both null, and the branch that uses them below is skipped under the
            // same mask.
            if ((dirty & 0x28100L) != 0L && cardPicker != null) {
               sheetCallback = cardPicker.sheetCallback;
               pickerClickListener = cardPicker.pickerClickListener;
            } else {
               pickerClickListener = null;
               sheetCallback = null;
            }

            // The nested masks let flag 1024 or flag 8192 re-read one picker LiveData without
            // touching the other.
            if ((dirty & 0x28500L) != 0L) {
               LiveData liveData;
               if (cardPicker != null) {
                  liveData = cardPicker.pickerVisibility;
               } else {
                  liveData = null;
               }
               this.updateLiveDataRegistration(10, liveData);
               pickerVisibility = ViewDataBinding.safeUnbox(liveData != null ? (Integer)liveData.getValue() : null);
            } else {
               pickerVisibility = 0;
            }

            if ((dirty & 0x2a100L) != 0L) {
               LiveData liveData;
               if (cardPicker != null) {
                  liveData = cardPicker.sheetState;
               } else {
                  liveData = null;
               }
               this.updateLiveDataRegistration(13, liveData);
               sheetState = ViewDataBinding.safeUnbox(liveData != null ? (Integer)liveData.getValue() : null);
            } else {
               sheetState = 0;
            }
         } else {
            pickerVisibility = 0;
            sheetState = 0;
            cardPicker = null;
            sheetCallback = null;
            pickerClickListener = null;
         }

         if ((dirty & 0x28800L) != 0L) {
            LiveData liveData;
            if (viewModel != null) {
               // payAction is read together with the second registration of isPayEnabled; slot 11
               // sets flag 2048, which updates enabled state and click handler but not the alpha.
               payAction = viewModel.payAction;
               liveData = viewModel.isPayEnabled();
            } else {
               liveData = null;
               payAction = null;
            }
            this.updateLiveDataRegistration(11, liveData);
            payEnabled = ViewDataBinding.safeUnbox(liveData != null ? (Boolean)liveData.getValue() : null);
         } else {
            payEnabled = false;
            payAction = null;
         }

         long actionFlags = dirty & 0x28200L;
         if (actionFlags != 0L) {
            LiveData liveData;
            if (viewModel != null) {
               liveData = viewModel.actionEnabled;
            } else {
               liveData = null;
            }
            this.updateLiveDataRegistration(9, liveData);
            actionEnabled = ViewDataBinding.safeUnbox(liveData != null ? (Boolean)liveData.getValue() : null);
            if (actionFlags != 0L) {
               dirty |= actionEnabled ? 8388608L : 4194304L;
            }
            // Example: actionEnabled false gives alpha 0.4 and adds flag 4194304, true gives 1.0
            // and flag 8388608; when the mask is clear actionAlpha stays 0.
            if (actionEnabled) {
               actionAlpha = 1.0F;
            } else {
               actionAlpha = 0.4F;
            }
         } else {
            actionEnabled = false;
         }

         long loadedFlags = dirty & 0x38000L;
         if (loadedFlags != 0L) {
            if (viewModel != null) {
               // contentLoaded is a plain field, not LiveData, so it is re-read only on a model
               // change, on the model's property id 97 (flag 65536) or on a full invalidation;
               // mask 0x38000 is those three flags.
               contentLoaded = viewModel.contentLoaded;
            } else {
               contentLoaded = false;
            }
            if (loadedFlags != 0L) {
               // True adds 0x2200000 and false adds 0x1100000; either result overlaps the
               // 0x1200000 mask below, so contentVisibility is read whenever the content flags
               // were set.
               dirty |= contentLoaded ? 35651584L : 17825792L;
            }
         } else {
            contentLoaded = false;
         }

         if ((dirty & 0x29000L) != 0L) {
            LiveData liveData;
            if (viewModel != null) {
               liveData = Transformations.map(viewModel.paymentHint, PaymentMappers.TO_FIRST_VISIBILITY);
            } else {
               liveData = null;
            }
            this.updateLiveDataRegistration(12, liveData);
            firstVisibility = ViewDataBinding.safeUnbox(liveData != null ? (Integer)liveData.getValue() : null);
         } else {
            firstVisibility = 0;
         }

         if ((dirty & 0x2c000L) != 0L) {
            LiveData liveData;
            if (viewModel != null) {
               liveData = Transformations.map(LiveDataUtils.distinct(viewModel.paymentStatus), PaymentMappers.TO_SECOND_TINT);
            } else {
               liveData = null;
            }
            this.updateLiveDataRegistration(14, liveData);
            if (liveData != null) {
               secondTint = (ColorStateList)liveData.getValue();
            } else {
               secondTint = null;
            }
         } else {
            secondTint = null;
         }
      } else {
         pickerVisibility = 0;
         actionEnabled = false;
         actionAlpha = 0.0F;
         pickerClickListener = null;
         actionClickListener = null;
         contentLoaded = false;
         labelText = null;
         bannerVisibility = 0;
         cardPicker = null;
         couponClickListener = null;
         optionClickListener = null;
         sheetCallback = null;
         secondVisibility = 0;
         payEnabled = false;
         sheetState = 0;
         firstVisibility = 0;
         footerText = null;
         firstText = null;
         payAction = null;
         secondTint = null;
         secondText = null;
         payAlpha = 0.0F;
      }

      int contentVisibility;
      if ((dirty & 0x1200000L) != 0L && viewModel != null) {
         contentVisibility = viewModel.contentVisibility;
      } else {
         contentVisibility = 0;
      }

      // The loading view and the card container are shown alternately.
      long contentFlags = dirty & 0x38000L;
      int loadingVisibility;
      int cardVisibility;
      if (contentFlags != 0L) {
         // Example: contentLoaded true with contentVisibility 0 hides the loading view with 8
         // (View.GONE) and shows the cards with 0; false shows the loading view with
         // contentVisibility and hides the cards.
         loadingVisibility = contentLoaded ? 8 : contentVisibility;
         cardVisibility = contentLoaded ? contentVisibility : 8;
      } else {
         cardVisibility = 0;
         loadingVisibility = 0;
      }

      if ((dirty & 0x28100L) != 0L) {
         // A null pickerClickListener here clears the listener the image had before.
         this.mImage.setOnClickListener(pickerClickListener);
         View pickerRoot = this.pickerContainer.mRoot;
         if (sheetCallback != null) {
            // BottomSheetBehavior.from throws unless the picker root is a CoordinatorLayout child
            // whose layout params carry a BottomSheetBehavior.
            // The behavior registers a callback once, so repeated rebinds do not add it twice.
            BottomSheetBehavior.from(pickerRoot).addBottomSheetCallback(sheetCallback);
         }
         // The picker binding gets the same CardPickerModel, or null when the model has none.
         this.pickerContainer.setCardPicker(cardPicker);
      }

      if ((dirty & 0x28500L) != 0L) {
         this.mImage.setVisibility(pickerVisibility);
      }

      if ((dirty & 0x28002L) != 0L) {
         this.mBanner.setVisibility(bannerVisibility);
      }

      if ((dirty & 0x28000L) != 0L) {
         // Listeners and the chooser's model depend on nothing but the view model, so they share
         // its mask.
         this.mActionButton.setOnClickListener(actionClickListener);
         this.paymentContainer.setViewModel(viewModel);
         this.mPaymentLayout.setOnClickListener(couponClickListener);
         this.rootLayout.setOnClickListener(optionClickListener);
      }

      if ((0x28200L & dirty) != 0L) {
         if (ViewDataBinding.SDK_INT >= 11) {
            // setAlpha needs API 11, so older platforms only get the enabled state.
            this.mActionButton.setAlpha(actionAlpha);
         }
         this.mActionButton.setEnabled(actionEnabled);
      }

      if ((dirty & 0x28004L) != 0L) {
         TextViewBindingAdapter.setText(this.mLabel, labelText);
      }

      if ((dirty & 0x28001L) != 0L) {
         TextViewBindingAdapter.setText(this.mFooterText, footerText);
      }

      if ((dirty & 0x28040L) != 0L) {
         TextViewBindingAdapter.setText(this.mFirstText, firstText);
      }

      if ((0x29000L & dirty) != 0L) {
         this.mFirstText.setVisibility(firstVisibility);
      }

      if (contentFlags != 0L) {
         this.loadingBinding.mRoot.setVisibility(loadingVisibility);
         this.cardContainer.setVisibility(cardVisibility);
      }

      if ((dirty & 0x2a100L) != 0L) {
         BottomSheetBehavior behavior = BottomSheetBehavior.from(this.pickerContainer.mRoot);
         // Sheet state 0 is what safeUnbox gives for a missing value, so an unset state leaves the
         // sheet alone; setState also runs only when the target differs from the current state.
         if (sheetState != 0 && behavior.getState() != sheetState) {
            behavior.setState(sheetState);
         }
      }

      if ((dirty & 0x28020L) != 0L && ViewDataBinding.SDK_INT >= 11) {
         this.payButton.setAlpha(payAlpha);
      }

      if ((dirty & 0x28800L) != 0L) {
         this.payButton.setEnabled(payEnabled);
         // ViewBindingAdapter.setOnClick attaches payAction and sets clickable to payEnabled, so a
         // disabled pay button takes no clicks.
         ViewBindingAdapter.setOnClick(this.payButton, payAction, payEnabled);
      }

      if ((0x2c000L & dirty) != 0L && ViewDataBinding.SDK_INT >= 21) {
         // setBackgroundTintList needs API 21; older platforms keep their background unchanged.
         this.mSecondText.setBackgroundTintList(secondTint);
      }

      if ((dirty & 0x28008L) != 0L) {
         TextViewBindingAdapter.setText(this.mSecondText, secondText);
      }

      if ((dirty & 0x28080L) != 0L) {
         this.mSecondText.setVisibility(secondVisibility);
      }

      // Called on all three included bindings on every pass, whatever the dirty flags, after the
      // chooser and the picker received their models above.
      this.paymentContainer.A();
      this.loadingBinding.A();
      this.pickerContainer.A();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         // Own flags first, then each included binding; pending work in any child counts as
         // pending here.
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      if (this.paymentContainer.hasPendingBindings()) {
         return true;
      } else if (this.loadingBinding.hasPendingBindings()) {
         return true;
      } else {
         return this.pickerContainer.hasPendingBindings();
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Assigns instead of ORing: pending flags are dropped, but bit 17 makes every value
         // recompute, so nothing is lost.
         this.dirtyFlags = 131072L;
      }

      this.paymentContainer.invalidateAll();
      this.loadingBinding.invalidateAll();
      this.pickerContainer.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean H(int localFieldId, int fieldId, Object object) {
      switch(localFieldId) {
      case 0:
         return this.onChangeName(fieldId);
      case 1:
         return this.onChangeTitle(fieldId);
      case 2:
         return this.onChangeIcon(fieldId);
      case 3:
         return this.onChangeVisible(fieldId);
      case 4:
         return this.onChangeAmount(fieldId);
      case 5:
         return this.onChangeHint(fieldId);
      case 6:
         return this.onChangeSubtitle(fieldId);
      case 7:
         return this.onChangeCaption(fieldId);
      case 8:
         return this.onChangeTotal(fieldId);
      case 9:
         return this.onChangeSelected(fieldId);
      case 10:
         return this.onChangeCurrency(fieldId);
      case 11:
         return this.onChangeEnabled(fieldId);
      case 12:
         return this.onChangeBadge(fieldId);
      case 13:
         return this.onChangeLoading(fieldId);
      case 14:
         return this.onChangeBanner(fieldId);
      case 15:
         // Field id 0 marks the whole model as changed and sets bit 15; property id 97 sets bit
         // 16, which feeds only the contentLoaded and loading/card visibility steps; other ids
         // return false.
         if (fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 32768L;
            }
         } else {
            if (fieldId != 97) {
               return false;
            }

            synchronized(this) {
               this.dirtyFlags |= 65536L;
            }
         }

         return true;
      default:
         return false;
      }
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner owner) {
      // The same owner goes to the three included bindings so their LiveData observation follows
      // it too.
      super.setLifecycleOwner(owner);
      this.paymentContainer.setLifecycleOwner(owner);
      this.loadingBinding.setLifecycleOwner(owner);
      this.pickerContainer.setLifecycleOwner(owner);
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      boolean handled = true;
      // Only variable id 236 is accepted; any other id returns false and leaves the binding
      // untouched.
      if (236 == variableId) {
         this.setViewModel((FenroTorPaymentViewModel)value);
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public final void setViewModel(FenroTorPaymentViewModel viewModel) {
      // Registering slot 15 before storing the model moves change listening from the old model to
      // the new one; a null model leaves nothing registered in that slot.
      this.updateRegistration(15, viewModel);
      this.mHomeViewModel = viewModel;
      synchronized(this) {
         this.dirtyFlags |= 32768L;
      }

      this.notifyPropertyChanged(236);
      this.requestRebind();
   }
}
