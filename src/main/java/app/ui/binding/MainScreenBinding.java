/*
 * Binds the main tabbed screen. A header state, a bottom menu model and a profile view model drive
 * a toolbar, a station header, a loading overlay, a Lottie animation, an image, a button, a FAB
 * and the tabs container. The setters and H each OR a bit into dirtyFlags, while E sets bit 2048
 * and forwards E to the three included bindings. z takes and clears the flags under the lock,
 * derives values only for groups whose mask intersects them, writes those views, and then calls A
 * on each included binding. N and D also forward to the included bindings.
 */
package app.ui.binding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.map.VisibilityMapper;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import app.presentation.menu.BottomMenuModel;
import app.presentation.menu.HeaderState;
import prio.app.presentation.view.views.CustomTabLayout;
import promotions.BannerMapper;
import promotions.ClickListener;
import promotions.ProfileViewModel;

public final class MainScreenBinding extends TabbedScreenBinding {
	public static final IncludedLayouts includes;
	public static final SparseIntArray sViewsWithIds;
	// Each bit marks one changed variable or observed field; 2048 forces a full rebind.
	public long dirtyFlags;
	public final Button button;
	public final FloatingActionButton fab;
	public final LoadingBinding2 loadingBinding;
	public final ImageView imageView;

	static {
		// Included bindings land at indices 12, 10 and 11 under parents 0, 1 and 2. The id map
		// places three plain views at 13 to 15, so the array has 16 slots.
		includes = new IncludedLayouts(16);
		includes.setIncludes(0, new String[]{"view_loading"}, new int[]{12}, new int[]{2131558684});
		includes.setIncludes(1, new String[]{"view_toolbar_with_profile"}, new int[]{10}, new int[]{2131558718});
		includes.setIncludes(2, new String[]{"view_bottom_menu"}, new int[]{11}, new int[]{2131558655});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(2131362745, 13);
		sViewsWithIds.put(2131362139, 14);
		sViewsWithIds.put(2131362852, 15);
	}

	public MainScreenBinding(View view) {
		this(view, ViewDataBinding.G(view, 16, includes, sViewsWithIds));
	}

	private MainScreenBinding(View view, Object[] views) {
		super(null, view, (AppBarLayout) views[1], (StationBaseBinding) views[11], (TextView) views[4], (LottieAnimationView) views[3], (View) views[5], (LinearLayout) views[6], (CustomTabLayout) views[13], (ToolbarBinding) views[10], (ViewPager2) views[15]);
		this.dirtyFlags = -1;
		this.appBar.setTag(null);
		ToolbarBinding toolbarBinding = this.toolbarBinding;
		if (toolbarBinding != null) {
			toolbarBinding.v = this;
		}
		this.titleView.setTag(null);
		this.lottieView.setTag(null);
		this.dividerView.setTag(null);
		this.tabsContainer.setTag(null);
		((CoordinatorLayout) views[0]).setTag(null);
		this.loadingBinding = (LoadingBinding2) views[12];
		if (this.loadingBinding != null) {
			this.loadingBinding.v = this;
		}
		((ConstraintLayout) views[2]).setTag(null);
		this.imageView = (ImageView) views[7];
		this.imageView.setTag(null);
		this.button = (Button) views[8];
		this.button.setTag(null);
		this.fab = (FloatingActionButton) views[9];
		this.fab.setTag(null);
		StationBaseBinding stationBaseBinding = this.headerBinding;
		if (stationBaseBinding != null) {
			stationBaseBinding.v = this;
		}
		O(view);
		E();
	}

	@Override
	public final boolean H(int localFieldId, int fieldId, Object object) {
		switch (localFieldId) {
			case 0:
				return onChangeTitle(fieldId);
			case 1:
				return onChangeLoading(fieldId);
			case 2:
				return onChangeError(fieldId);
			case 3:
				return onChangeStatus(fieldId);
			case 4:
				return onChangeFooter(fieldId);
			case 5:
				return onChangeHeader(fieldId);
			case 6:
				return onChangeButton(fieldId);
			case 7:
				return onChangeTheme(fieldId);
			case 8:
				return onChangeFilterState(fieldId);
			case 9:
				// Local id 9 has no helper method. The title visibility LiveData passed to Q under
				// id 9 in z is handled here and sets bit 512.
				if (fieldId != 0) {
					return false;
				}
				synchronized (this) {
					this.dirtyFlags |= 512;
				}
				return true;
			default:
				return false;
		}
	}

	@Override
	public final boolean D() {
		synchronized (this) {
			if (this.dirtyFlags != 0) {
				return true;
			}
		}
		// This binding's own flags are checked first. If none are set, pending work in any
		// included binding still makes the result true.
		return this.headerBinding.D() || this.toolbarBinding.D() || this.loadingBinding.D();
	}

	@Override
	public final void E() {
		synchronized (this) {
			this.dirtyFlags = 2048;
		}
		this.headerBinding.E();
		this.toolbarBinding.E();
		this.loadingBinding.E();
		J();
	}

	@Override
	public final void N(LifecycleOwner owner) {
		super.N(owner);
		this.headerBinding.N(owner);
		this.toolbarBinding.N(owner);
		this.loadingBinding.N(owner);
	}

	@Override
	public final boolean P(int variableId, Object value) {
		// Variable ids 222, 100 and 236 go to setTabsModel, setPageModel and setToolbarModel, and
		// any other id returns false.
		if (222 == variableId) {
			setTabsModel((HeaderState) value);
		} else if (100 == variableId) {
			setPageModel((BottomMenuModel) value);
		} else if (236 != variableId) {
			return false;
		} else {
			setToolbarModel((ProfileViewModel) value);
		}
		return true;
	}

	@Override
	public final void setPageModel(BottomMenuModel bottomMenuModel) {
		// Id 8 here is the same local id that H sends to onChangeFilterState. Both paths set bit
		// 256, which z tests through mask 2304 before pushing the model into the header binding.
		R(8, bottomMenuModel);
		this.pageModel = bottomMenuModel;
		synchronized (this) {
			this.dirtyFlags |= 256;
		}
		notifyPropertyChanged(100);
		J();
	}

	@Override
	public final void setTabsModel(HeaderState headerState) {
		// Id 0 pairs with onChangeTitle in H, and both set bit 1. That bit is in mask 2049, so z
		// hands the header state to the toolbar binding.
		R(0, headerState);
		this.tabsModel = headerState;
		synchronized (this) {
			this.dirtyFlags |= 1;
		}
		notifyPropertyChanged(222);
		J();
	}

	@Override
	public final void setToolbarModel(ProfileViewModel profileViewModel) {
		// Unlike the other two setters, this one does not call R. Bit 1024 sits in every
		// profile-derived mask (3072 and the masks built on it), so a new model recomputes all of
		// them.
		this.toolbarModel = profileViewModel;
		synchronized (this) {
			this.dirtyFlags |= 1024;
		}
		notifyPropertyChanged(236);
		J();
	}

	/**
	 * Each onChange helper accepts only fieldId 0, sets its one bit and returns true. Any other
	 * fieldId leaves the flags alone and returns false.
	 */
	public final boolean onChangeStatus(int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			this.dirtyFlags |= 8;
		}
		return true;
	}

	public final boolean onChangeFilterState(int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			this.dirtyFlags |= 256;
		}
		return true;
	}

	public final boolean onChangeTheme(int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			this.dirtyFlags |= 128;
		}
		return true;
	}

	public final boolean onChangeTitle(int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			this.dirtyFlags |= 1;
		}
		return true;
	}

	public final boolean onChangeLoading(int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			this.dirtyFlags |= 2;
		}
		return true;
	}

	public final boolean onChangeError(int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			this.dirtyFlags |= 4;
		}
		return true;
	}

	public final boolean onChangeFooter(int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			this.dirtyFlags |= 16;
		}
		return true;
	}

	public final boolean onChangeHeader(int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			this.dirtyFlags |= 32;
		}
		return true;
	}

	public final boolean onChangeButton(int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			this.dirtyFlags |= 64;
		}
		return true;
	}

	@Override
	public final void z() {
		long dirty;
		// The flags are copied and cleared under the lock, so a change that arrives during this
		// pass sets fresh bits for the next one.
		synchronized (this) {
			dirty = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		HeaderState headerState = this.tabsModel;
		BottomMenuModel bottomMenuModel = this.pageModel;
		ProfileViewModel profileViewModel = this.toolbarModel;
		// 2049 is 1|2048 and 2304 is 256|2048, so the header and bottom menu updates run on their
		// own bit or on a full rebind.
		long headerDirty = dirty & 2049;
		long bottomMenuDirty = dirty & 2304;
		int loadingVisibility;
		ClickListener fabClickListener;
		ClickListener buttonClickListener;
		boolean animating;
		int buttonVisibility;
		int imagePlaceholder;
		Uri imageUri;
		int tabsVisibility;
		int titleVisibility;
		// 3702 is 2048|1024|512|64|32|16|4|2, which covers every bit a profile-derived value
		// depends on. For example, if the LiveData under local id 1 changes, H sets bit 2, so
		// dirty is 2. Of the inner masks only 3074 then matches, so only the loading visibility is
		// updated.
		if ((dirty & 3702) != 0) {
			if ((dirty & 3074) != 0) {
				LiveData loadingData = profileViewModel != null ? profileViewModel.getLoadingVisibility() : null;
				// The local id passed to Q matches the H case whose bit guards this block, so a
				// change under id 1 comes back as bit 2. The same pairing holds for ids 2, 4, 5, 6
				// and 9 below.
				Q(1, loadingData);
				loadingVisibility = ViewDataBinding.L(loadingData != null ? (Integer) loadingData.getValue() : null);
			} else {
				loadingVisibility = 0;
			}
			// Both listeners wrap the same model and are told apart by 0 and 1. With no model,
			// both are null, and the button and FAB get null listeners.
			if ((dirty & 3072) != 0 && profileViewModel != null) {
				fabClickListener = new ClickListener(profileViewModel, 0);
				buttonClickListener = new ClickListener(profileViewModel, 1);
			} else {
				fabClickListener = null;
				buttonClickListener = null;
			}
			if ((dirty & 3076) != 0) {
				LiveData animatingData = profileViewModel != null ? profileViewModel.animating : null;
				Q(2, animatingData);
				animating = ViewDataBinding.M(animatingData != null ? (Boolean) animatingData.getValue() : null);
			} else {
				animating = false;
			}
			if ((dirty & 3088) != 0) {
				LiveData imageUriData;
				if (profileViewModel != null) {
					// Transformations.map builds a new derived LiveData on every pass through this
					// block, and that new LiveData is what goes to Q under id 4. The placeholder
					// is read directly from the model, not from a LiveData.
					imageUriData = androidx.lifecycle.Transformations.map(profileViewModel.banner, BannerMapper.detailUriMapper);
					imagePlaceholder = profileViewModel.imagePlaceholder;
				} else {
					imageUriData = null;
					imagePlaceholder = 0;
				}
				Q(4, imageUriData);
				imageUri = imageUriData != null ? (Uri) imageUriData.getValue() : null;
			} else {
				imageUri = null;
				imagePlaceholder = 0;
			}
			if ((dirty & 3104) != 0) {
				LiveData buttonVisibilityData = profileViewModel != null ? androidx.lifecycle.Transformations.map(profileViewModel.banner, BannerMapper.stationCountVisibilityMapper) : null;
				Q(5, buttonVisibilityData);
				buttonVisibility = ViewDataBinding.L(buttonVisibilityData != null ? (Integer) buttonVisibilityData.getValue() : null);
			} else {
				buttonVisibility = 0;
			}
			if ((dirty & 3136) != 0) {
				LiveData tabsVisibilityData = profileViewModel != null ? androidx.lifecycle.Transformations.map(profileViewModel.banner, BannerMapper.visibilityMapper) : null;
				Q(6, tabsVisibilityData);
				tabsVisibility = ViewDataBinding.L(tabsVisibilityData != null ? (Integer) tabsVisibilityData.getValue() : null);
			} else {
				tabsVisibility = 0;
			}
			if ((dirty & 3584) != 0) {
				// Title visibility comes from the animating LiveData mapped through a converter,
				// and it is tracked by bit 512 through local id 9.
				LiveData titleVisibilityData = profileViewModel != null ? androidx.lifecycle.Transformations.map(profileViewModel.animating, VisibilityMapper.VISIBILITY_CONVERTER_ALT) : null;
				Q(9, titleVisibilityData);
				titleVisibility = ViewDataBinding.L(titleVisibilityData != null ? (Integer) titleVisibilityData.getValue() : null);
			} else {
				titleVisibility = 0;
			}
		} else {
			// Every write below that uses these defaults has a mask that is a subset of 3702, so
			// when this branch runs none of those writes happen.
			titleVisibility = 0;
			tabsVisibility = 0;
			buttonVisibility = 0;
			loadingVisibility = 0;
			fabClickListener = null;
			animating = false;
			buttonClickListener = null;
			imageUri = null;
			imagePlaceholder = 0;
		}
		if (bottomMenuDirty != 0) {
			this.headerBinding.setStation(bottomMenuModel);
		}
		if ((dirty & 3584) != 0) {
			// The title and the animation view share one visibility value.
			this.titleView.setVisibility(titleVisibility);
			this.lottieView.setVisibility(titleVisibility);
		}
		if ((dirty & 3076) != 0) {
			BindingAdapters.bindAnimation(this.lottieView, null, animating);
		}
		if ((dirty & 3136) != 0) {
			// The divider and the tabs container share the visibility mapped from the banner.
			this.dividerView.setVisibility(tabsVisibility);
			this.tabsContainer.setVisibility(tabsVisibility);
		}
		if ((dirty & 3074) != 0) {
			this.loadingBinding.loadingView.setVisibility(loadingVisibility);
		}
		if ((dirty & 3088) != 0) {
			BindingAdapters.loadImage(this.imageView, null, null, imageUri, imagePlaceholder, null, null, null);
		}
		if ((dirty & 3072) != 0) {
			this.button.setOnClickListener(buttonClickListener);
			this.fab.setOnClickListener(fabClickListener);
		}
		if ((dirty & 3104) != 0) {
			this.button.setVisibility(buttonVisibility);
		}
		if (headerDirty != 0) {
			this.toolbarBinding.setData(headerState);
		}
		// A is called on all three included bindings at the end of every pass, whatever bits were
		// set.
		this.headerBinding.A();
		this.toolbarBinding.A();
		this.loadingBinding.A();
	}
}
