/*
 * Exposes the views of an information dialog layout as public fields and declares the profile
 * setter that subclasses must implement. The constructor stores ten views, and each one is
 * reachable under two field names that hold the same instance. A call made through either name
 * therefore acts on one view. setViewModel is a second entry point that forwards to setProfile.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.presentation.home.FenroTorViewModel;

public abstract class ContentInfoBinding extends androidx.databinding.ViewDataBinding {

    public final Button okButton;
    public final Button buttonDetail;
    public final Button cancelButton;
    public final Button buttonInfo;
    public final TextView titleView;
    public final TextView titleText;
    public final TextView messageView;
    public final TextView messageText;
    public final TextView labelView;
    public final TextView labelText;
    public final TextView valueView;
    public final TextView readerText;
    public final TextView detailView;
    public final TextView validText;
    public final ImageView iconView;
    public final ImageView typeView;
    public final TextView footerView;
    public final TextView statusText;
    public final TextView hintView;
    public final TextView tvCardNumber;
    /**
     * Neither assigned nor read anywhere in this class.
     */
    public FenroTorViewModel mProfile;

    public ContentInfoBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root
        , Button okButton, Button cancelButton, TextView titleView, TextView messageView, TextView labelView
        , TextView valueView, TextView detailView, ImageView iconView, TextView footerView, TextView hintView) {
        super(13, _root, _bindingComponent);
        this.okButton = okButton;
        // buttonDetail is the same object as okButton, not a copy. The pairs below follow the same
        // pattern, so a listener or text set through one alias shows through the other.
        this.buttonDetail = this.okButton;
        this.cancelButton = cancelButton;
        this.buttonInfo = this.cancelButton;
        this.titleView = titleView;
        this.titleText = this.titleView;
        this.messageView = messageView;
        this.messageText = this.messageView;
        this.labelView = labelView;
        this.labelText = this.labelView;
        this.valueView = valueView;
        this.readerText = this.valueView;
        this.detailView = detailView;
        this.validText = this.detailView;
        this.iconView = iconView;
        this.typeView = this.iconView;
        this.footerView = footerView;
        this.statusText = this.footerView;
        this.hintView = hintView;
        this.tvCardNumber = this.hintView;
    }

    /** The receipt screen's view model, under the name the layout's variable (profile) gives it. */
    public abstract void setProfile(FenroTorViewModel viewModel);

    /**
     * Lets callers that know the view model under this name reach the same subclass implementation
     * as setProfile.
     */
    public void setViewModel(FenroTorViewModel viewModel) {
        setProfile(viewModel);
    }

}
