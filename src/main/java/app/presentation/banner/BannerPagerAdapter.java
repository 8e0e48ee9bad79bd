/*
 * Shows one banner view per item of the banners list inside a ViewPager, and each page is wired to
 * react to taps. setBanners replaces the whole list and then tells the pager to rebuild its pages;
 * setItems and submitList both route into it. For each position, the pager calls instantiateItem
 * to build, bind and attach a view. That view is also the page key: destroyItem receives it back
 * to detach it, and isViewFromObject matches a view to its key by equality.
 */
package app.presentation.banner;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.listeners.BindingAdapters;
import app.nif.ViewClickListener;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import prio.app.domain.models.Banner;
import prio.app.presentation.view.views.PrioBannerView;

public final class BannerPagerAdapter extends androidx.viewpager.widget.PagerAdapter {
    public final ArrayList<Banner> banners;
    public final Function1 actionHandler;

    public BannerPagerAdapter(Function1 actionHandler) {
        super();
        this.actionHandler = actionHandler;
        banners = new ArrayList<>();
    }

    @Override
    public final void destroyItem(android.view.ViewGroup viewPager, int position, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "obj");
        // The key is the view that instantiateItem returned, so the cast holds for every key this
        // adapter hands out.
        viewPager.removeView((PrioBannerView) obj);
    }

    @Override
    public final int getCount() {
        return this.banners.size();
    }

    @Override
    public final Object instantiateItem(android.view.ViewGroup viewPager, int position) {
        Context context = viewPager.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        PrioBannerView prioBannerView = new PrioBannerView(context);
        Banner banner = this.banners.get(position);
        BindingAdapters.bindBanner(prioBannerView, banner);
        // The listener gets this adapter and the banner for this position, so a tap refers to the
        // banner the page was built from.
        prioBannerView.setOnClickListener(new ViewClickListener(3, this, banner));
        // Width -1 and height -2 are MATCH_PARENT and WRAP_CONTENT. The same view is returned as
        // the page key.
        viewPager.addView(prioBannerView, -1, -2);
        return prioBannerView;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(object, "obj");
        return view.equals(object);
    }

    /** The pager's items: the banners it shows (see setBanners). */
    public final void setItems(List items) {
        setBanners(items);
    }

    /** The banners the screen follows, handed on as they change (see setBanners). */
    public final void submitList(List items) {
        setBanners(items);
    }

    public final void setBanners(List bannersList) {
        Intrinsics.checkNotNullParameter(bannersList, "bannersList");
        // Clearing and copying gives the adapter its own list, so later changes to the caller's
        // list don't reach the pager.
        this.banners.clear();
        this.banners.addAll(bannersList);
        // This must follow the copy, or the pager keeps showing pages for the old list.
        notifyDataSetChanged();
    }
}
