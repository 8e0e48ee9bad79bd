/*
 * Binds a consumption profile screen to a ProfileViewModel2. setItem stores the view model and
 * marks it dirty. executeBindings then builds LiveData from it for the item list, two labels, four
 * visibilities and the total-kms text, registers each under local field ids 0 to 7, and copies
 * their current values into the views and the two included bindings. H turns a change report for
 * one of those ids into its bit in dirtyFlags, so a later pass refreshes only the affected views.
 * hasPendingBindings, invalidateAll and setLifecycleOwner also forward to the included totalsInfo
 * and totalKms bindings.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.github.mikephil.charting.charts.BarChart;

import java.util.List;

import androidx.databinding.ViewDataBinding.IncludedLayouts;
import app.coupon.barcode.ClickDispatcher;
import app.consumption.NavigationClickListener;
import app.consumption.ProfileClickAction;
import app.consumption.ProfileFunction;
import app.consumption.ProfileSourceMerger;
import app.consumption.ProfileValueMapper;
import app.consumption.ProfileViewModel2;
import app.presentation.util.SingleEventLiveData;
import livedata.LiveDataUtils;
import app.nif.PaymentEventRouter;

public final class ConsumptionBinding extends ChartBinding {
    /**
     * Sized for 20 view slots, the same count the public constructor passes to G.
     */
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(20);
    /**
     * Maps six view ids to array slots 14 to 19, so those views are located by id.
     */
    public static final SparseIntArray viewsWithIds;
    // Bits 0..7 mark the observed live data fields, bit 8 the view model itself.
    public long dirtyFlags = -1L;
    public final Button secondButton;
    /**
     * Included binding for the totals-info layout; it receives the view model and shares the
     * chart's visibility.
     */
    public final DetailsBinding2 totalsInfo;
    /**
     * Included binding for the total-kms layout; its root visibility and its text come from two
     * separate LiveData values.
     */
    public final TotalKmsBinding totalKms;
    public final TextView infoText;
    public final Button thirdButton;

    static {
        // Slot 4 is the LinearLayout that contains both includes. The two layout names go to slots
        // 12 and 13, which the private constructor casts to DetailsBinding2 and TotalKmsBinding.
        includedLayouts.setIncludes(4, new String[]{"component_consumptions_totals_info", "component_consumptions_total_kms"},
                new int[]{12, 13}, new int[]{2131558508, 2131558507});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131362560, 14);
        viewsWithIds.put(2131362090, 15);
        viewsWithIds.put(2131362227, 16);
        viewsWithIds.put(2131362197, 17);
        viewsWithIds.put(2131362191, 18);
        viewsWithIds.put(2131362195, 19);
    }

    public ConsumptionBinding(View view) {
        // The 20-slot array that G returns for this view and the two tables above is unpacked slot
        // by slot in the private constructor.
        this(view, ViewDataBinding.G(view, 20, includedLayouts, viewsWithIds));
    }

    private ConsumptionBinding(View view, Object[] bindings) {
        // Slots 1, 2, 3, 5, 8, 9 and 10 are handed to the ChartBinding base, which holds the
        // chart, its button, the two label texts, the chart layout, the first button and the items
        // layout.
        super(null, view, (BarChart) bindings[5], (Button) bindings[9], (TextView) bindings[3], (TextView) bindings[2],
                (ConstraintLayout) bindings[1], (Button) bindings[10], (LinearLayout) bindings[8]);
        // Tags on the bound views are cleared once the views are found; setRootTag below gives the
        // root this binding as its tag.
        chart.setTag(null);
        chartButton.setTag(null);
        firstText.setTag(null);
        secondText.setTag(null);
        chartLayout.setTag(null);
        firstButton.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        secondButton = (Button) bindings[11];
        secondButton.setTag(null);
        ((LinearLayout) bindings[4]).setTag(null);
        totalsInfo = (DetailsBinding2) bindings[12];
        // An included binding is linked to this one as its containing binding only when its slot
        // holds one.
        if (totalsInfo != null) {
            totalsInfo.mContainingBinding = this;
        }
        totalKms = (TotalKmsBinding) bindings[13];
        if (totalKms != null) {
            totalKms.mContainingBinding = this;
        }
        infoText = (TextView) bindings[6];
        infoText.setTag(null);
        thirdButton = (Button) bindings[7];
        thirdButton.setTag(null);
        itemsLayout.setTag(null);
        setRootTag(view);
        // Starts with a full rebind: dirtyFlags becomes 512, replacing the initial -1.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own dirty bits are read under the lock; the included bindings are asked only when this
        // binding has nothing pending.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (totalsInfo.hasPendingBindings()) {
            return true;
        }
        if (totalKms.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 512 is bit 9, above the nine bits listed on the field. Every mask in executeBindings
            // includes it, so the next pass recomputes and rebinds every view.
            dirtyFlags = 512L;
        }
        // The included bindings are invalidated too, and executeBindings ends with their
        // executePendingBindings calls.
        totalsInfo.invalidateAll();
        totalKms.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean H(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        // localFieldId follows the ids used in executeBindings: 0 items, 1 total-kms visibility, 2
        // second label, 3 chart visibility, 4 chart-layout visibility, 5 info-text visibility, 6
        // first label, 7 total-kms text. Id 8 is the view model registered in setItem. Only
        // fieldId 0 sets a bit; any other fieldId returns false without marking anything.
        switch (localFieldId) {
            case 0:
                return onChangeItems(fieldId);
            case 1:
                return onChangeTotalKmsVisibility(fieldId);
            case 2:
                return onChangeSecondLabel(fieldId);
            case 3:
                return onChangeChartVisibility(fieldId);
            case 4:
                return onChangeChartLayoutVisibility(fieldId);
            case 5:
                return onChangeInfoTextVisibility(fieldId);
            case 6:
                return onChangeFirstLabel(fieldId);
            case 7:
                return onChangeTotalKmsText(fieldId);
            case 8:
                // A fieldId 0 report on the view model marks bit 0x100, the same bit setItem sets.
                // Every mask in executeBindings includes it, so all values are recomputed.
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x100L;
                        changed = true;
                    }
                }
                return changed;
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        totalsInfo.setLifecycleOwner(lifecycleOwner);
        totalKms.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // Only variable id 236 is accepted, and the value must be a ProfileViewModel2 or null,
        // since the cast throws otherwise; every other id returns false.
        if (236 == variableId) {
            setItem((ProfileViewModel2) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void setItem(ProfileViewModel2 viewModel) {
        // Registers the view model under local field 8, which H handles in its case 8 branch.
        updateRegistration(8, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // Sets bit 0x100 under the lock; no view is touched here, only on the rebind that
            // requestRebind schedules.
            dirtyFlags |= 0x100L;
        }
        // Reports property 236, the same id setVariable accepts.
        notifyPropertyChanged(236);
        requestRebind();
    }

    /**
     * Each onChange method below follows one pattern. For fieldId 0 it ORs its bit into dirtyFlags
     * under the lock and returns true; for any other fieldId it returns false and marks nothing.
     */
    public final boolean onChangeChartLayoutVisibility(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x10, tested by mask 0x310 before chartLayout's visibility is refreshed.
                dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeItems(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x01, tested by mask 0x301 before the item list is rebuilt.
                dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeInfoTextVisibility(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x20, tested by mask 0x320 before infoText's visibility is refreshed.
                dirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeChartVisibility(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x08, tested by mask 0x308, which drives the chart, the totals-info root and
                // the third button.
                dirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeFirstLabel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x40, tested by mask 0x340 before firstText gets new text.
                dirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeSecondLabel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x04, tested by mask 0x304 before secondText gets new text.
                dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeTotalKmsText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x80, tested by mask 0x380 before the total-kms text is passed on.
                dirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeTotalKmsVisibility(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x02, tested by mask 0x302 before the total-kms root visibility is set.
                dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags;
        // The bits are copied and cleared in one locked step. A change reported while this pass
        // runs sets fresh bits and is picked up by the next pass.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Read once, so every block below works on the same view model.
        ProfileViewModel2 viewModel = this.viewModel;
        NavigationClickListener buttonClickListener;
        String secondLabel;
        int chartLayoutVisibility;
        ClickDispatcher chartButtonClick;
        String totalKmsText;
        ProfileClickAction secondButtonClick;
        PaymentEventRouter itemHandler;
        List items;
        int chartVisibility;
        NavigationClickListener labelClickListener;
        int totalKmsVisibility;
        String firstLabel;
        ProfileClickAction firstButtonClick;
        int infoTextVisibility;
        // Each field's mask is its own bit plus 0x100 (view model set) and 0x200 (invalidate all).
        // Example: after only the first label's LiveData reports a change, flags is 0x40. Then
        // 0x3ff & 0x40 is nonzero, only the 0x340 test below passes, and only firstText gets new
        // text.
        if ((0x3ffL & flags) != 0L) {
            // Click handlers depend only on the view model, so they are rebuilt only for bits
            // 0x100 or 0x200. With a null view model all of them become null, which clears the
            // listeners below.
            if ((flags & 0x300L) != 0L && viewModel != null) {
                labelClickListener = viewModel.labelClickListener;
                buttonClickListener = viewModel.buttonClickListener;
                firstButtonClick = new ProfileClickAction(viewModel, 0);
                secondButtonClick = new ProfileClickAction(viewModel, 1);
                chartButtonClick = new ClickDispatcher(7, viewModel);
            } else {
                labelClickListener = null;
                buttonClickListener = null;
                firstButtonClick = null;
                secondButtonClick = null;
                chartButtonClick = null;
            }
            // The list comes from a mediator fed by userOptionalState and userLiveData. Each
            // ProfileSourceMerger gets its own Ref holder first, the other's second, and the same
            // mediator.
            if ((flags & 0x301L) != 0L) {
                SingleEventLiveData mediator;
                if (viewModel != null) {
                    SingleEventLiveData firstSource = LiveDataUtils.toLiveData(viewModel.userOptionalState);
                    SingleEventLiveData secondSource = LiveDataUtils.toLiveData(viewModel.userLiveData);
                    mediator = new SingleEventLiveData(1);
                    kotlin.jvm.internal.Ref.ObjectRef firstValue = new kotlin.jvm.internal.Ref.ObjectRef();
                    kotlin.jvm.internal.Ref.ObjectRef secondValue = new kotlin.jvm.internal.Ref.ObjectRef();
                    mediator.addSource(firstSource, new ProfileSourceMerger(firstValue, secondValue, mediator, 0));
                    mediator.addSource(secondSource, new ProfileSourceMerger(secondValue, firstValue, mediator, 1));
                    itemHandler = new PaymentEventRouter(29, viewModel);
                } else {
                    itemHandler = null;
                    mediator = null;
                }
                // A new mediator is built on each pass and registered under local field 0,
                // replacing the one registered before. With no view model, null is registered and
                // the list becomes null.
                updateLiveDataRegistration(0, mediator);
                if (mediator != null) {
                    items = (List) mediator.getValue();
                } else {
                    items = null;
                }
            } else {
                itemHandler = null;
                items = null;
            }
            if ((flags & 0x302L) != 0L) {
                SingleEventLiveData mediator;
                if (viewModel != null) {
                    // The total-kms visibility merges the SUMMARY mapping of the unwrapped
                    // profileState with userOptionalState. It uses the same two-Ref mediator
                    // pattern as the list, with 2 and 3 as the last merger argument instead of 0
                    // and 1.
                    LiveData firstSource = Transformations.map(LiveDataUtils.unwrapOptional(viewModel.profileState), ProfileValueMapper.SUMMARY);
                    SingleEventLiveData secondSource = LiveDataUtils.toLiveData(viewModel.userOptionalState);
                    mediator = new SingleEventLiveData(1);
                    kotlin.jvm.internal.Ref.ObjectRef firstValue = new kotlin.jvm.internal.Ref.ObjectRef();
                    kotlin.jvm.internal.Ref.ObjectRef secondValue = new kotlin.jvm.internal.Ref.ObjectRef();
                    mediator.addSource(firstSource, new ProfileSourceMerger(firstValue, secondValue, mediator, 2));
                    mediator.addSource(secondSource, new ProfileSourceMerger(secondValue, firstValue, mediator, 3));
                } else {
                    mediator = null;
                }
                updateLiveDataRegistration(1, mediator);
                // safeUnbox turns a missing value into 0, which is View.VISIBLE, so a null view
                // model or a LiveData with no value leaves the view visible.
                totalKmsVisibility = ViewDataBinding.safeUnbox(mediator != null ? (Integer) mediator.getValue() : null);
            } else {
                totalKmsVisibility = 0;
            }
            if ((flags & 0x304L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    // The second label is mapped from the unwrapped userLiveData by a
                    // ProfileFunction holding the view model, and read back as a String.
                    liveData = Transformations.map(LiveDataUtils.unwrapOptional(viewModel.userLiveData), new ProfileFunction(viewModel, 4));
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(2, liveData);
                if (liveData != null) {
                    secondLabel = (String) liveData.getValue();
                } else {
                    secondLabel = null;
                }
            } else {
                secondLabel = null;
            }
            if ((flags & 0x308L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    // Chart visibility maps profileState through SUMMARY and then
                    // CHART_VISIBILITY. A fresh chain is built and registered under id 3 on each
                    // pass that passes the 0x308 test.
                    liveData = Transformations.map(Transformations.map(LiveDataUtils.unwrapOptional(viewModel.profileState), ProfileValueMapper.SUMMARY), ProfileValueMapper.CHART_VISIBILITY);
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(3, liveData);
                chartVisibility = ViewDataBinding.safeUnbox(liveData != null ? (Integer) liveData.getValue() : null);
            } else {
                chartVisibility = 0;
            }
            if ((flags & 0x310L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    // Chart-layout visibility comes from userOptionalState, not from profileState
                    // like the chart and info-text visibilities.
                    liveData = Transformations.map(LiveDataUtils.unwrapOptional(viewModel.userOptionalState), ProfileValueMapper.CHART_LAYOUT_VISIBILITY);
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(4, liveData);
                chartLayoutVisibility = ViewDataBinding.safeUnbox(liveData != null ? (Integer) liveData.getValue() : null);
            } else {
                chartLayoutVisibility = 0;
            }
            if ((flags & 0x320L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = Transformations.map(Transformations.map(LiveDataUtils.unwrapOptional(viewModel.profileState), ProfileValueMapper.SUMMARY), ProfileValueMapper.INFO_TEXT_VISIBILITY);
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(5, liveData);
                infoTextVisibility = ViewDataBinding.safeUnbox(liveData != null ? (Integer) liveData.getValue() : null);
            } else {
                infoTextVisibility = 0;
            }
            if ((flags & 0x340L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    // The first label uses the same unwrapped userLiveData as the second label,
                    // but maps it with PERIOD_LABEL.
                    liveData = Transformations.map(LiveDataUtils.unwrapOptional(viewModel.userLiveData), ProfileValueMapper.PERIOD_LABEL);
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(6, liveData);
                if (liveData != null) {
                    firstLabel = (String) liveData.getValue();
                } else {
                    firstLabel = null;
                }
            } else {
                firstLabel = null;
            }
            if ((flags & 0x380L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = Transformations.map(LiveDataUtils.unwrapOptional(viewModel.profileState), ProfileValueMapper.TOTAL_KMS_TEXT);
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(7, liveData);
                if (liveData != null) {
                    totalKmsText = (String) liveData.getValue();
                } else {
                    totalKmsText = null;
                }
            } else {
                totalKmsText = null;
            }
        } else {
            firstLabel = null;
            secondLabel = null;
            labelClickListener = null;
            buttonClickListener = null;
            chartVisibility = 0;
            totalKmsVisibility = 0;
            infoTextVisibility = 0;
            totalKmsText = null;
            chartLayoutVisibility = 0;
            firstButtonClick = null;
            secondButtonClick = null;
            chartButtonClick = null;
            itemHandler = null;
            items = null;
        }
        // One chart visibility value drives the chart, the totals-info root and the third button,
        // so they show and hide together.
        if ((flags & 0x308L) != 0L) {
            chart.setVisibility(chartVisibility);
            totalsInfo.mRoot.setVisibility(chartVisibility);
            thirdButton.setVisibility(chartVisibility);
        }
        if ((flags & 0x300L) != 0L) {
            chartButton.setOnClickListener(chartButtonClick);
            firstText.setOnClickListener(labelClickListener);
            secondText.setOnClickListener(labelClickListener);
            firstButton.setOnClickListener(firstButtonClick);
            secondButton.setOnClickListener(secondButtonClick);
            // The totals-info binding receives the view model only on this path, when the view
            // model is set or everything is invalidated.
            totalsInfo.setViewModel(viewModel);
            thirdButton.setOnClickListener(buttonClickListener);
        }
        if ((0x340L & flags) != 0L) {
            TextViewBindingAdapter.setText(firstText, firstLabel);
        }
        if ((flags & 0x304L) != 0L) {
            TextViewBindingAdapter.setText(secondText, secondLabel);
        }
        if ((0x310L & flags) != 0L) {
            chartLayout.setVisibility(chartLayoutVisibility);
        }
        if ((flags & 0x302L) != 0L) {
            // The total-kms root visibility and its text come from separate LiveData (ids 1 and
            // 7), so either can change without the other.
            totalKms.mRoot.setVisibility(totalKmsVisibility);
        }
        if ((0x380L & flags) != 0L) {
            totalKms.setTotalKms(totalKmsText);
        }
        if ((0x320L & flags) != 0L) {
            infoText.setVisibility(infoTextVisibility);
        }
        if ((flags & 0x301L) != 0L) {
            // The list is passed to BindingAdapters.setItems with the item layout resource and the
            // handler built above; a null view model passes a null list and a null handler.
            BindingAdapters.setItems(itemsLayout, items, 2131558703, null, itemHandler);
        }
        // The included bindings flush their pending work after this binding has set their view
        // model, visibility and text. This happens on every pass, whatever the flags.
        totalsInfo.executePendingBindings();
        totalKms.executePendingBindings();
    }
}
