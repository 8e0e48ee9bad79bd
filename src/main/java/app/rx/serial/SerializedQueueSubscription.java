/*
 * Queue subscription whose every call works on its parent DownstreamSubscriber's shared state.
 * Requests add to the parent's requested counter and start a drain. Cancel marks the parent
 * cancelled and runs its terminate action at most once. poll, isEmpty and clear act directly on
 * the parent's queue.
 */
package app.rx.serial;

import binding.TextBindingAdapter;
import subscriptions.BasicQueueSubscription;
import subscriptions.SubscriptionHelper;

public final class SerializedQueueSubscription extends BasicQueueSubscription {

    public final DownstreamSubscriber parent;

    public SerializedQueueSubscription(DownstreamSubscriber parent) {
        this.parent = parent;
    }

    @Override
    public void request(long n) {
        // Only amounts that pass SubscriptionHelper.validate are added; others leave requested
        // unchanged and start no drain.
        if (SubscriptionHelper.validate(n)) {
            TextBindingAdapter.add(parent.requested, n);
            parent.drain();
        }
    }

    @Override
    public void cancel() {
        if (parent.cancelled) {
            return;
        }
        parent.cancelled = true;

        // getAndSet(null) lets at most one caller take the terminate action and run it.
        Runnable r = (Runnable) parent.terminateAction.getAndSet(null);
        if (r != null) {
            r.run();
        }

        // The queue and subscriber reference are cleared only by the caller that moves
        // workInProgress up from 0; a caller that finds it above 0 only raises the counter.
        if (!parent.fusionEnabled && parent.workInProgress.getAndIncrement() == 0) {
            parent.queue.clear();
            parent.subscriberRef.lazySet(null);
        }
    }

    @Override
    public int requestFusion(int mode) {
        if ((mode & 2) != 0) {
            parent.fusionEnabled = true;
            // Returns 2 when the async bit is requested. Once fused, cancel no longer clears the queue.
            return 2;
        }
        return 0;
    }

    @Override
    public final Object poll() {
        return parent.queue.poll();
    }

    @Override
    public boolean isEmpty() {
        return parent.queue.isEmpty();
    }

    @Override
    public void clear() {
        parent.queue.clear();
    }
}
