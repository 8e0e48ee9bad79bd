/*
 * Extends Transformer with source(), which returns a one-argument Kotlin function.
 */
package app.transform;

import kotlin.jvm.functions.Function1;

public interface SourceTransformer extends Transformer {
    Function1 source();
}
