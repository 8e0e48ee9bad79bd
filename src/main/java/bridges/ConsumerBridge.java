package bridges;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

/**
 * An RxJava Consumer that hands each value to a Kotlin function (kind 29: the loaded campaign to
 * the loyalty handler).
 */
public final class ConsumerBridge implements Consumer {
    public final int kind;
    public final Function1 target;

    public ConsumerBridge(int kind, Function1 target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object value) {
        this.target.invoke(value);
    }
}
