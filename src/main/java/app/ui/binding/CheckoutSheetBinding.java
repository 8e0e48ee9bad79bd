/*
 * Binds a checkout view model to a coordinator layout that holds a panel, two buttons, an icon, a
 * price text and six child bindings, one of whose roots carries a BottomSheetBehavior. Reports
 * from observed sources arrive in H, which turns each local field into one bit of dirtyFlags,
 * while setViewModel and E set bits directly. z takes and clears those bits under the lock,
 * derives only the values whose masks match, and writes them to views and child bindings. D, E, N
 * and z reach the same six children in a fixed order, so all six must be present.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;

import app.coupon.barcode.ClickDispatcher;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import app.nif.ViewClickListener;
import tallevia.ClicksListeners;
import app.tallevia.TalleViaMapper;
import tallevia.TalleViaViewModel;
import app.tallevia.TalleViaViewModel3;
import app.payment.PaymentSheetCallback;
import app.payment.PaymentViewModel;
import prio.app.domain.models.Basket;
import prio.app.domain.models.Station;
import views.ViewTagHelper;

// Checkout bottom sheet binding with the card picker, loading, station header, basket, payment type and NIF includes.
@SuppressWarnings({"unchecked","rawtypes"})
public final class CheckoutSheetBinding extends ActionPanelBinding {

    // Sized to 24, the same slot count the public constructor passes to G; the static block
    // records which of those slots are filled by included layouts.
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(24);
    // Maps view ids to slots 9 and 16 through 23 of the array the private constructor receives; of
    // these, only slot 9 is read by this class.
    public static final SparseIntArray viewsWithIds;
    // Holds one bit per observed source from 0x1 to 0x400 plus 0x800 for a full rebind. The start
    // value -1 sets every bit, so D reports pending work until the constructor's call to E
    // replaces it with 0x800 and a z pass clears it.
    public long dirtyFlags = -1L;
    @NonNull
    public final RecyclerScreenBinding cardPickerBinding;
    @NonNull
    public final SimpleBinding loadingBinding;
    @NonNull
    public final StationItemBinding2 stationHeaderBinding;
    @NonNull
    public final DualListBinding basketResumeBinding;
    @NonNull
    public final ImageTextItemBinding nifChooserBinding;

    static {
        // Parent slot 0 includes two layouts, which land in slots 14 and 15. The last array gives
        // their layout resource ids.
        includedLayouts.addIncludes(0, new String[]{"view_bottom_card_picker_container", "view_loading_elevated"},
                        new int[]{14, 15},
                        new int[]{2131558654, 2131558685});
        // Slot 2, a LinearLayout, hosts the station header, which lands in slot 10.
        includedLayouts.addIncludes(2, new String[]{"component_station_header"},
                        new int[]{10},
                        new int[]{2131558514});
        // Slot 3, a second LinearLayout, hosts three includes in slots 11, 12 and 13. Slot 12 is
        // not kept in a field here; it goes to the superclass as its ItemRowBinding.
        includedLayouts.addIncludes(3, new String[]{"component_basket_resume", "component_payment_type_chooser", "component_nif_chooser"},
                        new int[]{11, 12, 13},
                        new int[]{2131558504, 2131558510, 2131558509});
        // Views found by id rather than by include are placed at fixed indexes of the same array.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131362796, 9);
        viewsWithIds.put(2131362545, 16);
        viewsWithIds.put(2131361990, 17);
        viewsWithIds.put(2131362434, 18);
        viewsWithIds.put(2131362499, 19);
        viewsWithIds.put(2131362497, 20);
        viewsWithIds.put(2131362418, 21);
        viewsWithIds.put(2131362832, 22);
        viewsWithIds.put(2131362833, 23);
    }

    // Maps the inflated tree once into a 24-entry array using the include and id tables above,
    // then hands the array to the private constructor.
    public CheckoutSheetBinding(@NonNull View view) {
        this(view, androidx.databinding.ViewDataBinding.G(view, 24, includedLayouts, viewsWithIds));
    }

    // Receives the views mapped once from the layout.
    private CheckoutSheetBinding(View view, Object[] bindings) {
        // Slots 8, 7, 12, 6, 4 and 5 go to the superclass constructor in that order, and z later
        // writes to them as the icon, the buttons, the payment type child, the panel and the
        // message text.
        super(null, view, (ImageView) bindings[8], (Button) bindings[7], (ItemRowBinding) bindings[12],
                (ConstraintLayout) bindings[6], (Button) bindings[4], (TextView) bindings[5]);
        // Slot 9 is filled only through the id table. A layout without that id leaves it null, and
        // the call to ViewTagHelper.bindContentView is then skipped.
        Object includedView = bindings[9];
        if (includedView != null) {
            ViewTagHelper.bindContentView((View) includedView);
        }
        iconView.setTag(null);
        primaryButton.setTag(null);
        // Each child binding taken from a slot has this binding written into its v, behind a null
        // check. D, E, N and z later call all six children with no such check, so they need every
        // include to have been inflated.
        androidx.databinding.ViewDataBinding paymentTypeBinding = itemBinding;
        if (paymentTypeBinding != null) {
            paymentTypeBinding.v = this;
        }
        ((CoordinatorLayout) bindings[0]).setTag(null);
        cardPickerBinding = (RecyclerScreenBinding) bindings[14];
        if (cardPickerBinding != null) {
            cardPickerBinding.v = this;
        }
        loadingBinding = (SimpleBinding) bindings[15];
        if (loadingBinding != null) {
            loadingBinding.v = this;
        }
        ((ConstraintLayout) bindings[1]).setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        stationHeaderBinding = (StationItemBinding2) bindings[10];
        if (stationHeaderBinding != null) {
            stationHeaderBinding.v = this;
        }
        ((LinearLayout) bindings[3]).setTag(null);
        basketResumeBinding = (DualListBinding) bindings[11];
        if (basketResumeBinding != null) {
            basketResumeBinding.v = this;
        }
        nifChooserBinding = (ImageTextItemBinding) bindings[13];
        if (nifChooserBinding != null) {
            nifChooserBinding.v = this;
        }
        panelLayout.setTag(null);
        secondaryButton.setTag(null);
        messageView.setTag(null);
        // E comes last. It sets dirtyFlags to 0x800 and marks every child dirty, so the first z
        // pass writes every view.
        O(view);
        E();
    }

    // Reports pending work when this binding has any dirty bit or when any child does. Children
    // are asked in the order header, basket, payment type, nif, card picker, loading, and the
    // first true ends the scan. The lock covers only the read of this binding's own flags.
    @Override
    public final boolean D() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.stationHeaderBinding.D()) {
            return true;
        }
        if (this.basketResumeBinding.D()) {
            return true;
        }
        if (this.itemBinding.D()) {
            return true;
        }
        if (this.nifChooserBinding.D()) {
            return true;
        }
        if (this.cardPickerBinding.D()) {
            return true;
        }
        if (this.loadingBinding.D()) {
            return true;
        }
        return false;
    }

    // Replaces dirtyFlags with 0x800 instead of OR-ing into it. Every mask tested in z includes
    // 0x800, so the next pass recomputes everything. Each child is then reset the same way before
    // J() is called.
    @Override
    public final void E() {
        synchronized (this) {
            this.dirtyFlags = 2048L;
        }
        this.stationHeaderBinding.E();
        this.basketResumeBinding.E();
        this.itemBinding.E();
        this.nifChooserBinding.E();
        this.cardPickerBinding.E();
        this.loadingBinding.E();
        J();
    }

    // Local fields 0 to 8 map in order to bits 0x1, 0x2, 0x4, 0x8, 0x10, 0x20, 0x40, 0x80 and
    // 0x100. A report is accepted only when fieldId is 0; for any other fieldId the handler
    // returns false and sets nothing.
    @Override
    public final boolean H(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                return onChangeStation(fieldId);
            case 1 :
                return onChangePanelVisible(fieldId);
            case 2 :
                return onChangeStationNumber(fieldId);
            case 3 :
                return onChangeSheetModel(fieldId);
            case 4 :
                return onChangeNifVisible(fieldId);
            case 5 :
                return onChangeIconVisibility(fieldId);
            case 6 :
                return onChangeBasket(fieldId);
            case 7 :
                return onChangePaymentChooser(fieldId);
            case 8 :
                return onChangeSheetState(fieldId);
            case 9 :
                // fieldId 0 means the view model itself changed and sets 0x200, a bit every mask
                // in z includes. fieldId 97 sets 0x400, which only the 0xf7f gate and the 0xe00
                // loading check include, so that report refreshes just the loading visibility.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x200L;
                    }
                    return true;
                } else if (fieldId == 97) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x400L;
                    }
                    return true;
                } else {
                    return false;
                }
            default :
                return false;
        }
    }

    // Passes the lifecycle owner to the superclass first, then to the six children in the order D
    // and E use.
    @Override
    public final void N(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.N(lifecycleOwner);
        this.stationHeaderBinding.N(lifecycleOwner);
        this.basketResumeBinding.N(lifecycleOwner);
        this.itemBinding.N(lifecycleOwner);
        this.nifChooserBinding.N(lifecycleOwner);
        this.cardPickerBinding.N(lifecycleOwner);
        this.loadingBinding.N(lifecycleOwner);
    }

    // Handles only variable id 236, the same id setViewModel announces through
    // notifyPropertyChanged; any other id returns false. A value that is not a TalleViaViewModel
    // makes the cast throw ClassCastException, while null passes through.
    @Override
    public final boolean P(int variableId, @Nullable Object variable) {
        if (236 == variableId) {
            setViewModel((TalleViaViewModel) variable);
            return true;
        }
        return false;
    }

    // Casts to TalleViaViewModel and forwards, so both overloads share one update path.
    @Override
    public final void setViewModel(@Nullable TalleViaViewModel3 talleViaViewModel3) {
        setViewModel((TalleViaViewModel) talleViaViewModel3);
    }

    // Stores the model and marks every dependent view. With a null model, the next pass gives null
    // to the click listeners and child setters and 0 to the loading visibility.
    @Override
    public final void setViewModel(@Nullable TalleViaViewModel talleViaViewModel) {
        R(9, talleViaViewModel);
        this.viewModel = talleViaViewModel;
        // 0x200 is part of every mask in z, so the next pass re-reads every derived value from the
        // new model.
        synchronized (this) {
            this.dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(236);
        J();
    }

    public final boolean onChangePaymentChooser(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    // Bit 0x40 appears only in 0xa40 and the 0xf7f gate, so a basket report refreshes just the
    // total price text.
    public final boolean onChangeBasket(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    // Bit 0x8 is in 0xb28, 0xa08, 0xa28 and 0xb08. A new payment view model therefore refreshes
    // the icon listener, the sheet callback, the icon visibility and the sheet state together.
    public final boolean onChangeSheetModel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    // Bit 0x20 re-reads the payment view model, but without 0x8 it leaves the icon listener and
    // sheet callback untouched and updates only the icon's visibility.
    public final boolean onChangeIconVisibility(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    // Bit 0x100 reaches only the 0xb28 and 0xb08 checks. It re-reads the sheet state and may move
    // the bottom sheet without touching the icon.
    public final boolean onChangeSheetState(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    // Bit 0x4 rebuilds the two-step chain from basket to station to number and passes the result
    // to the header's setIcon.
    public final boolean onChangeStationNumber(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    // Bit 0x2 recomputes the panel visibility: shown gives 0 (View.VISIBLE) and hidden gives 8
    // (View.GONE).
    public final boolean onChangePanelVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    // Bit 0x10 maps nifData again through NIF_VISIBLE and shows or hides the nif chooser root.
    public final boolean onChangeNifVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    // Bit 0x1 maps the basket again to a Station for the header's setStation.
    public final boolean onChangeStation(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // Every mask includes 0x800 and 0x200. For example, a snapshot of 0x20 passes the 0xf7f gate
    // and 0xb28 but fails 0xa08, so the callback stays null; it passes 0xa28, and the only view
    // write is iconView.setVisibility. The six children's A calls run at the end whatever the
    // snapshot holds.
    @Override
    public final void z() {
        long j;
        synchronized (this) {
            // Reading and clearing in the same locked block means a report that arrives during the
            // pass sets a fresh bit for a later pass instead of being lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TalleViaViewModel talleViaViewModel = this.viewModel;
        int loadingVisibility;
        Integer stationNumber;
        PaymentViewModel paymentViewModel;
        PaymentSheetCallback sheetCallback;
        int sheetState;
        ClicksListeners primaryClickListener;
        ViewClickListener secondaryClickListener;
        String totalPriceString;
        ClickDispatcher iconClickListener;
        Station station;
        int iconVisibility;
        int nifVisibility;
        int panelVisibility;
        // 0xf7f covers every bit up to 0x800 except 0x80. When none of them is set, every derived
        // value falls to the defaults in the else branch, and every mask check below fails too.
        if ((0xf7fL & j) != 0L) {
            // loadingVisibility is read from a plain field, not from LiveData. It is refreshed
            // only on a new model, a full rebind or a field 97 report, and a null model yields 0.
            loadingVisibility = (j & 0xe00L) != 0L && talleViaViewModel != null
                    ? talleViaViewModel.loadingVisibility : 0;
            if ((j & 0xa01L) != 0L) {
                androidx.lifecycle.LiveData stationData;
                if (talleViaViewModel != null) {
                    // Each pass with bit 0x1 builds a new mapped LiveData over getBasket() and
                    // registers it as local field 0, so the station is whatever that mapped source
                    // holds at this moment.
                    stationData = androidx.lifecycle.Transformations.map(talleViaViewModel.getBasket(),
                            TalleViaMapper.BASKET_TO_STATION);
                } else {
                    stationData = null;
                }
                Q(0, stationData);
                if (stationData != null) {
                    station = (Station) stationData.getValue();
                } else {
                    station = null;
                }
            } else {
                station = null;
            }
            long panelDirty = j & 0xa02L;
            if (panelDirty != 0L) {
                androidx.lifecycle.LiveData panelData;
                if (talleViaViewModel != null) {
                    panelData = talleViaViewModel.panelVisible;
                } else {
                    panelData = null;
                }
                Q(1, panelData);
                // A false result hides the panel with 8 and a true result shows it with 0.
                boolean showPanel = androidx.databinding.ViewDataBinding.M(panelData != null ? (Boolean) panelData.getValue() : null);
                if (panelDirty != 0L) {
                    j |= showPanel ? 8192L : 4096L;
                }
                if (!showPanel) {
                    panelVisibility = 8;
                } else {
                    panelVisibility = 0;
                }
            } else {
                panelVisibility = 0;
            }
            if ((j & 0xa04L) != 0L) {
                androidx.lifecycle.LiveData numberData;
                if (talleViaViewModel != null) {
                    // The number is derived in two steps, basket to Station and then Station to
                    // number. It follows the same basket as the header's station, but through a
                    // separate chain registered as local field 2.
                    numberData = androidx.lifecycle.Transformations.map(
                            androidx.lifecycle.Transformations.map(talleViaViewModel.getBasket(), TalleViaMapper.BASKET_TO_STATION),
                            TalleViaMapper.STATION_TO_NUMBER);
                } else {
                    numberData = null;
                }
                Q(2, numberData);
                if (numberData != null) {
                    stationNumber = (Integer) numberData.getValue();
                } else {
                    stationNumber = null;
                }
            } else {
                stationNumber = null;
            }
            // 0xb28 combines every bit that needs the payment view model. The nested masks below
            // then choose which of its parts to read.
            if ((j & 0xb28L) != 0L) {
                if (talleViaViewModel != null) {
                    paymentViewModel = talleViaViewModel.paymentViewModel;
                } else {
                    paymentViewModel = null;
                }
                R(3, paymentViewModel);
                // The click listener and sheet callback are read only under 0x8 or the two base
                // bits, so an icon visibility or sheet state report leaves them null, and the
                // listener block at the end does not run.
                if ((j & 0xa08L) != 0L && paymentViewModel != null) {
                    sheetCallback = paymentViewModel.sheetCallback;
                    iconClickListener = paymentViewModel.iconClickListener;
                } else {
                    sheetCallback = null;
                    iconClickListener = null;
                }
                if ((j & 0xa28L) != 0L) {
                    androidx.lifecycle.LiveData iconVisibilityData;
                    if (paymentViewModel != null) {
                        iconVisibilityData = paymentViewModel.iconVisibility;
                    } else {
                        iconVisibilityData = null;
                    }
                    Q(5, iconVisibilityData);
                    iconVisibility = androidx.databinding.ViewDataBinding.L(
                            iconVisibilityData != null ? (Integer) iconVisibilityData.getValue() : null);
                } else {
                    iconVisibility = 0;
                }
                if ((j & 0xb08L) != 0L) {
                    androidx.lifecycle.LiveData sheetStateData;
                    if (paymentViewModel != null) {
                        sheetStateData = paymentViewModel.sheetState;
                    } else {
                        sheetStateData = null;
                    }
                    Q(8, sheetStateData);
                    sheetState = androidx.databinding.ViewDataBinding.L(
                            sheetStateData != null ? (Integer) sheetStateData.getValue() : null);
                } else {
                    sheetState = 0;
                }
            } else {
                iconVisibility = 0;
                sheetState = 0;
                paymentViewModel = null;
                sheetCallback = null;
                iconClickListener = null;
            }
            long nifDirty = j & 0xa10L;
            if (nifDirty != 0L) {
                androidx.lifecycle.LiveData nifVisibleData;
                if (talleViaViewModel != null) {
                    nifVisibleData = androidx.lifecycle.Transformations.map(talleViaViewModel.nifData, TalleViaMapper.NIF_VISIBLE);
                } else {
                    nifVisibleData = null;
                }
                Q(4, nifVisibleData);
                boolean showNif = androidx.databinding.ViewDataBinding.M(
                        nifVisibleData != null ? (Boolean) nifVisibleData.getValue() : null);
                if (nifDirty != 0L) {
                    j |= showNif ? 32768L : 16384L;
                }
                // true shows the nif chooser root with 0 and false hides it with 8.
                nifVisibility = showNif ? 0 : 8;
            } else {
                nifVisibility = 0;
            }
            // Only the basket's total price string is used here. A missing model, LiveData or
            // basket yields null text.
            if ((j & 0xa40L) != 0L) {
                androidx.lifecycle.LiveData basketData;
                if (talleViaViewModel != null) {
                    basketData = talleViaViewModel.getBasket();
                } else {
                    basketData = null;
                }
                Q(6, basketData);
                Basket basket;
                if (basketData != null) {
                    basket = (Basket) basketData.getValue();
                } else {
                    basket = null;
                }
                if (basket != null) {
                    totalPriceString = basket.getTotalPriceString();
                } else {
                    totalPriceString = null;
                }
            } else {
                totalPriceString = null;
            }
            // Both listeners depend only on the model reference, so they are rebuilt only when the
            // model changes or on a full rebind. A new ClicksListeners with argument 0 is created
            // each time.
            if ((j & 0xa00L) != 0L && talleViaViewModel != null) {
                primaryClickListener = new ClicksListeners(talleViaViewModel, 0);
                secondaryClickListener = talleViaViewModel.secondaryClickListener;
            } else {
                primaryClickListener = null;
                secondaryClickListener = null;
            }
        } else {
            nifVisibility = 0;
            sheetState = 0;
            loadingVisibility = 0;
            panelVisibility = 0;
            iconVisibility = 0;
            iconClickListener = null;
            stationNumber = null;
            paymentViewModel = null;
            sheetCallback = null;
            station = null;
            primaryClickListener = null;
            secondaryClickListener = null;
            totalPriceString = null;
        }
        // The icon listener, the sheet callback and the card picker's payment model all change
        // together under 0x8 or the base bits. The payment model is passed even when it is null.
        if ((j & 0xa08L) != 0L) {
            this.iconView.setOnClickListener(iconClickListener);
            // q is the child binding's root view, which must carry a BottomSheetBehavior for from()
            // to return one.
            View cardPickerRoot = this.cardPickerBinding.q;
            if (sheetCallback != null) {
                // The behavior registers a callback once, so repeated rebinds do not add it twice.
                BottomSheetBehavior.from(cardPickerRoot).addBottomSheetCallback(sheetCallback);
            }
            this.cardPickerBinding.setPaymentViewModel(paymentViewModel);
        }
        if ((j & 0xa28L) != 0L) {
            this.iconView.setVisibility(iconVisibility);
        }
        // These five targets depend only on the model reference, so they share one check. The
        // payment type, basket and nif children all receive the same model object.
        if ((0xa00L & j) != 0L) {
            this.primaryButton.setOnClickListener(primaryClickListener);
            this.itemBinding.setViewModel(talleViaViewModel);
            this.basketResumeBinding.setListModel(talleViaViewModel);
            this.nifChooserBinding.setItem(talleViaViewModel);
            this.secondaryButton.setOnClickListener(secondaryClickListener);
        }
        // from() looks up the behavior on the card picker root afresh on every pass that matches.
        if ((0xb08L & j) != 0L) {
            BottomSheetBehavior behavior = BottomSheetBehavior.from(this.cardPickerBinding.q);
            // A computed state of 0 is skipped, and a state equal to the current one is not set
            // again, so a pass triggered by another bit in the mask does not reassert the sheet
            // position.
            if (sheetState != 0 && behavior.getState() != sheetState) {
                behavior.setState(sheetState);
            }
        }
        if ((j & 0xe00L) != 0L) {
            this.loadingBinding.q.setVisibility(loadingVisibility);
        }
        if ((j & 0xa04L) != 0L) {
            // The station number reaches the header through setIcon, and the station through
            // setStation just below, each under its own bit.
            this.stationHeaderBinding.setIcon(stationNumber);
        }
        if ((j & 0xa01L) != 0L) {
            this.stationHeaderBinding.setStation(station);
        }
        if ((0xa10L & j) != 0L) {
            this.nifChooserBinding.q.setVisibility(nifVisibility);
        }
        if ((j & 0xa02L) != 0L) {
            this.panelLayout.setVisibility(panelVisibility);
        }
        // Writes the basket's total price, or null when no basket is available.
        if ((j & 0xa40L) != 0L) {
            TextViewBindingAdapter.setText(this.messageView, totalPriceString);
        }
        // A is called on all six children after this binding's own writes, in the order D and E
        // use.
        this.stationHeaderBinding.A();
        this.basketResumeBinding.A();
        this.itemBinding.A();
        this.nifChooserBinding.A();
        this.cardPickerBinding.A();
        this.loadingBinding.A();
    }
}
