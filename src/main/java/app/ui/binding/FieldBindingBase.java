/*
 * Abstract base holding the form view model, which a subclass binds and replaces through setModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.consumption.PasswordFormViewModel;

public abstract class FieldBindingBase extends ViewDataBinding {

    public PasswordFormViewModel model;

    public FieldBindingBase(final int n, final View view, final Object o) {
        super(n, view, o);
    }

    public abstract void setModel(final PasswordFormViewModel p0);
}
