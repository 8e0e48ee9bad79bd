/*
 * Zero-argument Kotlin function object whose shared instance builds a new default Gson on every
 * invoke call, so it can feed a lazy holder.
 */
package app.data.cache;

import com.google.gson.Gson;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Creates the Gson instance used as fallback by LocalDateAdapter.
public final class JsonObjectFactory extends Lambda implements Function0 {
    public static final JsonObjectFactory INSTANCE = new JsonObjectFactory(0);

    public JsonObjectFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return new Gson();
    }
}
