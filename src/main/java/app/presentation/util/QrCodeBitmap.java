package app.presentation.util;

import android.graphics.Bitmap;

import Q5.o;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that renders the data as a square QR code bitmap with the given colours.
 */
public final class QrCodeBitmap extends W5.h_2 implements kotlin.jvm.functions.Function2 {
    public final String data;
    public final int size;
    public final int foregroundColor;
    public final int backgroundColor;

    public QrCodeBitmap(String data, int size, int foregroundColor, int backgroundColor, U5.e_2 continuation) {
        super(2, continuation);
        this.data = data;
        this.size = size;
        this.foregroundColor = foregroundColor;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public final U5.e_2 create(Object obj, U5.e_2 continuation) {
        return new QrCodeBitmap(this.data, this.size, this.foregroundColor, this.backgroundColor, continuation);
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        o unit = o.a;
        return ((QrCodeBitmap) create((CoroutineScope) obj, (U5.e_2) obj2)).invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        V5.a_2 coroutineSingletons = V5.a_2.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        com.google.zxing.MultiFormatWriter encoder = new com.google.zxing.MultiFormatWriter();
        D4.a_2 barcodeFormat = D4.a_2.QR_CODE;
        String str = this.data;
        int requestedSize = this.size;
        // The same size is requested for both sides; the encoder may return a larger matrix than
        // asked for.
        G4.b_2 bitMatrixEncode = encoder.encode(str, barcodeFormat, requestedSize, requestedSize);
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        // The bitmap size follows the matrix, not the requested size.
        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(bitMatrixEncode.n, bitMatrixEncode.o, config);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bitmapCreateBitmap, "createBitmap(width, height, config)");
        int width = bitmapCreateBitmap.getWidth();
        for (int x = 0; x < width; x++) {
            int height = bitmapCreateBitmap.getHeight();
            for (int y = 0; y < height; y++) {
                // Set cells take the foreground colour and all others the background colour.
                bitmapCreateBitmap.setPixel(x, y, bitMatrixEncode.a(x, y) ? this.foregroundColor : this.backgroundColor);
            }
        }
        return bitmapCreateBitmap;
    }
}
