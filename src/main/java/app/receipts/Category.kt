package app.receipts

/** The receipt category a month's list opens on, as the consumptions screen's events carry it. */
typealias Category = ReceiptFilter
