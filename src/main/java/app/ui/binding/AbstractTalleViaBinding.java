/*
 * Abstract data binding exposing one ImageView and a settable TalleViaPromotion;
 * TalleViaItemBinding assigns promotion in P and reads it in z to load the banner image.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import prio.app.domain.models.TalleViaPromotion;

public abstract class AbstractTalleViaBinding extends ViewDataBinding {
  public final ImageView imageView;

  public TalleViaPromotion promotion;

  public AbstractTalleViaBinding(DataBindingComponent bindingComponent, View paramView, ImageView paramImageView) {
    super(0, paramView, bindingComponent);
    this.imageView = paramImageView;
  }
}
