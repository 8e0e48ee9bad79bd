package app.ui.listener;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

import guard.ClickGuard;

public final class ClickResetTask implements Runnable {
    public final int action;

    public ClickResetTask(int i) {
        this.action = i;
    }

    @Override
    public final void run() {
        ClickGuardReset clickGuardReset = ClickGuardReset.INSTANCE;
        // Actions 0 and 1 are posted by DebouncedClickListener and both reopen its shared click
        // gate. Action 2 reopens ClickGuard instead.
        switch (this.action) {
            case 0:
                clickGuardReset.invoke();
                return;
            case 1:
                clickGuardReset.invoke();
                return;
            case 2:
                ClickGuard.clickEnabled = true;
                return;
            default:
                int i = AlarmManagerSchedulerBroadcastReceiver.a;
                return;
        }
    }
}
