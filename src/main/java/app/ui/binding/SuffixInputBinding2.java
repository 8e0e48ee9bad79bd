/*
 * Abstract data-binding base for an input field with a suffix, its TextInputLayout and a submit
 * button, holding a FrotaPinViewModel that is set through setSuffixModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import app.frota.FrotaPinViewModel;
import prio.app.presentation.view.views.TextInputEditTextWithSuffix;

public abstract class SuffixInputBinding2 extends ViewDataBinding
{

    public final TextInputEditTextWithSuffix inputEditText;
    public final TextInputLayout inputLayout;
    public final Button submitButton;
    public final TextInputEditTextWithSuffix input;
    public final Button submitBtn;
    public FrotaPinViewModel suffixModel;

    public SuffixInputBinding2(androidx.databinding.DataBindingComponent databindingcomponent, View view, TextInputEditTextWithSuffix textinputeditextwithsuffix, TextInputLayout textinputlayout, Button button)
    {
        // 4 reserves four slots for observed fields.
        super(4, view, databindingcomponent);
        inputEditText = textinputeditextwithsuffix;
        inputLayout = textinputlayout;
        submitButton = button;
        // input and submitBtn refer to the same objects as inputEditText and submitButton, so
        // either name reaches the same view.
        input = inputEditText;
        submitBtn = submitButton;
    }

    public abstract void setSuffixModel(FrotaPinViewModel frotapinviewmodel);
}
