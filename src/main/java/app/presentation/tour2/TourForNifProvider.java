/*
 * Web view client that keeps the default page handling and, after it, gives the screen the address
 * of each page that finishes loading.
 */
package app.presentation.tour2;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.ui.binding.WebViewBaseBinding;

/**
 * Web view client of the web screens: each page that finishes loading reports its address to the
 * screen's onTitleLoaded.
 */
public final class TourForNifProvider extends WebViewClient {
    public final WebViewActivityBase activity;
    public final WebViewBaseBinding binding;

    public TourForNifProvider(WebViewActivityBase activity, WebViewBaseBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        // The superclass runs first, so the default handling is finished before the screen reacts.
        super.onPageFinished(view, url);
        this.activity.onTitleLoaded(url);
    }
}
