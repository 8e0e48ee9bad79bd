/*
 * Abstract data-binding holder for a form with two buttons, two TextInputEditTexts and a
 * TextInputEditTextWithSuffix, each input paired by name with a TextInputLayout. The constructor
 * stores each view, then copies three of the references into second fields. As a result, each pair
 * of names points at one view object. The class declares no variables or setters of its own.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import prio.app.presentation.view.views.TextInputEditTextWithSuffix;

public abstract class TextInputBinding2 extends ViewDataBinding {
    public final Button primaryButton;
    public final Button actionButton;

    public final Button secondaryButton;
    public final Button submitButton;

    public final TextInputEditText firstInput;
    public final TextInputEditText inputField;

    public final TextInputLayout firstInputLayout;

    public final TextInputEditTextWithSuffix suffixInput;

    public final TextInputLayout suffixInputLayout;

    public final TextInputEditText secondInput;

    public final TextInputLayout secondInputLayout;

    /**
     * The three TextInputLayout parameters are told apart only by position: the first goes to
     * firstInputLayout, the second to suffixInputLayout and the third to secondInputLayout.
     */
    public TextInputBinding2(DataBindingComponent param1DataBindingComponent, View param1View, Button param1Button1, Button param1Button2, TextInputEditText param1TextInputEditText1, TextInputLayout param1TextInputLayout1, TextInputEditTextWithSuffix param1TextInputEditTextWithSuffix, TextInputLayout param1TextInputLayout2, TextInputEditText param1TextInputEditText2, TextInputLayout param1TextInputLayout3) {
        super(9, param1View, param1DataBindingComponent);
        this.primaryButton = param1Button1;
        // actionButton, submitButton and inputField are the same objects as primaryButton,
        // secondaryButton and firstInput. Listeners or text set through either name affect the one
        // view.
        this.actionButton = this.primaryButton;
        this.secondaryButton = param1Button2;
        this.submitButton = this.secondaryButton;
        this.firstInput = param1TextInputEditText1;
        this.inputField = this.firstInput;
        this.firstInputLayout = param1TextInputLayout1;
        this.suffixInput = param1TextInputEditTextWithSuffix;
        this.suffixInputLayout = param1TextInputLayout2;
        this.secondInput = param1TextInputEditText2;
        this.secondInputLayout = param1TextInputLayout3;
    }
}
