package app.remote2

import o4.b_2

/**
 * Holds only the "Success" flag; the key is capitalised, unlike the other payloads.
 */
data class ElectronicInvoiceRemote(
	@b_2(value = "Success") val success: Boolean
)
