/*
 * Delegates straight to AppConfig.chunked, passing the same size and iterator, and returns that
 * call's list as it is.
 */
package app.util;

import java.util.Iterator;
import java.util.List;

import config.AppConfig;

/**
 * Splits items into pages of a given size, the last page holding the rest.
 */
public final class ListChunker {
    private ListChunker() {
    }

    public static List chunk(int size, Iterator items) {
        return AppConfig.chunked(size, items);
    }
}
