/*
 * Function object whose invoke reopens the shared DebouncedClickListener gate by setting
 * clickAllowed to true. ClickResetTask calls it through INSTANCE.
 */
package app.ui.listener;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ClickGuardReset extends Lambda implements Function0 {
    public static final ClickGuardReset INSTANCE = new ClickGuardReset(0);

    public ClickGuardReset(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        DebouncedClickListener.clickAllowed = true;
        return Unit.INSTANCE;
    }
}
