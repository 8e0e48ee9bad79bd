/*
 * Binds the banner's merge layout. inflate adds the layout's children straight into the given
 * parent, then bind looks up the container, icon, title, subtitle and arrow and keeps the parent
 * as root. Two fields are second names for the same objects: iconView is iconImageView and image
 * is accentImageView, so a change made through one shows through the other.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.binding.RequiredViews;

import prio.app.R;

/**
 * View binding of the banner's content (view_prio_banner, a merge layout): PrioBannerView inflates
 * it into itself and reads the icon, title, subtitle, accent arrow and the clickable container.
 */
public final class ViewPrioBannerBinding {
    /**
     * The view the merge layout was inflated into, not a view of the layout itself; it may hold
     * other children besides the banner's.
     */
    public final ViewGroup root;
    public final LinearLayout bannerContainer;
    public final ImageView iconImageView;
    /** The same icon view, under the name the promocode screen hides it by. */
    public final ImageView iconView;
    public final TextView titleTextView;
    public final TextView subTextView;
    public final ImageView accentImageView;
    /**
     * The accent arrow, under the name the Frota payment step 2 hides it by when the banner shows a
     * campaign.
     */
    public final ImageView image;

    private ViewPrioBannerBinding(ViewGroup root, LinearLayout bannerContainer, ImageView iconImageView,
                                  TextView titleTextView, TextView subTextView, ImageView accentImageView) {
        this.root = root;
        this.bannerContainer = bannerContainer;
        this.iconImageView = iconImageView;
        // Same object as iconImageView, not a copy.
        this.iconView = iconImageView;
        this.titleTextView = titleTextView;
        this.subTextView = subTextView;
        this.accentImageView = accentImageView;
        // Same object as accentImageView, so hiding image hides the accent arrow.
        this.image = accentImageView;
    }

    /** A merge layout needs its parent: the views are added to it and found under it. */
    public static ViewPrioBannerBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            // Fails at once with the parameter's name rather than later inside the inflater.
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated children to a non-null parent, which a
        // merge layout requires.
        inflater.inflate(R.layout.view_prio_banner, parent);
        // The parent stands as the root, since a merge layout has no root view of its own to
        // return.
        return bind(parent);
    }

    public static ViewPrioBannerBinding bind(View rootView) {
        // Arguments are evaluated left to right, so a rootView that is not a ViewGroup fails on
        // the cast before any lookup.
        return new ViewPrioBannerBinding((ViewGroup) rootView,
                RequiredViews.find(rootView, R.id.bannerContainer),
                RequiredViews.find(rootView, R.id.iconImageView),
                RequiredViews.find(rootView, R.id.titleTextView),
                RequiredViews.find(rootView, R.id.subTextView),
                RequiredViews.find(rootView, R.id.accentImageView));
    }
}
