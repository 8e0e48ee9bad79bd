/*
 * A Kotlin one-argument function that streams a ResponseBody into a file. invoke opens the body's
 * byte stream and a FileOutputStream on folder/fileName, copies in 8 KB chunks until the end of
 * the stream, closes both and returns the File.
 */
package files;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import okhttp3.ResponseBody;

/**
 * Kind 6: writes a downloaded body to fileName in the given folder (replacing an older copy) and
 * gives the written file; a failed write is thrown as the IOException.
 */
public final class SaveFileFunction extends Lambda implements Function1 {
    public final int kind;
    public final File folder;
    public final String fileName;

    public SaveFileFunction(int kind, File folder, String fileName) {
        super(1);
        this.kind = kind;
        this.folder = folder;
        this.fileName = fileName;
    }

    @Override
    public Object invoke(Object body) {
        // FileOutputStream truncates an existing file, which is how an older copy gets replaced.
        File file = new File(this.folder, this.fileName);
        // try-with-resources closes both streams even when the copy fails. An argument that is not
        // a ResponseBody fails the cast.
        try (InputStream in = ((ResponseBody) body).byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            // read returns -1 only at the end of the stream. A 10,000-byte body is written as 8192
            // bytes and then 1808.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            // sneakyThrow lets the checked IOException leave invoke unwrapped, even though invoke
            // declares no checked exceptions.
            throw sneakyThrow(e);
        }
        return file;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
