/*
 * Abstract binding that holds a RecyclerView and a Lottie animation view, along with a
 * NifPickerViewModel named viewState that subclasses set through setViewState.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.nif.NifPickerViewModel;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Binds some basic UI elements to the view model state.
 */
public abstract class RecyclerAnimationBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LottieAnimationView animationView;
    /**
     * Not assigned by this class, so it stays null unless a subclass stores a value.
     */
    @Nullable
    public NifPickerViewModel viewState;

    public RecyclerAnimationBinding(
            DataBindingComponent bindingComponent,
            View root,
            RecyclerView recyclerView,
            LottieAnimationView animationView) {
        super(1, root, bindingComponent);
        this.recyclerView = recyclerView;
        this.animationView = animationView;
    }

    public abstract void setViewState(@Nullable NifPickerViewModel viewState);

}
