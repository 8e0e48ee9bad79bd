/*
 * Reads one typed config flag for the provider's package and hands it to another thread through a
 * shared AtomicReference. taskId 0 reads the long flag, 1 the string, 2 the int, 3 the double, and
 * any other value the boolean. Each read runs while holding the reference's monitor and ends with
 * notify, so a thread waiting on that reference wakes once the value is set.
 */
package app.tasks;

import java.util.concurrent.atomic.AtomicReference;

public final class ResultFetcher implements Runnable {
    public final int taskId;
    public final EventDispatcher owner;
    /**
     * Shared with the requesting thread; its monitor serves as both the lock and the wait/notify
     * channel.
     */
    public final AtomicReference result;

    public ResultFetcher(EventDispatcher dispatcher, AtomicReference atomicReference, int taskType) {
        this.taskId = taskType;
        owner = dispatcher;
        result = atomicReference;
    }

    private void fetchStringValue() {
        synchronized (result) {
            try {
                PromotionsProvider promo = (PromotionsProvider) owner.provider;
                BannerClickListener listener = promo.clickListener;
                String packageName = promo.getConfig().getPackageName();
                ConfigFlag flag = NavigationTargetMapping3.STRING_FLAG;
                String value;
                // With no package name, no store read happens and flag.get receives null.
                // Otherwise the stored value for the package and the flag key goes through
                // flag.get.
                if (packageName == null) {
                    listener.getClass();
                    value = (String) flag.get(null);
                } else {
                    value = (String) flag.get(listener.store.read(packageName, flag.key));
                }
                result.set(value);
            } finally {
                // notify in finally wakes a waiter even if the read throws; in that case the
                // reference keeps whatever it held before.
                result.notify();
            }
        }
    }

    private void fetchIntValue() {
        synchronized (this.result) {
            try {
                PromotionsProvider provider = (PromotionsProvider) this.owner.provider;
                BannerClickListener listener = provider.clickListener;
                String packageName = provider.getConfig().getPackageName();
                // Unlike the string case, the int, long, double and boolean reads pass the package
                // name, possibly null, straight to the listener.
                this.result.set(listener.getIntValue(packageName, NavigationTargetMapping3.INT_FLAG));
            } finally {
                this.result.notify();
            }

        }
    }

    private void fetchLongValue() {
        synchronized (this.result) {
            try {
                PromotionsProvider provider = (PromotionsProvider) this.owner.provider;
                BannerClickListener listener = provider.clickListener;
                String packageName = provider.getConfig().getPackageName();
                this.result.set(listener.getLongValue(packageName, NavigationTargetMapping3.LONG_FLAG));
            } finally {
                this.result.notify();
            }

        }
    }

    private void fetchDoubleValue() {
        synchronized (this.result) {
            try {
                PromotionsProvider provider = (PromotionsProvider) this.owner.provider;
                BannerClickListener listener = provider.clickListener;
                String packageName = provider.getConfig().getPackageName();
                this.result.set(listener.getDoubleValue(packageName, NavigationTargetMapping3.DOUBLE_FLAG));
            } finally {
                this.result.notify();
            }

        }
    }

    @Override
    public final void run() {
        switch (taskId) {
            case 0:
                fetchLongValue();
                break;
            case 1:
                fetchStringValue();
                break;
            case 2:
                fetchIntValue();
                break;
            case 3:
                fetchDoubleValue();
                break;
            // Any taskId outside 0 to 3, including negatives, falls through to the boolean flag.
            default:
                synchronized (result) {
                    try {
                        PromotionsProvider promo = (PromotionsProvider) owner.provider;
                        result.set(promo.clickListener.getBooleanValue(promo.getConfig().getPackageName(), NavigationTargetMapping3.BOOLEAN_FLAG));
                    } finally {
                        result.notify();
                    }
                }
                break;
        }

    }
}
