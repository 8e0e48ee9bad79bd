/*
 * Abstract binding for a summary screen with two buttons, a scroll view and two text views,
 * holding a NifHeaderViewModel that setSummaryModel hands to subclasses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.tallevia.NifHeaderViewModel;

public abstract class SummaryBinding extends ViewDataBinding {

    /**
     * Public and mutable; nothing in this class assigns it.
     */
    public NifHeaderViewModel viewModel;

    public final Button firstButton;

    public final Button secondButton;

    public final ScrollView scrollView;
    public final ScrollView scrollContainer;

    public final TextView firstText;
    public final TextView titleView;
    public final TextView secondText;
    public final TextView bodyView;

    public SummaryBinding(DataBindingComponent bindingComponent, View root, Button button, Button button2, ScrollView scrollView, TextView textView, TextView textView2) {
        super(3, root, bindingComponent);
        this.firstButton = button;
        this.secondButton = button2;
        this.scrollView = scrollView;
        // scrollContainer, titleView and bodyView are second names for scrollView, firstText and
        // secondText; each pair holds one view object.
        this.scrollContainer = this.scrollView;
        this.firstText = textView;
        this.titleView = this.firstText;
        this.secondText = textView2;
        this.bodyView = this.secondText;
    }

    public abstract void setSummaryModel(NifHeaderViewModel nifHeaderViewModel);
}
