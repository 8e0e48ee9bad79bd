/*
 * Static builders of derived LiveData. Most create a new SingleEventLiveData(1), register the
 * source with addSource, and set values from that callback after filtering, unwrapping or mapping
 * each one. asLiveData(Flow), distinct and combine hand off to the lifecycle library or
 * LiveDataPair instead. Several public names are aliases that call unwrapOptional or
 * filterNotNull, so a change to either of those two changes every alias.
 */
package livedata;

import androidx.lifecycle.FlowEmissionCollectorKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import app.presentation.util.SingleEventLiveData;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;
import prio.app.common.models.Optional;

/**
 * Live data derived from another: the values of a flow, the present values of an Optional, the
 * values that are not null or pass a test, each value mapped.
 */
public final class LiveDataUtils {
    private LiveDataUtils() {
    }

    public static LiveData asLiveData(Flow flow) {
        return FlowEmissionCollectorKt.asLiveData(flow);
    }

    /** The present values of a source of Optionals (the promotions banner the share screen shows). */
    public static LiveData asLiveData(LiveData source) {
        // The overload is chosen by the argument's static type: a LiveData lands here, a Flow in
        // the method above.
        return unwrapOptional(source);
    }

    /** Passes a value on only when it differs from the one before. */
    public static LiveData distinct(LiveData source) {
        // Values are compared with equals, and the first value always passes.
        return Transformations.distinctUntilChanged(source);
    }

    /** The values held by the source's Optionals; an empty Optional passes nothing on. */
    public static SingleEventLiveData unwrapOptional(LiveData source) {
        SingleEventLiveData result = new SingleEventLiveData(1);
        result.addSource(source, value -> {
            Optional optional = (Optional) value;
            // A null value and an empty Optional are both skipped, so the result keeps the last
            // present value it had.
            if (optional != null && optional.isPresent()) {
                result.setValue(optional.get());
            }
        });
        return result;
    }

    /** unwrapOptional under the name the bindings call it by: the present values of the source's Optionals. */
    public static SingleEventLiveData wrap(LiveData source) {
        return unwrapOptional(source);
    }

    /**
     * The source's values that are not null; a source of Optionals (the consumptions screen's user
     * and year) gives the values they hold, and an empty Optional passes nothing on.
     */
    public static SingleEventLiveData filterNotNull(LiveData source) {
        SingleEventLiveData result = new SingleEventLiveData(1);
        result.addSource(source, value -> {
            // An Optional is tested first so that it is unwrapped rather than passed on whole. For
            // example, an empty Optional passes nothing, a plain "x" passes as "x", and null
            // passes nothing.
            if (value instanceof Optional) {
                if (((Optional) value).isPresent()) {
                    result.setValue(((Optional) value).get());
                }
            } else if (value != null) {
                result.setValue(value);
            }
        });
        return result;
    }

    /** The values for which the predicate gives true. */
    public static SingleEventLiveData filter(LiveData source, Function1 predicate) {
        SingleEventLiveData result = new SingleEventLiveData(1);
        result.addSource(source, value -> {
            // A null or non-Boolean result from the predicate counts as false.
            if (Boolean.TRUE.equals(predicate.invoke(value))) {
                result.setValue(value);
            }
        });
        return result;
    }

    public static SingleEventLiveData map(LiveData source, Function1 mapper) {
        SingleEventLiveData result = new SingleEventLiveData(1);
        // Every value is mapped, so a null held by the source reaches the mapper.
        result.addSource(source, value -> result.setValue(mapper.invoke(value)));
        return result;
    }

    /** The latest values of both sources as a pair, once both have one. */
    public static <A, B> LiveData<kotlin.Pair<A, B>> combine(LiveData<A> first, LiveData<B> second) {
        return app.support.LiveDataPair.combine(first, second);
    }

    /** The source's values passed on through a mediator. */
    @SuppressWarnings("unchecked")
    public static <T> SingleEventLiveData<T> toMediator(LiveData<T> source) {
        SingleEventLiveData<T> result = new SingleEventLiveData<>(1);
        // The cast only restores the type the source already has.
        result.addSource(source, value -> result.setValue((T) value));
        return result;
    }

    /** filterNotNull under the name the consumptions screen calls it by. */
    public static SingleEventLiveData nonNullValues(LiveData source) {
        return filterNotNull(source);
    }

    /** unwrapOptional under the name the consumption bindings call it by. */
    public static SingleEventLiveData toLiveData(LiveData source) {
        return unwrapOptional(source);
    }
}
