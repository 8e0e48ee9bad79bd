/*
 * Binds a ConsumptionsViewModel to the consumptions screen. setSettingsModel stores the model and
 * registers it as observed source 14. executeBindings then reads the model's LiveData into the
 * loading section, totals label, chart, detail section, footer list, settings button and scroll
 * view. H turns each later change notification into a bit of mDirtyFlags, and source n sets bit
 * 1<<n; the one exception is model property 135, which sets 0x8000. Bits 0x4000 (new model) and
 * 0x10000 (invalidateAll) appear in every mask executeBindings tests, so either one refreshes
 * every view. The four included bindings share this binding's lifecycle owner, invalidation and
 * pending state.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.receipts.ConsumptionsMonthClickListener;
import app.receipts.ConsumptionsViewModel;
import promotion.view.RecyclerDecoration;
import androidx.databinding.ViewDataBinding.IncludedLayouts;

import com.airbnb.lottie.LottieAnimationView;

import java.util.List;

import prio.app.presentation.view.views.CustomScrollView;

public final class ConsumptionsBinding extends SettingsBinding {

    /**
     * Declares view_loading under slot 0 and the three consumptions components under slot 4, with
     * indexes 11 to 14. The constructor reads those four slots as LoadingBinding2,
     * DetailsBinding2, LabelBinding and ChartPanelBinding.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(20);
    /**
     * Maps five view ids to slots 15 to 19; the constructor passes slots 17 to 19 on to the
     * superclass.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0, 
            new String[] {"view_loading"},
            new int[] {11},
            new int[] {prio.app.R.layout.view_loading});
        sIncludes.setIncludes(4, 
            new String[] {"component_consumptions_totals_info", "component_consumptions_total_kms", "component_consumptions_bar_chart"},
            new int[] {12, 13, 14},
            new int[] {prio.app.R.layout.component_consumptions_totals_info, prio.app.R.layout.component_consumptions_total_kms, prio.app.R.layout.component_consumptions_bar_chart});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(prio.app.R.id.header_layout, 15);
        sViewsWithIds.put(prio.app.R.id.loading_guideline, 16);
        sViewsWithIds.put(prio.app.R.id.root_layout, 17);
        sViewsWithIds.put(prio.app.R.id.content_frame, 18);
        sViewsWithIds.put(prio.app.R.id.date_spinner, 19);
    }
    // one bit per observed source; -1 keeps everything dirty until the first bind
    public long mDirtyFlags = -1L;
    public final CustomScrollView mboundView3;
    public final LabelBinding mboundView13;

    /**
     * The count 20 matches the slot array the private constructor indexes, from 0 to 19.
     */
    public ConsumptionsBinding(View root) {
        this(root, ViewDataBinding.G(root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * invalidateAll at the end calls all four included bindings directly, so the layout must
     * supply slots 11 to 14.
     */
    private ConsumptionsBinding(View root, Object[] bindings) {
        super(null, root
            , (Spinner) bindings[19]
            , (ChartPanelBinding) bindings[14]
            , (DetailsBinding2) bindings[12]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[7]
            , (LottieAnimationView) bindings[2]
            , (LoadingBinding2) bindings[11]
            , (Guideline) bindings[6]
            , (ConstraintLayout) bindings[1]
            , (Button) bindings[10]
            , (FrameLayout) bindings[5]
            , (Spinner) bindings[18]
            , (FrameLayout) bindings[17]
            );
        if (this.chartPanel != null) {
            this.chartPanel.mContainingBinding = this;
        }
        if (this.detailSection != null) {
            this.detailSection.mContainingBinding = this;
        }
        // Clears the tag on each bound view here and below, so none of them keeps a tag once its
        // slot has been read.
        this.exportLabel.setTag(null);
        this.footerLayout.setTag(null);
        this.headerLayout.setTag(null);
        this.loadingAnimation.setTag(null);
        if (this.loadingSection != null) {
            this.loadingSection.mContainingBinding = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView3 = (CustomScrollView) bindings[3];
        this.mboundView3.setTag(null);
        ((LinearLayout) bindings[4]).setTag(null);
        this.mboundView13 = (LabelBinding) bindings[13];
        if (this.mboundView13 != null) {
            this.mboundView13.mContainingBinding = this;
        }
        this.progressGuideLine.setTag(null);
        this.rootLayout.setTag(null);
        this.settingsButton.setTag(null);
        this.settingsContainer.setTag(null);
        // setRootTag registers this binding on the root view. invalidateAll then sets the
        // full-refresh bit, so the first executeBindings writes every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any earlier bits. Nothing is lost, because
                // 0x10000 is in every mask: for example 0x10000 & 0x14001 is nonzero, so every
                // value is re-read and every setter runs.
                mDirtyFlags = 0x10000L;
        }
        // Each included binding is invalidated too, so a full refresh also reaches their views; a
        // single rebind is requested afterwards.
        loadingSection.invalidateAll();
        detailSection.invalidateAll();
        mboundView13.invalidateAll();
        chartPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Checks this binding's own flags under the lock first, then each included binding in
        // turn. It returns false only when all five are clean.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingSection.hasPendingBindings()) {
            return true;
        }
        if (detailSection.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (chartPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 236 is accepted, and it goes through setSettingsModel so registration and
        // marking match a direct call. Any other id changes nothing and returns false, and an
        // object of another type under 236 fails the cast.
        if (236 == variableId) {
            setSettingsModel((ConsumptionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setSettingsModel(@Nullable ConsumptionsViewModel SettingsModel) {
        // Registering the model as source 14 comes first, so later notifications from the model
        // reach case 14 of H. A null model takes the same path.
        updateRegistration(14, SettingsModel);
        this.mSettingsModel = SettingsModel;
        synchronized(this) {
            // Bit 0x4000 (1<<14) is in every mask in executeBindings. Replacing the model
            // therefore re-reads all of its LiveData and re-registers each slot against the new
            // model.
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(236);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Hands the same owner to the four included bindings, so their LiveData follow the same
        // lifecycle. Data binding does not observe LiveData while no owner is set.
        super.setLifecycleOwner(lifecycleOwner);
        loadingSection.setLifecycleOwner(lifecycleOwner);
        detailSection.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        chartPanel.setLifecycleOwner(lifecycleOwner);
    }

    // localFieldId picks the observed source, fieldId the changed property (0 = all)
    @Override
    public final boolean H(int localFieldId, int fieldId, Object object) {
        // Cases 5, 9 and 12 are the included sections, and 14 is the model itself. The remaining
        // cases match the LiveData slots registered in executeBindings. An unknown source returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeSettingsModelDetail(fieldId);
            case 1 :
                return onChangeSettingsModelVersion(fieldId);
            case 2 :
                return onChangeSettingsModelError(fieldId);
            case 3 :
                return onChangeSettingsModelProgress(fieldId);
            case 4 :
                return onChangeSettingsModelChartSplit(fieldId);
            case 5 :
                return onChangeLoadingSection(fieldId);
            case 6 :
                return onChangeSettingsModelProgressButtonVisibility(fieldId);
            case 7 :
                return onChangeSettingsModelProgressButtonEndDrawableVisibility(fieldId);
            case 8 :
                return onChangeSettingsModelUploadButtonVisibility(fieldId);
            case 9 :
                return onChangeChartPanel(fieldId);
            case 10 :
                return onChangeSettingsModelSettingsVisibility(fieldId);
            case 11 :
                return onChangeSettingsModelChartVisibility(fieldId);
            case 12 :
                return onChangeDetailSection(fieldId);
            case 13 :
                return onChangeSettingsModelExportTitle(fieldId);
            case 14 :
                // Separates a change of the whole model (fieldId 0, bit 0x4000, refreshes
                // everything) from a change of property 135 alone (bit 0x8000). Example: property
                // 135 leaves mDirtyFlags at 0x8000, and only the 0x1c000 mask contains that bit,
                // so only the loading animation is updated. Any other property returns false.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4000L;
                    }
                } else {
                    if (fieldId != 135) {
                        return false;
                    }
                    synchronized(this) {
                            mDirtyFlags |= 0x8000L;
                    }
                }
                return true;
        }
        return false;
    }
    /**
     * Bit 0x200 from here, 0x1000 from onChangeDetailSection and 0x20 from onChangeLoadingSection
     * all lie outside 0x1eddf. They mark this binding pending but drive none of its own setters.
     */
    public final boolean onChangeChartPanel(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeDetailSection(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeLoadingSection(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x2 is slot 1, which executeBindings registers for the model's guidePercent, so a change
     * here moves progressGuideLine. As in every per-source handler, only fieldId 0 sets the bit;
     * any other field returns false.
     */
    public final boolean onChangeSettingsModelVersion(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x8 is slot 3, the model's settingsContainerVisibility, applied to settingsContainer.
     */
    public final boolean onChangeSettingsModelProgress(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x800 is slot 11, infoVisibility, which drives four views at once.
     */
    public final boolean onChangeSettingsModelChartVisibility(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x10 is slot 4, so both the footer items and their decoration are re-read and passed to
     * bindItems again.
     */
    public final boolean onChangeSettingsModelChartSplit(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x40 is slot 6, the model's labelText, which sets the text of exportLabel.
     */
    public final boolean onChangeSettingsModelProgressButtonVisibility(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x4 is slot 2, the model's totalKmsVisibility, applied to the root of the totals label
     * binding.
     */
    public final boolean onChangeSettingsModelError(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x100 is slot 8, scrollEnabled, applied to the scroll view in slot 3.
     */
    public final boolean onChangeSettingsModelUploadButtonVisibility(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x1 is slot 0, the model's progressVisibilityLive, which shows or hides the loading
     * section's root.
     */
    public final boolean onChangeSettingsModelDetail(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x400 is slot 10, contentVisibilityLive, applied to rootLayout.
     */
    public final boolean onChangeSettingsModelSettingsVisibility(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x2000 is slot 13, totalKmsText, which becomes the title of the totals label binding.
     */
    public final boolean onChangeSettingsModelExportTitle(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x80 is slot 7, buttonVisibility, applied to settingsButton.
     */
    public final boolean onChangeSettingsModelProgressButtonEndDrawableVisibility(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock before any view work. A notification that
        // arrives during the bind then sets fresh bits for another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model field is read once, so every value below comes from the same model even if
        // setSettingsModel runs meanwhile.
        ConsumptionsViewModel SettingsModel = mSettingsModel;
        float guidePercent = 0.0F;
        boolean animating;
        int loadingVisibility;
        String totalKmsText;
        String labelText;
        List items;
        boolean scrollEnabled;
        int totalKmsVisibility;
        int infoVisibility;
        int buttonVisibility;
        int settingsContainerVisibility;
        RecyclerDecoration itemsDecoration;
        ConsumptionsMonthClickListener buttonClickListener;
        int contentVisibility;

        // 0x1eddf is the union of every mask below. When none of its bits is set (for example only
        // 0x200 from the chart panel), nothing is read, and since each setter mask is a subset of
        // it, no view is touched.
        if ((dirtyFlags & 0x1eddfL) != 0) {
            // isAnimating is a plain call, not LiveData. It is read only when the model was
            // replaced, everything was invalidated or property 135 changed (0x1c000); a null model
            // gives false.
            animating = (dirtyFlags & 0x1c000L) != 0 && SettingsModel != null ? SettingsModel.isAnimating() : false;
            if ((dirtyFlags & 0x14001L) != 0) {
                LiveData<?> SettingsModelLoadingVisibility;
                if (SettingsModel != null) {
                    SettingsModelLoadingVisibility = SettingsModel.progressVisibilityLive;
                } else {
                    SettingsModelLoadingVisibility = null;
                }
                // Re-registering slot 0 on each pass makes it follow the current model's LiveData
                // after a model swap. safeUnbox turns a null LiveData or null value into 0, which
                // equals View.VISIBLE.
                updateLiveDataRegistration(0, SettingsModelLoadingVisibility);
                loadingVisibility = safeUnbox(SettingsModelLoadingVisibility != null ? (Integer) SettingsModelLoadingVisibility.getValue() : null);
            } else {
                // Fallback values like this one never reach a view, because each setter below
                // tests the same mask as the computation that feeds it.
                loadingVisibility = 0;
            }
            if ((dirtyFlags & 0x14002L) != 0) {
                LiveData<?> SettingsModelGuidePercent;
                if (SettingsModel != null) {
                    SettingsModelGuidePercent = SettingsModel.guidePercent;
                } else {
                    SettingsModelGuidePercent = null;
                }
                updateLiveDataRegistration(1, SettingsModelGuidePercent);
                // guidePercent keeps its initial 0.0F when this mask is clear, which is harmless
                // because its setter uses the same mask.
                guidePercent = safeUnbox(SettingsModelGuidePercent != null ? (Float) SettingsModelGuidePercent.getValue() : null);
            }
            if ((dirtyFlags & 0x14004L) != 0) {
                LiveData<?> SettingsModelTotalKmsVisibility;
                if (SettingsModel != null) {
                    SettingsModelTotalKmsVisibility = SettingsModel.totalKmsVisibility;
                } else {
                    SettingsModelTotalKmsVisibility = null;
                }
                updateLiveDataRegistration(2, SettingsModelTotalKmsVisibility);
                totalKmsVisibility = safeUnbox(SettingsModelTotalKmsVisibility != null ? (Integer) SettingsModelTotalKmsVisibility.getValue() : null);
            } else {
                totalKmsVisibility = 0;
            }
            if ((dirtyFlags & 0x14008L) != 0) {
                LiveData<?> SettingsModelSettingsContainerVisibility;
                if (SettingsModel != null) {
                    SettingsModelSettingsContainerVisibility = SettingsModel.settingsContainerVisibility;
                } else {
                    SettingsModelSettingsContainerVisibility = null;
                }
                updateLiveDataRegistration(3, SettingsModelSettingsContainerVisibility);
                settingsContainerVisibility = safeUnbox(SettingsModelSettingsContainerVisibility != null ? (Integer) SettingsModelSettingsContainerVisibility.getValue() : null);
            } else {
                settingsContainerVisibility = 0;
            }
            if ((dirtyFlags & 0x14010L) != 0) {
                LiveData<?> SettingsModelItems;
                if (SettingsModel != null) {
                    // The footer lists the selected month's first receipts (listCountFlow), as they load.
                    SettingsModelItems = SettingsModel.listCountFlow;
                    // The decoration is a plain field, refreshed only together with the items
                    // under 0x14010.
                    itemsDecoration = SettingsModel.itemsDecoration;
                } else {
                    SettingsModelItems = null;
                    itemsDecoration = null;
                }
                updateLiveDataRegistration(4, SettingsModelItems);
                // The list is passed on as a raw List; a null model or a null value gives null.
                items = SettingsModelItems != null ? (List) SettingsModelItems.getValue() : null;
            } else {
                items = null;
                itemsDecoration = null;
            }
            if ((dirtyFlags & 0x14040L) != 0) {
                LiveData<?> SettingsModelLabelText;
                if (SettingsModel != null) {
                    SettingsModelLabelText = SettingsModel.labelText;
                } else {
                    SettingsModelLabelText = null;
                }
                updateLiveDataRegistration(6, SettingsModelLabelText);
                if (SettingsModelLabelText != null) {
                    labelText = (String) SettingsModelLabelText.getValue();
                } else {
                    labelText = null;
                }
            } else {
                labelText = null;
            }
            if ((dirtyFlags & 0x14080L) != 0) {
                LiveData<?> SettingsModelButtonVisibility;
                if (SettingsModel != null) {
                    SettingsModelButtonVisibility = SettingsModel.buttonVisibility;
                } else {
                    SettingsModelButtonVisibility = null;
                }
                updateLiveDataRegistration(7, SettingsModelButtonVisibility);
                buttonVisibility = safeUnbox(SettingsModelButtonVisibility != null ? (Integer) SettingsModelButtonVisibility.getValue() : null);
            } else {
                buttonVisibility = 0;
            }
            // The click listener is a plain field, so it is re-read only when the model was
            // replaced or invalidateAll ran, never on a LiveData change.
            buttonClickListener = (dirtyFlags & 0x14000L) != 0 && SettingsModel != null ? SettingsModel.buttonClickListener : null;
            if ((dirtyFlags & 0x14100L) != 0) {
                LiveData<?> SettingsModelScrollEnabled;
                if (SettingsModel != null) {
                    SettingsModelScrollEnabled = SettingsModel.scrollEnabled;
                } else {
                    SettingsModelScrollEnabled = null;
                }
                updateLiveDataRegistration(8, SettingsModelScrollEnabled);
                // A null Boolean unboxes to false, so scrolling stays off until the LiveData holds
                // true.
                scrollEnabled = safeUnbox(SettingsModelScrollEnabled != null ? (Boolean) SettingsModelScrollEnabled.getValue() : null);
            } else {
                scrollEnabled = false;
            }
            if ((dirtyFlags & 0x14400L) != 0) {
                LiveData<?> SettingsModelContentVisibility;
                if (SettingsModel != null) {
                    SettingsModelContentVisibility = SettingsModel.contentVisibilityLive;
                } else {
                    SettingsModelContentVisibility = null;
                }
                updateLiveDataRegistration(10, SettingsModelContentVisibility);
                contentVisibility = safeUnbox(SettingsModelContentVisibility != null ? (Integer) SettingsModelContentVisibility.getValue() : null);
            } else {
                contentVisibility = 0;
            }
            if ((dirtyFlags & 0x14800L) != 0) {
                LiveData<?> SettingsModelInfoVisibility;
                if (SettingsModel != null) {
                    SettingsModelInfoVisibility = SettingsModel.infoVisibility;
                } else {
                    SettingsModelInfoVisibility = null;
                }
                updateLiveDataRegistration(11, SettingsModelInfoVisibility);
                infoVisibility = safeUnbox(SettingsModelInfoVisibility != null ? (Integer) SettingsModelInfoVisibility.getValue() : null);
            } else {
                infoVisibility = 0;
            }
            if ((dirtyFlags & 0x16000L) != 0) {
                LiveData<?> SettingsModelTotalKmsText;
                if (SettingsModel != null) {
                    SettingsModelTotalKmsText = SettingsModel.totalKmsText;
                } else {
                    SettingsModelTotalKmsText = null;
                }
                updateLiveDataRegistration(13, SettingsModelTotalKmsText);
                if (SettingsModelTotalKmsText != null) {
                    totalKmsText = (String) SettingsModelTotalKmsText.getValue();
                } else {
                    totalKmsText = null;
                }
            } else {
                totalKmsText = null;
            }
        } else {
            totalKmsText = null;
            scrollEnabled = false;
            animating = false;
            loadingVisibility = 0;
            infoVisibility = 0;
            totalKmsVisibility = 0;
            contentVisibility = 0;
            buttonClickListener = null;
            items = null;
            guidePercent = 0.0F;
            itemsDecoration = null;
            labelText = null;
            settingsContainerVisibility = 0;
            buttonVisibility = 0;
        }
        // One value, infoVisibility, shows or hides four views together: the chart panel root, the
        // detail section root, exportLabel and headerLayout.
        if ((dirtyFlags & 0x14800L) != 0) {
            this.chartPanel.mRoot.setVisibility(infoVisibility);
            this.detailSection.mRoot.setVisibility(infoVisibility);
            this.exportLabel.setVisibility(infoVisibility);
            this.headerLayout.setVisibility(infoVisibility);
        }
        // A new model goes to the chart panel and the detail section, and settingsButton gets the
        // new listener, which is null when there is no model.
        if ((dirtyFlags & 0x14000L) != 0) {
            this.chartPanel.setModel(SettingsModel);
            this.detailSection.setData(SettingsModel);
            this.settingsButton.setOnClickListener(buttonClickListener);
        }
        if ((dirtyFlags & 0x14040L) != 0) {
            TextViewBindingAdapter.setText(this.exportLabel, labelText);
        }
        if ((dirtyFlags & 0x14010L) != 0) {
            LinearLayout layout = this.footerLayout;
            // The empty-state text is resolved from the footer's resources on each pass and passed
            // with the item layout and the decoration.
            BindingAdapters.bindItems(layout, items, prio.app.R.layout.item_action, layout.getResources().getString(prio.app.R.string.empty_view_consumptions), itemsDecoration);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {
            BindingAdapters.setAnimation(this.loadingAnimation, null, animating);
        }
        if ((dirtyFlags & 0x14001L) != 0) {
            this.loadingSection.mRoot.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x14100L) != 0) {
            this.mboundView3.setScrollEnabled(scrollEnabled);
        }
        if ((dirtyFlags & 0x14004L) != 0) {
            // The totals label binding gets its visibility from slot 2 and its title from slot 13,
            // each under its own mask, so one can change without the other.
            this.mboundView13.mRoot.setVisibility(totalKmsVisibility);
        }
        if ((dirtyFlags & 0x16000L) != 0) {
            this.mboundView13.setTitle(totalKmsText);
        }
        if ((dirtyFlags & 0x14002L) != 0) {
            // The guideline position is refreshed only for bit 0x2 or a full or model refresh.
            BindingAdapters.setGuidePercent(this.progressGuideLine, guidePercent);
        }
        if ((dirtyFlags & 0x14400L) != 0) {
            this.rootLayout.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x14080L) != 0) {
            this.settingsButton.setVisibility(buttonVisibility);
        }
        if ((dirtyFlags & 0x14008L) != 0) {
            this.settingsContainer.setVisibility(settingsContainerVisibility);
        }
        loadingSection.A();
        detailSection.A();
        mboundView13.A();
        chartPanel.A();
    }
}
