/*
 * Contract for a byte destination: write takes bytes from an okio Buffer, and flush, close and
 * timeout complete it.
 */
package app.bytes;
import okio.Buffer;
import okio.Timeout;

import java.io.Closeable;
import java.io.Flushable;

public interface Sink extends Closeable, Flushable {
    @Override // java.io.Closeable, java.lang.AutoCloseable
    void close();

    @Override // java.io.Flushable
    void flush();

    Timeout timeout();

    void write(Buffer buffer, long j);
}
