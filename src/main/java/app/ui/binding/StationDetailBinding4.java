/*
 * Binds a TripPlannerViewModel to a trip-planning screen. The screen has three guidelines, a
 * continue button, two floating action buttons, several text views and two included loading views.
 * setViewModel and H only set bits in mDirtyFlags: bit 1 for a new model, one of sixteen further
 * bits for each known property id, and 0x20000 from E for a full pass. z reads and clears the
 * flags and computes each value whose mask matches, using null, 0 or 0.0f when the model is null.
 * It then writes only the views tied to those masks. D, E, N and z also call through to both
 * loading includes.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import prio.app.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.menu.ButtonClickListener;
import app.menu.TripPlannerViewModel;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import prio.app.domain.models.Filter;
import prio.app.domain.models.Station;

public final class StationDetailBinding4 extends OnboardingBinding {
    // The view model as the setter stores it for executeBindings (also kept in the base's viewModel).
    public TripPlannerViewModel stateViewModel;
    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    public final TextView secondaryValueText;
    public final TextView filterNameText;
    public final TextView tertiaryValueText;
    public final FloatingActionButton firstFab;
    public final FloatingActionButton secondFab;
    public long mDirtyFlags;
    public final LoadingBinding2 loadingFirst;
    public final LoadingBinding2 loadingSecond;

    static {
        // Thirty-five slots. Slots 18 and 19 are both view_loading includes. VIEWS_WITH_IDS fills
        // 20 to 34, and of those only 24 and 25 are read here, passed to the base constructor.
        IncludedLayouts includedLayouts = new IncludedLayouts(35);
        INCLUDES = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"view_loading", "view_loading"}, new int[]{18, 19}, new int[]{R.layout.view_loading, R.layout.view_loading});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.map_fragment, 20);
        sparseIntArray.put(R.id.icon2, 21);
        sparseIntArray.put(R.id.hint_text, 22);
        sparseIntArray.put(R.id.icon3, 23);
        sparseIntArray.put(R.id.viewpager3, 24);
        sparseIntArray.put(R.id.viewpager3_container, 25);
        sparseIntArray.put(R.id.title_conposite, 26);
        sparseIntArray.put(R.id.icon1, 27);
        sparseIntArray.put(R.id.icon4, 28);
        sparseIntArray.put(R.id.arrow_icon2, 29);
        sparseIntArray.put(R.id.back_button, 30);
        sparseIntArray.put(R.id.background, 31);
        sparseIntArray.put(R.id.step_text, 32);
        sparseIntArray.put(R.id.arrow_icon4, 33);
        sparseIntArray.put(R.id.skip_button, 34);
    }

    public StationDetailBinding4(View view) {
        this(view, ViewDataBinding.G(view, 35, INCLUDES, VIEWS_WITH_IDS));
    }

    private StationDetailBinding4(View view, Object[] bindings) {
        // Besides 24 and 25, the base receives slots 1 to 15 except 4, 10, 12 and 13, which this
        // class keeps in its own fields along with 16.
        super(null, view, (ConstraintLayout) bindings[25], (ViewPager) bindings[24], (Button) bindings[8], (TextView) bindings[7], (TextView) bindings[9], (Guideline) bindings[3], (Guideline) bindings[2], (Guideline) bindings[1], (ImageView) bindings[5], (TextView) bindings[15], (TextView) bindings[6], (TextView) bindings[11], (TextView) bindings[14]);
        this.mDirtyFlags = -1;
        this.continueButton.setTag(null);
        this.summaryTitle.setTag(null);
        this.selectionTitle.setTag(null);
        this.thirdGuideline.setTag(null);
        this.secondGuideline.setTag(null);
        this.firstGuideline.setTag(null);
        this.selectionIcon.setTag(null);
        this.primaryValueText.setTag(null);
        this.selectionText.setTag(null);
        this.stationNameText.setTag(null);
        this.summaryText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slot 17 is optional and goes to ViewTagHelper only when present.
        Object obj = bindings[17];
        if (obj != null) {
            ViewTagHelper.tagIncludedView((View) obj);
        }
        // Slot 19 becomes loadingFirst and slot 18 becomes loadingSecond, so the index order is
        // the reverse of the field names.
        LoadingBinding2 loadingBinding = (LoadingBinding2) bindings[19];
        this.loadingFirst = loadingBinding;
        if (loadingBinding != null) {
            loadingBinding.v = this;
        }
        LoadingBinding2 loadingBinding2 = (LoadingBinding2) bindings[18];
        this.loadingSecond = loadingBinding2;
        if (loadingBinding2 != null) {
            loadingBinding2.v = this;
        }
        this.secondaryValueText = (TextView) bindings[10];
        this.secondaryValueText.setTag(null);
        this.filterNameText = (TextView) bindings[12];
        this.filterNameText.setTag(null);
        this.tertiaryValueText = (TextView) bindings[13];
        this.tertiaryValueText.setTag(null);
        this.firstFab = (FloatingActionButton) bindings[16];
        this.firstFab.setTag(null);
        this.secondFab = (FloatingActionButton) bindings[4];
        this.secondFab.setTag(null);
        // E comes after both includes are assigned because it calls E on each of them.
        O(view);
        E();
    }

    /**
     * Returns true if any bit of its own is pending; the includes are asked only when those flags
     * are clear, loadingSecond first.
     */
    @Override
    public final boolean D() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.loadingSecond.D() || this.loadingFirst.D();
    }

    /**
     * 0x20000 (131072) is the one bit every mask in z contains, so the next pass writes every
     * view; both includes are reset before J is called.
     */
    @Override
    public final void E() {
        synchronized (this) {
            this.mDirtyFlags = 131072L;
        }
        this.loadingSecond.E();
        this.loadingFirst.E();
        J();
    }

    /**
     * Acts only on slot 0, the index setViewModel passes to R, and maps each of sixteen property
     * ids to one bit; any other returns false. Example: id 176 sets 8192, which only mask 0x22001
     * contains, so the next pass formats and sets primaryValueText alone. Ids 182 (bit 128) and
     * 181 (bit 256) drive the continue button's enabled state and alpha separately.
     */
    @Override
    public final boolean H(int i10, int i11, Object obj) {
        if (i10 != 0) {
            return false;
        }
        TripPlannerViewModel tripPlannerViewModel = (TripPlannerViewModel) obj;
        if (i11 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else if (i11 == 93) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        } else if (i11 == 92) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        } else if (i11 == 91) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        } else if (i11 == 98) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
            return true;
        } else if (i11 == 192) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }
            return true;
        } else if (i11 == 51) {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
            }
            return true;
        } else if (i11 == 182) {
            synchronized (this) {
                this.mDirtyFlags |= 128L;
            }
            return true;
        } else if (i11 == 181) {
            synchronized (this) {
                this.mDirtyFlags |= 256L;
            }
            return true;
        } else if (i11 == 193) {
            synchronized (this) {
                this.mDirtyFlags |= 512L;
            }
            return true;
        } else if (i11 == 240) {
            synchronized (this) {
                this.mDirtyFlags |= 1024L;
            }
            return true;
        } else if (i11 == 239) {
            synchronized (this) {
                this.mDirtyFlags |= 2048L;
            }
            return true;
        } else if (i11 == 52) {
            synchronized (this) {
                this.mDirtyFlags |= 4096L;
            }
            return true;
        } else if (i11 == 176) {
            synchronized (this) {
                this.mDirtyFlags |= 8192L;
            }
            return true;
        } else if (i11 == 175) {
            synchronized (this) {
                this.mDirtyFlags |= 16384L;
            }
            return true;
        } else if (i11 == 47) {
            synchronized (this) {
                this.mDirtyFlags |= 32768L;
            }
            return true;
        } else if (i11 != 97) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 65536L;
            }
            return true;
        }
    }

    /**
     * Both includes get the same lifecycle owner, after the base class.
     */
    @Override
    public final void N(LifecycleOwner lifecycleOwner) {
        super.N(lifecycleOwner);
        this.loadingSecond.N(lifecycleOwner);
        this.loadingFirst.N(lifecycleOwner);
    }

    /**
     * Only variable id 236 is accepted, the same id setViewModel notifies.
     */
    @Override
    public final boolean P(int i10, Object obj) {
        if (236 != i10) {
            return false;
        }
        setViewModel((TripPlannerViewModel) obj);
        return true;
    }

    /**
     * Passes the model to R under slot 0, the slot H accepts. It stores the model in
     * stateViewModel, which z reads, and in the base's viewModel. It then sets bit 1, which every
     * mask in z contains.
     */
    @Override
    public final void setViewModel(TripPlannerViewModel tripPlannerViewModel) {
        R(0, tripPlannerViewModel);
        this.stateViewModel = tripPlannerViewModel;
        this.viewModel = tripPlannerViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(236);
        J();
    }

    /**
     * Swaps the flags for 0 under the lock, so a change that arrives mid-pass keeps its bit for
     * the next call. Each value below is computed only when its mask matches and the model is
     * non-null; otherwise it keeps its default.
     */
    @Override
    public final void z() {
        long j10;
        synchronized (this) {
            j10 = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TripPlannerViewModel tripPlannerViewModel = this.stateViewModel;
        String filterName = null;
        float buttonAlpha;
        String stationName;
        ButtonClickListener selectionTextListener;
        ButtonClickListener summaryTitleListener;
        int firstFabVisibility;
        String secondaryValue;
        String primaryValue;
        String tertiaryValue;
        float secondGuidePercent;
        String summary;
        int loadingVisibility;
        ButtonClickListener firstFabListener;
        int overlayLoadingVisibility;
        int secondFabVisibility;
        float thirdGuidePercent;
        boolean buttonEnabled;
        float firstGuidePercent;
        ButtonClickListener buttonListener;
        String selectionName;
        ButtonClickListener secondFabListener;
        ButtonClickListener selectionIconListener;
        // 0x3ffff covers bits 1 through 0x20000, so any pending bit enters this block; with j10 at
        // 0, every view write below is skipped too.
        if ((j10 & 0x3ffffL) != 0) {
            // A model without a station yields an empty name; null results only from a missing
            // model or an unset mask.
            if ((j10 & 0x20401L) != 0 && tripPlannerViewModel != null) {
                Station station = tripPlannerViewModel.station;
                if (station != null) {
                    stationName = station.getName();
                } else {
                    stationName = "";
                }
            } else {
                stationName = null;
            }
            // the button is only fully opaque once both selections and a filter are chosen
            buttonAlpha = (j10 & 0x20101L) != 0 && tripPlannerViewModel != null
                    ? tripPlannerViewModel.selectedPoint != null && tripPlannerViewModel.origin != null
                            && tripPlannerViewModel.filter != null ? 1.0f : 0.5f
                    : 0.0f;
            if ((j10 & 0x20001L) != 0 && tripPlannerViewModel != null) {
                // All six listeners are rebuilt together, each with its own int passed to
                // ButtonClickListener. They are rebuilt only for bit 1 (a new model or property id
                // 0) or a full pass.
                firstFabListener = new ButtonClickListener(tripPlannerViewModel, 0);
                selectionIconListener = new ButtonClickListener(tripPlannerViewModel, 5);
                selectionTextListener = new ButtonClickListener(tripPlannerViewModel, 1);
                summaryTitleListener = new ButtonClickListener(tripPlannerViewModel, 4);
                buttonListener = new ButtonClickListener(tripPlannerViewModel, 2);
                secondFabListener = new ButtonClickListener(tripPlannerViewModel, 3);
            } else {
                buttonListener = null;
                firstFabListener = null;
                selectionIconListener = null;
                selectionTextListener = null;
                summaryTitleListener = null;
                secondFabListener = null;
            }
            if ((j10 & 0x30001L) != 0 && tripPlannerViewModel != null) {
                loadingVisibility = tripPlannerViewModel.loadingVisibility;
            } else {
                loadingVisibility = 0;
            }
            // The primary, secondary and tertiary values share one format resource, and each
            // replaces a null source with an empty string before formatting; routeSummary feeds
            // the primary one.
            if ((j10 & 0x22001L) != 0 && tripPlannerViewModel != null) {
                String format = tripPlannerViewModel.resources.getString(2131886643);
                String value = tripPlannerViewModel.routeSummary;
                primaryValue = String.format(format, value == null ? "" : value);
            } else {
                primaryValue = null;
            }
            if ((j10 & 0x20011L) != 0 && tripPlannerViewModel != null) {
                secondFabVisibility = tripPlannerViewModel.getSecondFabVisibility();
            } else {
                secondFabVisibility = 0;
            }
            if ((j10 & 0x21001L) != 0 && tripPlannerViewModel != null) {
                String format = tripPlannerViewModel.resources.getString(2131886643);
                String value = tripPlannerViewModel.legMetadata2;
                tertiaryValue = String.format(format, value == null ? "" : value);
            } else {
                tertiaryValue = null;
            }
            // Uses the same three conditions as the alpha above, but enabled has bit 128 and alpha
            // bit 256, so one can refresh without the other.
            if ((j10 & 0x20081L) != 0 && tripPlannerViewModel != null && tripPlannerViewModel.selectedPoint != null
                    && tripPlannerViewModel.origin != null && tripPlannerViewModel.filter != null) {
                buttonEnabled = true;
            } else {
                buttonEnabled = false;
            }
            // The name is shown only once a destination (selectedPoint) exists. A stale name is
            // never displayed while selectedPoint is null.
            if ((j10 & 0x20021L) != 0 && tripPlannerViewModel != null) {
                if (tripPlannerViewModel.selectedPoint != null) {
                    selectionName = tripPlannerViewModel.metadata;
                    if (selectionName == null) {
                        selectionName = "";
                    }
                } else {
                    selectionName = "";
                }
            } else {
                selectionName = null;
            }
            if ((j10 & 0x20201L) != 0 && tripPlannerViewModel != null) {
                String format = tripPlannerViewModel.resources.getString(2131886643);
                String value = tripPlannerViewModel.legMetadata1;
                secondaryValue = String.format(format, value == null ? "" : value);
            } else {
                secondaryValue = null;
            }
            // A null screenTitle becomes empty text, and this one string is written to both
            // summaryTitle and summaryText.
            if ((j10 & 0x20041L) != 0 && tripPlannerViewModel != null) {
                summary = tripPlannerViewModel.screenTitle;
                if (summary == null) {
                    summary = "";
                }
            } else {
                summary = null;
            }
            // Each guideline percent has its own bit (2, 4 and 8), so one guideline can move
            // without the others being rewritten.
            if ((j10 & 0x20003L) != 0 && tripPlannerViewModel != null) {
                firstGuidePercent = tripPlannerViewModel.firstGuidePercent;
            } else {
                firstGuidePercent = 0.0f;
            }
            if ((j10 & 0x20005L) != 0 && tripPlannerViewModel != null) {
                secondGuidePercent = tripPlannerViewModel.secondGuidePercent;
            } else {
                secondGuidePercent = 0.0f;
            }
            // A hidden first button gets 4 (View.INVISIBLE), which keeps its space in the layout;
            // otherwise 0 (View.VISIBLE) is used.
            if ((j10 & 0x24001L) != 0 && tripPlannerViewModel != null && !tripPlannerViewModel.firstFabVisible) {
                firstFabVisibility = 4;
            } else {
                firstFabVisibility = 0;
            }
            if ((j10 & 0x28001L) != 0 && tripPlannerViewModel != null) {
                overlayLoadingVisibility = tripPlannerViewModel.overlayLoadingVisibility;
            } else {
                overlayLoadingVisibility = 0;
            }
            // filterName stays null unless this mask matches and a model exists; each newline in
            // the filter's name becomes a space, so a two-line name shows on one line.
            if ((j10 & 0x20801L) != 0 && tripPlannerViewModel != null) {
                Filter filter = tripPlannerViewModel.filter;
                if (filter != null) {
                    filterName = filter.getName().replace("\n", " ");
                } else {
                    filterName = "";
                }
            }
            if ((j10 & 0x20009L) != 0 && tripPlannerViewModel != null) {
                thirdGuidePercent = tripPlannerViewModel.thirdGuidePercent;
            } else {
                thirdGuidePercent = 0.0f;
            }
        } else {
            // Reached only when j10 has no bit in 0x3ffff; then no view write below runs, and
            // these values just give every local a definite assignment.
            secondFabVisibility = 0;
            secondFabListener = null;
            buttonListener = null;
            summaryTitleListener = null;
            selectionTextListener = null;
            selectionName = null;
            summary = null;
            firstFabListener = null;
            selectionIconListener = null;
            primaryValue = null;
            stationName = null;
            secondaryValue = null;
            filterName = null;
            tertiaryValue = null;
            buttonEnabled = false;
            buttonAlpha = 0.0f;
            thirdGuidePercent = 0.0f;
            firstFabVisibility = 0;
            overlayLoadingVisibility = 0;
            loadingVisibility = 0;
            firstGuidePercent = 0.0f;
            secondGuidePercent = 0.0f;
        }
        // Each write is guarded by the same mask that chose its value, so a view whose mask is
        // unset keeps what it already shows.
        if ((j10 & 0x20081L) != 0) {
            this.continueButton.setEnabled(buttonEnabled);
        }
        if ((j10 & 0x20101L) != 0 && ViewDataBinding.z >= 11) {
            this.continueButton.setAlpha(buttonAlpha);
        }
        if ((j10 & 0x20001L) != 0) {
            this.continueButton.setOnClickListener(buttonListener);
            this.summaryTitle.setOnClickListener(summaryTitleListener);
            this.selectionIcon.setOnClickListener(selectionIconListener);
            this.selectionText.setOnClickListener(selectionTextListener);
            this.firstFab.setOnClickListener(firstFabListener);
            this.secondFab.setOnClickListener(secondFabListener);
        }
        if ((j10 & 0x20041L) != 0) {
            // Both views get the same summary string.
            TextViewBindingAdapter.setText(this.summaryTitle, summary);
            TextViewBindingAdapter.setText(this.summaryText, summary);
        }
        if ((j10 & 0x20021L) != 0) {
            TextViewBindingAdapter.setText(this.selectionTitle, selectionName);
            TextViewBindingAdapter.setText(this.selectionText, selectionName);
        }
        if ((j10 & 0x20009L) != 0) {
            BindingAdapters.setFloatValue(this.thirdGuideline, thirdGuidePercent);
        }
        if ((j10 & 0x20005L) != 0) {
            BindingAdapters.setFloatValue(this.secondGuideline, secondGuidePercent);
        }
        if ((j10 & 0x20003L) != 0) {
            BindingAdapters.setFloatValue(this.firstGuideline, firstGuidePercent);
        }
        if ((j10 & 0x22001L) != 0) {
            TextViewBindingAdapter.setText(this.primaryValueText, primaryValue);
        }
        if ((j10 & 0x20401L) != 0) {
            TextViewBindingAdapter.setText(this.stationNameText, stationName);
        }
        // loadingFirst follows loadingVisibility (bit 65536) and loadingSecond follows
        // overlayLoadingVisibility (bit 32768).
        if ((j10 & 0x30001L) != 0) {
            this.loadingFirst.q.setVisibility(loadingVisibility);
        }
        if ((j10 & 0x28001L) != 0) {
            this.loadingSecond.q.setVisibility(overlayLoadingVisibility);
        }
        if ((j10 & 0x20201L) != 0) {
            TextViewBindingAdapter.setText(this.secondaryValueText, secondaryValue);
        }
        if ((j10 & 0x20801L) != 0) {
            TextViewBindingAdapter.setText(this.filterNameText, filterName);
        }
        if ((j10 & 0x21001L) != 0) {
            TextViewBindingAdapter.setText(this.tertiaryValueText, tertiaryValue);
        }
        if ((j10 & 0x24001L) != 0) {
            this.firstFab.setVisibility(firstFabVisibility);
        }
        if ((j10 & 0x20011L) != 0) {
            this.secondFab.setVisibility(secondFabVisibility);
        }
        // A() is called on both includes at the end of every call, loadingSecond first, even when
        // j10 was 0.
        this.loadingSecond.A();
        this.loadingFirst.A();
    }
}
