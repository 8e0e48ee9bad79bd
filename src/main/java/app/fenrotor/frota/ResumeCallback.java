/*
 * Single-method contract: invoke takes one Object and returns an Object.
 */
package app.fenrotor.frota;

/**
 * A callback that takes one value, as CallbackDispatcher hands it on for its type codes 20 and 21.
 */
public interface ResumeCallback {
    Object invoke(Object value);
}
