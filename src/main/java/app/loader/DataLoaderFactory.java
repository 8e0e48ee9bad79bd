/*
 * Supplies Glide data rewinders for one of three data types, chosen by the kind value given at
 * construction. The same kind selects both the reported data class and the rewinder that is built.
 * Kind 0 pairs ByteBuffer with l_2. Kind 1 wraps any object in h_2 but throws when asked for its
 * data class. Every other kind pairs ParcelFileDescriptor with h_2.
 */
package app.loader;

import W0.l_2;

import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.data.DataRewinder.Factory;
import com.bumptech.glide.load.data.DataRewinder;
import com.bumptech.glide.load.data.h_2;

import java.nio.ByteBuffer;

public final class DataLoaderFactory implements Factory {
    // 0 handles ByteBuffer, 1 handles any object, anything else handles ParcelFileDescriptor
    public final int kind;

    public DataLoaderFactory(int kind) {
        this.kind = kind;
    }

    @Override // com.bumptech.glide.load.data.DataRewinder.Factory
    public final Class getDataClass() {
        switch (this.kind) {
            case 0:
                return ByteBuffer.class;
            case 1:
                throw new UnsupportedOperationException("Not implemented");
            default:
                return ParcelFileDescriptor.class;
        }
    }

    @Override // com.bumptech.glide.load.data.DataRewinder.Factory
    public final DataRewinder build(Object obj) {
        switch (this.kind) {
            case 0:
                ByteBuffer byteBuffer = (ByteBuffer) obj;
                return new l_2(byteBuffer);
            case 1:
                h_2 rewinder = new h_2(obj);
                return rewinder;
            default:
                // The cast throws ClassCastException if the object is not a ParcelFileDescriptor.
                ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) obj;
                return new h_2(parcelFileDescriptor);
        }
    }
}
