package ui

import android.graphics.Bitmap
import android.graphics.Color
import app.presentation.util.BarcodeEan13Bitmap
import app.presentation.util.QrCodeBitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Draws codes with zxing on the default dispatcher: the QR code shown to pay in the shop and the
 * EAN-13 barcode of a promotion or coupon. The pay-in-store view models hold it under this name;
 * app.barcode.ZxingHelper is the one the graph builds.
 */
open class ViewTagHelper {

    /** The content as a square QR code of about size pixels, in the given colours. */
    @Suppress("UNCHECKED_CAST")
    suspend fun generateQrCode(content: String, size: Int, foregroundColor: Int, backgroundColor: Int): Bitmap =
        withContext(Dispatchers.Default, QrCodeBitmap(content, size, foregroundColor, backgroundColor, null) as suspend CoroutineScope.() -> Bitmap)

    /** The code as a black-on-white EAN-13 barcode of width by height pixels. */
    @Suppress("UNCHECKED_CAST")
    suspend fun encodeToBitmap(code: String, width: Int, height: Int): Bitmap =
        withContext(Dispatchers.Default, BarcodeEan13Bitmap(code, width, height, Color.BLACK, Color.WHITE, null) as suspend CoroutineScope.() -> Bitmap)

    /** The same barcode, as the coupon loaders ask for it. */
    suspend fun encode(code: String, width: Int, height: Int): Bitmap = encodeToBitmap(code, width, height)
}
