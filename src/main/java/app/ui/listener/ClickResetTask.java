package app.ui.listener;

import app.ui.dialogs.DebouncedClickListener;

public final class ClickResetTask implements Runnable {
    public final int action;

    public ClickResetTask(int i) {
        this.action = i;
    }

    @Override
    public final void run() {
        ClickGuardReset clickGuardReset = ClickGuardReset.INSTANCE;
        // Actions 0 and 1 are posted by DebouncedClickListener and both reopen its shared click
        // gate. Action 2 reopens the gate of
        // app.ui.dialogs.DebouncedClickListener instead.
        switch (this.action) {
            case 0:
                clickGuardReset.invoke();
                return;
            case 1:
                clickGuardReset.invoke();
                return;
            case 2:
                DebouncedClickListener.clickAllowed = true;
                return;
            default:
                return;
        }
    }
}
