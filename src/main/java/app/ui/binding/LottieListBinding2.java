/*
 * Abstract data-binding base pairing a RecyclerView with a LottieAnimationView and holding one
 * TourPagingViewModel variable, which a concrete subclass receives through setAnimationModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import viewmodels.TourPagingViewModel;

public abstract class LottieListBinding2 extends ViewDataBinding
{

    public final LottieAnimationView animationView;
    public final RecyclerView recyclerView;
    /**
     * Not final and not set by the constructor, so it is null right after construction.
     */
    public TourPagingViewModel animationModel;

    public LottieListBinding2(DataBindingComponent databindingcomponent, View view, RecyclerView recyclerview, LottieAnimationView lottieanimationview)
    {
        super(1, view, databindingcomponent);
        recyclerView = recyclerview;
        animationView = lottieanimationview;
    }

    public abstract void setAnimationModel(TourPagingViewModel tourpagingviewmodel);
}
