/*
 * The intent is explicit, naming PromocodeAddActivity by class, and carries no extras or flags;
 * the caller starts it with its own context.
 */
package app.util;

import android.content.Context;
import android.content.Intent;

import prio.app.presentation.view.activities.menus.settings.promotions.PromocodeAddActivity;

/**
 * The intent that opens the promo code screen.
 */
public final class PromocodeIntents {
    private PromocodeIntents() {
    }

    public static Intent create(Context context) {
        return new Intent(context, PromocodeAddActivity.class);
    }
}
