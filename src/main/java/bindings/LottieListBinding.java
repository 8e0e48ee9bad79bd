/*
 * An abstract layer that adds only a constructor to LottieListBinding2, passing the binding
 * component, root, list and animation view straight up. Concrete screen bindings such as
 * MonthReceiptsBinding extend it and supply the binding logic.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import app.ui.binding.LottieListBinding2;

/**
 * The binding of a receipts list with its loading animation, as the month receipts screen holds
 * it (the list, the animation and the paging view model of LottieListBinding2).
 */
public abstract class LottieListBinding extends LottieListBinding2 {

    public LottieListBinding(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView, LottieAnimationView animationView) {
        super(bindingComponent, root, recyclerView, animationView);
    }
}
