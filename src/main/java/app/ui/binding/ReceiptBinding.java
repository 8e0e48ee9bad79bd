/*
 * Keeps the views of a receipt summary screen in step with a ReceiptsSummaryViewModel through a
 * bit mask of pending changes. The constructor resolves the view tree into an array, keeps the
 * included child bindings and calls invalidateAll to schedule the first full bind. Model and
 * LiveData change callbacks are dispatched through H to the onChange methods, and each of these
 * sets one bit in mDirtyFlags under the object lock. executeBindings takes and clears the mask,
 * reads only the LiveData whose bits are set, pushes the values into views and child bindings, and
 * then lets every child run its own pending bindings. Setting a new model or invalidating marks
 * every view-facing value dirty at once.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding.IncludedLayouts;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import livedata.LiveDataUtils;
import app.receipts.ReceiptActionHandler;
import app.receipts.ReceiptFieldMapper;
import app.receipts.ReceiptStationMapper;
import app.receipts.ReceiptsSummaryViewModel;
import prio.app.domain.models.Station;

public final class ReceiptBinding extends BaseContentBinding  {

    /**
     * Included layouts for the root (index 0) and the two containers at indexes 2 and 3; the
     * binding slots they list (16, 9, 10 to 15) are the ones the constructor casts to child
     * binding types.
     */
    public static final IncludedLayouts includes;
    /**
     * Maps view ids to extra slots in the bindings array: slot 8 goes to ViewTagHelper, and slots
     * 17, 18 and 19 are the ones cast to Guideline, NestedScrollView and ImageView.
     */
    public static final SparseIntArray sparseIntArray;
    public final DualListBinding basketResume;
    public final SimpleBinding loadingView;
    public final ImageTextItemBinding nifChooser;
    public final ReceiptTotalBinding receiptTotal;
    public final ThankYouNoteBinding thankYouNote;
    /**
     * Pending-change mask; bits 0 to 17 follow the local field ids used in H, 0x40000 marks model
     * property 97 and 0x80000 marks a full invalidation. It starts at -1 (every bit set) until the
     * constructor's invalidateAll replaces it with 0x80000.
     */
    public long mDirtyFlags = -1L;
    public final StationItemBinding2 stationHeader;
    /**
     * Footer text view taken from slot 6, filled from the model's footerText LiveData.
     */
    public final TextView mboundView13;
    public final FrotaInfoBinding frotaInfo;

    static {
        // The capacity of 20 matches the view count the public constructor passes along, so every
        // include index must stay below 20.
        includes = new IncludedLayouts(20);
        includes.S(0, new String[]{"view_loading_elevated"}, new int[]{16}, new int[]{2131558685});
        includes.S(2, new String[]{"component_station_header"}, new int[]{9}, new int[]{2131558514});
        // Six includes share the container at index 3; each name lines up by position with the
        // slot in the first int array, so "component_payment_type_chooser" is slot 13, the one
        // handed to the base class.
        includes.S(3, new String[]{"component_consumptions_receipt_thank_you_note", "component_basket_resume",
                "component_receipt_total_value", "component_payment_type_chooser", "component_nif_chooser",
                "component_receipt_frota_info"}, new int[]{10, 11, 12, 13, 14, 15},
                new int[]{2131558506, 2131558504, 2131558513, 2131558510, 2131558509, 2131558511});
        // Only views without a binding expression of their own but needed as slots are listed
        // here.
        sparseIntArray = new SparseIntArray();
        sparseIntArray.put(2131362796, 8);
        sparseIntArray.put(2131362497, 17);
        sparseIntArray.put(2131362545, 18);
        sparseIntArray.put(2131362204, 19);
    }

    /**
     * Public entry point: resolves the inflated view into 20 slots, then hands the array to the
     * private constructor.
     */
    public ReceiptBinding(View view)
    {
        this(view, ViewDataBinding.G(view, 20, includes, sparseIntArray));
    }

    /**
     * Casts each slot to its expected type, registers each included binding as contained so its
     * changes reach this binding, and clears the tags on the bound views.
     */
    private ReceiptBinding(View view, Object bindings[])
    {
        // The base class receives the payment-type chooser binding (slot 13), a TextView (slot 5),
        // a ConstraintLayout (slot 4) and a Button (slot 7); the fields it sets are used below as
        // paymentTypeChooser, titleText, secondaryAction and primaryButton.
        super(null, view, (ItemRowBinding)bindings[13], (TextView)bindings[5], (ConstraintLayout)bindings[4], (Button)bindings[7]);
        ImageView imageView = (ImageView)bindings[19];
        Guideline guideline = (Guideline)bindings[17];
        NestedScrollView scrollView = (NestedScrollView)bindings[18];
        // Slot 8 comes from sparseIntArray and may be absent from the inflated layout, so it is
        // only passed on when present.
        if (bindings[8] != null) {
            ViewTagHelper.bind((View)bindings[8]);
        }
        // paymentTypeChooser is assigned by the super call, which is why it can be registered
        // before any field in this class is set.
        setContainedBinding(paymentTypeChooser);
        titleText.setTag(null);
        ((CoordinatorLayout)bindings[0]).setTag(null);
        loadingView = (SimpleBinding)bindings[16];
        setContainedBinding(loadingView);
        ((ConstraintLayout)bindings[1]).setTag(null);
        ((LinearLayout)bindings[2]).setTag(null);
        stationHeader = (StationItemBinding2)bindings[9];
        setContainedBinding(stationHeader);
        ((LinearLayout)bindings[3]).setTag(null);
        thankYouNote = (ThankYouNoteBinding)bindings[10];
        setContainedBinding(thankYouNote);
        basketResume = (DualListBinding)bindings[11];
        setContainedBinding(basketResume);
        receiptTotal = (ReceiptTotalBinding)bindings[12];
        setContainedBinding(receiptTotal);
        nifChooser = (ImageTextItemBinding)bindings[14];
        setContainedBinding(nifChooser);
        frotaInfo = (FrotaInfoBinding)bindings[15];
        setContainedBinding(frotaInfo);
        mboundView13 = (TextView)bindings[6];
        mboundView13.setTag(null);
        secondaryAction.setTag(null);
        primaryButton.setTag(null);
        // The root tag must be in place before invalidateAll, because the rebind it requests
        // relies on the root view belonging to this binding.
        this.setRootTag(view);
        // Replaces the -1 mask with the full-invalidation bit and schedules the first bind.
        invalidateAll();
    }

    /**
     * Pending means this binding has dirty bits or any of the eight included bindings has its own
     * pending work. The lock only guards the read of mDirtyFlags, and the children are then asked
     * one at a time, stopping at the first that answers yes.
     */
    @Override
    public final boolean hasPendingBindings()
    {
        synchronized(this)
        {
            if(mDirtyFlags != 0L)
                return true;
        }
        if(stationHeader.hasPendingBindings())
            return true;
        if(thankYouNote.hasPendingBindings())
            return true;
        if(basketResume.hasPendingBindings())
            return true;
        if(receiptTotal.hasPendingBindings())
            return true;
        if(paymentTypeChooser.hasPendingBindings())
            return true;
        if(nifChooser.hasPendingBindings())
            return true;
        if(frotaInfo.hasPendingBindings())
            return true;
        if(loadingView.hasPendingBindings())
            return true;
        return false;
    }

    /**
     * Marks everything for rebinding here and in each child, then asks for a rebind. The single
     * bit 0x80000 is enough because every view-facing test in executeBindings masks with 0x90000
     * or 0xd0000, which include it.
     */
    @Override
    public final void invalidateAll()
    {
        synchronized(this)
        {
            mDirtyFlags = 0x80000L;
        }
        // Children are invalidated as well, so their whole state is pushed again on the next pass
        // and not just what this binding sets on them.
        stationHeader.invalidateAll();
        thankYouNote.invalidateAll();
        basketResume.invalidateAll();
        receiptTotal.invalidateAll();
        paymentTypeChooser.invalidateAll();
        nifChooser.invalidateAll();
        frotaInfo.invalidateAll();
        loadingView.invalidateAll();
        requestRebind();
    }

    /**
     * Routes a change callback by its local field id to the handler that sets the matching dirty
     * bit, and returns whether a rebind is needed. The object is only cast, never read; what
     * counts is which slot fired and, for most slots, whether fieldId is 0.
     */
    @Override
    public final boolean H(int localFieldId, int fieldId, Object object)
    {
        switch(localFieldId) {
            case 0: {
                LiveData liveData = (LiveData)object;
                return this.onChangeViewModelVisible(fieldId);
            }
            case 1: {
                LiveData liveData = (LiveData)object;
                return this.onChangeViewModelSubtitle(fieldId);
            }
            case 2: {
                LiveData liveData = (LiveData)object;
                return this.onChangeViewModelCount(fieldId);
            }
            case 3: {
                LiveData liveData = (LiveData)object;
                return this.onChangeViewModelBadge(fieldId);
            }
            case 4: {
                LiveData liveData = (LiveData)object;
                return this.onChangeViewModelStation(fieldId);
            }
            case 5: {
                LiveData liveData = (LiveData)object;
                return this.onChangeViewModelTitle(fieldId);
            }
            case 6: {
                LiveData liveData = (LiveData)object;
                return this.onChangeViewModelPrice(fieldId);
            }
            case 7: {
                LiveData liveData = (LiveData)object;
                return this.onChangeViewModelFooter(fieldId);
            }
            case 8: {
                LiveData liveData = (LiveData)object;
                return this.onChangeViewModelAddress(fieldId);
            }
            case 9: {
                LiveData liveData = (LiveData)object;
                return this.onChangeViewModelIcon(fieldId);
            }
            case 10: {
                LiveData liveData = (LiveData)object;
                return this.onChangeViewModelLabel(fieldId);
            }
            // Slot 11 is the payment-type chooser child binding, not a LiveData, so its change
            // only sets bit 0x800. That bit lies outside the 0xff7ff mask, so executeBindings then
            // skips every value read and only runs the children's pending bindings.
            case 11: {
                ItemRowBinding cardBinding = (ItemRowBinding)object;
                return this.onChangePaymentTypeChooser(fieldId);
            }
            case 12: {
                LiveData liveData = (LiveData)object;
                return this.onChangeViewModelEnabled(fieldId);
            }
            case 13: {
                LiveData liveData = (LiveData)object;
                return this.onChangeViewModelClickAction(fieldId);
            }
            case 14: {
                LiveData liveData = (LiveData)object;
                return this.onChangeViewModelSecondaryClick(fieldId);
            }
            case 15: {
                LiveData liveData = (LiveData)object;
                return this.onChangeViewModelDetail(fieldId);
            }
            // Slot 16 is the model itself, registered by setModel, and its handler tells a full
            // replacement (fieldId 0) apart from property 97.
            case 16: {
                ReceiptsSummaryViewModel viewModel = (ReceiptsSummaryViewModel)object;
                return this.onChangeViewModel(fieldId);
            }
            // Slot 17 is the titleRes LiveData, handled inline: bit 0x20000 together with 0x90000
            // forms the 0xb0000 mask that rebinds the title text.
            case 17: {
                LiveData liveData = (LiveData)object;
                boolean changed = false;
                if(fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = 131072 | mDirtyFlags;
                        changed = true;
                    }
                }
                return changed;
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Passes the owner on to every included binding so their own LiveData observers follow the
     * same lifecycle as this one.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner)
    {
        super.setLifecycleOwner(lifecycleOwner);
        stationHeader.setLifecycleOwner(lifecycleOwner);
        thankYouNote.setLifecycleOwner(lifecycleOwner);
        basketResume.setLifecycleOwner(lifecycleOwner);
        receiptTotal.setLifecycleOwner(lifecycleOwner);
        paymentTypeChooser.setLifecycleOwner(lifecycleOwner);
        nifChooser.setLifecycleOwner(lifecycleOwner);
        frotaInfo.setLifecycleOwner(lifecycleOwner);
        loadingView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only variable id 236 is accepted, and it is routed to setModel; any other id returns false
     * so the caller knows it was not handled.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        if(236 == variableId) {
            setModel((ReceiptsSummaryViewModel)value);
            return true;
        }
        return false;
    }

    /**
     * Registers the new model in slot 16 so its property changes arrive through H, sets bit
     * 0x10000 and requests a rebind. Since every value read in executeBindings is masked with a
     * value that includes 0x10000, a new model refreshes every LiveData registration at once.
     */
    @Override
    public final void setModel(ReceiptsSummaryViewModel receiptsSummaryViewModel) {

        updateRegistration(16, receiptsSummaryViewModel);
        this.model = receiptsSummaryViewModel;
        synchronized(this) {
            mDirtyFlags |= 65536;
        }
        // Notifies property 236, the same id setVariable accepts, so observers of this binding see
        // the model change.
        notifyPropertyChanged(236);
        requestRebind();
    }

    /**
     * Sets bit 0x800 for the chooser child; any fieldId other than 0 is ignored.
     */
    public final boolean onChangePaymentTypeChooser(int i) {
        if(i != 0)
            return false;
        synchronized(this) {
            mDirtyFlags = 2048 | mDirtyFlags;
            return true;
        }
    }

    /**
     * fieldId 0 means the whole model changed and sets 0x10000. fieldId 97 sets 0x40000, which
     * only the 0xd0000 test reads, so that property change refreshes just the loading view's
     * visibility.
     */
    public final boolean onChangeViewModel(int i) {
        if(i == 0) {
            synchronized(this) {
                mDirtyFlags = 65536 | mDirtyFlags;
                return true;
            }
        }
        if(i == 97) {
            synchronized(this) {
                mDirtyFlags = 262144 | mDirtyFlags;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 6 handler; bit 64 drives the station header value read from the mapped state.
     */
    public final boolean onChangeViewModelPrice(int i) {
        if(i != 0)
        return false;
       synchronized(this) {
           mDirtyFlags = 64 | mDirtyFlags;
           return true;
       }
    }

    /**
     * Slot 14 handler; bit 0x4000 drives the secondary action's click listener.
     */
    public final boolean onChangeViewModelSecondaryClick(int i) {
        if(i != 0)
        return false;
       synchronized(this) {
           mDirtyFlags = 16384 | mDirtyFlags;
           return true;
       }
    }

    /**
     * Slot 5 handler; bit 32 drives the thank-you note message.
     */
    public final boolean onChangeViewModelTitle(int i) {
        if(i != 0)
        return false;
       synchronized(this) {
           mDirtyFlags = 32 | mDirtyFlags;
           return true;
       }
    }

    /**
     * Slot 1 handler; bit 2 drives the fleet info title, read from the model's fleetTitle.
     */
    public final boolean onChangeViewModelSubtitle(int i) {
        if(i != 0)
        return false;
       synchronized(this) {
           mDirtyFlags = 2 | mDirtyFlags;
           return true;
       }
    }

    /**
     * Slot 3 handler; bit 8 drives the secondary action's visibility.
     */
    public final boolean onChangeViewModelBadge(int i) {
        if(i != 0)
        return false;
       synchronized(this) {
           mDirtyFlags = 8 | mDirtyFlags;
           return true;
       }
    }

    /**
     * Slot 0 handler; bit 1 drives paymentCompleted, which in turn sets the visibility of the
     * payment chooser, the basket resume and the receipt total.
     */
    public final boolean onChangeViewModelVisible(int i) {
        if(i != 0)
        return false;
       synchronized(this) {
           mDirtyFlags = 1 | mDirtyFlags;
           return true;
       }
    }

    /**
     * Slot 12 handler; bit 0x1000 drives fleetInfoVisible, which sets the visibility of both the
     * fleet info view and the receipt total.
     */
    public final boolean onChangeViewModelEnabled(int i) {
        if(i != 0)
            return false;
        synchronized(this) {
            mDirtyFlags = 4096 | mDirtyFlags;
            return true;
        }
    }

    /**
     * Slot 8 handler; bit 256 drives the footer text view.
     */
    public final boolean onChangeViewModelAddress(int i) {
        if(i != 0)
        return false;
       synchronized(this) {
           mDirtyFlags = 256 | mDirtyFlags;
           return true;
       }
    }

    /**
     * Slot 13 handler; bit 0x2000 drives the primary button's click listener.
     */
    public final boolean onChangeViewModelClickAction(int i) {
        if(i != 0)
        return false;
       synchronized(this) {
           mDirtyFlags = 8192 | mDirtyFlags;
           return true;
       }
    }

    /**
     * Slot 2 handler; bit 4 drives the primary button's visibility.
     */
    public final boolean onChangeViewModelCount(int i) {
        if(i != 0)
        return false;
       synchronized(this) {
           mDirtyFlags = 4 | mDirtyFlags;
           return true;
       }
    }

    /**
     * Slot 9 handler; bit 512 drives the primary button's text resource.
     */
    public final boolean onChangeViewModelIcon(int i) {
        if(i != 0)
        return false;
       synchronized(this) {
           mDirtyFlags = 512 | mDirtyFlags;
           return true;
       }
    }

    /**
     * Slot 4 handler; bit 16 drives the station shown in the header.
     */
    public final boolean onChangeViewModelStation(int i) {
        if(i != 0)
        return false;
       synchronized(this) {
           mDirtyFlags = 16 | mDirtyFlags;
           return true;
       }
    }

    /**
     * Slot 10 handler; bit 1024 drives the receipt total's label.
     */
    public final boolean onChangeViewModelLabel(int i) {
        if(i != 0)
        return false;
       synchronized(this) {
           mDirtyFlags = 1024 | mDirtyFlags;
           return true;
       }
    }

    /**
     * Slot 15 handler; bit 0x8000 drives the fleet info subtitle.
     */
    public final boolean onChangeViewModelDetail(int i) {
        if(i != 0)
        return false;
       synchronized(this) {
           mDirtyFlags = 32768 | mDirtyFlags;
           return true;
       }
    }

    /**
     * Slot 7 handler; bit 128 drives the receipt total's value.
     */
    public final boolean onChangeViewModelFooter(int i) {
        if(i != 0)
        return false;
       synchronized(this) {
           mDirtyFlags = 128 | mDirtyFlags;
           return true;
       }
    }

    /**
     * Each value is read only when its own bit or 0x90000 (new model or full invalidation) is set.
     * Bits above 0x80000 are only set on the local copy to carry branch results within this pass.
     */
    @Override
    public final void executeBindings() {
        long l;
        // The mask is taken and cleared in one locked step, so a change that arrives during the
        // pass sets fresh bits and gets its own rebind.
        synchronized(this) {
            l = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ReceiptsSummaryViewModel viewModel = this.model;
        Integer titleRes = null;
        androidx.lifecycle.MutableLiveData fleetInfoLive = null;
        int completedVisibility;
        int loadingVisibility;
        Station station;
        String thankYouText;
        Integer headerValue;
        boolean fleetInfoShown;
        int fleetInfoVisibility;
        Boolean fleetInfoValue;
        View.OnClickListener secondaryClick;
        Integer buttonRes;
        boolean paymentCompleted;
        View.OnClickListener primaryClick;
        int actionVisibility;
        String totalLabel;
        String totalValue;
        int buttonVisibility;
        String fleetSubtitle;
        String fleetTitle;
        String footerText;
        // 0xff7ff covers bits 0 to 19 except the chooser bit 0x800. For example, if only the
        // chooser changed (l = 0x800) this test fails, every value takes its default below, no
        // view setter is reached, and only the children's executePendingBindings calls run.
        if ((0xff7ffL & l) != 0L) {
            // paymentCompleted feeds two outputs: completedVisibility (mask 0x90001) and the
            // total's visibility (mask 0x91001, which also reacts to fleetInfoVisible).
            if ((l & 0x91001L) != 0L) {
                LiveData completedLive;
                if (viewModel != null) {
                    completedLive = viewModel.paymentCompleted;
                } else {
                    completedLive = null;
                }
                // Each read re-registers its slot, so a replaced model's LiveData stops driving
                // this binding and the new one is observed.
                updateLiveDataRegistration(0, completedLive);
                // safeUnbox turns a null value or a missing LiveData into false, so "not
                // completed" is the default.
                paymentCompleted = ViewDataBinding.safeUnbox(completedLive != null ? (Boolean) completedLive.getValue() : null);
                if ((l & 0x90001L) != 0L) {
                    l |= paymentCompleted ? 8388608L : 4194304L;
                }
                // Bit 0x1000000, set only when the payment is not completed, makes the block after
                // the main branch read fleetInfoVisible again to decide whether the total is
                // shown.
                if ((l & 0x91001L) != 0L) {
                    if (paymentCompleted) {
                        l |= 0x2000000L;
                    } else {
                        l |= 0x1000000L;
                    }
                }
                // 8 and 0 are View.GONE and View.VISIBLE: a completed payment hides the payment
                // chooser and the basket resume.
                if ((l & 0x90001L) != 0L && paymentCompleted) {
                    completedVisibility = 8;
                } else {
                    completedVisibility = 0;
                }
            } else {
                paymentCompleted = false;
                completedVisibility = 0;
            }
            if ((l & 0x90002L) != 0L) {
                LiveData fleetTitleLive;
                if (viewModel != null) {
                    fleetTitleLive = viewModel.fleetTitle;
                } else {
                    fleetTitleLive = null;
                }
                updateLiveDataRegistration(1, fleetTitleLive);
                if (fleetTitleLive != null) {
                    fleetTitle = (String) fleetTitleLive.getValue();
                } else {
                    fleetTitle = null;
                }
            } else {
                fleetTitle = null;
            }
            // Uses the plain field, with no LiveData registration; it refreshes on a new model, on
            // a full invalidation or on model property 97 (0x40000), and falls back to 0 (visible)
            // when there is no model.
            loadingVisibility = (l & 0xd0000L) != 0L && viewModel != null ? viewModel.loadingVisibility : 0;
            if ((l & 0x90004L) != 0L) {
                LiveData buttonVisibilityLive;
                if (viewModel != null) {
                    // Button visibility is the ACTION_VISIBILITY mapping of the state, passed
                    // through a second map with a ReceiptActionHandler built from the model and 8.
                    // A new LiveData is built on each pass, and registering it in slot 2 keeps
                    // this binding observing it.
                    buttonVisibilityLive = androidx.lifecycle.Transformations.map(androidx.lifecycle.Transformations.map(LiveDataUtils.asLiveData(viewModel.state), ReceiptFieldMapper.ACTION_VISIBILITY),
                            new ReceiptActionHandler(viewModel, 8));
                } else {
                    buttonVisibilityLive = null;
                }
                updateLiveDataRegistration(2, buttonVisibilityLive);
                buttonVisibility = ViewDataBinding.safeUnbox(buttonVisibilityLive != null ? (Integer) buttonVisibilityLive.getValue() : null);
            } else {
                buttonVisibility = 0;
            }
            if ((l & 0x90008L) != 0L) {
                LiveData actionVisibilityLive;
                if (viewModel != null) {
                    // Secondary action visibility uses only the first ACTION_VISIBILITY mapping,
                    // so it can differ from the primary button's value above.
                    actionVisibilityLive = androidx.lifecycle.Transformations.map(LiveDataUtils.asLiveData(viewModel.state), ReceiptFieldMapper.ACTION_VISIBILITY);
                } else {
                    actionVisibilityLive = null;
                }
                updateLiveDataRegistration(3, actionVisibilityLive);
                actionVisibility = ViewDataBinding.safeUnbox(actionVisibilityLive != null ? (Integer) actionVisibilityLive.getValue() : null);
            } else {
                actionVisibility = 0;
            }
            if ((l & 0x90010L) != 0L) {
                LiveData stationLive;
                if (viewModel != null) {
                    // The mapped LiveData is registered in slot 4, so a state change that alters
                    // the station sets bit 16 and only the header's station is pushed again.
                    stationLive = androidx.lifecycle.Transformations.map(LiveDataUtils.asLiveData(viewModel.state), ReceiptStationMapper.STATION);
                } else {
                    stationLive = null;
                }
                updateLiveDataRegistration(4, stationLive);
                if (stationLive != null) {
                    station = (Station) stationLive.getValue();
                } else {
                    station = null;
                }
            } else {
                station = null;
            }
            if ((l & 0x90020L) != 0L) {
                LiveData thankYouLive;
                if (viewModel != null) {
                    // The thank-you message is the state mapped through a ReceiptActionHandler
                    // built with 1; the click listeners below use the same class with 7 and 0.
                    thankYouLive = androidx.lifecycle.Transformations.map(LiveDataUtils.asLiveData(viewModel.state), new ReceiptActionHandler(viewModel, 1));
                } else {
                    thankYouLive = null;
                }
                updateLiveDataRegistration(5, thankYouLive);
                if (thankYouLive != null) {
                    thankYouText = (String) thankYouLive.getValue();
                } else {
                    thankYouText = null;
                }
            } else {
                thankYouText = null;
            }
            if ((l & 0x90040L) != 0L) {
                LiveData headerValueLive;
                if (viewModel != null) {
                    headerValueLive = androidx.lifecycle.Transformations.map(LiveDataUtils.asLiveData(viewModel.state), ReceiptFieldMapper.HEADER_VALUE);
                } else {
                    headerValueLive = null;
                }
                updateLiveDataRegistration(6, headerValueLive);
                if (headerValueLive != null) {
                    headerValue = (Integer) headerValueLive.getValue();
                } else {
                    headerValue = null;
                }
            } else {
                headerValue = null;
            }
            if ((l & 0x90080L) != 0L) {
                LiveData totalValueLive;
                if (viewModel != null) {
                    totalValueLive = viewModel.totalValue;
                } else {
                    totalValueLive = null;
                }
                updateLiveDataRegistration(7, totalValueLive);
                if (totalValueLive != null) {
                    totalValue = (String) totalValueLive.getValue();
                } else {
                    totalValue = null;
                }
            } else {
                totalValue = null;
            }
            if ((l & 0x90100L) != 0L) {
                LiveData footerLive;
                if (viewModel != null) {
                    footerLive = viewModel.footerText;
                } else {
                    footerLive = null;
                }
                updateLiveDataRegistration(8, footerLive);
                if (footerLive != null) {
                    footerText = (String) footerLive.getValue();
                } else {
                    footerText = null;
                }
            } else {
                footerText = null;
            }
            if ((l & 0x90200L) != 0L) {
                LiveData buttonResLive;
                if (viewModel != null) {
                    buttonResLive = viewModel.buttonRes;
                } else {
                    buttonResLive = null;
                }
                updateLiveDataRegistration(9, buttonResLive);
                if (buttonResLive != null) {
                    buttonRes = (Integer) buttonResLive.getValue();
                } else {
                    buttonRes = null;
                }
            } else {
                buttonRes = null;
            }
            if ((l & 0x90400L) != 0L) {
                LiveData totalLabelLive;
                if (viewModel != null) {
                    totalLabelLive = viewModel.totalLabel;
                } else {
                    totalLabelLive = null;
                }
                updateLiveDataRegistration(10, totalLabelLive);
                if (totalLabelLive != null) {
                    totalLabel = (String) totalLabelLive.getValue();
                } else {
                    totalLabel = null;
                }
            } else {
                totalLabel = null;
            }
            // fleetInfoFlags is tested twice only because the inner test reuses the same mask;
            // once inside, it always passes.
            long fleetInfoFlags = l & 0x91000L;
            if (fleetInfoFlags != 0L) {
                if (viewModel != null) {
                    fleetInfoLive = viewModel.fleetInfoVisible;
                } else {
                    fleetInfoLive = null;
                }
                updateLiveDataRegistration(12, fleetInfoLive);
                if (fleetInfoLive != null) {
                    fleetInfoValue = (Boolean) fleetInfoLive.getValue();
                } else {
                    fleetInfoValue = null;
                }
                fleetInfoShown = ViewDataBinding.safeUnbox(fleetInfoValue);
                if (fleetInfoFlags != 0L) {
                    if (fleetInfoShown) {
                        l |= 0x8000000L;
                    } else {
                        l |= 0x4000000L;
                    }
                }
                // fleetInfoVisible true gives VISIBLE (0), while false or null gives GONE (8).
                fleetInfoVisibility = fleetInfoShown ? 0 : 8;
            } else {
                fleetInfoLive = null;
                fleetInfoValue = null;
                fleetInfoVisibility = 0;
                fleetInfoShown = false;
            }
            if ((l & 0x92000L) != 0L) {
                LiveData primaryClickLive;
                if (viewModel != null) {
                    primaryClickLive = androidx.lifecycle.Transformations.map(LiveDataUtils.asLiveData(viewModel.state), new ReceiptActionHandler(viewModel, 7));
                } else {
                    primaryClickLive = null;
                }
                updateLiveDataRegistration(13, primaryClickLive);
                if (primaryClickLive != null) {
                    primaryClick = (View.OnClickListener) primaryClickLive.getValue();
                } else {
                    primaryClick = null;
                }
            } else {
                primaryClick = null;
            }
            if ((l & 0x94000L) != 0L) {
                LiveData secondaryClickLive;
                if (viewModel != null) {
                    secondaryClickLive = androidx.lifecycle.Transformations.map(LiveDataUtils.asLiveData(viewModel.state), new ReceiptActionHandler(viewModel, 0));
                } else {
                    secondaryClickLive = null;
                }
                updateLiveDataRegistration(14, secondaryClickLive);
                if (secondaryClickLive != null) {
                    secondaryClick = (View.OnClickListener) secondaryClickLive.getValue();
                } else {
                    secondaryClick = null;
                }
            } else {
                secondaryClick = null;
            }
            if ((l & 0x98000L) != 0L) {
                LiveData fleetSubtitleLive;
                if (viewModel != null) {
                    fleetSubtitleLive = viewModel.fleetSubtitle;
                } else {
                    fleetSubtitleLive = null;
                }
                updateLiveDataRegistration(15, fleetSubtitleLive);
                if (fleetSubtitleLive != null) {
                    fleetSubtitle = (String) fleetSubtitleLive.getValue();
                } else {
                    fleetSubtitle = null;
                }
            } else {
                fleetSubtitle = null;
            }
            // titleRes keeps its null start value when bits 0x20000 and 0x90000 are all clear; the
            // title setter below uses the same 0xb0000 mask, so it is not reached in that case.
            if ((l & 0xb0000L) != 0L) {
                LiveData titleLive;
                if (viewModel != null) {
                    titleLive = viewModel.titleRes;
                } else {
                    titleLive = null;
                }
                updateLiveDataRegistration(17, titleLive);
                if (titleLive != null) {
                    titleRes = (Integer) titleLive.getValue();
                }
            }
        } else {
            // Nothing view-facing is dirty, so each value gets a default; these are never pushed,
            // because each setter below tests a mask that also fails here.
            titleRes = null;
            totalLabel = null;
            thankYouText = null;
            headerValue = null;
            totalValue = null;
            fleetTitle = null;
            fleetSubtitle = null;
            station = null;
            fleetInfoValue = null;
            footerText = null;
            secondaryClick = null;
            buttonRes = null;
            primaryClick = null;
            paymentCompleted = false;
            completedVisibility = 0;
            loadingVisibility = 0;
            fleetInfoVisibility = 0;
            buttonVisibility = 0;
            actionVisibility = 0;
            fleetInfoShown = false;
        }
        // Reached only when paymentCompleted was false. fleetInfoVisible is read again, falling
        // back to the value read above when there is no model, so that fleetInfoShown is current
        // for the total's visibility.
        if ((l & 0x1000000L) != 0L) {
            LiveData fleetLive;
            if (viewModel != null) {
                fleetLive = viewModel.fleetInfoVisible;
            } else {
                fleetLive = fleetInfoLive;
            }
            updateLiveDataRegistration(12, fleetLive);
            fleetInfoShown = ViewDataBinding.safeUnbox(fleetLive != null ? (Boolean) fleetLive.getValue() : fleetInfoValue);
            if ((l & 0x91000L) != 0L) {
                if (fleetInfoShown) {
                    l |= 0x8000000L;
                } else {
                    l |= 0x4000000L;
                }
            }
        }
        // The receipt total is hidden when the payment is completed or the fleet info is shown.
        // For example, completed=false with fleetInfoVisible=true gives totalVisibility 8;
        // completed=false with fleetInfoVisible=false gives 0; completed=true gives 8 either way.
        long totalFlags = l & 0x91001L;
        int totalVisibility;
        if (totalFlags != 0L) {
            if (paymentCompleted) {
                fleetInfoShown = true;
            }
            if (totalFlags != 0L) {
                l |= fleetInfoShown ? 2097152L : 1048576L;
            }
            totalVisibility = fleetInfoShown ? 8 : 0;
        } else {
            totalVisibility = 0;
        }
        // Chooser and basket are shown or hidden as one, using completedVisibility computed under
        // the same 0x90001 mask.
        if ((l & 0x90001L) != 0L) {
            paymentTypeChooser.getRoot().setVisibility(completedVisibility);
            basketResume.getRoot().setVisibility(completedVisibility);
        }
        // The three children that take the model get it again only when the model changes or on a
        // full invalidation, not on each LiveData change.
        if ((0x90000L & l) != 0L) {
            paymentTypeChooser.setModel(viewModel);
            basketResume.setModel(viewModel);
            nifChooser.setModel(viewModel);
        }
        // Runs when titleRes changed or the model was replaced; a null titleRes is passed on as
        // is.
        if ((0xb0000L & l) != 0L) {
            BindingAdapters.setTextRes(titleText, titleRes);
        }
        if ((l & 0xd0000L) != 0L) {
            loadingView.getRoot().setVisibility(loadingVisibility);
        }
        if ((l & 0x90040L) != 0L) {
            stationHeader.setHeaderValue(headerValue);
        }
        if ((l & 0x90010L) != 0L) {
            stationHeader.setStation(station);
        }
        if ((l & 0x90020L) != 0L) {
            thankYouNote.setMessage(thankYouText);
        }
        // Shares the 0x91001 mask with the totalVisibility computation, so the value used here was
        // always set in this pass.
        if ((l & 0x91001L) != 0L) {
            receiptTotal.getRoot().setVisibility(totalVisibility);
        }
        if ((l & 0x90400L) != 0L) {
            receiptTotal.setLabel(totalLabel);
        }
        if ((l & 0x90080L) != 0L) {
            receiptTotal.setValue(totalValue);
        }
        if ((l & 0x91000L) != 0L) {
            frotaInfo.getRoot().setVisibility(fleetInfoVisibility);
        }
        if ((l & 0x90002L) != 0L) {
            frotaInfo.setTitle(fleetTitle);
        }
        if ((0x98000L & l) != 0L) {
            frotaInfo.setSubtitle(fleetSubtitle);
        }
        // The footer text goes through both TextViewBindingAdapter.setText and
        // BindingAdapters.setOptionalText, in that order.
        if ((l & 0x90100L) != 0L) {
            TextViewBindingAdapter.setText(mboundView13, footerText);
            BindingAdapters.setOptionalText(mboundView13, footerText);
        }
        // A null listener from the mapped state is passed to setOnClickListener as is.
        if ((0x94000L & l) != 0L) {
            secondaryAction.setOnClickListener(secondaryClick);
        }
        if ((l & 0x90008L) != 0L) {
            secondaryAction.setVisibility(actionVisibility);
        }
        if ((l & 0x90200L) != 0L) {
            BindingAdapters.setTextRes(primaryButton, buttonRes);
        }
        if ((0x92000L & l) != 0L) {
            // The primary button's text, listener and visibility come from three separate slots
            // (9, 13 and 2), so each can change alone.
            primaryButton.setOnClickListener(primaryClick);
        }
        if ((l & 0x90004L) != 0L) {
            primaryButton.setVisibility(buttonVisibility);
        }
        // Children run after this binding has pushed models and values into them, so their own
        // pass sees the new inputs; this also handles the case where only the chooser changed.
        stationHeader.executePendingBindings();
        thankYouNote.executePendingBindings();
        basketResume.executePendingBindings();
        receiptTotal.executePendingBindings();
        paymentTypeChooser.executePendingBindings();
        nifChooser.executePendingBindings();
        frotaInfo.executePendingBindings();
        loadingView.executePendingBindings();
    }
}
