/*
 * Base for TalleVia screens that use a CampaignDetailBinding. onPreCreate reads the TalleViaCode
 * from the EXTRA_FOR_CODE intent extra. bindViewModel then gives that code to the view model
 * through updateCodeAndTimer and attaches the view model to the binding. talleViaCode must be set
 * before bindViewModel runs, or that method throws.
 */
package app.telladex;

import app.tallevia.TalleViaBaseViewModel;
import app.presentation.tour2.BaseToolbarActivity;
import app.ui.binding.CampaignDetailBinding;
import prio.app.domain.models.TalleViaCode;

public abstract class TalleViaBaseActivity<VM extends TalleViaBaseViewModel> extends BaseToolbarActivity<CampaignDetailBinding, VM> {

    /**
     * Null until onPreCreate runs, and still null afterwards if the intent lacks the extra.
     */
    public TalleViaCode talleViaCode;

    @Override
    public final void onPreCreate() {
        talleViaCode = (TalleViaCode) getIntent().getParcelableExtra("EXTRA_FOR_CODE");
    }

    @Override
    public final int getLayoutRes() {
        return 2131558455;
    }

    @Override
    public final void bindViewModel(CampaignDetailBinding detailBinding, VM baseViewModel) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(detailBinding, "binding");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseViewModel, "viewModel");
        TalleViaCode code = talleViaCode;
        kotlin.jvm.internal.Intrinsics.checkNotNull(code);
        // The code is passed before setViewModel, so the binding is attached to a view model that
        // already holds it.
        baseViewModel.updateCodeAndTimer(code);
        detailBinding.setViewModel(baseViewModel);
    }
}
