package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.presentation.home.ProfileViewModel;

/**
 * Abstract binding for the profile information dialog; the subclass binds the views from profile.
 */
public abstract class ContentInfoBinding extends androidx.databinding.ViewDataBinding {

    public final Button okButton;
    public final Button cancelButton;
    public final TextView titleView;
    public final TextView messageView;
    public final TextView labelView;
    public final TextView valueView;
    public final TextView detailView;
    public final ImageView iconView;
    public final TextView footerView;
    public final TextView hintView;
    public ProfileViewModel profile;

    public ContentInfoBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root
        , Button okButton, Button cancelButton, TextView titleView, TextView messageView, TextView labelView
        , TextView valueView, TextView detailView, ImageView iconView, TextView footerView, TextView hintView) {
        // 13 is the number of observable slots the subclass may use.
        super(13, _root, _bindingComponent);
        this.okButton = okButton;
        this.cancelButton = cancelButton;
        this.titleView = titleView;
        this.messageView = messageView;
        this.labelView = labelView;
        this.valueView = valueView;
        this.detailView = detailView;
        this.iconView = iconView;
        this.footerView = footerView;
        this.hintView = hintView;
    }

    public abstract void setProfile(ProfileViewModel profile);

}
