/*
 * Abstract data-binding base holding a NifFormViewModel field; subclasses must implement its
 * setter, and constructor arguments go straight to the parent.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.nif.NifFormViewModel;

public abstract class ViewModelBinding extends ViewDataBinding {
    public NifFormViewModel mViewModel;

    public abstract void setViewModel(NifFormViewModel viewModel);

	public ViewModelBinding(int i, View view, Object obj) {
		super(i, view, obj);
	}
}
