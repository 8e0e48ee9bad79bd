/*
 * Binds an email entry form to an EmailLoginViewModel, with a confirm button and a loading
 * overlay. setModel and H each OR a bit into dirtyFlags, with H turning each property id the model
 * reports into its own bit. E sets bit 128 and forwards E to the loading binding. z takes and
 * clears the flags under the lock and recomputes only the values whose mask matches. It then
 * writes the button's alpha, enabled state and click handler, the input error, the edit text
 * contents and watcher, and the loading visibility.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.auth.EmailLoginViewModel;
import app.wrapper.WrappedDelegate;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import app.ui.listener.ClickHandler;

public final class SearchBarBinding extends InputDialogBinding {
	public static final IncludedLayouts includes;
	public static final SparseIntArray sViewsWithIds;
	public final EditText editText;
	public long dirtyFlags;
	public WrappedDelegate editTextListener;
	public final LoadingBinding2 loadingBinding;

	static {
		// The loading layout is included at index 6 under root 0, and one view comes from the id
		// map at index 7, giving 8 slots.
		includes = new IncludedLayouts(8);
		includes.setIncludes(0, new String[]{"view_loading"}, new int[]{6}, new int[]{2131558684});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(2131361868, 7);
	}

	public SearchBarBinding(View view) {
		this(view, ViewDataBinding.G(view, 8, includes, sViewsWithIds));
	}

	private SearchBarBinding(View view, Object[] views) {
		super(null, view, (Button) views[4], (ImageView) views[7], (TextInputLayout) views[2]);
		this.dirtyFlags = -1;
		this.confirmButton.setTag(null);
		this.inputLayout.setTag(null);
		((FrameLayout) views[0]).setTag(null);
		this.loadingBinding = (LoadingBinding2) views[6];
		if (this.loadingBinding != null) {
			this.loadingBinding.v = this;
		}
		((LinearLayout) views[1]).setTag(null);
		Object includedView = views[5];
		if (includedView != null) {
			ViewTagHelper.bind((View) includedView);
		}
		this.editText = (EditText) views[3];
		this.editText.setTag(null);
		O(view);
		E();
	}

	@Override
	public final boolean H(int localFieldId, int fieldId, Object object) {
		// Only local id 0 is handled; setModel passes the model to R under that id. Field ids map
		// to bits as follows: 0 to 1, 45 to 2, 46 to 4, 174 to 8, 12 to 16, 13 to 32 and 97 to 64.
		// Any other id returns false.
		if (localFieldId != 0) {
			return false;
		}
		EmailLoginViewModel emailLoginViewModel = (EmailLoginViewModel) object;
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 1;
			}
		} else if (fieldId == 45) {
			synchronized (this) {
				this.dirtyFlags |= 2;
			}
		} else if (fieldId == 46) {
			synchronized (this) {
				this.dirtyFlags |= 4;
			}
		} else if (fieldId == 174) {
			synchronized (this) {
				this.dirtyFlags |= 8;
			}
		} else if (fieldId == 12) {
			synchronized (this) {
				this.dirtyFlags |= 16;
			}
		} else if (fieldId == 13) {
			synchronized (this) {
				this.dirtyFlags |= 32;
			}
		} else if (fieldId != 97) {
			return false;
		} else {
			synchronized (this) {
				this.dirtyFlags |= 64;
			}
		}
		return true;
	}

	@Override
	public final boolean D() {
		synchronized (this) {
			if (this.dirtyFlags != 0) {
				return true;
			}
		}
		// This binding's own flags are checked first, then the included loading binding is asked.
		return this.loadingBinding.D();
	}

	@Override
	public final void E() {
		synchronized (this) {
			this.dirtyFlags = 128;
		}
		this.loadingBinding.E();
		J();
	}

	@Override
	public final void N(LifecycleOwner owner) {
		super.N(owner);
		this.loadingBinding.N(owner);
	}

	@Override
	public final boolean P(int variableId, Object value) {
		// Only variable id 236 is accepted, and its value goes to setModel.
		if (236 != variableId) {
			return false;
		}
		setModel((EmailLoginViewModel) value);
		return true;
	}

	@Override
	public final void setModel(EmailLoginViewModel emailLoginViewModel) {
		R(0, emailLoginViewModel);
		this.model = emailLoginViewModel;
		synchronized (this) {
			this.dirtyFlags |= 1;
		}
		notifyPropertyChanged(236);
		J();
	}

	@Override
	public final void z() {
		long dirty;
		synchronized (this) {
			dirty = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		EmailLoginViewModel emailLoginViewModel = this.model;
		boolean errorEnabled;
		ClickHandler clickHandler;
		WrappedDelegate textListener;
		String email;
		String error;
		float alpha;
		boolean buttonEnabled;
		int loadingVisibility;
		// 255 covers all seven model bits plus 128. Each inner mask is one property bit, plus 1
		// for a new model and 128 for a full rebind: 131 for the error flag, 133 for the error
		// text, 161 for the enabled state, 129 for the listeners, 193 for loading, 137 for the
		// email and 145 for the alpha.
		if ((dirty & 255) != 0) {
			// An empty email never turns the error on; only a non-empty email that fails
			// isEmailValid does. The error text below uses the same test.
			errorEnabled = (dirty & 131) != 0 && emailLoginViewModel != null && !emailLoginViewModel.email.isEmpty() && !emailLoginViewModel.isEmailValid();
			buttonEnabled = (dirty & 161) != 0 && emailLoginViewModel != null ? emailLoginViewModel.isButtonEnabled() : false;
			if ((dirty & 133) != 0 && emailLoginViewModel != null && !emailLoginViewModel.email.isEmpty() && !emailLoginViewModel.isEmailValid()) {
				error = emailLoginViewModel.stringProvider.getString(2131886368);
			} else {
				error = null;
			}
			// One WrappedDelegate is created lazily and kept in editTextListener. Each new model
			// only changes its target, so the same watcher instance is passed to the edit text
			// every time.
			if ((dirty & 129) != 0 && emailLoginViewModel != null) {
				clickHandler = new ClickHandler(2, emailLoginViewModel);
				textListener = this.editTextListener;
				if (textListener == null) {
					textListener = new WrappedDelegate(13, false);
					this.editTextListener = textListener;
				}
				textListener.target = emailLoginViewModel;
			} else {
				clickHandler = null;
				textListener = null;
			}
			// For example, if the model reports field 97, H sets 64. 64&193 is then the only
			// nonzero mask, so only the loading view's visibility changes.
			loadingVisibility = (dirty & 193) != 0 && emailLoginViewModel != null ? emailLoginViewModel.progressVisibility : 0;
			if ((dirty & 137) != 0 && emailLoginViewModel != null) {
				email = emailLoginViewModel.email;
				// A null email is written as an empty string. With no model, the value stays null.
				if (email == null) {
					email = "";
				}
			} else {
				email = null;
			}
			if ((dirty & 145) != 0 && emailLoginViewModel != null) {
				alpha = emailLoginViewModel.getButtonAlpha();
			} else {
				alpha = 0.0f;
			}
		} else {
			error = null;
			errorEnabled = false;
			loadingVisibility = 0;
			buttonEnabled = false;
			clickHandler = null;
			textListener = null;
			email = null;
			alpha = 0.0f;
		}
		if ((145 & dirty) != 0 && ViewDataBinding.z >= 11) {
			this.confirmButton.setAlpha(alpha);
		}
		if ((dirty & 161) != 0) {
			this.confirmButton.setEnabled(buttonEnabled);
		}
		if ((dirty & 129) != 0) {
			this.confirmButton.setOnClickListener(clickHandler);
			TextViewBindingAdapter.setTextWatcher(this.editText, textListener, null);
		}
		if ((dirty & 131) != 0) {
			this.inputLayout.setErrorEnabled(errorEnabled);
		}
		if ((dirty & 133) != 0) {
			this.inputLayout.setError(error);
		}
		if ((dirty & 193) != 0) {
			this.loadingBinding.loadingView.setVisibility(loadingVisibility);
		}
		if ((dirty & 137) != 0) {
			TextViewBindingAdapter.setText(this.editText, email);
		}
		// A is called on the loading binding at the end of every pass, whatever bits were set.
		this.loadingBinding.A();
	}
}
