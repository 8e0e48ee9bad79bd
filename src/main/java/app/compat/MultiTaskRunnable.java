/*
 * Runs one deferred task chosen by kind, with first, second and index carrying that task's
 * operands. The tasks are a permission-result fallback, two ActivityResultRegistry dispatches, a
 * bottom-sheet state change and a typeface change. The constructors differ only in argument order,
 * and the BottomSheetBehavior one fixes kind at 3. Casts follow the kind, so a mismatched pairing
 * fails with ClassCastException inside run.
 */
package app.compat;

import android.app.Activity;

import android.content.Context;

import android.content.Intent;

import android.content.IntentSender;

import android.content.pm.PackageManager;

import android.graphics.Typeface;

import android.view.View;

import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;

import androidx.activity.result.ActivityResultRegistry;

import com.google.android.material.bottomsheet.BottomSheetBehavior;


import androidx.core.app.ActivityCompat.OnRequestPermissionsResultCallback;

public final class MultiTaskRunnable implements Runnable {
    public final int kind;
    public final Object second;
    public final int index;
    public final Object first;

    /**
     * Argument order is index, kind, first, second; ActivityCompat passes the request code, 0, the
     * permission array and the activity.
     */
    public MultiTaskRunnable(int index, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.index = index;
    }

    /**
     * Registry form: index is the request code, and kind picks case 1 or 2.
     */
    public MultiTaskRunnable(ActivityResultRegistry registry, int index, Object first, int kind) {
        super();
        this.kind = kind;
        this.second = registry;
        this.index = index;
        this.first = first;
    }

    public MultiTaskRunnable(BottomSheetBehavior behavior, View view, int state) {
        super();
        this.kind = 3;
        this.second = behavior;
        this.first = view;
        this.index = state;
    }

    @Override
    public void run() {
        switch(this.kind) {
            case 0: {
                // One result per requested name, in request order. For {a, b}, grantResults has
                // two entries, each PERMISSION_GRANTED or PERMISSION_DENIED as the package holds
                // it now.
                int[] grantResults = new int[((String[]) this.first).length];
                Context context = (Activity) this.second;
                PackageManager packageManager = context.getPackageManager();
                String packageName = context.getPackageName();
                int length = ((String[]) this.first).length;
                for(int i = 0; i < length; ++i) {
                    grantResults[i] = packageManager.checkPermission(((String[]) this.first)[i], packageName);
                }

                ((OnRequestPermissionsResultCallback) context).onRequestPermissionsResult(this.index, ((String[]) this.first), grantResults);
                return;
            }
            case 1: {
                // Kind 1 delivers a result to the registered callback.
                Object value = ((androidx.activity.result.contract.ActivityResultContract.SynchronousResult) this.first).getValue();
                ActivityResultRegistry registry = (ActivityResultRegistry) this.second;
                // The registry delivers the value to its callback, or keeps it as a pending result
                // while no callback is registered; an unknown request code drops it.
                registry.dispatchResult(this.index, value);
                return;
            }
            case 2: {
                // The send failure travels as an extra on an intent with the intent-sender action.
                // It is dispatched with result code 0, Activity.RESULT_CANCELED, so the receiver
                // sees a cancelled request that carries the exception.
                Intent intent = new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", ((IntentSender.SendIntentException)this.first));
                ((ActivityResultRegistry)this.second).dispatchResult(this.index, 0, intent);
                return;
            }
            case 3: {
                ((BottomSheetBehavior)this.second).setState(this.index);
                return;
            }
            // index is the style passed with the typeface; every kind outside 0 to 3 lands here.
            default: {
                ((TextView)this.first).setTypeface(((Typeface)this.second), this.index);
            }
        }
    }
}
