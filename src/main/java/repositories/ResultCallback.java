/*
 * An RxJava Function step: apply hands each upstream value to
 * FeatureSetupFunction.POSTPONE_ACTIVE_CAMPAIGN and returns its result downstream as the mapped
 * value.
 */
package repositories;

import app.payment2.FeatureSetupFunction;

/**
 * Maps a repository call's server answer to its domain model; kind 0 (the only kind the screens
 * use) is the postponed campaign alert.
 */
public final class ResultCallback implements io.reactivex.functions.Function {
    public final int kind;

    public ResultCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        return FeatureSetupFunction.POSTPONE_ACTIVE_CAMPAIGN.invoke(value);
    }
}
