/*
 * Binds a station detail screen to four variables: two FuelPriceHolder endpoints, a
 * FuelSummaryHolder and a StationViewModel. Setters and H record each change as bits in
 * mDirtyFlags under the object's lock and request a rebind. executeBindings then takes and clears
 * those bits and writes only the views whose mask contains a set bit. Three included bindings
 * receive the holders, get the same lifecycle owner and invalidation as this one, and are flushed
 * at the end of each pass. Bit 0x20000, set by invalidateAll, is in every mask, so it forces a
 * full pass.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.core.content.ContextCompat;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.databinding.ViewDataBinding.IncludedLayouts;
import androidx.core.content.ContextCompat;
import app.map.DetailClickListener;
import app.map.StationViewModel;
import fuel.FuelPriceHolder;
import fuel.FuelSummaryHolder;
import prio.app.domain.models.Station;
import prio.app.domain.models.StationExtensionsKt;
import prio.app.domain.models.StationType;

public final class StationDetailBinding extends FabMenuBinding  {

    /**
     * Shared by all instances and filled once in the static block at the end; the public
     * constructor passes both, with the slot count 18, when it builds the bindings array.
     */
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * The includes come from slots 13, 14 and 15 of the bindings array; mboundView1 and
     * mboundView2 receive the start and end holders and mboundView3 receives the map info.
     */
    public  final FuelPriceBinding mboundView1;
    public  final FuelPriceBinding mboundView2;
    public  final FilterItemBinding2 mboundView3;
    public  final Group mboundView8;
    public  final TextView mboundView9;
    /**
     * Bit layout: 1, 2 and 4 are startPoint, mapInfo and endPoint; 8 is the view model as a whole;
     * 16 through 0x10000 are single view-model properties set in H; 0x20000 is the full-invalidate
     * bit. The initial -1 is replaced by the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;
    // The four variables as the setters store them for executeBindings.
    public FuelPriceHolder mStartPoint;
    public FuelSummaryHolder mMapInfo;
    public FuelPriceHolder mEndPoint;
    public StationViewModel mListViewModel;

    /**
     * Builds the 18-slot array of views and included bindings for the root with G and hands it to
     * the private constructor.
     */
    public StationDetailBinding(View view) {
        this(view, G(view, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast depends on a fixed slot: slot 0 is the CoordinatorLayout root, slots 3 and 7 are
     * the group and direction text kept here, and the rest go to the superclass in its parameter
     * order. A layout change requires renumbering these casts and the static tables together.
     */
    private StationDetailBinding(View root, Object[] bindings) {
        super(null, root, (ImageView)bindings[4], (ConstraintLayout)bindings[16], (Button)bindings[12], (
            FloatingActionButton)bindings[1], (FloatingActionButton)bindings[2], (FrameLayout)bindings[11], (
            TextView)bindings[6], (Button)bindings[8], (FrameLayout)bindings[10], (Button)bindings[9], (
            TextView)bindings[5]);

        this.imageView.setTag(null);
        this.primaryButton.setTag(null);
        this.fabAdd.setTag(null);
        this.fabRemove.setTag(null);
        ((CoordinatorLayout)bindings[0]).setTag(null);
        this.mboundView1 = (FuelPriceBinding)bindings[13];
        // Each include that is present is pointed back at this binding as its container.
        if (this.mboundView1 != null)  this.mboundView1.mContainingBinding = this;
        this.mboundView2 = (FuelPriceBinding)bindings[14];
        if (this.mboundView2 != null) this.mboundView2.mContainingBinding = this;
        this.mboundView3 = (FilterItemBinding2)bindings[15];
        if (this.mboundView3 != null) this.mboundView3.mContainingBinding = this;

        // setTag is called directly on the views from slots 3 and 7, so both slots must hold
        // views.
        this.mboundView8 = (Group)bindings[3];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView)bindings[7];
        this.mboundView9.setTag(null);
        this.frameLayout.setTag(null);
        this.titleView.setTag(null);
        this.secondaryButton.setTag(null);
        this.contentFrame.setTag(null);
        this.tertiaryButton.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit so the first executeBindings pass writes every view and
        // include.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings()   {
        // Own bits are read under the lock; if none are set, each include is asked in turn, so a
        // change pending only in a child still counts as pending.
        synchronized (this)  {
            if (this.mDirtyFlags != 0L)   return true;
        }
        if  (this.mboundView1.hasPendingBindings())  return true;
        if (this.mboundView2.hasPendingBindings())   return true;
        if (this.mboundView3.hasPendingBindings())   return true;

        return false;
    }

    @Override
    public void invalidateAll()  {
        synchronized (this)  {
            // Assigns rather than ORs, so earlier bits are dropped. This loses nothing because
            // 0x20000 is in every mask executeBindings tests. The includes are then invalidated as
            // well.
            this.mDirtyFlags = 131072L;
        }
        this.mboundView1.invalidateAll();
        this.mboundView2.invalidateAll();
        this.mboundView3.invalidateAll();

        requestRebind();
    }

    // Marks the dirty bits for a change of an observed variable or of one of its properties.
    @Override
    public boolean H(int localFieldId, int fieldId, Object object) { switch (localFieldId)
        {
            // Any local field id other than 0–3 marks nothing and returns false; 0–3 are the slots
            // the four setters pass to updateRegistration.
            default: return false;
            // Local ids 0–2 are the three holders; each reacts only to field id 0 and sets the
            // same bit as its setter.
            case 0: {
                return this.markStartPointDirty(fieldId);
            }

            case 1: {
                return markMapInfoDirty(fieldId);
            }

            case 2: {
                return markEndPointDirty(fieldId);
            }

            // Local id 3 is the view model. Field id 0 sets bit 8, the same bit as replacing the
            // variable, so every view-model-driven view is rebound. Each other listed id sets one
            // bit that feeds one view; for example, 108 sets 16, and only mask 0x20018 (fabRemove
            // visibility) contains 16.
            case 3: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8L;
                    }
                    return true;
                }
                if (fieldId == 108) {
                    synchronized (this) {
                        this.mDirtyFlags |= 16L;
                    }
                    return true;
                }
                if (fieldId == 107) {
                    synchronized (this) {
                        this.mDirtyFlags |= 32L;
                    }
                    return true;
                }
                if (fieldId == 112) {
                    synchronized (this) {
                        this.mDirtyFlags = 64 | this.mDirtyFlags;
                    }
                    return true;
                }
                if (fieldId == 109) {
                    synchronized (this) {
                        this.mDirtyFlags = 128 | this.mDirtyFlags;
                    }
                    return true;
                }
                // For example, 102 sets 256, which only 0x20108 tests, so only the titleView text
                // is rewritten; 104 sets 512, which drives only the direction text.
                if (fieldId == 102) {
                    synchronized (this) {
                        this.mDirtyFlags = 256 | this.mDirtyFlags;
                    }
                    return true;
                }
                if (fieldId == 104) {
                    synchronized (this) {
                        this.mDirtyFlags = 512 | this.mDirtyFlags;
                    }
                    return true;
                }
                // 188 and 189 set 1024 and 2048, which drive only the selected states of
                // secondaryButton and tertiaryButton.
                if (fieldId == 188) {
                    synchronized (this) {
                        this.mDirtyFlags = 1024 | this.mDirtyFlags;
                    }
                    return true;
                }
                if (fieldId == 189) {
                    synchronized (this) {
                        this.mDirtyFlags = 2048 | this.mDirtyFlags;
                    }
                    return true;
                }

                if (fieldId == 106) {
                    synchronized (this) {
                        this.mDirtyFlags = 4096 | this.mDirtyFlags;
                    }
                    return true;
                }
                if (fieldId == 110) {
                    synchronized (this) {
                        this.mDirtyFlags = 8192 | this.mDirtyFlags;
                    }
                    return true;
                }
                if (fieldId == 111) {
                    synchronized (this) {
                        this.mDirtyFlags = 0x4000 | this.mDirtyFlags;
                    }
                    return true;
                }
                if (fieldId == 105) {
                    synchronized (this) {
                        this.mDirtyFlags = 0x8000 | this.mDirtyFlags;
                    }
                    return true;
                }
                if (fieldId == 103) {
                    synchronized (this) {
                        this.mDirtyFlags = 0x10000 | this.mDirtyFlags;
                    }
                    return true;
                }
                // An unlisted field id on the view model is ignored and returns false.
                return false;
            }
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to all three includes so they share this binding's owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView1.setLifecycleOwner(lifecycleOwner);
        this.mboundView2.setLifecycleOwner(lifecycleOwner);
        this.mboundView3.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable ids 38, 42, 56 and 236 match the notifyPropertyChanged ids in the setters. Any
        // other id returns false and stores nothing, and a value of the wrong type fails the cast
        // with ClassCastException.
        if (38 == variableId) {
            setStartPoint((FuelPriceHolder)variable);
        }
        else if (42 == variableId) {
            setMapInfo((FuelSummaryHolder)variable);
        }
        else if (56 == variableId) {
            setEndPoint((FuelPriceHolder)variable);
        }
        else {
            if (236 != variableId) { return false;
            }
            setListViewModel((StationViewModel)variable);
        }
        return true;
    }
    @Override
    public void setStartPoint( FuelPriceHolder startPoint) {
        // Registration slot 0 must match case 0 in H and bit 1. The value is stored both here and
        // in the inherited field before the bit is set and a rebind is requested.
        updateRegistration(0, startPoint);
        this.mStartPoint = startPoint;
        this.startPoint = startPoint;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }
    @Override
    public void setMapInfo( FuelSummaryHolder mapInfo) {
        // Slot 1, bit 2 and id 42 belong together, following the same pattern as setStartPoint.
        updateRegistration(1, mapInfo);
        this.mMapInfo = mapInfo;
        this.mapInfo = mapInfo;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(42);
        requestRebind();
    }
    @Override
    public void setEndPoint( FuelPriceHolder endPoint) {
        // Slot 2, bit 4 and id 56 belong together, following the same pattern.
        updateRegistration(2, endPoint);
        this.mEndPoint = endPoint;
        this.endPoint = endPoint;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(56);
        requestRebind();
    }
    @Override
    public void setListViewModel( StationViewModel listViewModel) {
        // Slot 3 routes the view model's property changes to case 3 in H. Only bit 8 is set here,
        // but bit 8 is in every view-model mask, so a new view model rebinds all dependent views
        // and rebuilds the click listeners.
        updateRegistration(3, listViewModel);
        this.mListViewModel = listViewModel;
        this.listViewModel = listViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(236);
        requestRebind();

    }

    /**
     * Only field id 0 marks the start point dirty, and any other id returns false; the two methods
     * below apply the same rule to bits 2 and 4.
     */
    public boolean markStartPointDirty(int fieldId) {
    if (fieldId != 0) {
        return false; }
    synchronized (this) {
        this.mDirtyFlags |= 1L;
    }
    return true;
}

    public boolean markMapInfoDirty(int fieldId) {
    if (fieldId != 0) {
        return false; }
    synchronized (this) {
        this.mDirtyFlags |= 2L;
    }
    return true;
}

    public boolean markEndPointDirty(int fieldId) {
    if (fieldId != 0) {
        return false; }
    synchronized (this) {
        this.mDirtyFlags |= 4L;
    }
    return true;
}

    @Override
    public void executeBindings()  {
        long dirtyFlags;
        String stationName = null;
        FuelPriceHolder startPoint;
        int secondaryButtonVisibility;
        StationViewModel listViewModel;
        boolean secondaryButtonSelectedState;
        Drawable stationMarkerDrawable;
        // Taking and clearing the bits under the lock means a change that arrives during the pass
        // sets fresh bits for the next pass and is not lost.
        synchronized (this)  {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        startPoint = this.mStartPoint;
        FuelSummaryHolder mapInfo = this.mMapInfo;
        FuelPriceHolder endPoint = this.mEndPoint;
        listViewModel = this.mListViewModel;
        // Each holder's mask pairs its own bit with 0x20000, so a holder is pushed to its include
        // when its bit was set or on a full invalidate.
        long startPointDirty = (0x20001L & dirtyFlags);
        long holderDirty = (0x20002L & dirtyFlags);

        boolean mapInfoDirty = false;
        if (holderDirty != 0L)  mapInfoDirty = true;

        holderDirty = (0x20004L & dirtyFlags);

        boolean endPointDirty = false;
        if (holderDirty != 0L)  endPointDirty = true;

        DetailClickListener selectClickListener;
        DetailClickListener settingsClickListener;
        DetailClickListener removeClickListener;
        DetailClickListener addClickListener;
        String stationAddress;
        int fenroTorStarVisibility;
        int tripleFirstPriceVisibility;
        boolean primaryButtonSelectedState;
        String directionText;
        DetailClickListener detailClickListener;
        int contentFrameVisibility;
        int primaryButtonVisibility;
        int tripleElectricVisibility;
        int tripleSecondPriceVisibility;
        // 0x3fff8 covers bit 8 through 0x20000. When none of these is set, only holder bits
        // changed; the else branch then fills defaults that are never written, because every view
        // write below is gated by a mask inside this range.
        if ((0x3fff8L & dirtyFlags) != 0L)  {

            if ((dirtyFlags & 0x28008L) != 0L) {
                fenroTorStarVisibility = 0;
                if ((dirtyFlags & 0x28008L) != 0L) {
                    // Example: a station of type OIL gives 8 (GONE) here, and so does a view model
                    // with no station; a null view model leaves 0.
                    if ((listViewModel != null)  &&  ((listViewModel.station == null) || (!listViewModel.station.getStationType().equals(StationType.ELECTRIC))))   fenroTorStarVisibility = 8;
                }
            }
            else  fenroTorStarVisibility = 0;

            if ((dirtyFlags & 0x20048L) != 0L) {
                stationMarkerDrawable = null;
                if ((dirtyFlags & 0x20048L) != 0L) {
                    if (listViewModel != null)  {
                        // The icon id comes from StationExtensionsKt.getIconResId for the station
                        // and is resolved against the resource provider's context.
                        stationMarkerDrawable = ContextCompat.getDrawable(listViewModel.resourceProvider.context, StationExtensionsKt.getIconResId(listViewModel.station));
                    }
                }
            }
            else  stationMarkerDrawable = null;

            if ((dirtyFlags & 0x20008L) != 0L) {
                removeClickListener = null;
                addClickListener = null;
                selectClickListener = null;
                settingsClickListener = null;
                detailClickListener = null;
                if ((dirtyFlags & 0x20008L) != 0L) {
                    if (listViewModel != null) {
                        // Listeners are rebuilt only when bit 8 or 0x20000 is set. Each one pairs
                        // the view model with its own code: 1 for primaryButton, 3 for fabAdd, 2
                        // for fabRemove, 4 for secondaryButton and 0 for tertiaryButton, as the
                        // writes below show.
                        removeClickListener = new DetailClickListener(listViewModel, 2);
                        addClickListener = new DetailClickListener(listViewModel, 3);
                        selectClickListener = new DetailClickListener(listViewModel, 4);
                        settingsClickListener = new DetailClickListener(listViewModel, 1);
                        detailClickListener = new DetailClickListener(listViewModel, 0);
                    }
                }
            }
            else {
                removeClickListener = null;
                addClickListener = null;
                settingsClickListener = null;
                detailClickListener = null;
                selectClickListener = null;
            }

            if ((dirtyFlags & 0x22008L) != 0L) {
                tripleFirstPriceVisibility = 0;
                if ((dirtyFlags & 0x22008L) != 0L)  {
                    // When expanded (isCollapsed false), the first price include is hidden with 8;
                    // when collapsed, or with no view model, it shows.
                    if ((listViewModel != null)  &&  (!listViewModel.isCollapsed)) tripleFirstPriceVisibility = 8;
                }

            }
            else   tripleFirstPriceVisibility = 0;
            if ((dirtyFlags & 0x30008L) != 0L)  {
                primaryButtonVisibility = 0;
                if ((dirtyFlags & 0x30008L) != 0L)  {
                    if ((listViewModel != null)  &&  ((listViewModel.station == null)  ||  (listViewModel.station.getStationType().equals(StationType.OIL))))  {
                        primaryButtonVisibility = 8;
                    }
                }

            }
            else   primaryButtonVisibility = 0;
            if ((dirtyFlags & 0x20808L) != 0L)  {
                primaryButtonSelectedState = false;
                if ((dirtyFlags & 0x20808L) != 0L) {
                    // The two selected states are opposites: collapsed selects secondaryButton and
                    // expanded selects tertiaryButton; with no view model, both are false.
                    if (listViewModel != null)   primaryButtonSelectedState = (!listViewModel.isCollapsed);
                }

            }
            else   primaryButtonSelectedState = false;

            if ((dirtyFlags & 0x20108L) != 0L)  {
                stationAddress = null;
                if ((dirtyFlags & 0x20108L) != 0L)   {
                    // A view model without a station yields an empty string; a null view model
                    // leaves the value null.
                    if (listViewModel != null)  stationAddress = listViewModel.station != null ? listViewModel.station.getAddress() : "";
                }

            }
            else  stationAddress = null;

            if ((dirtyFlags & 0x20408L) != 0L) {
                secondaryButtonSelectedState = false;
                if ((dirtyFlags & 0x20408L) != 0L) {
                    if (listViewModel != null)    secondaryButtonSelectedState = (listViewModel.isCollapsed);
                }

            }
            else   secondaryButtonSelectedState = false;

            if ((dirtyFlags & 0x20208L) != 0L) {
                directionText = null;
                if ((dirtyFlags & 0x20208L) != 0L)  {
                    if (listViewModel != null)
                    {
                        directionText = listViewModel.station != null ? listViewModel.station.getDirectionMetadata() : "";
                    }
                }
            }
            else  directionText = null;

            if ((dirtyFlags & 0x20028L) != 0L) {
                secondaryButtonVisibility = 0;
                if ((dirtyFlags & 0x20028L) != 0L) {
                    // Only a FUEL station keeps mboundView8 visible; any other type, or no
                    // station, gives 8.
                    if ((listViewModel != null)  &&  ((listViewModel.station == null)  || (!listViewModel.station.getStationType().equals(StationType.FUEL))))  {
                        secondaryButtonVisibility = 8;
                    }
                }
            }
            else {
                secondaryButtonVisibility = 0;
            }

            if ((dirtyFlags & 0x20088L) != 0L) {
                stationName = null;
                if ((dirtyFlags & 0x20088L) != 0L) {
                    if (listViewModel != null)  {
                        stationName = listViewModel.station != null? listViewModel.station.getName() : "";
                    }

                }
            }

            if ((dirtyFlags & 0x24008L) != 0L)  {
                tripleSecondPriceVisibility = 0;
                if ((dirtyFlags & 0x24008L) != 0L) {
                    // Worked case: isCollapsed true gives 8 here and 0 for the first include, so
                    // only the start price shows; false reverses this.
                    if (listViewModel != null)    tripleSecondPriceVisibility = listViewModel.isCollapsed? 8 : 0;
                }
            }
            else {
                tripleSecondPriceVisibility = 0;
            }

            if ((dirtyFlags & 0x20018L) != 0L)   {
                tripleElectricVisibility = 0;
                if ((dirtyFlags & 0x20018L) != 0L) {
                    // With no station the button is gone, as for a station without one.
                    if (listViewModel != null)   tripleElectricVisibility = (listViewModel.station != null && listViewModel.station.hasFenroTor())? 0 : 8;
                }
            }
            else   tripleElectricVisibility = 0;

            if ((dirtyFlags & 0x21008L) != 0L)   {
                contentFrameVisibility = 0;
                if ((dirtyFlags & 0x21008L) != 0L)  {
                    if (listViewModel != null)  {
                        // Visible for fuel, 8 (GONE) for oil and 4 (INVISIBLE) for other types.
                        // With no station the frame is invisible.
                        contentFrameVisibility = ((listViewModel.station != null) && (listViewModel.station.getStationType().equals(StationType.FUEL))) ? 0 : ((listViewModel.station != null) && (listViewModel.station.getStationType().equals(StationType.OIL))) ? 8 : 4;
                    }
                }
            }
            else   contentFrameVisibility = 0;
        }

        else  {
            fenroTorStarVisibility = 0;
            selectClickListener = null;
            settingsClickListener = null;
            removeClickListener = null;
            addClickListener = null;
            detailClickListener = null;
            stationMarkerDrawable = null;
            tripleElectricVisibility = 0;
            directionText = null;
            stationAddress = null;
            stationName = null;
            tripleFirstPriceVisibility = 0;
            tripleSecondPriceVisibility = 0;
            primaryButtonVisibility = 0;
            primaryButtonSelectedState = false;
            secondaryButtonVisibility = 0;
            secondaryButtonSelectedState = false;
            contentFrameVisibility = 0;
        }
        // Each write uses the same mask as the value it reads, so a view is only touched when its
        // value was computed in this pass.
        if ((0x20048L & dirtyFlags) != 0L) {
            this.imageView.setImageDrawable(stationMarkerDrawable);
        }

        if ((0x20008L & dirtyFlags) != 0L) {
            this.primaryButton.setOnClickListener(settingsClickListener);
            this.fabAdd.setOnClickListener(addClickListener);
            this.fabRemove.setOnClickListener(removeClickListener);
            this.secondaryButton.setOnClickListener(selectClickListener);
            this.tertiaryButton.setOnClickListener(detailClickListener);
        }

        if ((dirtyFlags & 0x30008L) != 0L) {
            this.primaryButton.setVisibility(primaryButtonVisibility);
        }
        if ((dirtyFlags & 0x20018L) != 0L)   {
            this.fabRemove.setVisibility(tripleElectricVisibility);
        }

        if ((0x22008L & dirtyFlags) != 0)   {
            // The include's visibility is set on its root view, while its content comes from
            // setViewModel.
            this.mboundView1.mRoot.setVisibility(tripleFirstPriceVisibility);
        }
        if (startPointDirty != 0L) {
            this.mboundView1.setViewModel(startPoint);
        }
        if ((0x24008L & dirtyFlags) != 0) {
            this.mboundView2.mRoot.setVisibility(tripleSecondPriceVisibility);
        }
        if (endPointDirty) {
            this.mboundView2.setViewModel(endPoint);
        }
        if (mapInfoDirty)  {
            this.mboundView3.setViewModel(mapInfo);
        }
        if ((0x20028L & dirtyFlags) != 0L)  {
            this.mboundView8.setVisibility(secondaryButtonVisibility);
        }
        if ((0x20208L & dirtyFlags) != 0L)  {
            TextViewBindingAdapter.setText(this.mboundView9, directionText);
        }
        if ((0x28008L & dirtyFlags) != 0L)   {
            // frameLayout takes the visibility computed from the ELECTRIC check.
            this.frameLayout.setVisibility(fenroTorStarVisibility);
        }

        if ((0x20108L & dirtyFlags) != 0L)   {
            // The address is written to titleView, and the name is written to subtitleView further
            // down.
            TextViewBindingAdapter.setText(this.titleView, stationAddress);
        }

        if ((dirtyFlags & 0x20408L) != 0L)   {
            this.secondaryButton.setSelected(secondaryButtonSelectedState);
        }

        if ((dirtyFlags & 0x21008L) != 0L)   {
            this.contentFrame.setVisibility(contentFrameVisibility);
        }

        if ((dirtyFlags & 0x20808L) != 0L)  {
            this.tertiaryButton.setSelected(primaryButtonSelectedState);
        }

        if ((dirtyFlags & 0x20088L) != 0L)  {
            TextViewBindingAdapter.setText(this.subtitleView, stationName);
        }

        // The includes run their own pending bindings last, after this pass has set their view
        // models and root visibilities.
        this.mboundView1.executePendingBindings();
        this.mboundView2.executePendingBindings();
        this.mboundView3.executePendingBindings();
    }
    static {
        // Slot 10 hosts two includes of the same layout at indices 13 and 14, and slot 11 hosts
        // one at 15, matching the casts in the constructor; the two ids in sViewsWithIds map to
        // slots 16 and 17.
        sIncludes = new IncludedLayouts(18);
        sIncludes.setIncludes(10, new String[] { "view_fuel_triple_resizable", "view_fuel_triple_resizable" }, new int[] { 13, 14 }, new int[] { 2131558664, 2131558664 });
        sIncludes.setIncludes(11, new String[] { "view_electric_triple_resizable" }, new int[] { 15 }, new int[] { 2131558661 });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362364, 16);
        sViewsWithIds.put(2131362211, 17);
    }
}
