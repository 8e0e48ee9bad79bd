/*
 * Callback for the referral-sharing screen, with caseId choosing the behavior. Case 0 builds the
 * referral message from the current user and pushes it into the view model's shareText. Any other
 * value takes a ready referral link and opens the system share chooser with it as plain text. Both
 * cases return Unit.
 */
package promotion.view;

import app.promotions.PromocodeShareCallback;

import kotlin.Unit;

import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import java.util.Arrays;

import prio.app.common.models.Optional;
import prio.app.domain.Amount;
import prio.app.domain.models.User;
import prio.app.presentation.view.activities.menus.settings.promotions.PromocodeShareActivity;

import resources.ResourcesProvider;
import amount.AmountKt;
import promotions.PromotionsViewModel;

public final class PromocodeShareListener extends Lambda implements PromocodeShareCallback {
    public final int caseId;
    public final PromocodeShareActivity activity;

    public PromocodeShareListener(PromocodeShareActivity activity, int caseId) {
        super(1);
        this.caseId = caseId;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        PromocodeShareActivity activity1 = activity;
        switch (caseId) {
            case 0:
                Unit it = (Unit) o;
                PromotionsViewModel vm = (PromotionsViewModel) activity1.getViewModel();
                Optional userOpt = (Optional) vm.userState.getValue();
                // The user is taken from the view model's userState first, then from the user
                // manager; when neither has one, nothing is shared.
                User user = userOpt != null ? (User)userOpt.getValue() : null;
                if (user == null) {
                    user = vm.userManager.getCurrentUser();
                    if (user == null) {
                        return unit;
                    }
                }
                String code = user.getReferralCode();
                Double award = user.getReferralAward();
                Amount amount = award != null ? AmountKt.toAmount(award) : null;
                ResourcesProvider resources = vm.resourcesProvider;

                Object[] formatArgs;
                // When a referral award exists, it selects the message resource that also shows
                // the formatted amount; otherwise only the code is formatted in.
                int resId = (amount != null) ? 2131886630 : 2131886631;
                // A null referral code throws here, before any text is built.
                Intrinsics.checkNotNull(code);
                formatArgs = (amount != null) ? new Object[]{code, amount.formatDisplay()} : new Object[]{code};

                // formatArgs fills the string's placeholders in order: the code, then the amount
                // when there is one.
                String text = resources.context.getString(resId, Arrays.copyOf(formatArgs, formatArgs.length));
                vm.shareText.accept(text);
                return unit;
            default:
                String referralLink = (String) o;
                String shareBody = activity1.getResources().getString(2131886664);
                // ACTION_SEND with type text/plain offers the link to apps that accept plain text;
                // the chooser title is read from resources.
                Intent sharingIntent = new Intent("android.intent.action.SEND");
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra("android.intent.extra.TEXT", referralLink);
                activity1.startActivity(Intent.createChooser(sharingIntent, shareBody));
                return unit;
        }
    }

}
