package app.campaigns;

import android.database.sqlite.SQLiteDatabase;

import java.util.Iterator;

import callbacks.Task;
import io.reactivex.functions.Consumer;

import completion.CompletionSource;

import managers.ManagerFunction;

import io.reactivex.functions.Function;


import kotlin.jvm.functions.Function1;

import persistence.EventStore;
import persistence.SqliteEventStore;

import app.consumption.ProfileViewModel;

import reactive.ReactiveSource;

import kotlin.jvm.internal.Intrinsics;

import scheduling.ContextScheduler;


import transport.UploadContext;


/**
 * Forwards to one wrapped callback, chosen by {@code kind}, through the consumer, mapper and task interfaces.
 */
public final class CallbackAdapter implements Consumer, Function, Task {
    /**
     * Selects the branch in every method, so the function's runtime type must match what that
     * branch casts to.
     */
    public final int kind;

    public final Object function;

    public CallbackAdapter(int kind, Object function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public Object apply(Object obj) {
        // Kind 3 maps to a CompletionSource. Every other kind falls through and maps to a
        // ReactiveSource.
        switch (this.kind) {
            case 3:
                Function1 mapper = (Function1) function;
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (CompletionSource) mapper.invoke(obj);
        }
        Function1 fallback = (Function1) function;
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (ReactiveSource) fallback.invoke(obj);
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
                while (it.hasNext()) {
                    scheduler.uploader.upload(it.next(), 1, false);
                }
                return null;
        }
    }

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            // Kind 0 wraps a CouponCampaignHandler and is used for loyalty error reporting.
            case 0:
                ((CouponCampaignHandler) function).invoke(obj);
                return;
            case 5:
                ((Function1) function).invoke(obj);
                return;
            case 6:
                ((Function1) function).invoke(obj);
                return;
            case 7:
                ((Function1) function).invoke(obj);
                return;
            case 8:
                ((Function1) function).invoke(obj);
                return;
            case 9:
                ((Function1) function).invoke(obj);
                return;
            case 10:
                ((Function1) function).invoke(obj);
                return;
            case 11:
                ((Function1) function).invoke(obj);
                return;
            case 12:
                ((Function1) function).invoke(obj);
                return;
            case 13:
                ((Function1) function).invoke(obj);
                return;
            case 14:
                ((Function1) function).invoke(obj);
                return;
            // After invoking, this kind always throws a NullPointerException.
            case 15:
                ((Function1) function).invoke(obj);
                throw null;
            case 16:
                ((Function1) function).invoke(obj);
                return;
            case 17:
                ((Function1) function).invoke(obj);
                return;
            case 18:
                ((Function1) function).invoke(obj);
                return;
            case 19:
                ((Function1) function).invoke(obj);
                return;
            case 20:
                ((Function1) function).invoke(obj);
                return;
            // After invoking, this kind always throws a NullPointerException.
            case 21:
                ((Function1) function).invoke(obj);
                throw null;
            case 22:
                ((Function1) function).invoke(obj);
                return;
            case 23:
                ((Function1) function).invoke(obj);
                return;
            case 24:
                ((Function1) function).invoke(obj);
                return;
            case 25:
                ((Function1) function).invoke(obj);
                return;
            case 26:
                ((Function1) function).invoke(obj);
                return;
            case 27:
                ((Function1) function).invoke(obj);
                return;
            case 28:
                ((Function1) function).invoke(obj);
                return;
            // Any unlisted kind casts obj to Throwable and shows it as a profile error.
            default:
                ((ProfileViewModel) function).showError((Throwable) obj);
                return;
        }
    }
}
