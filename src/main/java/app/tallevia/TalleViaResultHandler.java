package app.tallevia;

import kotlin.jvm.functions.Function1;

/**
 * A TalleVia step that takes one result value, as ConsumerAdapter kinds 17-20 hand it on.
 */
public interface TalleViaResultHandler extends Function1 {
}
