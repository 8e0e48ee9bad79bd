// Stand-in for com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
// (Google data transport, a host these machines lack): only the function type its queries run.
package com.google.android.datatransport.runtime.scheduling.persistence;

/**
 * No events are stored in this stub. The library's class keeps them in an SQLite database.
 */
public final class SQLiteEventStore {
    private SQLiteEventStore() {
    }

    public interface Function<T, U> {
        U apply(T input);
    }
}
