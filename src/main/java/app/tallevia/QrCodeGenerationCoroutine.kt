package app.tallevia

import android.graphics.Color

suspend fun TalleViaBaseViewModel.generateQrCode(content: String): QrCodeBitmap {
    // The code is drawn black on white at qrCodeSize.
    return userPreferences.generateQrCode(content, qrCodeSize, Color.BLACK, Color.WHITE)
}
