package app.tallevia;

import kotlin.jvm.functions.Function1;

/**
 * A TalleVia view model's handler of a code request's outcome, as ConsumerAdapter kinds 26-27 hand it on.
 */
public interface TalleViaViewModelCallback extends Function1 {
}
