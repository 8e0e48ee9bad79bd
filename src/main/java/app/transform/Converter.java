package app.transform;

/**
 * Converts one untyped value to another; callers cast the result.
 */
public interface Converter {
    Object convert(Object obj);
}
