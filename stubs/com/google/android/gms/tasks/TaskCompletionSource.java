// Stand-in for com.google.android.gms.tasks.TaskCompletionSource (Play services tasks, a host these machines
// lack): the producer's side of a Task; the first result or failure set ends it.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;

public class TaskCompletionSource<TResult> {
    private final Result<TResult> task = new Result<>();

    public Task<TResult> getTask() {
        return task;
    }

    public void setResult(TResult result) {
        if (!trySetResult(result)) {
            // A plain IllegalStateException here; Play services throws
            // DuplicateTaskCompletionException, a subclass of it.
            throw new IllegalStateException("Task is already complete");
        }
    }

    public boolean trySetResult(TResult result) {
        return task.end(result, null);
    }

    public void setException(Exception exception) {
        if (!trySetException(exception)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public boolean trySetException(Exception exception) {
        if (exception == null) {
            throw new NullPointerException("Exception must not be null");
        }
        return task.end(null, exception);
    }

    private static final class Result<TResult> extends Task<TResult> {
        private final List<OnCompleteListener<TResult>> listeners = new ArrayList<>();
        private boolean complete;
        private TResult result;
        private Exception exception;

        boolean end(TResult result, Exception exception) {
            List<OnCompleteListener<TResult>> waiting;
            synchronized (this) {
                if (complete) {
                    return false;
                }
                complete = true;
                this.result = result;
                this.exception = exception;
                waiting = new ArrayList<>(listeners);
                listeners.clear();
            }
            // Listeners run synchronously on the completing thread, unlike Play services, which
            // posts them to the main thread by default.
            for (OnCompleteListener<TResult> listener : waiting) {
                listener.onComplete(this);
            }
            return true;
        }

        @Override
        public synchronized boolean isComplete() {
            return complete;
        }

        @Override
        public synchronized boolean isSuccessful() {
            return complete && exception == null;
        }

        @Override
        public synchronized TResult getResult() {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (exception != null) {
                throw new RuntimeExecutionException(exception);
            }
            return result;
        }

        @Override
        public synchronized Exception getException() {
            return exception;
        }

        @Override
        public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
            synchronized (this) {
                if (!complete) {
                    listeners.add(listener);
                    return this;
                }
            }
            listener.onComplete(this);
            return this;
        }

        @Override
        public <TContinuationResult> Task<TContinuationResult> continueWith(
                final Continuation<TResult, TContinuationResult> continuation) {
            final TaskCompletionSource<TContinuationResult> next = new TaskCompletionSource<>();
            addOnCompleteListener(task -> {
                try {
                    next.setResult(continuation.then(task));
                } catch (Exception e) {
                    // A RuntimeExecutionException from getResult is stored as is; Play services
                    // stores its cause instead when that cause is an Exception.
                    next.setException(e);
                }
            });
            return next.getTask();
        }
    }
}
