/*
 * Holds the home screen's views and a payment view-model slot for a data-binding layout, with
 * setViewModel left to subclasses. Several fields are second names for one object, so code using
 * either name reaches the same view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.presentation.home.FenroTorPaymentViewModel;
import prio.app.presentation.view.views.PrioBannerView;

public abstract class HomeScreenBinding3 extends ViewDataBinding {
    public final RecyclerView mRecyclerView;
    /**
     * An alias of mRecyclerView, not a second list: both point to the recyclerView argument.
     */
    public final RecyclerView recyclerView;
    public final ImageView mImage;
    public final PrioBannerView mBanner;
    public final Button mActionButton;
    public final TextView mLabel;
    public final ItemRowBinding mTabButton;
    /**
     * An alias of mTabButton, so changes made through either name reach the same ItemRowBinding.
     */
    public final ItemRowBinding paymentContainer;
    public final TextView mFooterText;
    public final ConstraintLayout mRoot;
    /**
     * An alias of mRoot, the constraintLayout argument.
     */
    public final ConstraintLayout mPaymentLayout;
    public final TextView mFirstText;
    public final TextView mSecondText;
    /**
     * Not assigned in the constructor, so it stays null until something sets it.
     */
    public FenroTorPaymentViewModel mHomeViewModel;

	/**
	 * Views of the same type are matched only by order: textView goes to mLabel, textView2 to
	 * mFooterText, and textView3 and textView4 to the first and second texts.
	 */
	public HomeScreenBinding3(androidx.databinding.DataBindingComponent dataBindingComponent, View view, RecyclerView recyclerView, ImageView imageView, PrioBannerView prioBannerView, Button button, TextView textView, ItemRowBinding itemRowBinding, TextView textView2, ConstraintLayout constraintLayout, TextView textView3, TextView textView4) {
		// The 16 passed to the superclass sits next to the view and component; what it means is
		// decided by the superclass.
		super(16, view, dataBindingComponent);
        this.mRecyclerView = recyclerView;
        this.recyclerView = this.mRecyclerView;
        this.mImage = imageView;
        this.mBanner = prioBannerView;
        this.mActionButton = button;
        this.mLabel = textView;
        this.mTabButton = itemRowBinding;
        this.paymentContainer = this.mTabButton;
        this.mFooterText = textView2;
        this.mRoot = constraintLayout;
        this.mPaymentLayout = this.mRoot;
        this.mFirstText = textView3;
        this.mSecondText = textView4;
    }

    /**
     * Implementations bind the home view model to the views held in the fields above.
     */
    public abstract void setViewModel(FenroTorPaymentViewModel goPaymentViewModel);
}
