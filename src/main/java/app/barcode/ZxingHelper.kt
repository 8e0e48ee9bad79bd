package app.barcode

/**
 * Draws codes with zxing on the default dispatcher: the QR code shown to pay in the shop and the
 * EAN-13 barcode of a promotion or coupon (ui.ViewTagHelper does the drawing).
 */
class ZxingHelper : ui.ViewTagHelper()
