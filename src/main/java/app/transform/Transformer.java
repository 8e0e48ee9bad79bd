package app.transform;

/**
 * Single-method contract; raw users take and return an untyped object, so they cast the result
 * themselves.
 */
public interface Transformer<A, B> {
    B apply(A obj);
}
