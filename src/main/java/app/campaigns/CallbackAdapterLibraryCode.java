/*
 * A Task whose execute does one of two jobs, chosen by kind. Kind 1 treats function as a
 * SqliteEventStore and deletes old event rows inside a transaction. Every other kind treats
 * function as a ContextScheduler and starts one upload for each stored context. function is cast
 * when execute runs, so pairing a kind with the wrong type fails there with ClassCastException,
 * not at construction.
 */
package app.campaigns;

import android.database.sqlite.SQLiteDatabase;

import java.util.Iterator;

import callbacks.Task;

import managers.ManagerFunction;

import persistence.EventStore;
import persistence.SqliteEventStore;

import scheduling.ContextScheduler;

import transport.UploadContext;

/**
 * Holds the parts of {@link CallbackAdapter} that copy library internals (Google datatransport's
 * event-store cleanup and its upload scheduling for every stored context), which nothing in the app
 * calls, kept out of the build.
 */
final class CallbackAdapterLibraryCode implements Task {
    /**
     * Only 1 is tested; any other value takes the upload branch.
     */
    public final int kind;

    public final Object function;

    CallbackAdapterLibraryCode(int kind, Object function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public Object execute() {
        switch (this.kind) {
            case 1:
                // Removes stored events older than the configured age
                SqliteEventStore store = (SqliteEventStore) ((EventStore) function);
                // Events with a timestamp strictly below now minus cleanUpAge are deleted. For
                // example, now 10000 with age 3000 deletes timestamps below 7000.
                long cutoff = store.clock.now() - store.config.cleanUpAge;
                SQLiteDatabase database = store.getDatabase();
                // The transaction commits only if the delete returns normally. endTransaction in
                // finally rolls back on a throw.
                database.beginTransaction();
                try {
                    // The cutoff is bound to the ? placeholder, not joined into the SQL text. Only
                    // rows strictly below it go, so a row exactly at the cutoff stays.
                    int delete = database.delete("events", "timestamp_ms < ?", new String[]{String.valueOf(cutoff)});
                    database.setTransactionSuccessful();
                    // Returns the number of deleted rows.
                    return Integer.valueOf(delete);
                } finally {
                    database.endTransaction();
                }
            default:
                // Schedules an upload for every stored context
                ContextScheduler scheduler = (ContextScheduler) function;
                // Each loaded context is uploaded with arguments 1 and false.
                Iterator<UploadContext> it = ((Iterable<UploadContext>) ((SqliteEventStore) scheduler.eventStore).loadContexts(new ManagerFunction(22))).iterator();
                // The upload branch always returns null. If one upload throws, the loop stops and
                // the remaining contexts are not scheduled.
                while (it.hasNext()) {
                    scheduler.uploader.upload(it.next(), 1, false);
                }
                return null;
        }
    }
}
