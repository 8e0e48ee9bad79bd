/*
 * Wraps a target as a one-argument Kotlin function that hands its value to the UtilityManager
 * mapper.
 */
package versions;

import repository.UtilityManager;

/**
 * A step of the start screen's version check, as a Kotlin function: kind 28 turns the server's
 * answer (AppVersionRemote) into an AppVersion with the utility manager's mapper.
 */
public final class VersionMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object target;

    public VersionMapper(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        // The target is cast on every call, so a target of another type fails when invoked, not
        // when the mapper is built.
        return ((UtilityManager) this.target).mapper.apply(value);
    }
}
