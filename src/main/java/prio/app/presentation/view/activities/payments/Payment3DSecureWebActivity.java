/*
 * Runs the bank check inside the base web view screen. onPreCreate keeps the status from the
 * intent, and getUrl gives the base the page to open. onTitleLoaded compares each loaded address
 * with the validation address. finishWith is the single exit that builds the result: it is called
 * with RESULT_OK on validation and with RESULT_CANCELED on back.
 */
package prio.app.presentation.view.activities.payments;

import android.content.Intent;

import androidx.databinding.ViewDataBinding;

import app.coupon.barcode.ClickDispatcher;
import app.map.BaseObservableViewModel;
import app.map.DefaultViewModel;
import app.presentation.tour2.WebViewActivityBase;
import app.ui.binding.WebViewBaseBinding;

import prio.app.domain.models.PrioServiceStatus;
import prio.app.domain.models.Secure3DPayload;

/**
 * The bank's 3-D Secure page for a card payment. The transaction status comes in
 * "EXTRA_FOR_PAYLOAD"; the page opens at its activation address, and reaching its validation
 * address ends the check. The transaction id goes back in "EXTRA_FOR_PAYLOAD" on either outcome,
 * with RESULT_OK only when the check was completed.
 */
public class Payment3DSecureWebActivity extends WebViewActivityBase {
    public static final int DEFAULT_CODE = 0;
    public PrioServiceStatus status;

    @Override
    public final void onPreCreate() {
        this.status = (PrioServiceStatus) getIntent().getParcelableExtra("EXTRA_FOR_PAYLOAD");
    }

    @Override
    public final String getUrl() {
        Secure3DPayload payload = this.status != null ? this.status.getSecure3DPayload() : null;
        return payload != null ? payload.getActivationUrl() : "";
    }

    @Override
    public final void onTitleLoaded(String url) {
        Secure3DPayload payload = this.status != null ? this.status.getSecure3DPayload() : null;
        // Without a payload there is nothing to compare against, and a null url cannot match.
        if (payload == null || url == null) {
            return;
        }
        String validationUrl = payload.getValidationUrl();
        // A prefix match counts: if the validation address is V, a page at V followed by query
        // parameters also finishes. An empty validation address is skipped, since every url starts
        // with it.
        if (!validationUrl.isEmpty() && url.startsWith(validationUrl)) {
            finishWith(RESULT_OK);
        }
    }

    /**
     * The caller always reads the transaction id from the result, so every way out carries it.
     */
    public final void finishWith(int resultCode) {
        Intent data = new Intent();
        // Without a status, the id sent is -1.
        data.putExtra("EXTRA_FOR_PAYLOAD", this.status != null ? this.status.getTransactionId() : -1);
        setResult(resultCode, data);
        finish();
    }

    @Override
    public final android.view.View.OnClickListener createNavigationClickListener() {
        // The toolbar's back leaves the same way as the device's back.
        return new ClickDispatcher(9, this);
    }

    @Override
    public final void onBackPressed() {
        finishWith(RESULT_CANCELED);
    }

    @Override
    public final void bindViewModel(ViewDataBinding binding, BaseObservableViewModel viewModel) {
        ((WebViewBaseBinding) binding).setItem((DefaultViewModel) viewModel);
    }
}
