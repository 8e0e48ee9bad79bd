package app.presentation.util;

import android.graphics.Bitmap;

import Q5.o;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that renders the data as an EAN-13 barcode bitmap, one pixel per matrix cell.
 */
public final class BarcodeEan13Bitmap extends W5.h_2 implements kotlin.jvm.functions.Function2 {
    public final String data;
    public final int width;
    public final int height;
    public final int foregroundColor;
    public final int backgroundColor;

    public BarcodeEan13Bitmap(String data, int width, int height, int foregroundColor, int backgroundColor, U5.e_2 continuation) {
        super(2, continuation);
        this.data = data;
        this.width = width;
        this.height = height;
        this.foregroundColor = foregroundColor;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public final U5.e_2 create(Object obj, U5.e_2 continuation) {
        return new BarcodeEan13Bitmap(this.data, this.width, this.height, this.foregroundColor, this.backgroundColor, continuation);
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        o unit = o.a;
        return ((BarcodeEan13Bitmap) create((CoroutineScope) obj, (U5.e_2) obj2)).invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        V5.a_2 coroutineSingletons = V5.a_2.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        com.google.zxing.MultiFormatWriter encoder = new com.google.zxing.MultiFormatWriter();
        D4.a_2 barcodeFormat = D4.a_2.EAN_13;
        int requestedWidth = this.width;
        int requestedHeight = this.height;
        // Rejected data or sizes fail here, since the encoder raises on input that does not fit
        // the format.
        G4.b_2 bitMatrixEncode = encoder.encode(this.data, barcodeFormat, requestedWidth, requestedHeight);
        int matrixWidth = bitMatrixEncode.n;
        int matrixHeight = bitMatrixEncode.o;
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        // The bitmap takes the matrix dimensions, which can differ from the requested width and
        // height.
        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(matrixWidth, matrixHeight, config);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bitmapCreateBitmap, "createBitmap(width, height, config)");
        int width = bitmapCreateBitmap.getWidth();
        for (int x = 0; x < width; x++) {
            int height = bitmapCreateBitmap.getHeight();
            for (int y = 0; y < height; y++) {
                // Pixels are written one at a time, so cost grows with width times height.
                bitmapCreateBitmap.setPixel(x, y, bitMatrixEncode.a(x, y) ? this.foregroundColor : this.backgroundColor);
            }
        }
        return bitmapCreateBitmap;
    }
}
