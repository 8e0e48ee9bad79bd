/*
 * Handles a dialog button press in one of two ways, chosen by mode. Mode 0 passes the context to
 * ViewBindingAdapter's openPlayStore, and any other mode finishes the context if it is an
 * Activity. The pressed button index is ignored, so one instance acts the same for every button it
 * is attached to.
 */
package app.ui.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import app.facebook.ViewBindingAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class DialogButtonClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final Context context;

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        switch (mode) {
            case 0: {
                Context context = this.context;
                Intrinsics.checkNotNullParameter(context, "$this_showUpdateAppDialog");
                ViewBindingAdapter.Companion.openPlayStore(context);
                return;
            }
            default: {
                Context context = this.context;
                Intrinsics.checkNotNullParameter(context, "$this_showUpdateAppDialog");
                Activity activity;
                // A context that is not an Activity, such as an application context, makes this
                // branch do nothing.
                if (context instanceof Activity) {
                    activity = (Activity) context;
                } else {
                    activity = null;
                }
                if (activity != null) {
                    activity.finish();
                }
                return;
            }
        }
    }

    public DialogButtonClickListener(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }
}
