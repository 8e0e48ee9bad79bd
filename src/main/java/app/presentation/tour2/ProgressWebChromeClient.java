/*
 * Passes a web view's load progress to the page's binding: the progress bar shows while progress
 * is below 100 and hides at 100 or more.
 */
package app.presentation.tour2;

import app.ui.binding.WebViewBaseBinding;
import logging.Logger;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class ProgressWebChromeClient extends WebChromeClient {
	public final WebViewBaseBinding binding;

	public ProgressWebChromeClient(WebViewBaseBinding binding) {
		this.binding = binding;
	}

	@Override
	public final void onProgressChanged(WebView view, int newProgress) {
		Logger.debug("WebActivity onProgressChanged = %s", newProgress);

		// Should dismiss progress only on >= 100
		binding.item.setProgressVisible(newProgress < 100);
	}
}
