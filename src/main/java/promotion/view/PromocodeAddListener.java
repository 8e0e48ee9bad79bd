/*
 * One callback type for the promo-code entry screen, with caseId choosing the behavior. Case 0
 * turns the submit button on or off, case 1 returns an accepted coupon to the calling screen and
 * closes, and any other value puts the input into an error state. Each case reads the binding from
 * the activity and returns Unit.
 */
package promotion.view;

import app.promotions.PromocodeAddCallback;

import app.ui.binding.BannerFormBindingBase;

import kotlin.Unit;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import prio.app.domain.models.Coupon;
import prio.app.presentation.view.activities.menus.settings.promotions.PromocodeAddActivity;

public final class PromocodeAddListener extends Lambda implements PromocodeAddCallback {
    public final int caseId;
    public final PromocodeAddActivity activity;

    public PromocodeAddListener(PromocodeAddActivity activity, int caseId) {
        super(1);
        this.caseId = caseId;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        PromocodeAddActivity activity1 = activity;
        switch (caseId) {
            case 0:
                Boolean enabled = (Boolean) o;
                // A null flag throws here, before the button is touched.
                Intrinsics.checkNotNull(enabled);
                ((BannerFormBindingBase)activity1.getBinding()).submitButton.setEnabled(enabled);
                BannerFormBindingBase binding = (BannerFormBindingBase)activity1.getBinding();
                // A disabled button is drawn at half opacity and an enabled one at full opacity.
                binding.submitButton.setAlpha(enabled ? (float)1 : (float)0.5);
                return Unit.INSTANCE;
            case 1:
                Coupon coupon = (Coupon) o;
                Intent intent = new Intent();
                intent.putExtra("EXTRA_RESULT_COUPON", coupon);
                // -1 is Activity.RESULT_OK, so the caller receives the coupon under
                // EXTRA_RESULT_COUPON as a successful result.
                activity1.setResult(-1, intent);
                activity1.finish();
                return Unit.INSTANCE;
            // The error state sets the layout's error text and icon, recolors the suffix text and
            // the hint, and selects all of the suffix input.
            default:
                ((BannerFormBindingBase)activity1.getBinding()).inputLayout.setError(activity1.getString(2131886626));
                ((BannerFormBindingBase)activity1.getBinding()).inputLayout.setErrorIconDrawable(2131230900);
                ((BannerFormBindingBase)activity1.getBinding()).suffixInput.setTextColor(Color.parseColor("#EE162D"));
                ((BannerFormBindingBase)activity1.getBinding()).inputLayout.setHintTextColor(ColorStateList.valueOf(Color.parseColor("#9B9B9B")));
                ((BannerFormBindingBase)activity1.getBinding()).suffixInput.selectAll();
                return Unit.INSTANCE;
        }
    }
}
