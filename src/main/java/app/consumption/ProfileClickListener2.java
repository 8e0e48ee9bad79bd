/*
 * Click listener that switches the header's account type by the type given at construction.
 */
package app.consumption;

import android.view.View;

import app.account.AccountType;

/**
 * The profile header's two frames (shown when the user holds both profiles): 0 switches to the Frota
 * card, 1 to the personal account.
 */
public final class ProfileClickListener2 implements View.OnClickListener {
    public final int type;

    public final DetailState viewModel;

    public ProfileClickListener2(DetailState detailState, int i) {
        type = i;
        viewModel = detailState;
    }

    @Override
    public final void onClick(View view) {
        // Any type other than 0 selects the personal account; going through setCurrentAccountType
        // updates both entry and the relay.
        viewModel.setCurrentAccountType(type == 0 ? AccountType.FROTA_CARD : AccountType.PERSONAL_ACCOUNT);
    }
}
