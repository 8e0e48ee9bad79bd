/*
 * Maps a list item by item through a Transformer into a new ArrayList of the same size and order.
 */
package app.transformlist;

import java.util.ArrayList;
import java.util.List;

import app.transform.Transformer;

/**
 * Maps lists of remote models to lists of domain models with a Transformer, as
 * app.util.MapUtil does with a Converter.
 */
public final class TransformerLists {

    private TransformerLists() {
    }

    /**
     * Transforms each item in order into a new list.
     */
    @SuppressWarnings("unchecked")
    public static <T> ArrayList<T> mapList(Transformer mapper, List list) {
        ArrayList<T> result = new ArrayList<>(list.size());
        for (Object item : list) {
            // The cast to T is erased, so a result of the wrong type fails only where the caller
            // reads it.
            result.add((T) mapper.apply(item));
        }
        return result;
    }
}
