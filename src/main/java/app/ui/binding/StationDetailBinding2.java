/*
 * Binds a station detail screen's views to three variables (a HeaderState, a BottomMenuModel and a
 * FenroTorViewModel) and to three included layouts: a toolbar, a loading view and a bottom menu.
 * Setters and change callbacks only set bits in dirtyFlags and request a rebind. executeBindings
 * later reads and clears those bits, recomputes only the values whose bits are set, pushes them to
 * the views and then flushes the included bindings. LiveData derived from the view model is
 * rebuilt and registered again on each relevant pass, so its later updates return through H as
 * dirty bits. Bit 0x800000 stands for a full refresh, and every mask tested in executeBindings
 * contains it.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.core.content.ContextCompat;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;

import app.fenrotor.PaymentProfileClickListener;
import app.fenrotor.PinStepClickListener;
import app.fenrotor.FenroTorViewModel;
import app.fenrotor.SettingToggleListener;
import app.fenrotor.StationActionClickListener;
import app.fenrotor.StationFilterPredicates;
import app.fenrotor.StationsStateMapper;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import app.presentation.menu.BottomMenuModel;
import app.presentation.menu.HeaderState;
import prio.app.domain.models.Station;
import prio.app.domain.models.StationExtensionsKt;
import prio.app.presentation.view.views.HeightWrappingViewPager;

/**
 * Adds the views and the included loading binding that the base HomeBinding does not hold, and
 * implements the dirty-bit bookkeeping and the view updates for this layout.
 */
public final class StationDetailBinding2 extends HomeBinding {
    /**
     * Holds 44 binding slots, the same count passed to ViewDataBinding.G in the public
     * constructor; slots 24 to 26 are filled by included layouts rather than plain views.
     */
    public static final IncludedLayouts includes = new IncludedLayouts(44);
    /**
     * Maps view ids to slots 27 to 43, which are views found by id but never updated in
     * executeBindings.
     */
    public static final SparseIntArray viewsWithIds;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with the single
     * full-refresh bit 0x800000.
     */
    public long dirtyFlags = -1L;
    /**
     * Views held only by this subclass, read from fixed slots of the bindings array in the private
     * constructor.
     */
    public final TextView fenroTorUnavailableText;
    public final ConstraintLayout infoContainer;
    public final ConstraintLayout detailsContainer;
    public final ConstraintLayout extraContainer;
    /**
     * Included loading layout from slot 25, driven here only through its loadingView visibility.
     */
    public final LoadingBinding2 loadingBinding;
    public final CheckBox toggleCheckBox;
    public final TextView directionText;

    static {
        // Declares the toolbar include inside the view in slot 1 and stores its binding in slot
        // 24.
        includes.setIncludes(1, new String[]{"view_toolbar_with_profile"}, new int[]{24}, new int[]{2131558718});
        // The view in slot 2 holds two includes, the loading layout in slot 25 and the bottom menu
        // in slot 26, matching the casts in the private constructor.
        includes.setIncludes(2, new String[]{"view_loading", "view_bottom_menu"}, new int[]{25, 26}, new int[]{2131558684, 2131558655});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131362144, 27);
        viewsWithIds.put(2131361889, 28);
        viewsWithIds.put(2131362211, 29);
        viewsWithIds.put(2131362188, 30);
        viewsWithIds.put(2131362593, 31);
        viewsWithIds.put(2131362594, 32);
        viewsWithIds.put(2131362596, 33);
        viewsWithIds.put(2131362597, 34);
        viewsWithIds.put(2131362592, 35);
        viewsWithIds.put(2131361973, 36);
        viewsWithIds.put(2131362218, 37);
        viewsWithIds.put(2131362200, 38);
        viewsWithIds.put(2131362201, 39);
        viewsWithIds.put(2131362202, 40);
        viewsWithIds.put(2131362173, 41);
        viewsWithIds.put(2131362229, 42);
        viewsWithIds.put(2131362228, 43);
    }

    public StationDetailBinding2(View root) {
        // The object array returned by G is indexed by slot number; the private constructor casts
        // each slot to its view or binding type.
        this(root, ViewDataBinding.G(root, 44, includes, viewsWithIds));
    }

    private StationDetailBinding2(View root, Object[] bindings) {
        // Hands the slot contents to the base class fields that the rest of this class reads, such
        // as recyclerView, toolbar and headerLayout.
        super(null, root, (RecyclerView) bindings[4], (ConstraintLayout) bindings[28],
                (HeightWrappingViewPager) bindings[36], (StationBaseBinding) bindings[26], (TextView) bindings[7],
                (Button) bindings[23], (Button) bindings[18], (Button) bindings[19], (Button) bindings[16],
                (Guideline) bindings[3], (ImageView) bindings[5], (LottieAnimationView) bindings[15],
                (TextView) bindings[6], (Button) bindings[13], (ImageButton) bindings[22], (Group) bindings[11],
                (LinearLayout) bindings[9], (LinearLayout) bindings[10], (ToolbarBinding) bindings[24]);
        // Each bound view's tag is cleared once the view has been collected into its field.
        recyclerView.setTag(null);
        ViewDataBinding bottomMenuBinding = headerLayout;
        if (bottomMenuBinding != null) {
            // Links the included binding to this one so its rebinds are coordinated by this parent
            // binding.
            bottomMenuBinding.mContainingBinding = this;
        }
        addressText.setTag(null);
        bottomButton.setTag(null);
        secondaryButton.setTag(null);
        tertiaryButton.setTag(null);
        actionButton.setTag(null);
        guideline.setTag(null);
        stationIcon.setTag(null);
        animationView.setTag(null);
        nameText.setTag(null);
        fenroTorButton.setTag(null);
        iconButton.setTag(null);
        contentGroup.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((AppBarLayout) bindings[1]).setTag(null);
        // These fields are final, so they are assigned here before any binding runs.
        fenroTorUnavailableText = (TextView) bindings[12];
        fenroTorUnavailableText.setTag(null);
        infoContainer = (ConstraintLayout) bindings[14];
        infoContainer.setTag(null);
        detailsContainer = (ConstraintLayout) bindings[17];
        detailsContainer.setTag(null);
        ((ConstraintLayout) bindings[2]).setTag(null);
        extraContainer = (ConstraintLayout) bindings[20];
        extraContainer.setTag(null);
        loadingBinding = (LoadingBinding2) bindings[25];
        if (loadingBinding != null) {
            // Same parent link as for the bottom menu and the toolbar includes.
            loadingBinding.mContainingBinding = this;
        }
        toggleCheckBox = (CheckBox) bindings[21];
        toggleCheckBox.setTag(null);
        directionText = (TextView) bindings[8];
        directionText.setTag(null);
        firstTab.setTag(null);
        secondTab.setTag(null);
        ViewDataBinding toolbarBinding = toolbar;
        if (toolbarBinding != null) {
            toolbarBinding.mContainingBinding = this;
        }
        // Registers this binding on the root view; invalidateAll then sets the full-refresh bit so
        // the first executeBindings pass fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads dirtyFlags under the same lock that every writer uses.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (loadingBinding.hasPendingBindings()) {
            return true;
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8388608L;
        }
        toolbar.invalidateAll();
        loadingBinding.invalidateAll();
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean H(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                return onChangeGroupVisibility(fieldId);
            case 1:
                return onChangeSecondTabSelected(fieldId);
            case 2:
                return onChangeFirstTabSelected(fieldId);
            case 3:
                return onChangeHeaderState(fieldId);
            case 4:
                return onChangeFenroTorEnabled(fieldId);
            case 5:
                return onChangeToolbar(fieldId);
            case 6:
                return onChangeBottomMenu(fieldId);
            case 7:
                return onChangeFenroTorAlpha(fieldId);
            case 8:
                return onChangeBottomMenuModel(fieldId);
            case 9:
                // Each observed property of the view model marks its own dirty bit
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x200L;
                    }
                } else if (fieldId == 94) {
                    synchronized (this) {
                        dirtyFlags |= 0x400L;
                    }
                } else if (fieldId == 142) {
                    synchronized (this) {
                        dirtyFlags |= 0x800L;
                    }
                } else if (fieldId == 144) {
                    synchronized (this) {
                        dirtyFlags |= 0x1000L;
                    }
                } else if (fieldId == 146) {
                    synchronized (this) {
                        dirtyFlags |= 0x2000L;
                    }
                } else if (fieldId == 143) {
                    synchronized (this) {
                        dirtyFlags |= 0x4000L;
                    }
                } else if (fieldId == 145) {
                    synchronized (this) {
                        dirtyFlags |= 0x8000L;
                    }
                } else if (fieldId == 150) {
                    synchronized (this) {
                        dirtyFlags |= 0x10000L;
                    }
                } else if (fieldId == 194) {
                    synchronized (this) {
                        dirtyFlags |= 0x20000L;
                    }
                } else if (fieldId == 147) {
                    synchronized (this) {
                        dirtyFlags |= 0x40000L;
                    }
                } else if (fieldId == 148) {
                    synchronized (this) {
                        dirtyFlags |= 0x80000L;
                    }
                } else if (fieldId == 47) {
                    synchronized (this) {
                        dirtyFlags |= 0x100000L;
                    }
                } else if (fieldId == 97) {
                    synchronized (this) {
                        dirtyFlags |= 0x200000L;
                    }
                } else {
                    // An unknown property id is ignored and reported as no change.
                    if (fieldId != 149) {
                        return false;
                    }
                    synchronized (this) {
                        dirtyFlags |= 0x400000L;
                    }
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        loadingBinding.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (222 == variableId) {
            setRouteInfo((HeaderState) value);
        } else if (100 == variableId) {
            setStopInfo((BottomMenuModel) value);
        } else {
            if (236 != variableId) {
                return false;
            }
            setSettingsModel((FenroTorViewModel) value);
        }
        return true;
    }

    @Override
    public final void setStopInfo(BottomMenuModel bottomMenuModel) {
        // Registration id 8 makes later notices from this model arrive through H case 8, which
        // sets the same 0x100 bit tested by bottomMenuDirty.
        updateRegistration(8, bottomMenuModel);
        this.bottomMenuModel = bottomMenuModel;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        // Announces the change under the same id that setVariable uses for this variable, then
        // schedules the pass that calls headerLayout.setStation.
        notifyPropertyChanged(100);
        requestRebind();
    }

    @Override
    public final void setRouteInfo(HeaderState headerState) {
        // Id 3 ties later notices to onChangeHeaderState; bit 8 feeds headerDirty, which leads to
        // toolbar.setData.
        updateRegistration(3, headerState);
        this.headerState = headerState;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(222);
        requestRebind();
    }

    @Override
    public final void setSettingsModel(FenroTorViewModel viewModel) {
        // Bit 0x200 is part of every view-model-derived mask, so assigning a new view model
        // recomputes all of those values in the next pass. Only headerDirty and bottomMenuDirty
        // lack this bit.
        updateRegistration(9, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(236);
        requestRebind();
    }

    /**
     * Each onChange handler below reacts only to fieldId 0, sets one dirty bit and returns true;
     * any other field id is reported as no change.
     */
    public final boolean onChangeBottomMenu(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // No mask in executeBindings tests 0x40, so this bit only makes hasPendingBindings
                // true and triggers a pass that flushes the includes.
                dirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeBottomMenuModel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Same bit as setStopInfo, so a change notice from the model reaches
                // headerLayout.setStation in the same way a new model does.
                dirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeToolbar(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Like 0x40, bit 0x20 is tested by no mask in executeBindings.
                dirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeHeaderState(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeFenroTorEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeFirstTabSelected(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeSecondTabSelected(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeGroupVisibility(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeFenroTorAlpha(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    /**
     * Computes every value first and applies the results afterwards, each guarded by the same mask
     * used to compute it, so a view is touched only when its inputs changed.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes the bits and clears them under the lock; changes that arrive while binding set
        // fresh bits for the next pass and are not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        HeaderState headerState = this.headerState;
        BottomMenuModel bottomMenuModel = this.bottomMenuModel;
        FenroTorViewModel viewModel = this.viewModel;
        // Combines the full-refresh bit with the header bit (8) and with the bottom menu model bit
        // (0x100); these two bits are left out of the large mask below.
        long headerDirty = 0x800008L & dirtyFlags;
        long bottomMenuDirty = 0x800100L & dirtyFlags;
        float fenroTorAlpha = 0.0F;
        String address;
        StationActionClickListener bottomButtonListener;
        int fenroTorVisibility;
        Drawable stationIconDrawable;
        StationActionClickListener actionButtonListener;
        StationActionClickListener secondaryButtonListener;
        PaymentProfileClickListener firstTabListener;
        int groupVisibility;
        boolean secondTabSelected;
        boolean firstTabSelected;
        int extraVisibility;
        StationActionClickListener fenroTorButtonListener;
        PinStepClickListener iconButtonListener;
        SettingToggleListener toggleListener;
        boolean fenroTorEnabled;
        int loadingVisibility;
        int listVisibility;
        int detailsVisibility;
        StationActionClickListener tertiaryButtonListener;
        int unavailableVisibility;
        float guidelinePercent;
        int infoVisibility;
        String directionMetadata;
        String name;
        PaymentProfileClickListener secondTabListener;
        // Mask 0xfffe97 leaves out bits 8, 0x20, 0x40 and 0x100. If only those changed, every
        // local takes its default in the else branch, and no later setter runs except the toolbar
        // and bottom menu ones.
        if ((0xfffe97L & dirtyFlags) != 0L) {
            // With a view model but no selected station, name becomes "" and the text is cleared.
            // With no view model, name stays null.
            if ((dirtyFlags & 0x802200L) != 0L && viewModel != null) {
                Station selectedStation = viewModel.selectedStation;
                if (selectedStation != null) {
                    name = selectedStation.getName();
                } else {
                    name = null;
                }
                if (name == null) {
                    name = "";
                }
            } else {
                name = null;
            }
            if ((dirtyFlags & 0x804200L) != 0L && viewModel != null) {
                Station selectedStation = viewModel.selectedStation;
                if (selectedStation != null) {
                    address = selectedStation.getAddress();
                } else {
                    address = null;
                }
                if (address == null) {
                    address = "";
                }
            } else {
                address = null;
            }
            if ((dirtyFlags & 0x800200L) != 0L && viewModel != null) {
                // New listener instances are built on every pass that touches bit 0x200. The
                // integer argument selects which action each StationActionClickListener runs (0 to
                // 4). The icon listener is the only one built without the view model.
                iconButtonListener = new PinStepClickListener(0);
                bottomButtonListener = new StationActionClickListener(viewModel, 2);
                actionButtonListener = new StationActionClickListener(viewModel, 0);
                secondTabListener = viewModel.secondTabClickListener;
                secondaryButtonListener = new StationActionClickListener(viewModel, 4);
                tertiaryButtonListener = new StationActionClickListener(viewModel, 3);
                toggleListener = new SettingToggleListener(viewModel, 0);
                fenroTorButtonListener = new StationActionClickListener(viewModel, 1);
                firstTabListener = viewModel.firstTabClickListener;
            } else {
                secondaryButtonListener = null;
                firstTabListener = null;
                fenroTorButtonListener = null;
                secondTabListener = null;
                iconButtonListener = null;
                bottomButtonListener = null;
                actionButtonListener = null;
                tertiaryButtonListener = null;
                toggleListener = null;
            }
            if ((dirtyFlags & 0xa00200L) != 0L && viewModel != null) {
                // Bit 0x200000, set by property 97, feeds this value; it is applied to the
                // included loading view.
                loadingVisibility = viewModel.loadingVisibility;
            } else {
                loadingVisibility = 0;
            }
            if ((dirtyFlags & 0x810200L) != 0L && viewModel != null) {
                Station selectedStation = viewModel.selectedStation;
                // The unavailable text and the FenroTor button use inverse conditions: if the
                // station is active, the button is shown and the text hidden (4 = INVISIBLE), and
                // with no station both are hidden.
                if (selectedStation == null || selectedStation.isFenroTorActive()) {
                    unavailableVisibility = 4;
                } else {
                    unavailableVisibility = 0;
                }
            } else {
                unavailableVisibility = 0;
            }
            // A new mapped LiveData is built on each such pass, and registering it under id 0
            // replaces the previous observer. Its later changes come back through H case 0 as bit
            // 1, which this mask contains. A null value unboxes to 0, which is VISIBLE.
            if ((dirtyFlags & 0x800201L) != 0L) {
                LiveData groupVisibilityData;
                if (viewModel != null) {
                    groupVisibilityData = Transformations.map(viewModel.userState, StationsStateMapper.toGroupVisibility);
                } else {
                    groupVisibilityData = null;
                }
                updateLiveDataRegistration(0, groupVisibilityData);
                groupVisibility = ViewDataBinding.safeUnbox(groupVisibilityData != null ? (Integer) groupVisibilityData.getValue() : null);
            } else {
                groupVisibility = 0;
            }
            // Bit 0x400 (property 94) or a new view model refreshes the guideline position; with
            // no view model it is 0.0F.
            guidelinePercent = (dirtyFlags & 0x800600L) != 0L && viewModel != null ? viewModel.guidelinePercent : 0.0F;
            if ((dirtyFlags & 0x800202L) != 0L) {
                LiveData secondTabData;
                if (viewModel != null) {
                    secondTabData = Transformations.map(viewModel.selectedTab, StationsStateMapper.isSecondTabSelected);
                } else {
                    secondTabData = null;
                }
                updateLiveDataRegistration(1, secondTabData);
                secondTabSelected = ViewDataBinding.safeUnbox(secondTabData != null ? (Boolean) secondTabData.getValue() : null);
            } else {
                secondTabSelected = false;
            }
            // The list is GONE (8) only when a view model is bound and listVisible is false;
            // otherwise it is VISIBLE.
            listVisibility = (dirtyFlags & 0x800a00L) != 0L && viewModel != null && !viewModel.listVisible ? 8 : 0;
            // Both tab flags map the same selectedTab LiveData through different mappers,
            // registered as ids 1 and 2, so each tab is refreshed by its own dirty bit.
            if ((dirtyFlags & 0x800204L) != 0L) {
                LiveData firstTabData;
                if (viewModel != null) {
                    firstTabData = Transformations.map(viewModel.selectedTab, StationsStateMapper.isFirstTabSelected);
                } else {
                    firstTabData = null;
                }
                updateLiveDataRegistration(2, firstTabData);
                firstTabSelected = ViewDataBinding.safeUnbox(firstTabData != null ? (Boolean) firstTabData.getValue() : null);
            } else {
                firstTabSelected = false;
            }
            // Only the presence of a view model decides this: with one, the info container is GONE
            // (8); without one it is VISIBLE (0). The extra container below follows the same rule
            // under its own mask.
            if ((dirtyFlags & 0x840200L) != 0L && viewModel != null) {
                infoVisibility = 8;
            } else {
                infoVisibility = 0;
            }
            if ((dirtyFlags & 0x808200L) != 0L && viewModel != null) {
                Station selectedStation = viewModel.selectedStation;
                if (selectedStation != null) {
                    directionMetadata = selectedStation.getDirectionMetadata();
                } else {
                    directionMetadata = null;
                }
                if (directionMetadata == null) {
                    directionMetadata = "";
                }
            } else {
                directionMetadata = null;
            }
            // Mirrors the unavailable text above: the button is INVISIBLE (4) with no station or
            // an inactive one, and VISIBLE when the station is active.
            if ((dirtyFlags & 0x820200L) != 0L && viewModel != null) {
                Station selectedStation = viewModel.selectedStation;
                if (selectedStation == null || !selectedStation.isFenroTorActive()) {
                    fenroTorVisibility = 4;
                } else {
                    fenroTorVisibility = 0;
                }
            } else {
                fenroTorVisibility = 0;
            }
            // The switchMap result is registered as id 4, so its updates set bit 0x10; a null
            // value unboxes to false and disables the button.
            if ((dirtyFlags & 0x800210L) != 0L) {
                LiveData enabledData;
                if (viewModel != null) {
                    enabledData = Transformations.switchMap(viewModel.userState, new StationsStateMapper(viewModel, 2));
                } else {
                    enabledData = null;
                }
                updateLiveDataRegistration(4, enabledData);
                fenroTorEnabled = ViewDataBinding.safeUnbox(enabledData != null ? (Boolean) enabledData.getValue() : null);
            } else {
                fenroTorEnabled = false;
            }
            // fenroTorAlpha has no else branch; it keeps its 0.0F initial value, which is used only
            // when this mask, checked again before setAlpha, is not set.
            if ((dirtyFlags & 0x800280L) != 0L) {
                LiveData alphaData;
                if (viewModel != null) {
                    // Builds its own switchMap chain, separate from the one used for enabledData,
                    // and maps it through toAlpha. It is registered as id 7, so its updates set
                    // bit 0x80.
                    alphaData = Transformations.map(Transformations.switchMap(viewModel.userState, new StationsStateMapper(viewModel, 2)), StationsStateMapper.toAlpha);
                } else {
                    alphaData = null;
                }
                updateLiveDataRegistration(7, alphaData);
                fenroTorAlpha = ViewDataBinding.safeUnbox(alphaData != null ? (Float) alphaData.getValue() : null);
            }
            if ((dirtyFlags & 0x801200L) != 0L && viewModel != null) {
                Station selectedStation = viewModel.selectedStation;
                // With no selected station a fixed fallback drawable resource is used instead of
                // the station's own icon.
                int iconResId = selectedStation != null ? StationExtensionsKt.getIconResId(selectedStation) : 2131231039;
                // The drawable is resolved through the view model's resource provider context, so
                // no drawable is loaded when no view model is bound.
                stationIconDrawable = ContextCompat.getDrawable(viewModel.resourceProvider.context, iconResId);
            } else {
                stationIconDrawable = null;
            }
            detailsVisibility = (dirtyFlags & 0x900200L) != 0L && viewModel != null ? viewModel.detailsVisibility : 0;
            if ((dirtyFlags & 0xc00200L) != 0L && viewModel != null) {
                extraVisibility = 8;
            } else {
                extraVisibility = 0;
            }
        } else {
            // Reached only when no bit in the large mask is set; the guard masks below then skip
            // every view these defaults would affect.
            iconButtonListener = null;
            secondaryButtonListener = null;
            tertiaryButtonListener = null;
            secondTabListener = null;
            actionButtonListener = null;
            address = null;
            fenroTorButtonListener = null;
            listVisibility = 0;
            firstTabListener = null;
            toggleListener = null;
            bottomButtonListener = null;
            directionMetadata = null;
            loadingVisibility = 0;
            extraVisibility = 0;
            detailsVisibility = 0;
            infoVisibility = 0;
            unavailableVisibility = 0;
            groupVisibility = 0;
            fenroTorVisibility = 0;
            fenroTorEnabled = false;
            name = null;
            stationIconDrawable = null;
            guidelinePercent = 0.0F;
            firstTabSelected = false;
            secondTabSelected = false;
            fenroTorAlpha = 0.0F;
        }
        if ((dirtyFlags & 0x800a00L) != 0L) {
            recyclerView.setVisibility(listVisibility);
        }
        // Passes the current menu model, possibly null, to the included bottom menu whenever its
        // bit or a full refresh is set.
        if (bottomMenuDirty != 0L) {
            headerLayout.setStation(bottomMenuModel);
        }
        if ((dirtyFlags & 0x804200L) != 0L) {
            TextViewBindingAdapter.setText(addressText, address);
        }
        if ((dirtyFlags & 0x800200L) != 0L) {
            // Listeners are replaced together; with no view model each is set to null, which
            // removes the previous handler.
            bottomButton.setOnClickListener(bottomButtonListener);
            secondaryButton.setOnClickListener(secondaryButtonListener);
            tertiaryButton.setOnClickListener(tertiaryButtonListener);
            actionButton.setOnClickListener(actionButtonListener);
            fenroTorButton.setOnClickListener(fenroTorButtonListener);
            iconButton.setOnClickListener(iconButtonListener);
            toggleCheckBox.setOnCheckedChangeListener(toggleListener);
            firstTab.setOnClickListener(firstTabListener);
            secondTab.setOnClickListener(secondTabListener);
        }
        if ((dirtyFlags & 0x800600L) != 0L) {
            BindingAdapters.setGuidelinePercent(guideline, guidelinePercent);
        }
        if ((dirtyFlags & 0x801200L) != 0L) {
            stationIcon.setImageDrawable(stationIconDrawable);
        }
        if ((dirtyFlags & 0x880200L) != 0L) {
            // Called with null and false whenever the full-refresh bit or bit 0x80000 (property
            // 148) is set.
            BindingAdapters.setAnimationUrl(animationView, null, false);
        }
        if ((dirtyFlags & 0x802200L) != 0L) {
            TextViewBindingAdapter.setText(nameText, name);
        }
        // The SDK_INT check keeps setAlpha from running on API levels below 11.
        if ((dirtyFlags & 0x800280L) != 0L && ViewDataBinding.SDK_INT >= 11) {
            fenroTorButton.setAlpha(fenroTorAlpha);
        }
        if ((dirtyFlags & 0x800210L) != 0L) {
            fenroTorButton.setEnabled(fenroTorEnabled);
        }
        if ((dirtyFlags & 0x820200L) != 0L) {
            fenroTorButton.setVisibility(fenroTorVisibility);
        }
        if ((dirtyFlags & 0x800201L) != 0L) {
            contentGroup.setVisibility(groupVisibility);
        }
        if ((dirtyFlags & 0x810200L) != 0L) {
            fenroTorUnavailableText.setVisibility(unavailableVisibility);
        }
        if ((dirtyFlags & 0x840200L) != 0L) {
            infoContainer.setVisibility(infoVisibility);
        }
        if ((0x900200L & dirtyFlags) != 0L) {
            detailsContainer.setVisibility(detailsVisibility);
        }
        if ((0xc00200L & dirtyFlags) != 0L) {
            extraContainer.setVisibility(extraVisibility);
        }
        if ((dirtyFlags & 0xa00200L) != 0L) {
            // Writes directly to the view inside the included loading layout instead of setting a
            // variable on that binding.
            loadingBinding.loadingView.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x808200L) != 0L) {
            TextViewBindingAdapter.setText(directionText, directionMetadata);
        }
        if ((dirtyFlags & 0x800204L) != 0L) {
            firstTab.setSelected(firstTabSelected);
        }
        if ((dirtyFlags & 0x800202L) != 0L) {
            secondTab.setSelected(secondTabSelected);
        }
        // Only the header bit or a full refresh pushes the header state into the toolbar include.
        if (headerDirty != 0L) {
            toolbar.setData(headerState);
        }
        // Flushes the includes after this pass has given them new data, so setData and setStation
        // take effect within the same frame.
        toolbar.executePendingBindings();
        loadingBinding.executePendingBindings();
        headerLayout.executePendingBindings();
    }
}
