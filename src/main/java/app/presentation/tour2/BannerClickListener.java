/*
 * Kotlin one-argument function that takes a Pair of a ContentEvent and a callback, asks Dexter to
 * check the event's permissions on the stored activity, and returns Unit.
 */
package app.presentation.tour2;

import android.util.Pair;

import com.karumi.dexter.Dexter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import app.event.ContentEvent;

public final class BannerClickListener extends Lambda implements Function1 {
    public final BaseViewModelActivity activity;

    public BannerClickListener(BaseViewModelActivity baseViewModelActivity) {
        super(1);
        this.activity = baseViewModelActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Pair pair = (Pair) obj;
        // The cast runs first, so a non-Pair fails with ClassCastException, while a null pair
        // passes the cast and is rejected here with NullPointerException.
        Intrinsics.checkNotNullParameter(pair, "event");
        BaseViewModelActivity baseViewModelActivity = this.activity;
        // check() only starts the request. The outcome arrives later in the mode-1
        // PermissionsListener, which calls the pair's callback.
        Dexter.withActivity(baseViewModelActivity).withPermissions(((ContentEvent) pair.first).items).withListener(new PermissionsListener(pair, baseViewModelActivity)).check();
        return Unit.INSTANCE;
    }
}
