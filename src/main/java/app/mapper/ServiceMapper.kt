package app.mapper

import app.data.cache.SharedPrefs
import app.options.ToggleOption
import app.transform.Converter
import prio.app.domain.models.Filter
import prio.app.domain.models.FilterType
import prio.app.domain.models.Service

/**
 * Turns a ToggleOption into a Service tagged FilterType.SERVICE, with icons from the cached filter
 * sharing its id.
 */
class ServiceMapper(private val sharedPrefs: SharedPrefs) : Converter<Any?, Any?> {

    /**
     * A null source gives null; a non-null source that is not a ToggleOption throws
     * ClassCastException.
     */
    override fun convert(source: Any?) = (source as ToggleOption?).toService()

    fun ToggleOption?.toService(): Service? =
        this?.let {
            val filter = sharedPrefs.loadFilters()[id] as Filter?

            val serviceBuilder = Service.Builder()
                    .name(name)
                    .id(id)
                    .subType(subType)
                    .type(FilterType.SERVICE) as Service.Builder

            // With no cached filter for this id, the Service keeps no icons.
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
    @JvmName("toServiceOf")
    fun toService(option: ToggleOption?): Service? = option.toService()
}
