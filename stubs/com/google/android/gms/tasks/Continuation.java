// Stand-in for com.google.android.gms.tasks.Continuation (Play services tasks, a host these machines lack):
// what Task.continueWith runs on the ended task to make the next task's result. The task comes as a
// Task<?>, the form in which the app's continuation takes it.
package com.google.android.gms.tasks;

public interface Continuation<TResult, TContinuationResult> {
    TContinuationResult then(Task<?> task) throws Exception;
}
