/*
 * Renders content as a black-on-white QR bitmap of qrCodeSize.
 */
package app.tallevia

import android.graphics.Bitmap
import android.graphics.Color

suspend fun TalleViaBaseViewModel.generateQrCode(content: String): Bitmap {
    return userPreferences.generateQrCode(content, qrCodeSize, Color.BLACK, Color.WHITE)
}
