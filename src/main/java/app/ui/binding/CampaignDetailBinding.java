/*
 * Holds references to twenty views of a campaign detail layout. Each view is exposed under two
 * field names that point to the same object. A view model field is written by concrete subclasses
 * through setViewModel. The constructor only assigns fields; the data-driven updates, dirty
 * tracking and change callbacks live in subclasses and in ViewDataBinding, which is told to
 * reserve 14 observable slots.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CampaignDetailBinding extends ViewDataBinding {
    /**
     * Each final view field is paired with an m-prefixed alias holding the identical reference, so
     * code using either name reaches the same view; none is null-checked here.
     */
    public final android.widget.Button primaryButton;
    public final android.widget.Button mPrimaryButton;
    public final android.widget.Button secondaryButton;
    public final android.widget.Button mSecondaryButton;
    public final android.widget.Button tertiaryButton;
    public final android.widget.Button mTertiaryButton;
    public final androidx.cardview.widget.CardView firstCard;
    public final androidx.cardview.widget.CardView mFirstCard;
    public final androidx.cardview.widget.CardView secondCard;
    public final androidx.cardview.widget.CardView mSecondCard;
    public final android.widget.ImageView firstImage;
    public final android.widget.ImageView mFirstImage;
    public final android.widget.TextView firstTitle;
    public final android.widget.TextView mFirstTitle;
    public final android.widget.TextView firstSubtitle;
    public final android.widget.TextView mFirstSubtitle;
    public final android.widget.TextView firstDescription;
    public final android.widget.TextView mFirstDescription;
    public final androidx.constraintlayout.widget.ConstraintLayout firstContainer;
    public final androidx.constraintlayout.widget.ConstraintLayout mFirstContainer;
    public final android.widget.TextView firstAction;
    public final android.widget.TextView mFirstAction;
    public final androidx.constraintlayout.widget.ConstraintLayout secondContainer;
    public final androidx.constraintlayout.widget.ConstraintLayout mSecondContainer;
    public final android.widget.TextView secondTitle;
    /**
     * The alias name does not follow the pattern: mTimerText holds secondTitle, not a separate
     * view.
     */
    public final android.widget.TextView mTimerText;
    public final android.widget.TextView secondSubtitle;
    public final android.widget.TextView mSecondSubtitle;
    public final android.widget.ImageView secondImage;
    public final android.widget.ImageView mSecondImage;
    public final android.widget.TextView secondAction;
    public final android.widget.TextView mSecondAction;
    public final android.widget.ImageView thirdImage;
    public final android.widget.ImageView mThirdImage;
    public final android.widget.TextView thirdTitle;
    public final android.widget.TextView mThirdTitle;
    public final android.widget.TextView thirdSubtitle;
    public final android.widget.TextView mThirdSubtitle;
    public final android.widget.TextView thirdAction;
    public final android.widget.TextView mThirdAction;
    /**
     * Not final and not assigned in this class; it stays null until a subclass's setViewModel
     * stores a model.
     */
    public app.tallevia.TalleViaBaseViewModel mViewModel;

    /**
     * All twenty views are positional, with long runs of the same type. Swapping two Button or
     * TextView arguments still compiles but wires the wrong view.
     */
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
        // 14 is the count of local observable slots ViewDataBinding sets aside. It must cover
        // every slot index a subclass passes when registering observables.
        super(14, root, bindingComponent);
        this.primaryButton = primaryButton;
        // The alias is copied from the field just set, so each pair holds the same reference by
        // construction.
        this.mPrimaryButton = this.primaryButton;
        this.secondaryButton = secondaryButton;
        this.mSecondaryButton = this.secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.mTertiaryButton = this.tertiaryButton;
        this.firstCard = firstCard;
        this.mFirstCard = this.firstCard;
        this.secondCard = secondCard;
        this.mSecondCard = this.secondCard;
        this.firstImage = firstImage;
        this.mFirstImage = this.firstImage;
        this.firstTitle = firstTitle;
        this.mFirstTitle = this.firstTitle;
        this.firstSubtitle = firstSubtitle;
        this.mFirstSubtitle = this.firstSubtitle;
        this.firstDescription = firstDescription;
        this.mFirstDescription = this.firstDescription;
        this.firstContainer = firstContainer;
        this.mFirstContainer = this.firstContainer;
        this.firstAction = firstAction;
        this.mFirstAction = this.firstAction;
        this.secondContainer = secondContainer;
        this.mSecondContainer = this.secondContainer;
        this.secondTitle = secondTitle;
        this.mTimerText = this.secondTitle;
        this.secondSubtitle = secondSubtitle;
        this.mSecondSubtitle = this.secondSubtitle;
        this.secondImage = secondImage;
        this.mSecondImage = this.secondImage;
        this.secondAction = secondAction;
        this.mSecondAction = this.secondAction;
        this.thirdImage = thirdImage;
        this.mThirdImage = this.thirdImage;
        this.thirdTitle = thirdTitle;
        this.mThirdTitle = this.thirdTitle;
        this.thirdSubtitle = thirdSubtitle;
        this.mThirdSubtitle = this.thirdSubtitle;
        this.thirdAction = thirdAction;
        this.mThirdAction = this.thirdAction;
    }
    /**
     * Takes the base view model type, so any subclass of it can be bound.
     */
    public abstract void setViewModel(app.tallevia.TalleViaBaseViewModel viewModel);
}
