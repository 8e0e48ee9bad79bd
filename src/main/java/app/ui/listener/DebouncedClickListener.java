/*
 * Lets one click through, then blocks clicks on every DebouncedClickListener until a
 * ClickResetTask posted on the clicked view reopens the static gate 200 ms later. Because the gate
 * is static, a click on one view also blocks other views during that window.
 */
package app.ui.listener;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public abstract class DebouncedClickListener implements View.OnClickListener {
    public static boolean clickAllowed = true;
    public final long delayMillis = 200L;

    public abstract void onDebouncedClick(View view);

    @Override
    public final void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        if (clickAllowed) {
            clickAllowed = false;
            long j = this.delayMillis;
            if (j <= 0) {
                v.post(new ClickResetTask(0));
            } else {
                v.postDelayed(new ClickResetTask(1), j);
            }
            onDebouncedClick(v);
        }
    }
}
