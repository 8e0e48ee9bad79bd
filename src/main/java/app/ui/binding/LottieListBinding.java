package app.ui.binding;

import android.view.View;

import androidx.databinding.e_2;
import androidx.databinding.u_2;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import promotions.LottieViewModel;

/**
 * Base for a list with a Lottie animation. It reserves three observable slots for subclass
 * LiveData.
 */
public abstract class LottieListBinding extends u_2 {
  public final LottieAnimationView lottieView;

  public final RecyclerView recyclerView;

  public LottieViewModel viewModel;

  public LottieListBinding(e_2 bindingComponent, View paramView, RecyclerView paramRecyclerView, LottieAnimationView paramLottieAnimationView) {
    super(3, paramView, bindingComponent);
    this.recyclerView = paramRecyclerView;
    this.lottieView = paramLottieAnimationView;
  }

  public abstract void setViewModel(LottieViewModel paramLottieViewModel);
}
