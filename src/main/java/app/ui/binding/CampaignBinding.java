/*
 * Abstract binding for a campaign row. It keeps final references to a button, an icon and four
 * text views, plus two bindable variables, a campaign and a detail view model, which a subclass
 * fills through the abstract setters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.campaigns.LoyaltyViewModel;
import prio.app.domain.models.ActiveCampaign;

public abstract class CampaignBinding extends ViewDataBinding {
    public final Button actionButton;
    public ActiveCampaign campaign;
    public LoyaltyViewModel detail;
    public final ImageView iconView;
    public final AppCompatTextView dateView;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView priceView;
    public final AppCompatTextView titleView;

    /**
     * Stores the child views that a subclass has already located; campaign and detail stay null
     * until setCampaign or setDetail runs.
     */
    public CampaignBinding(final DataBindingComponent o, final View view, final Button actionButton, final ImageView iconView, final AppCompatTextView dateView, final AppCompatTextView subtitleView, final AppCompatTextView priceView, final AppCompatTextView titleView) {
        super(2, view, o);
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.dateView = dateView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
        this.titleView = titleView;
    }

    public abstract void setCampaign(final ActiveCampaign p0);

    public abstract void setDetail(final LoyaltyViewModel p0);
}
