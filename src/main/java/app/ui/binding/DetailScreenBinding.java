/*
 * Binds a detail screen's DetailState to its tab layout, three text views, three image views, two
 * frame layouts and an included loading layout, redrawing only the parts whose inputs changed.
 * Change notices arrive through H, which turns each observed slot into one bit of dirtyFlags,
 * while setViewModel and E set wider bits. z takes a snapshot of dirtyFlags and clears it. It then
 * recomputes each value group whose bit mask meets the snapshot, re-registers the LiveData that
 * group reads, and writes the results into the views. The included loadingBinding is reset in E,
 * consulted in D, given the same lifecycle owner, and has its A called at the end of every z pass.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import prio.app.R;
import app.consumption.DetailState;
import app.consumption.ProfileClickListener2;
import app.consumption.ProfileLongClickListener;
import app.consumption.ProfileValueMapper;
import com.bumptech.glide.request.RequestOptions;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import livedata.LiveDataUtils;
import app.nif.ViewClickListener;

public final class DetailScreenBinding extends TabsBinding {
    public final LoadingBinding2 loadingBinding;

    public final FrameLayout firstFrame;

    public final FrameLayout secondFrame;

    /**
     * Bit set of pending rebinds. Bits 1 to 128 each belong to one observed slot (see H), 256 to a
     * view-model change with id 97, and 512 to a full rebind. Starting at -1 marks everything
     * pending until the constructor's E call replaces it with 512.
     */
    public long dirtyFlags = -1L;

    public static final IncludedLayouts includedLayouts;

    public static final SparseIntArray viewIds;

    static {
        // The array has twenty binding slots. The view_loading layout is included at slot 12, so
        // mapBindings stores its binding object there in place of a view.
        includedLayouts = new IncludedLayouts(20);
        includedLayouts.setIncludes(0, new String[]{"view_loading"}, new int[]{12}, new int[]{R.layout.view_loading});
        // Views located by resource id, each mapped to its slot in the bindings array; the
        // constructor reads the slots by these same indexes.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.toolbar_layout, 11);
        viewIds.put(R.id.image_action_right_2, 13);
        viewIds.put(R.id.layout_guidelines, 14);
        viewIds.put(R.id.layout_guideline_top, 15);
        viewIds.put(R.id.layout_guideline_bottom, 16);
        viewIds.put(R.id.layout_guideline_right, 17);
        viewIds.put(R.id.layout_frame_1, 18);
        viewIds.put(R.id.layout_frame_2, 19);
    }

    public DetailScreenBinding(View root) {
        // mapBindings walks root and fills the 20-slot array that the private constructor unpacks.
        this(root, ViewDataBinding.mapBindings(root, 20, includedLayouts, viewIds));
    }

    private DetailScreenBinding(View root, Object[] bindings) {
        // Slots go to the TabsBinding fields by index; a view of another type at a slot fails the
        // cast with ClassCastException.
        super(null, root, (TabLayout) bindings[10], (ViewPager) bindings[19], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[3], (ImageView) bindings[2], (ImageView) bindings[7], (ImageView) bindings[9]);
        Space space = (Space) bindings[18];
        AppBarLayout appBarLayout = (AppBarLayout) bindings[13];
        Guideline guideline1 = (Guideline) bindings[15];
        Guideline guideline2 = (Guideline) bindings[16];
        Guideline guideline3 = (Guideline) bindings[14];
        // Slot 11 is handed to ViewTagHelper.bind only when mapBindings found a view for it.
        if (bindings[11] != null) {
            ViewTagHelper.bind((View) bindings[11]);
        }
        Space space2 = (Space) bindings[17];
        // Each bound view's tag is reset to null once the views have been mapped.
        tabLayout.setTag(null);
        titleView.setTag(null);
        subtitleView.setTag(null);
        countView.setTag(null);
        iconView1.setTag(null);
        iconView2.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Slot 12 holds the included loading layout's binding, not a view.
        loadingBinding = (LoadingBinding2) bindings[12];
        if (loadingBinding != null) {
            loadingBinding.v = this;
        }
        ((CollapsingToolbarLayout) bindings[1]).setTag(null);
        firstFrame = (FrameLayout) bindings[6];
        firstFrame.setTag(null);
        secondFrame = (FrameLayout) bindings[8];
        secondFrame.setTag(null);
        iconView3.setTag(null);
        O(root);
        // Marks a full rebind (512) as soon as all views are wired.
        E();
    }

    /**
     * Reports pending work if any own bit is set or loadingBinding.D() returns true. The own check
     * takes the same lock the change handlers use.
     */
    @Override
    public final boolean D() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (loadingBinding.D()) {
            return true;
        }
        return false;
    }

    @Override
    public final void E() {
        synchronized (this) {
            // Replaces, rather than ORs in, the flags. 512 appears in every group mask in z, so
            // the next pass recomputes every value.
            dirtyFlags = 512;
        }
        loadingBinding.E();
        J();
    }

    /**
     * Routes a change from an observed slot to a handler that sets the slot's bit only when the
     * change id i is 0. Slot 6 is the view model and the others are the LiveData registered in z.
     * By those registrations, slot 3 carries the isFrota result (bit 8), slot 4 the phone text
     * (bit 16) and slot 5 the frame visibility (bit 32). A false return means no rebind is needed.
     */
    @Override
    public final boolean H(int localFieldId, int i, Object object) {
        switch (localFieldId) {
            case 0:
                return onChangeTitle(i);
            case 1:
                return onChangeSubtitle(i);
            case 2:
                return onChangeImage(i);
            case 3:
                return onChangeLoadingVisible(i);
            case 4:
                return onChangeBody(i);
            case 5:
                return onChangeFavorite(i);
            case 6:
                return onChangeDetailState(i);
            case 7:
                // Slot 7 is the isPersonal LiveData; it has no handler method and sets bit 128
                // inline.
                if (i == 0) {
                    synchronized(this) {
                        dirtyFlags |= 128L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (236 == variableId) {
            setViewModel((DetailState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(DetailState viewModel) {
        // Registering the view model in slot 6 routes its property changes to onChangeDetailState.
        // Bit 64 is in every group mask of z, so a new view model rebuilds every LiveData and
        // listener from it, and null resets them to defaults.
        updateRegistration(6, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 64L;
        }
        notifyPropertyChanged(236);
        J();
    }

    public final boolean onChangeDetailState(int id) {
        if (id == 0) {
            synchronized(this) {
                dirtyFlags |= 64L;
            }
            return true;
        }
        else if (id == 97) {
            synchronized(this) {
                dirtyFlags |= 256L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeLoadingVisible(int id) {
        if (id == 0) {
            synchronized(this) {
                dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTitle(int id) {
        if (id == 0) {
            synchronized(this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeBody(int id) {
        if (id == 0) {
            synchronized(this) {
                dirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSubtitle(int id) {
        if (id == 0) {
            synchronized(this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeImage(int id) {
        if (id == 0) {
            synchronized(this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeFavorite(int id) {
        if (id == 0) {
            synchronized(this) {
                dirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void z() {
        long dirtyFlags = 0L;
        boolean isFrotaEntry = false;
        boolean isFrotaMetroEntry = false;
        int frameVisibility = 0;
        String title = null;
        Bitmap bitmap = null;
        ViewClickListener optionsClick = null;
        ProfileLongClickListener optionsLongClick = null;
        RequestOptions options = null;
        Drawable circleGroupDrawable = null;
        ProfileClickListener2 viewOnClick1 = null;
        ProfileClickListener2 viewOnClick2 = null;
        int loadingVisible = 0;
        String body = null;
        String subtitle = null;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final DetailState viewModel = this.viewModel;
        // 1023 covers bits 1 through 512, so a pass with no own bits set writes nothing to this
        // screen's views.
        if ((1023L & dirtyFlags) != 0L) {
            // 577 is 512|64|1: a full rebind, a new view model or a title change. Each
            // Transformations.map call builds a new LiveData, and updateLiveDataRegistration moves
            // slot 0's observation to it. With a null view model the slot is unregistered and
            // title stays null.
            if ((577L & dirtyFlags) != 0) {
                final LiveData<?> titleData = viewModel != null
                        ? androidx.lifecycle.Transformations.map(LiveDataUtils.asLiveData(viewModel.profileSource), ProfileValueMapper.titleMapper)
                        : null;
                updateLiveDataRegistration(0, titleData);
                if (titleData != null) {
                    title = (String) titleData.getValue();
                }
            }
            if ((578L & dirtyFlags) != 0) {
                final LiveData<?> nameData = viewModel != null
                        ? androidx.lifecycle.Transformations.map(LiveDataUtils.asLiveData(viewModel.profileSource), ProfileValueMapper.nameMapper)
                        : null;
                updateLiveDataRegistration(1, nameData);
                if (nameData != null) {
                    subtitle = (String) nameData.getValue();
                }
            }
            // 580 is 512|64|4. The options and placeholder are plain fields read only here, so a
            // change to them alone causes no redraw.
            if ((580L & dirtyFlags) != 0) {
                LiveData<?> imageData = null;
                if (viewModel != null) {
                    imageData = viewModel.image;
                    options = viewModel.imageOptions;
                    circleGroupDrawable = viewModel.placeholderDrawable;
                }
                updateLiveDataRegistration(2, imageData);
                if (imageData != null) {
                    bitmap = (Bitmap) imageData.getValue();
                }
            }
            // 832 is 512|256|64. loadingVisibility is a plain property, refreshed on a view-model
            // change with id 97 rather than through a LiveData slot.
            if ((832L & dirtyFlags) != 0 && viewModel != null) {
                loadingVisible = viewModel.loadingVisibility;
            }
            // 584 is 512|64|8, with bit 8 as slot 3's change bit. safeUnbox turns a missing or
            // null value into false.
            if ((584L & dirtyFlags) != 0) {
                final LiveData<?> frotaData = viewModel != null
                        ? androidx.lifecycle.Transformations.map(viewModel.entry, ProfileValueMapper.isFrotaMapper)
                        : null;
                updateLiveDataRegistration(3, frotaData);
                isFrotaEntry = ViewDataBinding.safeUnbox(frotaData != null
                        ? (Boolean) frotaData.getValue()
                        : null);
            }
            // 592 is 512|64|16, with bit 16 as slot 4's change bit.
            if ((592L & dirtyFlags) != 0) {
                final LiveData<?> phoneData = viewModel != null
                        ? androidx.lifecycle.Transformations.map(LiveDataUtils.asLiveData(viewModel.profileSource), ProfileValueMapper.phoneMapper)
                        : null;
                updateLiveDataRegistration(4, phoneData);
                if (phoneData != null) {
                    body = (String) phoneData.getValue();
                }
            }
            if ((608L & dirtyFlags) != 0) {
                // 608 is 512|64|32. Two chained maps turn the profile source into a boolean and
                // then into a visibility int. safeUnbox yields 0, which is View.VISIBLE, for null.
                final LiveData<?> visibilityData = viewModel != null
                        ? androidx.lifecycle.Transformations.map(androidx.lifecycle.Transformations.map(LiveDataUtils.asLiveData(viewModel.profileSource), ProfileValueMapper.hasBothProfilesMapper), ProfileValueMapper.goneIfFalseMapper)
                        : null;
                updateLiveDataRegistration(5, visibilityData);
                frameVisibility = ViewDataBinding.safeUnbox(visibilityData != null
                        ? (Integer) visibilityData.getValue()
                        : null);
            }
            // 704 is 512|128|64; this LiveData is observed in slot 7.
            if ((704L & dirtyFlags) != 0) {
                final LiveData<?> isPersonalEntry = viewModel != null
                        ? androidx.lifecycle.Transformations.map(viewModel.entry, ProfileValueMapper.isPersonalMapper)
                        : null;
                updateLiveDataRegistration(7, isPersonalEntry);
                isFrotaMetroEntry = ViewDataBinding.safeUnbox(isPersonalEntry != null
                        ? (Boolean) isPersonalEntry.getValue()
                        : null);
            }
            // Views are written only after every value is computed, each under the same mask that
            // gated its computation.
            if ((577L & dirtyFlags) != 0) {
                TextViewBindingAdapter.setText(titleView, title);
            }
            if ((584L & dirtyFlags) != 0) {
                this.iconView2.setSelected(isFrotaEntry);
            }
            // subtitleView receives the phone-mapped text, and countView below receives the
            // name-mapped text.
            if ((592L & dirtyFlags) != 0) {
                TextViewBindingAdapter.setText(subtitleView, body);
            }
            if ((608L & dirtyFlags) != 0) {
                // One visibility value drives the tabs and both frames, so they show or hide
                // together.
                this.tabLayout.setVisibility(frameVisibility);
                this.firstFrame.setVisibility(frameVisibility);
                this.secondFrame.setVisibility(frameVisibility);
            }
            if ((578L & dirtyFlags) != 0) {
                TextViewBindingAdapter.setText(countView, subtitle);
            }
            if ((704L & dirtyFlags) != 0) {
                this.iconView3.setSelected(isFrotaMetroEntry);
            }
            if ((580L & dirtyFlags) != 0) {
                // Passes the placeholder drawable, request options and bitmap, with null and 0 for
                // the remaining parameters.
                BindingAdapters.loadImage(iconView1, null, null, null, 0, circleGroupDrawable, options, bitmap);
            }
            if ((832L & dirtyFlags) != 0) {
                this.loadingBinding.q.setVisibility(loadingVisible);
            }
            // 576 is 512|64. Listeners are plain fields with no change notice, so they are rebound
            // only on a full rebind or a new view model, and a null view model removes all four.
            if ((576L & dirtyFlags) != 0) {
                optionsClick = viewModel != null
                        ? viewModel.imageClickListener
                        : null;
                optionsLongClick = viewModel != null
                        ? viewModel.imageLongClickListener
                        : null;
                viewOnClick1 = viewModel != null
                        ? viewModel.firstFrameClickListener
                        : null;
                viewOnClick2 = viewModel != null
                        ? viewModel.secondFrameClickListener
                        : null;
            }
            if ((576L & dirtyFlags) != 0) {
                this.iconView1.setOnClickListener(optionsClick);
                this.iconView1.setOnLongClickListener(optionsLongClick);
                this.firstFrame.setOnClickListener(viewOnClick1);
                this.secondFrame.setOnClickListener(viewOnClick2);
            }
        }
        // Called on every pass, even when none of this binding's own bits were set.
        this.loadingBinding.A();
    }
}
