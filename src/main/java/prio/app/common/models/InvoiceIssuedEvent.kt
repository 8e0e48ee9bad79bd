package prio.app.common.models

/**
 * Event sent when an electronic invoice has been issued.
 */
object InvoiceIssuedEvent
