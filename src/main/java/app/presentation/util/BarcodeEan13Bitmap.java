/*
 * A coroutine body that encodes the string in data as an EAN-13 barcode with ZXing and returns it
 * as an ARGB_8888 bitmap. create copies the parameters into a fresh instance bound to a new
 * continuation, and invoke starts that instance. invokeSuspend then does all the work in one pass,
 * without suspending. Each cell of the encoded bit matrix becomes one pixel: foregroundColor where
 * the bit is set, backgroundColor otherwise.
 */
package app.presentation.util;

import android.graphics.Bitmap;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

public final class BarcodeEan13Bitmap extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String data;
    public final int width;
    public final int height;
    public final int foregroundColor;
    public final int backgroundColor;

    public BarcodeEan13Bitmap(String data, int width, int height, int foregroundColor, int backgroundColor, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.data = data;
        this.width = width;
        this.height = height;
        this.foregroundColor = foregroundColor;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each start gets its own copy holding the same parameters, so the same lambda can be run
        // more than once.
        return new BarcodeEan13Bitmap(this.data, this.width, this.height, this.foregroundColor, this.backgroundColor, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        return ((BarcodeEan13Bitmap) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure. Otherwise obj carries nothing used
        // here.
        kotlin.ResultKt.throwOnFailure(obj);
        com.google.zxing.MultiFormatWriter encoder = new com.google.zxing.MultiFormatWriter();
        com.google.zxing.BarcodeFormat barcodeFormat = com.google.zxing.BarcodeFormat.EAN_13;
        int requestedWidth = this.width;
        int requestedHeight = this.height;
        com.google.zxing.common.BitMatrix bitMatrixEncode;
        // A checked WriterException from encoding is rewrapped as IllegalArgumentException, so
        // callers see an unchecked exception.
        try { bitMatrixEncode = encoder.encode(this.data, barcodeFormat, requestedWidth, requestedHeight); } catch (com.google.zxing.WriterException e) { throw new IllegalArgumentException(e); }
        int matrixWidth = bitMatrixEncode.getWidth();
        int matrixHeight = bitMatrixEncode.getHeight();
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        // The bitmap takes the matrix's size, which can be larger than the requested width and
        // height when the barcode needs more room.
        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(matrixWidth, matrixHeight, config);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bitmapCreateBitmap, "createBitmap(width, height, config)");
        int width = bitmapCreateBitmap.getWidth();
        for (int x = 0; x < width; x++) {
            int height = bitmapCreateBitmap.getHeight();
            for (int y = 0; y < height; y++) {
                // x walks columns and y walks rows, as BitMatrix.get(x, y) expects. A 300×100
                // matrix means 30,000 setPixel calls.
                bitmapCreateBitmap.setPixel(x, y, bitMatrixEncode.get(x, y) ? this.foregroundColor : this.backgroundColor);
            }
        }
        return bitmapCreateBitmap;
    }
}
