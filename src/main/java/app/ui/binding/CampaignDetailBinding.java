package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the screen with three action buttons, two cards and three titled sections, each section
 * having its own title, subtitle, image and action view.
 */
public abstract class CampaignDetailBinding extends ViewDataBinding {
    public final android.widget.Button primaryButton;
    public final android.widget.Button secondaryButton;
    public final android.widget.Button tertiaryButton;
    public final androidx.cardview.widget.CardView firstCard;
    public final androidx.cardview.widget.CardView secondCard;
    public final android.widget.ImageView firstImage;
    public final android.widget.TextView firstTitle;
    public final android.widget.TextView firstSubtitle;
    public final android.widget.TextView firstDescription;
    public final androidx.constraintlayout.widget.ConstraintLayout firstContainer;
    public final android.widget.TextView firstAction;
    public final androidx.constraintlayout.widget.ConstraintLayout secondContainer;
    public final android.widget.TextView secondTitle;
    public final android.widget.TextView secondSubtitle;
    public final android.widget.ImageView secondImage;
    public final android.widget.TextView secondAction;
    public final android.widget.ImageView thirdImage;
    public final android.widget.TextView thirdTitle;
    public final android.widget.TextView thirdSubtitle;
    public final android.widget.TextView thirdAction;
    public app.tallevia.TalleViaBaseViewModel mViewModel;

    public CampaignDetailBinding(DataBindingComponent bindingComponent, View root
        , android.widget.Button primaryButton
        , android.widget.Button secondaryButton
        , android.widget.Button tertiaryButton
        , androidx.cardview.widget.CardView firstCard
        , androidx.cardview.widget.CardView secondCard
        , android.widget.ImageView firstImage
        , android.widget.TextView firstTitle
        , android.widget.TextView firstSubtitle
        , android.widget.TextView firstDescription
        , androidx.constraintlayout.widget.ConstraintLayout firstContainer
        , android.widget.TextView firstAction
        , androidx.constraintlayout.widget.ConstraintLayout secondContainer
        , android.widget.TextView secondTitle
        , android.widget.TextView secondSubtitle
        , android.widget.ImageView secondImage
        , android.widget.TextView secondAction
        , android.widget.ImageView thirdImage
        , android.widget.TextView thirdTitle
        , android.widget.TextView thirdSubtitle
        , android.widget.TextView thirdAction
        ) {
        // Reserves fourteen observable local fields; subclasses must register with ids 0 through
        // 13 only, or the lookup range is exceeded.
        super(14, root, bindingComponent);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.firstImage = firstImage;
        this.firstTitle = firstTitle;
        this.firstSubtitle = firstSubtitle;
        this.firstDescription = firstDescription;
        this.firstContainer = firstContainer;
        this.firstAction = firstAction;
        this.secondContainer = secondContainer;
        this.secondTitle = secondTitle;
        this.secondSubtitle = secondSubtitle;
        this.secondImage = secondImage;
        this.secondAction = secondAction;
        this.thirdImage = thirdImage;
        this.thirdTitle = thirdTitle;
        this.thirdSubtitle = thirdSubtitle;
        this.thirdAction = thirdAction;
    }
    /**
     * Subclasses set mViewModel, register it and request a rebind so its values reach these views.
     */
    public abstract void setViewModel(app.tallevia.TalleViaBaseViewModel viewModel);
}
