/*
 * Wraps the action in a new ClickHandler on each call, so calling setOnClick again replaces the
 * view's previous click listener.
 */
package app.ui.listener;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Click binding of the dialogs: each accepted click, debounced like every ClickHandler, hands the
 * clicked view to the action.
 */
public final class ClickBinding {
    private ClickBinding() {
    }

    public static void setOnClick(View view, Function1 action) {
        view.setOnClickListener(new ClickHandler(action));
    }
}
