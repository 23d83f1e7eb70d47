/*
 * Path over a map with keys of type K and Intent values, which exposes the name field of each
 * value to queries.
 */
package fr.velbemex.tock.bot.definition

import kotlin.reflect.KProperty1
import org.litote.kmongo.property.KMapPropertyPath
import org.litote.kmongo.property.KPropertyPath

class Intent_Map<T, K>(previous: KPropertyPath<T, *>?, property: KProperty1<*, Map<K, Intent>>) :
        KMapPropertyPath<T, K, fr.velbemex.tock.bot.definition.Intent, fr.velbemex.tock.bot.definition.Intent_<T>>(previous, property) {
    /**
     * Wraps the custom segment that the base class appends in Intent_, so name_ can follow it.
     */
    override fun memberWithAdditionalPath(additionalPath: String): fr.velbemex.tock.bot.definition.Intent_<T> {
        return fr.velbemex.tock.bot.definition.Intent_(this, KPropertyPath.customProperty(this, additionalPath))
    }

    val name_: KPropertyPath<T, String> get() = KPropertyPath(this, __Name)
}
