/*
 * Adapter whose behaviour depends on which interface is called. As an Rx Consumer it forwards each
 * value to the Function1 it wraps. As a BooleanCallback it forwards a confirmation answer to a new
 * BooleanResultHandler 7 built on the DetailState.
 */
package app.consumption;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

import app.events.BooleanCallback;
import app.nif.BooleanResultHandler;

/**
 * 0 and 1 hand a result or an error on to their function (an Rx consumer); 7 is the profile photo's
 * removal asked for by a tap: the answer of its confirmation goes to BooleanResultHandler 7.
 */
public final class DetailStateHandler implements Consumer, BooleanCallback {
    public final int type;
    public final Object target;

    public DetailStateHandler(int i, Object obj) {
        type = i;
        target = obj;
    }

    /**
     * Casts target to Function1, so an instance built around anything else throws
     * ClassCastException here.
     */
    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        ((Function1) target).invoke(obj);
    }

    @Override // app.events.BooleanCallback
    public final void onResult(Boolean result) {
        // Needs target to be a DetailState; any other object throws ClassCastException.
        new BooleanResultHandler(7, (DetailState) target).onResult(result);
    }
}
