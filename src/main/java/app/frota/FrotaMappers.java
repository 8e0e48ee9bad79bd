/*
 * Holds one shared constant, SHOULD_PICK_PAYMENT_METHOD; the private constructor keeps the class
 * from being instantiated.
 */
package app.frota;

/**
 * The fleet payment step's state of (payment methods, selected method): whether a method still
 * has to be picked.
 */
public final class FrotaMappers {
    public static final FrotaStatusFunction STATE_MAPPER = FrotaStatusFunction.SHOULD_PICK_PAYMENT_METHOD;

    private FrotaMappers() {
    }
}
