/*
 * Abstract binding holding a LottieAnimationView, a RecyclerView and a public LottieViewModel
 * field, with setViewModel left abstract for subclasses.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import promotions.LottieViewModel;

public abstract class LottieListBinding extends ViewDataBinding {
  public final LottieAnimationView lottieView;

  public final RecyclerView recyclerView;

  public LottieViewModel viewModel;

  /**
   * The recycler view comes before the animation view in the parameter list, the reverse of the
   * field order.
   */
  public LottieListBinding(DataBindingComponent bindingComponent, View paramView, RecyclerView paramRecyclerView, LottieAnimationView paramLottieAnimationView) {
    super(3, paramView, bindingComponent);
    this.recyclerView = paramRecyclerView;
    this.lottieView = paramLottieAnimationView;
  }

  public abstract void setViewModel(LottieViewModel paramLottieViewModel);
}
