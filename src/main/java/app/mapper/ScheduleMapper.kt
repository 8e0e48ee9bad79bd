package app.mapper

import app.data.cache.SharedPrefs
import app.options.ToggleOption
import app.transform.Converter
import prio.app.domain.models.Filter
import prio.app.domain.models.FilterType
import prio.app.domain.models.Schedule

/**
 * Turns a ToggleOption into a Schedule tagged FilterType.SCHEDULE, taking icons from the cached
 * filter with the same id.
 */
class ScheduleMapper(private val sharedPrefs: SharedPrefs) : Converter<Any?, Any?> {

    /**
     * A null source gives null; a non-null source of any other type throws ClassCastException at
     * the cast.
     */
    override fun convert(source: Any?) = (source as ToggleOption?).toSchedule()

    fun ToggleOption?.toSchedule(): Schedule? =
        this?.let {
            val filter = sharedPrefs.loadFilters()[id] as Filter?

            val scheduleBuilder = Schedule.Builder()
                    .name(name)
                    .id(id)
                    .subType(subType)
                    .type(FilterType.SCHEDULE) as Schedule.Builder

            // Icons are set only when a cached filter exists for this id; otherwise the Schedule
            // is built without them.
            filter?.let {
                scheduleBuilder
                        .iconOn(it.iconOn.toString())
                        .iconOff(it.iconOff.toString())
            }

            scheduleBuilder.build()
        }

    /**
     * The same mapping for callers that hold the mapper rather than its receiver scope (its JVM name
     * differs from the extension's, which takes the same argument).
     */
    @JvmName("toScheduleOf")
    fun toSchedule(option: ToggleOption?): Schedule? = option.toSchedule()
}
