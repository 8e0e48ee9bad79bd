package app.mapper

import app.data.cache.SharedPrefs
import app.options.ToggleOption
import app.transform.Converter
import prio.app.domain.models.Filter
import prio.app.domain.models.FilterType
import prio.app.domain.models.PaymentService

/**
 * Turns a ToggleOption into a PaymentService tagged FilterType.PAYMENTS, with icons from the
 * cached filter of the same id.
 */
class PaymentServiceMapper(private val sharedPrefs: SharedPrefs) : Converter<Any?, Any?> {

    /**
     * A null source gives null; any other non-ToggleOption type throws ClassCastException.
     */
    override fun convert(source: Any?) = (source as ToggleOption?).toPaymentService()

    fun ToggleOption?.toPaymentService(): PaymentService? =
        this?.let {
            val filter = sharedPrefs.loadFilters()[id] as Filter?

            val serviceBuilder = PaymentService.Builder()
                    .name(name)
                    .id(id)
                    .subType(subType)
                    .type(FilterType.PAYMENTS) as PaymentService.Builder

            // Icons stay unset when no cached filter matches the id.
            filter?.let {
                serviceBuilder
                        .iconOn(it.iconOn.toString())
                        .iconOff(it.iconOff.toString())
            }

            serviceBuilder.build()
        }

    /**
     * The same mapping for callers that hold the mapper rather than its receiver scope (its JVM name
     * differs from the extension's, which takes the same argument).
     */
    @JvmName("toPaymentServiceOf")
    fun toPaymentService(option: ToggleOption?): PaymentService? = option.toPaymentService()
}
