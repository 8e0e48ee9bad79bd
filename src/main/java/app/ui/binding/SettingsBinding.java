package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.receipts.ConsumptionsViewModel;

/**
 * Abstract settings binding over a consumptions view model, holding three nested include bindings.
 */
public abstract class SettingsBinding extends ViewDataBinding {

    public ConsumptionsViewModel viewModel;

    public final Spinner firstSpinner;

    public final ChartPanelBinding chartPanel;

    public final ToolbarBinding toolbar;

    public final TextView titleText;
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    public final LottieAnimationView animationView;
    public final LoadingBinding2 loading;
    public final Guideline guideline;
    public final ConstraintLayout contentLayout;
    public final Button button;
    public final FrameLayout firstFrame;
    public final Spinner secondSpinner;
    public final FrameLayout secondFrame;

    public SettingsBinding(DataBindingComponent bindingComponent, View root, Spinner spinner, ChartPanelBinding chartPanelBinding, ToolbarBinding toolbarBinding, TextView textView, LinearLayout linearLayout, LinearLayout linearLayout2, LottieAnimationView lottieAnimationView, LoadingBinding2 loadingBinding, Guideline guideline, ConstraintLayout constraintLayout, Button button, FrameLayout frameLayout, Spinner spinner2, FrameLayout frameLayout2) {
        // Fifteen observed local fields: the implementation can track that many sources, including
        // the nested bindings.
        super(15, root, bindingComponent);
        this.firstSpinner = spinner;
        this.chartPanel = chartPanelBinding;
        this.toolbar = toolbarBinding;
        this.titleText = textView;
        this.firstLayout = linearLayout;
        this.secondLayout = linearLayout2;
        this.animationView = lottieAnimationView;
        this.loading = loadingBinding;
        this.guideline = guideline;
        this.contentLayout = constraintLayout;
        this.button = button;
        this.firstFrame = frameLayout;
        this.secondSpinner = spinner2;
        this.secondFrame = frameLayout2;
    }

    public abstract void setSettingsModel(ConsumptionsViewModel consumptionsViewModel);
}
