/*
 * Base for bindings of a layout with a single WebView, kept in webView, plus a DefaultViewModel
 * item that subclasses fill in through setItem.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.map.DefaultViewModel;

public abstract class WebViewBaseBinding extends ViewDataBinding {
    public final WebView webView;
    public DefaultViewModel item;
    public WebViewBaseBinding(final DataBindingComponent dataBindingComponent, final View view, final WebView webView) {
        super(1, view, dataBindingComponent);
        this.webView = webView;
    }

    public abstract void setItem(final DefaultViewModel p0);
}
