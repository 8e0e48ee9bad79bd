/*
 * A coroutine body that encodes the string in data as a square QR code with ZXing and returns it
 * as an ARGB_8888 bitmap. create copies the parameters into a new instance for each continuation,
 * and invoke runs it. invokeSuspend finishes in one pass without suspending. Every bit of the
 * matrix becomes one pixel: foregroundColor for a set module, backgroundColor otherwise.
 */
package app.presentation.util;

import android.graphics.Bitmap;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

public final class QrCodeBitmap extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String data;
    public final int size;
    public final int foregroundColor;
    public final int backgroundColor;

    public QrCodeBitmap(String data, int size, int foregroundColor, int backgroundColor, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.data = data;
        this.size = size;
        this.foregroundColor = foregroundColor;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // A fresh copy per start keeps each run's continuation separate while sharing the same
        // parameters.
        return new QrCodeBitmap(this.data, this.size, this.foregroundColor, this.backgroundColor, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        return ((QrCodeBitmap) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure the coroutine was resumed with; obj is otherwise unused.
        kotlin.ResultKt.throwOnFailure(obj);
        com.google.zxing.MultiFormatWriter encoder = new com.google.zxing.MultiFormatWriter();
        com.google.zxing.BarcodeFormat barcodeFormat = com.google.zxing.BarcodeFormat.QR_CODE;
        String str = this.data;
        int requestedSize = this.size;
        com.google.zxing.common.BitMatrix bitMatrixEncode;
        // Width and height both come from size, so the request is square. ZXing pads the code to
        // fill the requested area, so size 512 yields a 512×512 matrix unless the code needs more
        // room. A WriterException surfaces as IllegalArgumentException.
        try { bitMatrixEncode = encoder.encode(str, barcodeFormat, requestedSize, requestedSize); } catch (com.google.zxing.WriterException e) { throw new IllegalArgumentException(e); }
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        // The bitmap is sized from the matrix, not from size, because the matrix can be larger
        // than requested.
        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(bitMatrixEncode.getWidth(), bitMatrixEncode.getHeight(), config);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bitmapCreateBitmap, "createBitmap(width, height, config)");
        int width = bitmapCreateBitmap.getWidth();
        for (int x = 0; x < width; x++) {
            int height = bitmapCreateBitmap.getHeight();
            for (int y = 0; y < height; y++) {
                // x is the column and y the row, matching BitMatrix.get(x, y). Pixels are written
                // one by one, so cost grows with size squared.
                bitmapCreateBitmap.setPixel(x, y, bitMatrixEncode.get(x, y) ? this.foregroundColor : this.backgroundColor);
            }
        }
        return bitmapCreateBitmap;
    }
}
