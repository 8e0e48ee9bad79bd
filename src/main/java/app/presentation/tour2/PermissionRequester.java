/*
 * Asks Dexter, on behalf of a BaseViewModelActivity, for the permissions a ContentEvent lists, and
 * hands the answer to a PermissionsListener.
 */
package app.presentation.tour2;

import android.util.Pair;

import com.karumi.dexter.Dexter;

import app.event.ContentEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Function form of the permission request of a BaseViewModelActivity: pair.first is the
 * ContentEvent that lists the permissions, pair.second the BooleanCallback that gets the result.
 */
public final class PermissionRequester extends Lambda implements Function1 {
    public final BaseViewModelActivity activity;

    public PermissionRequester(BaseViewModelActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Pair pair = (Pair) obj;
        // check() only starts the request, and the result reaches PermissionsListener later. The
        // listener gets the whole pair so that it can reach the callback in pair.second.
        Dexter.withActivity(this.activity).withPermissions(((ContentEvent) pair.first).items)
                .withListener(new PermissionsListener(pair, this.activity)).check();
        return Unit.INSTANCE;
    }
}
