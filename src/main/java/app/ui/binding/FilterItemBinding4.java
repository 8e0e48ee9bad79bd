/*
 * Binds one filter row: the filter's name goes into a text view, a URI goes into an image with a
 * fixed fallback drawable, and an integer sets an icon's visibility. Each setter, and each id that
 * P accepts, stores its value and ORs one bit into dirtyFlags (1 filter, 2 visibility, 4 uri). E
 * sets the flags to 8 to request everything. z copies and clears the flags under the lock, then
 * updates only the views whose bits are set. H returns false for every input.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.core.content.ContextCompat;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import prio.app.domain.models.Filter;
import androidx.core.content.ContextCompat;

public final class FilterItemBinding4 extends ViewDataBinding {
	public final ImageView iconView;
	public final ImageView image;
	public long dirtyFlags;
	public Filter filter;
	public final TextView nameText;
	public int visibilityState;
	public Uri uri;

	public FilterItemBinding4(View view) {
		this(view, ViewDataBinding.G(view, 4, null, null));
	}

	private FilterItemBinding4(View view, Object[] views) {
		super(0, view, (Object) null);
		this.image = (ImageView) views[1];
		this.dirtyFlags = -1;
		this.image.setTag(null);
		((ConstraintLayout) views[0]).setTag(null);
		this.nameText = (TextView) views[2];
		this.nameText.setTag(null);
		this.iconView = (ImageView) views[3];
		this.iconView.setTag(null);
		O(view);
		// The first z pass sees flag 8, which lies in all three masks, so all three views are
		// written.
		E();
	}

	@Override
	public final boolean H(int localFieldId, int fieldId, Object object) {
		return false;
	}

	@Override
	public final boolean D() {
		synchronized (this) {
			if (this.dirtyFlags == 0) {
				return false;
			}
		}
		return true;
	}

	@Override
	public final void E() {
		synchronized (this) {
			this.dirtyFlags = 8;
		}
		J();
	}

	@Override
	public final boolean P(int variableId, Object value) {
		// Only ids 71, 185 and 60 are accepted, and any other id returns false. The filter is
		// stored inline here, while the other two ids go through their setters.
		if (71 == variableId) {
			this.filter = (Filter) value;
			synchronized (this) {
				this.dirtyFlags |= 1;
			}
			notifyPropertyChanged(71);
			J();
		} else if (185 == variableId) {
			setVisibilityState(((Integer) value).intValue());
		} else if (60 == variableId) {
			setUri((Uri) value);
		} else {
			return false;
		}
		return true;
	}

	public final void setUri(Uri uri) {
		this.uri = uri;
		synchronized (this) {
			this.dirtyFlags |= 4;
		}
		notifyPropertyChanged(60);
		J();
	}

	public final void setVisibilityState(int visibilityState) {
		this.visibilityState = visibilityState;
		synchronized (this) {
			this.dirtyFlags |= 2;
		}
		notifyPropertyChanged(185);
		J();
	}

	@Override
	public final void z() {
		long dirty;
		synchronized (this) {
			dirty = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		Filter filter = this.filter;
		int visibility = this.visibilityState;
		Uri imageUri = this.uri;
		// 9 is 1|8, so the name is recomputed when the filter changed or a full rebind was
		// requested. A null filter yields a null name, which is still written to the text view.
		long nameDirty = dirty & 9;
		String name = nameDirty != 0 && filter != null ? filter.getName() : null;
		long visibilityDirty = dirty & 10;
		// 12 is 4|8. After setUri alone, dirty is 4, so the image reloads, while 4&9 and 4&10 are
		// both zero and the name and icon are left alone.
		if ((dirty & 12) != 0) {
			ImageView imageView = this.image;
			BindingAdapters.loadImage(imageView, null, null, imageUri, 0, ContextCompat.getDrawable(imageView.getContext(), 2131231137), null, null);
		}
		if (nameDirty != 0) {
			TextViewBindingAdapter.setText(this.nameText, name);
		}
		if (visibilityDirty != 0) {
			this.iconView.setVisibility(visibility);
		}
	}
}
