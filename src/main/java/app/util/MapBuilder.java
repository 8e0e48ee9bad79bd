/*
 * A static helper only. map always builds and returns a new ArrayList and does not change the
 * input list.
 */
package app.util;

import java.util.ArrayList;
import java.util.List;

import app.transform.Transformer;

/**
 * Maps lists with a Transformer.
 */
public final class MapBuilder {

    private MapBuilder() {
    }

    /**
     * Applies the transformer to each item in order; a null list gives an empty one.
     */
    @SuppressWarnings("unchecked")
    public static <T> List<T> map(Transformer mapper, List list) {
        // The capacity is preset to the input size, so adding never grows the array. The cast to T
        // is unchecked, so a wrong element type surfaces only where the caller reads the element.
        ArrayList<T> result = new ArrayList<>(list != null ? list.size() : 0);
        if (list != null) {
            for (Object item : list) {
                result.add((T) mapper.apply(item));
            }
        }
        return result;
    }
}
