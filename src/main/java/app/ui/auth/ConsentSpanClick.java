/*
 * Makes a span of consent text clickable. The span opens an in-app web page chosen by `kind`,
 * which is compared against two string resource ids; each id selects a different pair of strings,
 * passed as the title and content arguments. A span built with any other `kind` does nothing when
 * tapped. The strings are resolved through the activity's `analytics.context`, not through the
 * activity itself.
 */
package app.ui.auth;

import android.text.style.ClickableSpan;
import android.view.View;

import app.presentation.tour2.BaseToolbarActivity;

import kotlin.jvm.internal.Intrinsics;

import prio.app.presentation.view.activities.auth.ConsentsActivity;
import prio.app.presentation.view.activities.menus.settings.PrioWebActivity;

public final class ConsentSpanClick extends ClickableSpan {
    public final ConsentsActivity activity;
    /**
     * A string resource id that selects which page the click opens.
     */
    public final int kind;

    public ConsentSpanClick(int i3, ConsentsActivity consentsActivity) {
        this.kind = i3;
        this.activity = consentsActivity;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        BaseToolbarActivity baseToolbarActivity = this.activity;
        int i3 = this.kind;
        // The two known ids are checked one after the other; only an exact match launches
        // anything.
        if (i3 != 2131886618) {
            if (i3 == 2131886710) {
                String string = baseToolbarActivity.analytics.context.getString(2131886698);
                Intrinsics.checkNotNullExpressionValue(string, "ctx.getString(id)");
                String string2 = baseToolbarActivity.analytics.context.getString(2131886882);
                Intrinsics.checkNotNullExpressionValue(string2, "ctx.getString(id)");
                // Both branches pass `true` as the last argument; they differ only in the two
                // strings resolved for the page.
                PrioWebActivity.start(baseToolbarActivity, string, string2, true);
            }
        } else {
            String string3 = baseToolbarActivity.analytics.context.getString(2131886697);
            Intrinsics.checkNotNullExpressionValue(string3, "ctx.getString(id)");
            String string4 = baseToolbarActivity.analytics.context.getString(2131886880);
            Intrinsics.checkNotNullExpressionValue(string4, "ctx.getString(id)");
            PrioWebActivity.start(baseToolbarActivity, string3, string4, true);
        }
    }
}
