/*
 * Turns a fuel option into a Fuel domain model. convert casts its input to FuelRemote and hands it
 * to the ToggleOption extension. For null input the extension returns null; otherwise it fills a
 * builder from the option and takes icons from a cached filter that matches the option's id.
 */
package app.mapper

import app.data.cache.SharedPrefs
import app.options.FuelRemote
import app.options.ToggleOption
import app.transform.Converter
import prio.app.domain.models.Filter
import prio.app.domain.models.FilterType
import prio.app.domain.models.Fuel
import prio.app.domain.models.FuelCategory
import prio.app.domain.models.FuelType

class FuelMapper(private val mSharedPrefs: SharedPrefs) : Converter<Any?, Any?> {

    override fun convert(source: Any?) =
            (source as FuelRemote?).toFuel()

    fun ToggleOption?.toFuel(): Fuel? =
        this?.let {
            // The filters are reloaded from shared preferences on every call. If the lookup finds
            // no filter, the built Fuel has no icons set.
            val filter = mSharedPrefs.loadFilters()[id] as Filter?
            val fuelCategory = FuelCategory.from(subType)

            // Type is ELECTRIC only for the ELECTRIC category. Every other category becomes
            // GASOLINE.
            val fuelBuilder = Fuel.Builder()
                    .fuelCategory(fuelCategory)
                    .fuelType(FuelType.from(id))
                    .name(name)
                    .id(id)
                    .type(if (fuelCategory == FuelCategory.ELECTRIC) FilterType.ELECTRIC else FilterType.GASOLINE)
                    .subType(subType) as Fuel.Builder

            // Only FuelRemote carries a price, so a plain ToggleOption builds a Fuel with no price
            // set.
            if (this is FuelRemote) fuelBuilder.price(price)

            filter?.let {
                fuelBuilder
                        .iconOn(it.iconOn.toString())
                        .iconOff(it.iconOff.toString())
            }

            fuelBuilder.build() as Fuel
        }

    /**
     * The same mapping for callers that hold the mapper rather than its receiver scope (its JVM name
     * differs from the extension's, which takes the same argument).
     */
    @JvmName("toFuelOf")
    fun toFuel(option: ToggleOption?): Fuel? = option.toFuel()
}
