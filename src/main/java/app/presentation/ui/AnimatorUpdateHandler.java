/*
 * Copies each frame of a float ValueAnimator into StationsActivity state, with the kind code
 * choosing the target. Most kinds store the fraction as a MapViewModel progress field and notify
 * the matching bindable id so data binding redraws. Kind 2 moves the footer and floating action
 * button directly. Every kind casts the animated value to Float, so only float animators may drive
 * this listener.
 */
package app.presentation.ui;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.MainLayoutBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.map2.MapViewModel;

import prio.app.presentation.view.activities.menus.stations.StationsActivity;

import app.presentation.tour2.BaseToolbarActivity;

public final class AnimatorUpdateHandler implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final StationsActivity activity;

    public AnimatorUpdateHandler(StationsActivity stationsActivity, int kind) {
        this.kind = kind;
        this.activity = stationsActivity;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        ViewDataBinding binding;
        BaseToolbarActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                MapViewModel mapViewModel = (MapViewModel) activity.viewModel;
                mapViewModel.pagerProgress = (Float) animation.getAnimatedValue();
                mapViewModel.notifyPropertyChanged(95);
                return;
            case 1:
                MapViewModel searchViewModel = (MapViewModel) activity.viewModel;
                searchViewModel.searchProgress = (Float) animation.getAnimatedValue();
                // Scale is one plus progress. Example: progress 0.25 gives scale 1.25, and 1.0
                // gives 2.0.
                searchViewModel.searchScale = 1.0f + searchViewModel.searchProgress;
                searchViewModel.notifyPropertyChanged(90);
                searchViewModel.notifyPropertyChanged(89);
                searchViewModel.notifyPropertyChanged(101);
                return;
            case 2:
                // Moves footer and FAB by a fraction of their own height
                float floatValue = ((Float) animation.getAnimatedValue()).floatValue();
                binding = activity.binding;
                View footer = ((MainLayoutBinding) binding).footer;
                // Example: value 0.5 on a 120 px footer shifts it down 60 px; 1.0 moves it by its
                // full height.
                footer.setTranslationY(footer.getHeight() * floatValue);
                FloatingActionButton floatingActionButton = ((MainLayoutBinding) binding).fab;
                floatingActionButton.setTranslationY(floatingActionButton.getHeight() * floatValue);
                // Only the view model notification for id 96 is sent; no progress field is stored
                // for this kind.
                BaseObservable observableViewModel = (MapViewModel) activity.viewModel;
                observableViewModel.notifyPropertyChanged(96);
                return;
            case 3:
                MapViewModel footerViewModel = (MapViewModel) activity.viewModel;
                footerViewModel.footerProgress = (Float) animation.getAnimatedValue();
                footerViewModel.notifyPropertyChanged(83);
                return;
            default:
                MapViewModel bannerViewModel = (MapViewModel) activity.viewModel;
                // Kinds other than 0 to 3 drive bannerProgress, the same field LayoutListener kind
                // 0 seeds with startAlpha.
                bannerViewModel.bannerProgress = (Float) animation.getAnimatedValue();
                bannerViewModel.notifyPropertyChanged(86);
                return;
        }
    }
}
