package app.transform;

/**
 * Single-method contract taking and returning an untyped object, so callers cast the result
 * themselves.
 */
public interface Transformer {
    Object apply(Object obj);
}
