/*
 * Holds a single shared one-argument Kotlin function that turns a File into a file-scheme Uri
 * through Uri.fromFile, and both static fields hold that same instance.
 */
package services;

import android.net.Uri;

import java.io.File;

public final class FileToUriMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final FileToUriMapper INSTANCE = new FileToUriMapper(1);
    public static final FileToUriMapper instance = INSTANCE;

    public FileToUriMapper(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object file) {
        File it = (File) file;
        return Uri.fromFile(it);
    }
}
