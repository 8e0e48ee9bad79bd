package app.transform;

/**
 * Converts one value to another; raw users take and return untyped values and cast the result.
 */
public interface Converter<A, B> {
    B convert(A obj);
}
