// Stand-in for com.google.android.gms.tasks.Task (Play services tasks, a host these machines lack): the
// result of an asynchronous call, completed through a TaskCompletionSource. Listeners added before the end
// run when it ends, on the completing thread; listeners added after it run at once.
package com.google.android.gms.tasks;

public abstract class Task<TResult> {
    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    /** The result; throws the failure wrapped in a RuntimeExecutionException when it failed. */
    public abstract TResult getResult();

    public abstract Exception getException();

    public abstract Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener);

    public abstract <TContinuationResult> Task<TContinuationResult> continueWith(
            Continuation<TResult, TContinuationResult> continuation);
}
