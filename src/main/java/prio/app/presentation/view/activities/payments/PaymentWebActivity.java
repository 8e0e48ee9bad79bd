/*
 * Hosts a web page for adding a payment method and checks each loaded URL for the outcome.
 * onTitleLoaded acts only on URLs whose host appears inside allowedHost, reading the status from
 * the "s" query parameter. On success it logs an analytics event and finishes with RESULT_OK. On
 * an error it shows a message and resets the page. needsReload is shared state that limits that
 * reset to one reload per stay on the allowed host.
 */
package prio.app.presentation.view.activities.payments;

import android.app.Activity;
import android.net.Uri;

import androidx.databinding.ViewDataBinding;

import app.presentation.tour2.WebViewActivityBase;

import app.ui.binding.WebViewBaseBinding;

import consumption.ConsumptionCallback;

import app.nif.PaymentMethodsListViewModel;

import promotion.view.RecyclerDecoration;

import app.map.BaseObservableViewModel;

public class PaymentWebActivity extends WebViewActivityBase {

    public static final int DEFAULT_CODE=0;

    public boolean needsReload=true;

    public String allowedHost="";

    @Override
    public final void setupWebView(WebViewBaseBinding binding) {
        super.setupWebView(binding);

        PaymentMethodsListViewModel  viewModel1=(PaymentMethodsListViewModel)viewModel;

        // Each resultRelay event goes to a RecyclerDecoration built with this activity and the
        // binding.
        viewModel1.resultRelay.doOnSubscribe(new ConsumptionCallback(
                14,this)).subscribe(new RecyclerDecoration(
                2,this,binding));

    }

    @Override
    public final void onTitleLoaded(String url) {
        boolean allowed = false;
        String host = Uri.parse(url).getHost();

        // This is a substring test: the host counts as allowed if it occurs anywhere within
        // allowedHost. A URL with no host is never allowed.
        if(host != null)
            allowed = allowedHost != null && allowedHost.contains(host);

        if(!allowed) {
            // Leaving the allowed host re-arms the single reload for the next error.
            needsReload=true;
            return;
        }


        // URLs with no query parameters carry no status and are ignored. The same goes for an
        // absent or empty "s" and for any value other than "ok", "ok0" and "err".
        if (Uri.parse(url).getQueryParameterNames().size() > 0) {
            String status = Uri.parse(url).getQueryParameter("s");

            if(status == null || status.isEmpty())
                return;

            if(status.equals("ok") || status.equals("ok0")) {
                ((PaymentMethodsListViewModel)viewModel).analyticsManager.eventLogger.log("ADD_PAYMENT_METHOD_CC");
                setResult(Activity.RESULT_OK);
                finish();
            }
            else if(status.equals("err")) {
                uiObservables.showMessage(getString(2131886324));
                ((WebViewBaseBinding)binding).webView.clearCache(true);
                // Steps back through the whole history to the first page before it is reloaded.
                while (((WebViewBaseBinding)binding).webView.canGoBack())
                    ((WebViewBaseBinding)binding).webView.goBack();

                // Reload only once until the page leaves the payment host
                if(needsReload) {
                    ((WebViewBaseBinding)binding).webView.reload();
                    needsReload = false;
                }
            }
        }
    }

    @Override
    public final int getTitleRes() {
        return 2131886547;
    }

    @Override
    public final void bindViewModel(ViewDataBinding holder, BaseObservableViewModel viewModel) {
        ((WebViewBaseBinding)holder).setItem((PaymentMethodsListViewModel)viewModel);
    }

    @Override
    public final void setupViews(ViewDataBinding holder) {
        setupWebView((WebViewBaseBinding)holder);
    }
}
