/*
 * Base for screens that show one web page in the activity_web layout. setupViews passes the
 * binding to setupWebView, which sets the toolbar title, the user agent, a progress client and the
 * page client, enables JavaScript and loads getUrl. Subclasses supply the URL by overriding
 * getUrl; the default empty string loads nothing. Back steps through the web view's history before
 * leaving the screen.
 */
package app.presentation.tour2;

import app.geometry.Bounds;
import app.ui.binding.WebViewBaseBinding;
import style.DefaultPresenterFactory;

import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import prio.app.R;

public abstract class WebViewActivityBase extends BaseToolbarActivity {
	public String getToolbarTitle() {
		return toolbar.getTitle().toString();
	}

	public String getUrl() {
		return "";
	}

	public void onTitleLoaded(String title) {

	}

	public void setupWebView(WebViewBaseBinding binding) {
		String loadedTitle = getToolbarTitle();
		Toolbar toolbar = this.toolbar;
		// If toolbar exists and loadedTitle is not null, loadedTitle is set as title
		if (toolbar != null && loadedTitle != null) {
			toolbar.setTitle(loadedTitle);
		}

		WebView webView = binding.webView;

		WebSettings webSettings = webView.getSettings();
		// A fixed mobile browser user agent replaces the web view's default for every page it
		// loads.
		String mobile = "Mozilla/5.0 (Linux; Android 4.1.1; Galaxy Nexus Build/JRO03C) AppleWebKit/535.19 (KHTML, like Gecko) Chrome/18.0.1025.166 Mobile Safari/535.19";
		webSettings.setUserAgentString(mobile);

		ProgressWebChromeClient chromeClient = new ProgressWebChromeClient(binding);
		webView.setWebChromeClient(chromeClient);

		TourForNifProvider tourForNifProvider = new TourForNifProvider(this, binding);
		webView.setWebViewClient(tourForNifProvider);

		WebSettings settings = webView.getSettings();
		settings.setJavaScriptEnabled(true);

		// getUrl is called a second time for the load, so an override should return the same value
		// each time.
		if (!getUrl().isEmpty()) {
			webView.loadUrl(getUrl());
		}


	}

	@Override
	public final int getLayoutRes() {
		return R.layout.activity_web;
	}

	@Override
	public Bounds defaultNavigation() {
		return new DefaultPresenterFactory(3);
	}

	@Override
	public void onBackPressed() {
		if (((WebViewBaseBinding) this.binding).webView.canGoBack()) {
			((WebViewBaseBinding) this.binding).webView.goBack();
		} else {
			super.onBackPressed();
		}
	}

	@Override
	public void setupViews(ViewDataBinding binding) {
		setupWebView((WebViewBaseBinding) binding);
	}
}
