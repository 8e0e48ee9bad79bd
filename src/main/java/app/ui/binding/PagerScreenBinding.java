/*
 * Binds a PaymentMethodsViewModel to a scrolling screen with a page indicator, grouped rows of
 * dividers and text, skip and next buttons, an animation and an included loading layout.
 * setPageModel and notifications routed through H set bits in dirtyFlags. Ten values are LiveData
 * mapped from the model's viewState, one comes from an Rx chain on itemsStream, and the rest are
 * plain model fields or getters. executeBindings snapshots and clears the flags, recomputes only
 * the values whose mask bits are set, and writes each value under that same mask. Invalidation,
 * pending checks and the lifecycle owner are passed on to the loading binding.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

import app.coupon.barcode.ClickDispatcher;
import app.nif.FunctionDispatcher;
import app.nif.PaymentMethodValidationRule;
import app.nif.PaymentMethodsViewModel;
import app.nif.ViewClickListener;
import app.ui.dialogs.LiveDataPoster;
import app.ui.dialogs.ModelExtractor;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import callbacks.ConsumerAdapter;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import util.wrappers.FunctionAdapter;

public final class PagerScreenBinding extends OnboardingBinding2 {
    /**
     * Sized 27, the same count passed with it to G in mapViews, so the view array has slots 0 to
     * 26.
     */
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(27);

    /**
     * Maps layout view ids to slots 21 and 23 to 26. Of these, mapViews reads slot 21 and the
     * constructor reads slot 25 as the ViewPager.
     */
    public static final SparseIntArray VIEW_IDS;

    public final ConstraintLayout contentLayout;

    /**
     * Bits 0x1 to 0x400 mark the eleven LiveData values (local ids 0 to 10), 0x800 a new or wholly
     * changed model, 0x1000 to 0x8000 four single model properties, and 0x10000 a full invalidate.
     * Starting at -1 keeps hasPendingBindings true until the constructor's invalidateAll sets
     * 0x10000.
     */
    public long dirtyFlags = -1L;

    /**
     * Binding of the included layout held in slot 22. Invalidation, pending checks and the
     * lifecycle owner are forwarded to it, and executeBindings sets its root's visibility.
     */
    public final LoadingBinding2 loadingBinding;

    public final NestedScrollView scrollView;

    /**
     * Holds the LiveData fed by the current model's itemsStream chain. executeBindings reuses it
     * when only its value changed, instead of subscribing again.
     */
    private MutableLiveData pageIndicatorData;

    static {
        // Declares slot 22, placed inside root slot 0, as the included view_loading layout. The
        // constructor casts that slot to LoadingBinding2.
        INCLUDES.setIncludes(0, new String[] { "view_loading" }, new int[] { 22 }, new int[] { 2131558684 });
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(2131362796, 21);
        VIEW_IDS.put(2131362726, 23);
        VIEW_IDS.put(2131362330, 24);
        VIEW_IDS.put(2131361914, 25);
        VIEW_IDS.put(2131362118, 26);
    }

    public PagerScreenBinding(View paramView) {
        this(paramView, mapViews(paramView));
    }

    // Maps the layout's views and binds the view at index 21 before the superclass is set up.
    private static Object[] mapViews(View paramView) {
        Object[] arrayOfObject = G(paramView, 27, INCLUDES, VIEW_IDS);
        Object includedView = arrayOfObject[21];
        // The null check lets construction go on when slot 21 holds nothing.
        if (includedView != null)
            ViewTagHelper.bind((View)includedView);
        return arrayOfObject;
    }

    private PagerScreenBinding(View paramView, Object[] arrayOfObject) {
        // The superclass receives its views by position, so the slot numbers and the parameter
        // order must agree. A slot that holds another view type fails its cast here, before any
        // field is set.
        super(null, paramView, (ViewPager)arrayOfObject[25], (IndefinitePagerIndicator)arrayOfObject[3],
                (View)arrayOfObject[10], (TextView)arrayOfObject[8], (TextView)arrayOfObject[9],
                (Button)arrayOfObject[20], (Button)arrayOfObject[17], (LottieAnimationView)arrayOfObject[19],
                (View)arrayOfObject[13], (TextView)arrayOfObject[11], (TextView)arrayOfObject[12],
                (View)arrayOfObject[7], (TextView)arrayOfObject[5], (TextView)arrayOfObject[6],
                (TextView)arrayOfObject[4], (View)arrayOfObject[16], (TextView)arrayOfObject[14],
                (TextView)arrayOfObject[15]);
        // Clears the tag on each view this binding drives. setRootTag at the end gives the root
        // its own tag.
        this.pageIndicator.setTag(null);
        this.dividerTop.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.skipButton.setTag(null);
        this.nextButton.setTag(null);
        this.animation.setTag(null);
        this.dividerMiddle.setTag(null);
        this.captionView.setTag(null);
        this.counterView.setTag(null);
        ((CoordinatorLayout)arrayOfObject[0]).setTag(null);
        LoadingBinding2 loadingBinding = (LoadingBinding2)arrayOfObject[22];
        this.loadingBinding = loadingBinding;
        // Links the included binding back to this one. It is skipped when slot 22 is empty.
        if (loadingBinding != null)
            loadingBinding.mContainingBinding = this;
        ((AppBarLayout)arrayOfObject[1]).setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout)arrayOfObject[18];
        this.contentLayout = constraintLayout;
        constraintLayout.setTag(null);
        NestedScrollView nestedScrollView = (NestedScrollView)arrayOfObject[2];
        this.scrollView = nestedScrollView;
        nestedScrollView.setTag(null);
        this.dividerBottom.setTag(null);
        this.secondaryView.setTag(null);
        this.descriptionView.setTag(null);
        this.footerView.setTag(null);
        this.dividerFooter.setTag(null);
        this.labelView.setTag(null);
        this.hintView.setTag(null);
        setRootTag(paramView);
        // Runs last, after every field above is assigned, because the rebind it requests reads all
        // of them, including loadingBinding.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work counts when this binding has any dirty bit or when the included loading
            // binding reports its own.
            if (this.dirtyFlags != 0L)
                return true;
        }
        if (this.loadingBinding.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs the flags. 0x10000 is in every mask in executeBindings, so
            // it alone makes every value recompute and every view write run.
            this.dirtyFlags = 65536L;
        }
        // The included layout is invalidated in the same call, so both rebind fully together.
        this.loadingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean H(int localFieldId, int fieldId, Object object) {
        // localFieldId is the id a registration was made under: 11 for the model itself, 0 to 10
        // for the LiveData registered in executeBindings with those same numbers. For the model,
        // field 0 sets 0x800 just like a new model. Fields 33, 47, 135 and 97 set only the bit for
        // the scroll view, content layout, animation and loading visibility. Any other model field
        // returns false, so nothing rebinds.
        switch (localFieldId) {
            default:
                return false;
            case 11:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x800L;
                    }
                } else if (fieldId == 33) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1000L;
                    }
                } else if (fieldId == 47) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2000L;
                    }
                } else if (fieldId == 135) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4000L;
                    }
                } else {
                    if (fieldId != 97)
                        return false;
                    synchronized (this) {
                        this.dirtyFlags |= 0x8000L;
                    }
                }
                return true;
            // Each LiveData id maps to one bit. For example, id 10 is the vehicle-text LiveData
            // and sets 0x400, which only the 0x10c00 block reads.
            case 10:
                return onChangePageModelFrotaVehicleText(fieldId);
            case 9:
                return onChangePageModelFrotaHolderNifText(fieldId);
            case 8:
                return onChangePageModelFrotaHolderDriverText(fieldId);
            case 7:
                return onChangePageModelFrotaHolderNifVisibility(fieldId);
            case 6:
                return onChangePageModelFrotaHolderDriverVisibility(fieldId);
            case 5:
                return onChangePageModelFrotaPendingVisibility(fieldId);
            case 4:
                return onChangePageModelPageIndicatorVisibility(fieldId);
            case 3:
                return onChangePageModelPresentVisibility(fieldId);
            case 2:
                return onChangePageModelFrotaVehicleVisibility(fieldId);
            case 1:
                return onChangePageModelFrotaHolderNameText(fieldId);
            // Id 0 leaves the switch and reaches the holder-name visibility handler below.
            case 0:
                break;
        }
        return onChangePageModelFrotaHolderNameVisibility(fieldId);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner paramLifecycleOwner) {
        super.setLifecycleOwner(paramLifecycleOwner);
        // Data binding observes LiveData only when a lifecycle owner is set, so the included
        // layout needs the same owner for its LiveData bindings to update.
        this.loadingBinding.setLifecycleOwner(paramLifecycleOwner);
    }

    @Override
    public final boolean setVariable(int paramInt, Object paramObject) {
        // Only variable id 236 is accepted. The object must be a PaymentMethodsViewModel or null,
        // or the cast throws.
        if (236 == paramInt) {
            setPageModel((PaymentMethodsViewModel)paramObject);
            return true;
        }
        return false;
    }

    @Override
    public final void setPageModel(PaymentMethodsViewModel paramPaymentMethodsViewModel) {
        // Registering under id 11 moves model observation to the new object, so its later
        // notifications reach H case 11. Setting 0x800 recomputes everything, because 0x800 is
        // part of every mask in executeBindings.
        updateRegistration(11, paramPaymentMethodsViewModel);
        this.pageModel = paramPaymentMethodsViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(236);
        requestRebind();
    }

    /**
     * The handlers for ids 0 to 10 share one shape: field 0 sets the bit for that LiveData and
     * returns true, and any other field returns false. Here 0x400 is read only by the block that
     * sets hintView's text.
     */
    public final boolean onChangePageModelFrotaVehicleText(int paramInt) {
        if (paramInt == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }

    /**
     * 0x200 feeds only descriptionView's text.
     */
    public final boolean onChangePageModelFrotaHolderNifText(int paramInt) {
        if (paramInt == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    /**
     * 0x100 feeds only counterView's text.
     */
    public final boolean onChangePageModelFrotaHolderDriverText(int paramInt) {
        if (paramInt == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    /**
     * 0x80 sets the visibility of dividerBottom, secondaryView and descriptionView together.
     */
    public final boolean onChangePageModelFrotaHolderNifVisibility(int paramInt) {
        if (paramInt == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    /**
     * 0x40 sets the visibility of dividerMiddle, captionView and counterView together.
     */
    public final boolean onChangePageModelFrotaHolderDriverVisibility(int paramInt) {
        if (paramInt == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * 0x20 sets only footerView's visibility.
     */
    public final boolean onChangePageModelFrotaPendingVisibility(int paramInt) {
        if (paramInt == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * 0x10 alone sets pageIndicator's visibility from the existing pageIndicatorData, without
     * building a new Rx chain.
     */
    public final boolean onChangePageModelPageIndicatorVisibility(int paramInt) {
        if (paramInt == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * 0x8 sets nextButton's visibility, apart from its click listener.
     */
    public final boolean onChangePageModelPresentVisibility(int paramInt) {
        if (paramInt == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    /**
     * 0x4 sets the visibility of dividerFooter, labelView and hintView together.
     */
    public final boolean onChangePageModelFrotaVehicleVisibility(int paramInt) {
        if (paramInt == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * 0x2 feeds only subtitleView's text.
     */
    public final boolean onChangePageModelFrotaHolderNameText(int paramInt) {
        if (paramInt == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * 0x1 sets the visibility of dividerTop, titleView and subtitleView together.
     */
    public final boolean onChangePageModelFrotaHolderNameVisibility(int paramInt) {
        if (paramInt == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long l;
        // The flags are read and cleared under the lock. A change flagged while this pass runs
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The model is read once, and every block below uses this snapshot. A null model yields 0
        // or null for each value.
        PaymentMethodsViewModel paymentMethodsViewModel = this.pageModel;
        int holderNameVisibility;
        ClickDispatcher actionHandler;
        int presentVisibility;
        int driverVisibility;
        int scrollViewVisibility;
        String vehicleText;
        String driverText;
        int pendingVisibility;
        int contentLayoutVisibility;
        int loadingVisibility;
        String holderNameText;
        boolean animationPlaying;
        String nifText;
        ViewClickListener uiObserver;
        int pageIndicatorVisibility;
        int nifVisibility;
        int vehicleVisibility;
        // 0x1ffff covers all seventeen bits. When none is set, every value keeps its default, and
        // since each view write below tests the same mask as its value, none of the defaults is
        // written.
        if ((0x1ffffL & l) != 0L) {
            if ((0x10801L & l) != 0L) {
                LiveData liveData;
                if (paymentMethodsViewModel != null) {
                    // Mapping viewState builds a new LiveData each time this block runs.
                    // Registering it under id 0 replaces the previous one, so later changes reach
                    // H case 0 and set 0x1.
                    liveData = Transformations.map(paymentMethodsViewModel.viewState, PaymentMethodValidationRule.FROTA_HOLDER_NAME_VISIBILITY);
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(0, liveData);
                // safeUnbox turns a null value into 0, which is View.VISIBLE. A null model
                // therefore shows the holder-name row.
                holderNameVisibility = ViewDataBinding.safeUnbox(liveData != null ? (Integer)liveData.getValue() : null);
            } else {
                holderNameVisibility = 0;
            }
            // The click listeners are refreshed only for a new model or a full invalidate, because
            // no narrower bit covers them.
            if ((0x10800L & l) != 0L && paymentMethodsViewModel != null) {
                actionHandler = paymentMethodsViewModel.actionHandler;
                uiObserver = paymentMethodsViewModel.uiObserver;
            } else {
                actionHandler = null;
                uiObserver = null;
            }
            // Recomputed on a new model, a full invalidate or 0x8000 (model field 97). A null
            // model gives 0.
            loadingVisibility = (0x18800L & l) != 0L && paymentMethodsViewModel != null ? paymentMethodsViewModel.progressVisibility : 0;
            // Recomputed on a new model, a full invalidate or 0x4000 (model field 135). A null
            // model gives false.
            animationPlaying = (0x14800L & l) != 0L && paymentMethodsViewModel != null ? paymentMethodsViewModel.isAnimationPlaying() : false;
            if ((0x10802L & l) != 0L) {
                LiveData liveData;
                if (paymentMethodsViewModel != null) {
                    liveData = Transformations.map(paymentMethodsViewModel.viewState, PaymentMethodValidationRule.FROTA_HOLDER_NAME_TEXT);
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(1, liveData);
                if (liveData != null) {
                    holderNameText = (String)liveData.getValue();
                } else {
                    holderNameText = null;
                }
            } else {
                holderNameText = null;
            }
            if ((0x10804L & l) != 0L) {
                LiveData liveData;
                if (paymentMethodsViewModel != null) {
                    liveData = Transformations.map(paymentMethodsViewModel.viewState, PaymentMethodValidationRule.FROTA_VEHICLE_VISIBILITY);
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(2, liveData);
                vehicleVisibility = ViewDataBinding.safeUnbox(liveData != null ? (Integer)liveData.getValue() : null);
            } else {
                vehicleVisibility = 0;
            }
            if ((0x10808L & l) != 0L) {
                LiveData liveData;
                if (paymentMethodsViewModel != null) {
                    liveData = Transformations.map(paymentMethodsViewModel.viewState, PaymentMethodValidationRule.PRESENT_VISIBILITY);
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(3, liveData);
                presentVisibility = ViewDataBinding.safeUnbox(liveData != null ? (Integer)liveData.getValue() : null);
            } else {
                presentVisibility = 0;
            }
            // A fresh Rx chain and MutableLiveData are built for each model (or a full invalidate);
            // each subscription is added to the model's disposable bag, so it ends when the bag is
            // disposed.
            if ((0x10810L & l) != 0L) {
                MutableLiveData pageIndicatorData;
                // Reuse applies only when 0x800 and 0x10000 are both clear, that is, when this
                // pass came from 0x10 with or without other LiveData bits.
                if (paymentMethodsViewModel != null && (0x10800L & l) == 0L) {
                    // Only the indicator's value changed: the model's chain goes on.
                    pageIndicatorData = this.pageIndicatorData;
                } else if (paymentMethodsViewModel != null) {
                    // Feeds the mapped page stream into a LiveData on the main thread.
                    ModelExtractor extractor = ModelExtractor.listValueOrEmpty;
                    FunctionAdapter adapter = new FunctionAdapter(extractor);
                    io.reactivex.Observable mapped = paymentMethodsViewModel.itemsStream.map(adapter);
                    io.reactivex.Observable visibilities = mapped.map(new FunctionDispatcher(0));
                    pageIndicatorData = new MutableLiveData();
                    io.reactivex.Observable observed = visibilities.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
                    LiveDataPoster poster = new LiveDataPoster(pageIndicatorData, 0);
                    Disposable subscription = observed.subscribe(new ConsumerAdapter(6, poster));
                    CompositeDisposable compositeDisposable = paymentMethodsViewModel.compositeDisposable;
                    compositeDisposable.add(subscription);
                    // Stored so that the reuse branch above finds it on a later pass that has only
                    // 0x10.
                    this.pageIndicatorData = pageIndicatorData;
                } else {
                    pageIndicatorData = null;
                }
                updateLiveDataRegistration(4, pageIndicatorData);
                // The value posted by the Rx chain is cast to Integer here, so any other type
                // fails. A null value, or a null model, gives 0 (View.VISIBLE).
                pageIndicatorVisibility = ViewDataBinding.safeUnbox(pageIndicatorData != null ? (Integer)pageIndicatorData.getValue() : null);
            } else {
                pageIndicatorVisibility = 0;
            }
            if ((0x10820L & l) != 0L) {
                LiveData liveData;
                if (paymentMethodsViewModel != null) {
                    liveData = Transformations.map(paymentMethodsViewModel.viewState, PaymentMethodValidationRule.FROTA_PENDING_VISIBILITY);
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(5, liveData);
                pendingVisibility = ViewDataBinding.safeUnbox(liveData != null ? (Integer)liveData.getValue() : null);
            } else {
                pendingVisibility = 0;
            }
            if ((0x10840L & l) != 0L) {
                LiveData liveData;
                if (paymentMethodsViewModel != null) {
                    liveData = Transformations.map(paymentMethodsViewModel.viewState, PaymentMethodValidationRule.FROTA_HOLDER_DRIVER_VISIBILITY);
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(6, liveData);
                driverVisibility = ViewDataBinding.safeUnbox(liveData != null ? (Integer)liveData.getValue() : null);
            } else {
                driverVisibility = 0;
            }
            if ((0x10880L & l) != 0L) {
                LiveData liveData;
                if (paymentMethodsViewModel != null) {
                    liveData = Transformations.map(paymentMethodsViewModel.viewState, PaymentMethodValidationRule.FROTA_HOLDER_NIF_VISIBILITY);
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(7, liveData);
                nifVisibility = ViewDataBinding.safeUnbox(liveData != null ? (Integer)liveData.getValue() : null);
            } else {
                nifVisibility = 0;
            }
            if ((0x10900L & l) != 0L) {
                LiveData liveData;
                if (paymentMethodsViewModel != null) {
                    liveData = Transformations.map(paymentMethodsViewModel.viewState, PaymentMethodValidationRule.FROTA_HOLDER_DRIVER_TEXT);
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(8, liveData);
                if (liveData != null) {
                    driverText = (String)liveData.getValue();
                } else {
                    driverText = null;
                }
            } else {
                driverText = null;
            }
            // Recomputed on a new model, a full invalidate or 0x1000 (model field 33).
            scrollViewVisibility = (0x11800L & l) != 0L && paymentMethodsViewModel != null ? paymentMethodsViewModel.scrollViewVisibility : 0;
            if ((0x10a00L & l) != 0L) {
                LiveData liveData;
                if (paymentMethodsViewModel != null) {
                    liveData = Transformations.map(paymentMethodsViewModel.viewState, PaymentMethodValidationRule.FROTA_HOLDER_NIF_TEXT);
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(9, liveData);
                if (liveData != null) {
                    nifText = (String)liveData.getValue();
                } else {
                    nifText = null;
                }
            } else {
                nifText = null;
            }
            // Recomputed on a new model, a full invalidate or 0x2000 (model field 47).
            contentLayoutVisibility = (0x12800L & l) != 0L && paymentMethodsViewModel != null ? paymentMethodsViewModel.contentLayoutVisibility : 0;
            if ((0x10c00L & l) != 0L) {
                LiveData liveData;
                if (paymentMethodsViewModel != null) {
                    liveData = Transformations.map(paymentMethodsViewModel.viewState, PaymentMethodValidationRule.FROTA_VEHICLE_TEXT);
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(10, liveData);
                if (liveData != null) {
                    vehicleText = (String)liveData.getValue();
                } else {
                    vehicleText = null;
                }
            } else {
                vehicleText = null;
            }
        } else {
            nifVisibility = 0;
            driverText = null;
            holderNameText = null;
            holderNameVisibility = 0;
            actionHandler = null;
            pageIndicatorVisibility = 0;
            uiObserver = null;
            animationPlaying = false;
            loadingVisibility = 0;
            presentVisibility = 0;
            driverVisibility = 0;
            contentLayoutVisibility = 0;
            scrollViewVisibility = 0;
            vehicleText = null;
            nifText = null;
            pendingVisibility = 0;
            vehicleVisibility = 0;
        }
        // Each write tests the mask its value was computed under, so a value left at its default
        // never overwrites a view. Example: with l = 0x1000, only scrollView.setVisibility runs.
        if ((0x10810L & l) != 0L) {
            this.pageIndicator.setVisibility(pageIndicatorVisibility);
        }
        // One visibility drives three views. subtitleView also gets its text from the 0x10802
        // block, so both writes can happen in one pass.
        if ((0x10801L & l) != 0L) {
            this.dividerTop.setVisibility(holderNameVisibility);
            this.titleView.setVisibility(holderNameVisibility);
            this.subtitleView.setVisibility(holderNameVisibility);
        }
        if ((0x10802L & l) != 0L)
            TextViewBindingAdapter.setText(this.subtitleView, holderNameText);
        if ((0x10800L & l) != 0L) {
            // skipButton gets the model's actionHandler and nextButton its uiObserver. A null
            // model sets both listeners to null.
            this.skipButton.setOnClickListener(actionHandler);
            this.nextButton.setOnClickListener(uiObserver);
        }
        if ((0x10808L & l) != 0L)
            this.nextButton.setVisibility(presentVisibility);
        // Runs on a new model, a full invalidate or model field 135. The middle argument is always
        // null here.
        if ((0x14800L & l) != 0L)
            BindingAdapters.bindAnimation(this.animation, null, animationPlaying);
        if ((0x10840L & l) != 0L) {
            this.dividerMiddle.setVisibility(driverVisibility);
            this.captionView.setVisibility(driverVisibility);
            this.counterView.setVisibility(driverVisibility);
        }
        if ((0x10900L & l) != 0L)
            TextViewBindingAdapter.setText(this.counterView, driverText);
        // The included layout's root visibility is set from this binding's model, not by the
        // included binding itself.
        if ((0x18800L & l) != 0L)
            this.loadingBinding.mRoot.setVisibility(loadingVisibility);
        if ((0x12800L & l) != 0L)
            this.contentLayout.setVisibility(contentLayoutVisibility);
        if ((0x11800L & l) != 0L)
            this.scrollView.setVisibility(scrollViewVisibility);
        if ((0x10880L & l) != 0L) {
            this.dividerBottom.setVisibility(nifVisibility);
            this.secondaryView.setVisibility(nifVisibility);
            this.descriptionView.setVisibility(nifVisibility);
        }
        if ((0x10a00L & l) != 0L)
            TextViewBindingAdapter.setText(this.descriptionView, nifText);
        if ((0x10820L & l) != 0L)
            this.footerView.setVisibility(pendingVisibility);
        if ((0x10804L & l) != 0L) {
            this.dividerFooter.setVisibility(vehicleVisibility);
            this.labelView.setVisibility(vehicleVisibility);
            this.hintView.setVisibility(vehicleVisibility);
        }
        if ((0x10c00L & l) != 0L)
            TextViewBindingAdapter.setText(this.hintView, vehicleText);
        // Called at the end of every pass, after all writes above, whatever bits were set.
        this.loadingBinding.A();
    }
}
