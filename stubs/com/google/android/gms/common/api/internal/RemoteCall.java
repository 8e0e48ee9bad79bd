// Stand-in for com.google.android.gms.common.api.internal.RemoteCall (Play services, a host these machines lack):
// a call made on a connected client that completes the given task.
package com.google.android.gms.common.api.internal;

import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

public interface RemoteCall<A, ResultT> {
    void accept(A client, TaskCompletionSource<ResultT> source) throws RemoteException;
}
