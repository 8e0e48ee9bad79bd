/*
 * A Kotlin FunctionReference that maps a FenroTorServiceStatusRemote to the app's service status
 * through a static method of Secure3dServiceStatusMapper.
 */
package app.payment2;

import app.mapper.Secure3dServiceStatusMapper;
import app.service.status.FenroTorServiceStatusRemote;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;

/**
 * Reference to a status mapper's map: the server's FenroTor service status as the app's status.
 */
public class MapperReference extends FunctionReference implements Function1 {
    public final int selector;

    /**
     * Arity, receiver, owner class, name, signature and flags go to FunctionReference for its
     * reflective view; selector is stored beside them.
     */
    public MapperReference(int arity, Object receiver, Class ownerClass, String name, String signature, int flags, int selector) {
        super(arity, receiver, ownerClass, name, signature, flags);
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object remote) {
        // The receiver is only null-checked; the mapping is the mapper's static one.
        this.receiver.getClass();
        // The cast throws ClassCastException if the stream carries any other type.
        return Secure3dServiceStatusMapper.toServiceStatus((FenroTorServiceStatusRemote) remote);
    }
}
