/*
 * Abstract binding that keeps final references to a detail panel's views (images, a checkbox, text
 * labels and three buttons) plus a public FenroTorPersonalViewModel2 field. The constructor stores
 * each view argument in its field and changes no view. How the model reaches the views is left to
 * the subclass's setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.presentation.home.FenroTorPersonalViewModel2;

public abstract class DetailPanelBinding extends ViewDataBinding {

    public final ImageView avatarImage;

    public final ImageView badgeImage;

    public final CheckBox agreeCheckBox;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView priceText;

    public final TextView dateText;

    public final TextView durationText;

    public final TextView ratingText;

    public final TextView captionText;
    public final TextView footerText;

    public final TextView infoText;

    public final ImageView thumbnailImage;

    public final Button primaryButton;

    public final Button secondaryButton;

    public final Button tertiaryButton;
    /**
     * The constructor does not set this, so it stays null until setViewModel or other code assigns
     * it.
     */
    public FenroTorPersonalViewModel2 viewModel;

    public abstract void setViewModel(FenroTorPersonalViewModel2 viewModel);

    /**
     * Arguments arrive in a different order from the field declarations. Because many of them
     * share the TextView type, a swapped argument still compiles and lands in the wrong field.
     */
    public DetailPanelBinding(DataBindingComponent component, View root, ImageView avatarImage, TextView titleText, Button primaryButton, Button secondaryButton, Button tertiaryButton, CheckBox agreeCheckBox, TextView subtitleText, TextView priceText, TextView dateText, TextView durationText, TextView ratingText, ImageView thumbnailImage, TextView infoText, ImageView badgeImage, TextView captionText) {
        super(15, root, component);
        this.avatarImage = avatarImage;
        this.titleText = titleText;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.agreeCheckBox = agreeCheckBox;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.dateText = dateText;
        this.durationText = durationText;
        this.ratingText = ratingText;
        this.thumbnailImage = thumbnailImage;
        this.infoText = infoText;
        this.badgeImage = badgeImage;
        this.captionText = captionText;
        this.footerText = this.captionText;
    }
}
