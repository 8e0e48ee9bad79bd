/*
 * Abstract binding for a layout holding a RecyclerView and a Lottie animation view; the
 * constructor keeps both, and the concrete subclass supplies setData for the NifListViewModel held
 * in the public data field.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import app.nif.NifListViewModel;

abstract public class RecyclerLottieBinding2 extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final LottieAnimationView lottieView;
    public NifListViewModel data;

    public RecyclerLottieBinding2(DataBindingComponent bindingComponent, View rootView, RecyclerView recyclerView, LottieAnimationView lottieView) {
        super(1, rootView, bindingComponent);
        this.recyclerView = recyclerView;
        this.lottieView = lottieView;
    }

    public abstract void setData(NifListViewModel data);
}
