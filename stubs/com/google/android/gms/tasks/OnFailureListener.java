// Stand-in for com.google.android.gms.tasks.OnFailureListener (Play services tasks, a host these
// machines lack).
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception exception);
}
