/*
 * Wraps a DownstreamSubscriber so that signals arriving from several threads reach it one at a
 * time. The caller that finds emitting false under the lock delivers its signal directly. Callers
 * that arrive meanwhile only append a notification to the NotificationList and return, and
 * emitQueueLoop later hands that list on. Once onError or onComplete is accepted, done makes every
 * later signal be dropped, and a late onError goes to MapBuilder.onError instead.
 */
package app.rx.serial;

import flow.Publisher;
import notification.NotificationFactory;
import notification.NotificationList;
import plugins.MapBuilder;
import streams.Subscription;

public final class SerializedSubscriber extends BaseSerializedSubscriber {

    /**
     * The subscriber being wrapped.
     */
    public final DownstreamSubscriber downstream;

    /**
     * Indicates an emission is going on, guarded by this.
     */
    public boolean emitting;

    /**
     * If not null, it holds the missed events.
     */
    public NotificationList queue;

    /**
     * Indicates this Subscriber received a terminal event.
     */
    public volatile boolean done;

    /**
     * Construct a SerializedSubscriber by wrapping the given actual Subscriber.
     *
     * @param child the actual Subscriber to wrap, not null (not verified)
     */
    public SerializedSubscriber(DownstreamSubscriber child) {
        this.downstream = child;
    }

    @Override
    public void subscribeActual(Publisher subscriber) {
        downstream.subscribe(subscriber);
    }

    @Override
    public void onSubscribe(Subscription s) {
        // The unlocked read of the volatile done is a fast path; the same check runs again inside
        // the lock.
        if (done) {
            s.cancel();
        } else {
            boolean callOnSubscribe;
            synchronized (this) {
                // if still available
                if (done) {
                    callOnSubscribe = false;
                } else {
                    if (emitting) {
                        NotificationList q = queue;
                        if (q == null) {
                            q = new NotificationList(0);
                            queue = q;
                        }
                        // A subscription that arrives during another emission is queued as a
                        // notification, so it is not delivered at the same time as that emission.
                        q.add(NotificationFactory.subscription(s));
                        return;
                    }
                    // mark that we are now emitting
                    emitting = true;

                    callOnSubscribe = true;
                }
            }
            if (callOnSubscribe) {
                downstream.onSubscribe(s);

                // Delivers anything queued while downstream.onSubscribe ran, then clears emitting.
                emitQueueLoop();
            } else {
                // Reached when done was set between the two checks, so the late subscription is
                // cancelled.
                s.cancel();
            }
        }
    }

    @Override
    public void onNext(Object t) {
        if (done) {
            return;
        }
        synchronized (this) {
            if (done) {
                return;
            }
            if (emitting) {
                NotificationList q = queue;
                if (q == null) {
                    q = new NotificationList(0);
                    queue = q;
                }
                q.add(NotificationFactory.next(t));
                return;
            }
            emitting = true;
        }

        // Delivered outside the lock, so other producers are not blocked meanwhile; they queue
        // their values instead.
        downstream.onNext(t);

        emitQueueLoop();
    }

    @Override
    public void onError(Throwable t) {
        if (done) {
            MapBuilder.onError(t);
            return;
        }
        boolean callback;
        synchronized (this) {
            // if still available
            if (done) {
                // Another terminal signal was accepted first, so this error goes to
                // MapBuilder.onError and not to downstream.
                callback = true;
            } else {
                // done is set before emitting is checked, so any onNext or onComplete after this
                // point is dropped.
                done = true;
                if (emitting) {
                    NotificationList q = queue;
                    if (q == null) {
                        q = new NotificationList(0);
                        queue = q;
                    }
                    Object error = NotificationFactory.error(t);
                    q.array[0] = error;
                    return;
                }

                callback = false;
                emitting = true;
            }
        }
        if (callback) {
            MapBuilder.onError(t);
        } else {
            downstream.onError(t);
        }
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        synchronized (this) {
            // if still available
            if (done) {
                return;
            }
            done = true;

            // if emitting, enqueue and return
            if (emitting) {
                NotificationList q = queue;
                if (q == null) {
                    q = new NotificationList(0);
                    queue = q;
                }
                // The completion is appended after values already queued, so the thread that is
                // emitting hands it on in its queue loop.
                q.add(NotificationFactory.complete());
                return;
            }
            emitting = true;
        }
        // No queue loop runs after completion, and emitting stays true, so nothing further is
        // delivered from here.
        downstream.onComplete();
    }

    /**
     * Loops until the queue is empty and dispatches it to the actual Subscriber.
     */
    public void emitQueueLoop() {
        // Each pass takes the whole list under the lock and delivers it outside the lock; signals
        // queued during delivery form a new list for the next pass.
        for (; ; ) {
            NotificationList q;
            synchronized (this) {
                q = queue;
                if (q == null) {
                    // emitting is cleared in the same locked step that finds no queue, so no
                    // signal can be queued with no thread left to deliver it.
                    emitting = false;
                    return;
                }
                queue = null;
            }
            q.accept(downstream);
        }
    }

}
