/*
 * Loads a social sign-in page in a web view and, once a loaded page matches the validation URL,
 * returns its code query parameter as RESULT_OK under the extra AuthenticationActivity reads, then
 * clears all web cookies.
 */
package prio.app.presentation.view.activities.auth;

import app.ui.binding.WebViewBaseBinding;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.CookieManager;

import androidx.databinding.ViewDataBinding;

import app.map.BaseObservableViewModel;

import app.map.DefaultViewModel;

import style.DefaultPresenterFactory;

import app.geometry.Bounds;

import app.presentation.tour2.WebViewActivityBase;

public class SocialAuthWebviewActivity extends WebViewActivityBase {

    public String validationUrl;

    @Override
    public final Bounds defaultNavigation() {
        return new DefaultPresenterFactory(4);
    }

    @Override
    public final void onPreCreate() {
        // Null when absent, in which case onTitleLoaded never matches and the page stays open.
        validationUrl = getIntent().getStringExtra("EXTRA_FOR_VALIDATION_URL");
    }

    @Override
    public final int getNavigationIconRes() {
        return 2131231150;
    }

    @Override
    public final String getToolbarTitle() {
        return getString(2131886666);
    }

    @Override
    public final String getUrl() {
        return getIntent().getStringExtra("EXTRA_FOR_URL");
    }

    @Override
    public final void bindViewModel(ViewDataBinding binding, BaseObservableViewModel viewModel) {
        WebViewBaseBinding dataBinding = (WebViewBaseBinding) binding;
        dataBinding.setItem((DefaultViewModel) viewModel);
    }

    @Override
    public final void onTitleLoaded(String content) {
        String path = Uri.parse(content).getPath();
        // For a page at path /cb with query code=x, a validationUrl containing /cb yields x; a
        // matching path without query parameters is ignored, and a query without code returns
        // null.
        if (path != null &&
                validationUrl != null &&
                validationUrl.contains(path) &&
                Uri.parse(content).getQueryParameterNames().size() > 0) {
            Intent intent = new Intent();
            intent.putExtra("RETURN_EXTRA_FOR_SOCIAL_AUTH",
                    Uri.parse(content).getQueryParameter("code"));
            setResult(Activity.RESULT_OK, intent);
            finish();
            // A null callback is allowed, and the cookies are removed asynchronously.
            CookieManager.getInstance().removeAllCookies(null);
        }
    }

}
