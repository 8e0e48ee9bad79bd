/*
 * Declares the views of an input dialog (a confirm button, an icon and a TextInputLayout) together
 * with a bindable EmailLoginViewModel field. setModel is left for a subclass to implement.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;

import app.auth.EmailLoginViewModel;

import com.google.android.material.textfield.TextInputLayout;

public abstract class InputDialogBinding extends androidx.databinding.ViewDataBinding {
  @Bindable
  public EmailLoginViewModel model;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextInputLayout inputLayout;

  public InputDialogBinding(DataBindingComponent _bindingComponent,
      @NonNull View _root, @NonNull Button confirmButton, @NonNull ImageView iconView,
      @NonNull TextInputLayout inputLayout) {
    super(1, _root, _bindingComponent);
    this.confirmButton = confirmButton;
    this.iconView = iconView;
    this.inputLayout = inputLayout;
  }

  public abstract void setModel(@Nullable EmailLoginViewModel model);
}
