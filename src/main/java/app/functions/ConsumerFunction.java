/*
 * Single-method contract: invoke takes one Object and returns an Object.
 */
package app.functions;

/**
 * A callback that takes one value, as CallbackDispatcher hands it on for the type codes it does not list.
 */
public interface ConsumerFunction {
    Object invoke(Object value);
}
