/*
 * Byte source contract: read fills an okio Buffer, and timeout exposes its Timeout.
 */
package app.bytes;
import okio.Buffer;
import okio.Timeout;

import java.io.Closeable;

public interface Source extends Closeable {
    long read(Buffer buffer, long j);

    Timeout timeout();
}
