package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.e_2;
import androidx.databinding.u_2;

import prio.app.domain.models.TalleViaPromotion;

/**
 * Base for the pay-in-store item binding. It holds the image view and the promotion variable.
 */
public abstract class AbstractTalleViaBinding extends u_2 {
  public final ImageView imageView;

  public TalleViaPromotion promotion;

  public AbstractTalleViaBinding(e_2 bindingComponent, View paramView, ImageView paramImageView) {
    // 0 observable slots, because the promotion is a plain variable.
    super(0, paramView, bindingComponent);
    this.imageView = paramImageView;
  }
}
