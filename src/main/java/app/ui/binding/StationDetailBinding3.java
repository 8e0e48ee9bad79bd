/*
 * Binds the station map screen: a MapViewModel drives click listeners, guideline percents,
 * rotation, alpha, selection and visibility of many views, a HeaderState goes to the toolbar
 * include, a BottomMenuModel to the bottom-menu include, and a plain click listener to the action
 * icon. Setters and H record changes as bits in dirtyFlags. z takes and clears the bits under the
 * lock and reapplies only values whose masks match; bit 0x800000, set by E, is in every mask, so
 * it forces a full refresh. D, E and N are passed on to the toolbar, loading and bottom-menu
 * includes, and z ends by calling A on each.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.coupon.barcode.ClickDispatcher;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import app.map2.MapControlClickListener;
import app.map2.MapViewModel;
import prio.app.R;
import prio.app.domain.models.StationType;
import prio.app.presentation.view.views.CustomViewPager;
import prio.app.presentation.view.views.HeightWrappingViewPager;
import app.presentation.menu.BottomMenuModel;
import app.presentation.menu.HeaderState;

public final class StationDetailBinding3 extends MainLayoutBinding {

    public StationDetailBinding3(View rootView) {
        // 25 matches the slot count of INCLUDES; slots 20 to 22 are the three includes and 23 and
        // 24 the views found by id.
        this(rootView, ViewDataBinding.G(rootView, 25, INCLUDES, VIEWS_WITH_IDS));
    }

    // Receives the views resolved from the layout so they can be handed to the superclass.
    private StationDetailBinding3(View rootView, Object[] bindings) {
        super(
                null,
                rootView,
                (ConstraintLayout) bindings[0],
                (ImageView) bindings[13],
                (TextView) bindings[18],
                (ImageView) bindings[11],
                (ConstraintLayout) bindings[24],
                (TextView) bindings[17],
                (ImageView) bindings[10],
                (LinearLayout) bindings[6],
                (TextView) bindings[19],
                (ImageView) bindings[12],
                (CustomViewPager) bindings[7],
                (HeightWrappingViewPager) bindings[23],
                (StationBaseBinding) bindings[22],
                (Guideline) bindings[1],
                (Guideline) bindings[2],
                (Guideline) bindings[3],
                (Guideline) bindings[5],
                (Guideline) bindings[4],
                (ConstraintLayout) bindings[9],
                (AppCompatImageView) bindings[14],
                (FloatingActionButton) bindings[8],
                (ToolbarBinding) bindings[20]
                );
        // Tags are cleared on each view held through the superclass fields.
        this.rootContainer.setTag(null);
        this.imageView.setTag(null);
        this.titleView.setTag(null);
        this.closeImage.setTag(null);
        this.label.setTag(null);
        this.icon.setTag(null);
        this.bottomPanel.setTag(null);
        this.countText.setTag(null);
        this.arrowImage.setTag(null);
        this.pager.setTag(null);
        if (this.stationBaseBinding != null) {
            this.stationBaseBinding.v = this;
        }
        this.guidelineStart.setTag(null);
        this.guidelineEnd.setTag(null);
        this.guidelineTop.setTag(null);
        this.guidelineBottom.setTag(null);
        this.guidelineCenter.setTag(null);
        this.footer.setTag(null);
        this.actionIcon.setTag(null);
        // Slot 21 is the loading include; it and the toolbar and bottom-menu includes must all be
        // present, because E, D, N and z call them without null checks.
        this.loadingBinding = (LoadingBinding2) bindings[21];
        if (this.loadingBinding != null) {
            this.loadingBinding.v = this;
        }
        // Slots 15 and 16 are kept as fields of this class rather than handed to the superclass.
        this.overlayView = (View) bindings[15];
        this.overlayView.setTag(null);
        this.retryButton = (Button) bindings[16];
        this.retryButton.setTag(null);
        this.fab.setTag(null);
        if (this.headerBinding != null) {
            this.headerBinding.v = this;
        }
        // The search panel is bound separately from R.id.searchPanel under the root, and the same
        // binding is stored again as headerLayout.
        this.searchPanel = SearchPanelBinding.bind(rootView.findViewById(R.id.searchPanel));
        this.headerLayout = this.searchPanel;
        // E comes last so every include it calls is assigned; it replaces the -1 initial flags
        // with 0x800000.
        O(rootView);
        E();
    }

    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;

    /**
     * Bits 0x1 to 0x20 mark local fields 0 to 5, 0x40 the click listener, 0x80 to 0x400000 the
     * MapViewModel field ids listed in H, and 0x800000 a full refresh.
     */
    public long dirtyFlags = -1L;
    public final LoadingBinding2 loadingBinding;
    public final View overlayView;
    public final Button retryButton;

    static {
        // The toolbar, loading and bottom-menu layouts are included under the root at index 0 and
        // land in slots 20, 21 and 22.
        INCLUDES = new IncludedLayouts(25);
        INCLUDES.setIncludes(0,
                new String[] {"view_toolbar_with_profile",
                        "view_loading",
                        "view_bottom_menu"},
                new int[] {20, 21, 22},
                new int[] {R.layout.view_toolbar_with_profile,
                        R.layout.view_loading,
                        R.layout.view_bottom_menu});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.guideline3, 23);
        VIEWS_WITH_IDS.put(R.id.actionView, 24);
    }

    @Override
    public final boolean D() {
        // Own bits are checked first, then the toolbar, loading and bottom-menu includes in that
        // order; the first with pending work returns true.
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (headerBinding.D()) {
            return true;
        }
        if (loadingBinding.D()) {
            return true;
        }
        if (stationBaseBinding.D()) {
            return true;
        }
        return false;
    }

    @Override
    public final void E() {
        synchronized(this) {
            // Assigns instead of ORing; the dropped bits are all covered by 0x800000, which every
            // mask in z contains.
            dirtyFlags = 0x800000L;
        }
        headerBinding.E();
        loadingBinding.E();
        stationBaseBinding.E();
        J();
    }

    @Override
    public final boolean H(int localFieldId, int fieldId, Object object) {
        // Slot 0 holds the HeaderState, 2 the isLoading LiveData that z passes to Q, 4 the
        // BottomMenuModel and 5 the MapViewModel; for slots 0 to 4 only field id 0 counts and sets
        // that slot's bit.
        switch (localFieldId) {
        case 0 :
            return onChangeOilPrices(fieldId);
        case 1 :
            return onChangeFuelPrices(fieldId);
        case 2 :
            return onChangeLoadingState(fieldId);
        case 3 :
            return onChangeStationInfo(fieldId);
        case 4 :
            return onChangeStationDetails(fieldId);
        case 5 :
            // Each MapViewModel field id sets one bit that z tests together with 0x20 and
            // 0x800000. Example: field 213 sets 0x20000, which among the per-view masks only
            // 0x820020 contains, so the next pass recomputes just imageView's rotation. An
            // unlisted id sets nothing and returns false.
            if (fieldId == 0) {
                synchronized(this) {
                        dirtyFlags |= 0x20L;
                }
            }
            else if (fieldId == 83) {
                synchronized(this) {
                        dirtyFlags |= 0x80L;
                }
            }
            else if (fieldId == 95) {
                synchronized(this) {
                        dirtyFlags |= 0x100L;
                }
            }
            else if (fieldId == 86) {
                synchronized(this) {
                        dirtyFlags |= 0x200L;
                }
            }
            else if (fieldId == 90) {
                synchronized(this) {
                        dirtyFlags |= 0x400L;
                }
            }
            else if (fieldId == 89) {
                synchronized(this) {
                        dirtyFlags |= 0x800L;
                }
            }
            else if (fieldId == 101) {
                synchronized(this) {
                        dirtyFlags |= 0x1000L;
                }
            }
            else if (fieldId == 98) {
                synchronized(this) {
                        dirtyFlags |= 0x2000L;
                }
            }
            else if (fieldId == 215) {
                synchronized(this) {
                        dirtyFlags |= 0x4000L;
                }
            }
            else if (fieldId == 214) {
                synchronized(this) {
                        dirtyFlags |= 0x8000L;
                }
            }
            else if (fieldId == 216) {
                synchronized(this) {
                        dirtyFlags |= 0x10000L;
                }
            }
            else if (fieldId == 213) {
                synchronized(this) {
                        dirtyFlags |= 0x20000L;
                }
            }
            else if (fieldId == 97) {
                synchronized(this) {
                        dirtyFlags |= 0x40000L;
                }
            }
            else if (fieldId == 128) {
                synchronized(this) {
                        dirtyFlags |= 0x80000L;
                }
            }
            else if (fieldId == 69) {
                synchronized(this) {
                        dirtyFlags |= 0x100000L;
                }
            }
            else if (fieldId == 68) {
                synchronized(this) {
                        dirtyFlags |= 0x200000L;
                }
            }
            else if (fieldId == 70) {
                synchronized(this) {
                        dirtyFlags |= 0x400000L;
                }
            }
            else {
                return false;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeOilPrices(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFuelPrices(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLoadingState(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStationInfo(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStationDetails(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void N(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.N(lifecycleOwner);
        headerBinding.N(lifecycleOwner);
        loadingBinding.N(lifecycleOwner);
        stationBaseBinding.N(lifecycleOwner);
    }
    @Override
    public final boolean P(int variableId, Object value) {
        boolean variableSet = true;
        // Ids 187, 222, 100 and 236 select the four setters; any other id sets nothing and returns
        // false, and a value of the wrong type throws ClassCastException at its cast.
        if (187 == variableId) {
            setClickListener((View.OnClickListener) value);
        }
        else if (222 == variableId) {
            setViewModel((HeaderState) value);
        }
        else if (100 == variableId) {
            setStateModel((BottomMenuModel) value);
        }
        else if (236 == variableId) {
            setListModel((MapViewModel) value);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setStateModel(BottomMenuModel StateModel) {
        // Slot 4 is the one H routes to onChangeStationDetails, whose field-0 change also sets
        // 0x10.
        R(4, StateModel);
        this.stateModel = StateModel;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(100);
        J();
    }
    @Override
    public final void setClickListener(View.OnClickListener ClickListener) {
        // No R call is made, so no slot in H covers this value; bit 0x40 is tested only for the
        // action icon's listener.
        this.clickListener = ClickListener;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(187);
        J();
    }
    @Override
    public final void setViewModel(HeaderState ViewModel) {
        // Slot 0 is the one H routes to onChangeOilPrices; bit 0x1 is tested only before
        // headerBinding.setData.
        R(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(222);
        J();
    }
    @Override
    public final void setListModel(MapViewModel ListModel) {
        // 0x20 is in every MapViewModel-derived mask in z, so replacing the model recomputes all
        // of them.
        R(5, ListModel);
        this.listModel = ListModel;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(236);
        J();
    }

    @Override
    public final void z() {
        long dirtyFlags;
        // Bits are taken and zeroed under one lock, so changes arriving while views are updated
        // add bits for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        View.OnClickListener clickListener = this.clickListener;
        HeaderState viewModel = this.viewModel;
        BottomMenuModel stateModel = this.stateModel;
        MapViewModel listModel = this.listModel;
        float startGuidePercent = 0.0F;
        MapControlClickListener imageClickListener;
        MapControlClickListener labelClickListener;
        int actionIconVisibility;
        boolean hasElectric;
        int progressVisibility;
        int fabVisibility;
        int closeImageVisibility;
        float bottomGuidePercent;
        float centerGuidePercent;
        int overlayVisibility;
        MapControlClickListener bottomPanelClickListener;
        int arrowVisibility;
        float topGuidePercent;
        int imageRotation;
        MapControlClickListener countClickListener;
        int iconVisibility;
        ClickDispatcher fabClickListener;
        float pagerAlpha;
        MapControlClickListener overlayClickListener;
        float endGuidePercent;
        boolean hasFuel;
        MapControlClickListener titleClickListener;
        boolean hasOil;

        // 0xffffa4 gathers every bit a MapViewModel-derived value depends on; 0x1, 0x10 and 0x40
        // are left out because their fields are used directly below.
        if ((dirtyFlags & 0xffffa4L) != 0L) {
                // Rotation is 180 only when a MapViewModel is set and isFullscreen is false; a
                // null model gives 0.
                if ((dirtyFlags & 0x820020L) != 0L && listModel != null && !listModel.isFullscreen) {
                    imageRotation = 180;
                } else {
                    imageRotation = 0;
                }
                // Each StationType check reads listModel.stationTypes: ELECTRIC selects titleView
                // and shows closeImage, FUEL selects label and shows icon, OIL selects countText
                // and shows arrowImage, and a missing type hides its view with GONE (8). With no
                // MapViewModel all three flags are false yet the three views stay VISIBLE (0).
                if ((dirtyFlags & 0xa00020L) != 0L && listModel != null) {
                    hasElectric = listModel.stationTypes.contains(StationType.ELECTRIC);
                } else {
                    hasElectric = false;
                }
                iconVisibility = (dirtyFlags & 0x804020L) != 0L && listModel != null
                        && !listModel.stationTypes.contains(StationType.FUEL) ? 8 : 0;
                hasFuel = (dirtyFlags & 0x900020L) != 0L && listModel != null
                        ? listModel.stationTypes.contains(StationType.FUEL) : false;
                if ((dirtyFlags & 0x840020L) != 0L && listModel != null) {
                    progressVisibility = listModel.progressVisibility;
                } else {
                    progressVisibility = 0;
                }
                if ((dirtyFlags & 0x800020L) != 0L && listModel != null) {
                    // All seven listeners are rebuilt together, and imageClickListener is shared
                    // below by imageView, footer and retryButton.
                    imageClickListener = new MapControlClickListener(listModel, 1);
                    labelClickListener = new MapControlClickListener(listModel, 2);
                    fabClickListener = new ClickDispatcher(19, listModel);
                    titleClickListener = new MapControlClickListener(listModel, 5);
                    overlayClickListener = new MapControlClickListener(listModel, 4);
                    countClickListener = new MapControlClickListener(listModel, 3);
                    bottomPanelClickListener = new MapControlClickListener(listModel, 0);
                } else {
                    fabClickListener = null;
                    bottomPanelClickListener = null;
                    imageClickListener = null;
                    labelClickListener = null;
                    titleClickListener = null;
                    overlayClickListener = null;
                    countClickListener = null;
                }
                if ((dirtyFlags & 0x802020L) != 0L && listModel != null) {
                    fabVisibility = listModel.getStationsVisibility();
                } else {
                    fabVisibility = 0;
                }
                if ((dirtyFlags & 0x801020L) != 0L && listModel != null) {
                    // Pager alpha is the inverse of the search's progress, so a progress of 0.25
                    // gives alpha 0.75.
                    pagerAlpha = 1.0F - listModel.searchProgress;
                } else {
                    pagerAlpha = 0.0F;
                }
                if ((dirtyFlags & 0x800820L) != 0L && listModel != null) {
                    bottomGuidePercent = listModel.bottomGuidePercent;
                } else {
                    bottomGuidePercent = 0.0F;
                }
                if ((dirtyFlags & 0x800420L) != 0L && listModel != null) {
                    centerGuidePercent = listModel.centerGuidePercent;
                } else {
                    centerGuidePercent = 0.0F;
                }
                // The overlay is GONE when a MapViewModel is set and not fullscreen; when
                // fullscreen or with no model it is VISIBLE.
                if ((dirtyFlags & 0x880020L) != 0L && listModel != null && !listModel.isFullscreen) {
                    overlayVisibility = 8;
                } else {
                    overlayVisibility = 0;
                }
                if ((dirtyFlags & 0x810020L) != 0L && listModel != null
                        && !listModel.stationTypes.contains(StationType.OIL)) {
                    arrowVisibility = 8;
                } else {
                    arrowVisibility = 0;
                }
                if ((dirtyFlags & 0x800220L) != 0L && listModel != null) {
                    topGuidePercent = listModel.topGuidePercent;
                } else {
                    topGuidePercent = 0.0F;
                }
                if ((dirtyFlags & 0xc00020L) != 0L && listModel != null) {
                    hasOil = listModel.stationTypes.contains(StationType.OIL);
                } else {
                    hasOil = false;
                }
                // The isLoading LiveData is read only on 0x4, 0x20 or 0x800000 and passed to Q as
                // slot 2, the slot H routes to onChangeLoadingState; the action icon is GONE
                // unless M returns true for its value.
                long loadingDirtyFlags = dirtyFlags & 0x800024L;
                if (loadingDirtyFlags != 0L) {
                    androidx.lifecycle.LiveData isLoadingData;
                    if (listModel != null) {
                        isLoadingData = listModel.isLoading;
                    } else {
                        isLoadingData = null;
                    }
                    Q(2, isLoadingData);
                    boolean isLoading = ViewDataBinding.M(isLoadingData != null ? (Boolean) isLoadingData.getValue() : null);
                    if (loadingDirtyFlags != 0L) {
                        dirtyFlags |= isLoading ? 0x2000000L : 0x1000000L;
                    }
                    if (!isLoading) {
                        actionIconVisibility = 8;
                    } else {
                        actionIconVisibility = 0;
                    }
                } else {
                    actionIconVisibility = 0;
                }
                endGuidePercent = (dirtyFlags & 0x800120L) != 0L && listModel != null ? listModel.endGuidePercent : 0.0F;
                // startGuidePercent keeps its 0.0F declaration value when this branch is skipped,
                // so it needs no else.
                if ((dirtyFlags & 0x8000a0L) != 0L && listModel != null) {
                    startGuidePercent = listModel.startGuidePercent;
                }
                if ((dirtyFlags & 0x808020L) != 0L && listModel != null) {
                    closeImageVisibility = !listModel.stationTypes.contains(StationType.ELECTRIC) ? 8 : 0;
                } else {
                    closeImageVisibility = 0;
                }
        } else {
            overlayClickListener = null;
            countClickListener = null;
            fabClickListener = null;
            titleClickListener = null;
            bottomPanelClickListener = null;
            imageClickListener = null;
            labelClickListener = null;
            hasOil = false;
            hasFuel = false;
            iconVisibility = 0;
            closeImageVisibility = 0;
            hasElectric = false;
            imageRotation = 0;
            centerGuidePercent = 0.0F;
            bottomGuidePercent = 0.0F;
            topGuidePercent = 0.0F;
            endGuidePercent = 0.0F;
            startGuidePercent = 0.0F;
            pagerAlpha = 0.0F;
            arrowVisibility = 0;
            actionIconVisibility = 0;
            progressVisibility = 0;
            overlayVisibility = 0;
            fabVisibility = 0;
        }
        // Listeners are reset only on 0x20 or 0x800000, so field changes on the same MapViewModel
        // leave them in place.
        if ((dirtyFlags & 0x800020L) != 0L) {
            this.imageView.setOnClickListener(imageClickListener);
            this.titleView.setOnClickListener(titleClickListener);
            this.label.setOnClickListener(labelClickListener);
            this.bottomPanel.setOnClickListener(bottomPanelClickListener);
            this.countText.setOnClickListener(countClickListener);
            this.footer.setOnClickListener(imageClickListener);
            this.overlayView.setOnClickListener(overlayClickListener);
            this.retryButton.setOnClickListener(imageClickListener);
            this.fab.setOnClickListener(fabClickListener);
        }
        // Rotation and pager alpha are also gated on ViewDataBinding.z being at least 11.
        if ((dirtyFlags & 0x820020L) != 0L && ViewDataBinding.z >= 11) {
            this.imageView.setRotation(imageRotation);
        }
        if ((dirtyFlags & 0xa00020L) != 0L) {
            this.titleView.setSelected(hasElectric);
        }
        if ((dirtyFlags & 0x808020L) != 0L) {
            this.closeImage.setVisibility(closeImageVisibility);
        }
        if ((dirtyFlags & 0x900020L) != 0L) {
            this.label.setSelected(hasFuel);
        }
        if ((dirtyFlags & 0x804020L) != 0L) {
            this.icon.setVisibility(iconVisibility);
        }
        if ((dirtyFlags & 0xc00020L) != 0L) {
            this.countText.setSelected(hasOil);
        }
        if ((dirtyFlags & 0x810020L) != 0L) {
            this.arrowImage.setVisibility(arrowVisibility);
        }
        if ((dirtyFlags & 0x801020L) != 0L && ViewDataBinding.z >= 11) {
            this.pager.setAlpha(pagerAlpha);
        }
        // stateModel is forwarded as is, null included, whenever 0x10 or a full refresh is set.
        if ((dirtyFlags & 0x800010L) != 0L) {
            this.stationBaseBinding.setStation(stateModel);
        }
        // Each guideline takes its own MapViewModel percent, or 0.0F with no model; for example
        // field 83 sets 0x80, which reaches only the start guideline.
        if ((dirtyFlags & 0x8000a0L) != 0L) {
            BindingAdapters.setGuidePercent(this.guidelineStart, startGuidePercent);
        }
        if ((dirtyFlags & 0x800120L) != 0L) {
            BindingAdapters.setGuidePercent(this.guidelineEnd, endGuidePercent);
        }
        if ((dirtyFlags & 0x800220L) != 0L) {
            BindingAdapters.setGuidePercent(this.guidelineTop, topGuidePercent);
        }
        if ((dirtyFlags & 0x800820L) != 0L) {
            BindingAdapters.setGuidePercent(this.guidelineBottom, bottomGuidePercent);
        }
        if ((dirtyFlags & 0x800420L) != 0L) {
            BindingAdapters.setGuidePercent(this.guidelineCenter, centerGuidePercent);
        }
        if ((dirtyFlags & 0x800040L) != 0L) {
            this.actionIcon.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x800024L) != 0L) {
            this.actionIcon.setVisibility(actionIconVisibility);
        }
        if ((dirtyFlags & 0x840020L) != 0L) {
            this.loadingBinding.progressView.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x880020L) != 0L) {
            this.overlayView.setVisibility(overlayVisibility);
        }
        if ((dirtyFlags & 0x802020L) != 0L) {
            this.fab.setVisibility(fabVisibility);
        }
        if ((dirtyFlags & 0x800001L) != 0L) {
            this.headerBinding.setData(viewModel);
        }
        // The includes' A calls run after this binding's own views are set, and run even on a pass
        // with no bits.
        headerBinding.A();
        loadingBinding.A();
        stationBaseBinding.A();
    }
}
