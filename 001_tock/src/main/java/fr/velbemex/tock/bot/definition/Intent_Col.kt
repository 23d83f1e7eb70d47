/*
 * Path over a collection of Intent values, which lets queries reach the name field of the
 * elements.
 */
package fr.velbemex.tock.bot.definition

import kotlin.reflect.KProperty1
import org.litote.kmongo.property.KCollectionPropertyPath
import org.litote.kmongo.property.KPropertyPath

class Intent_Col<T>(previous: KPropertyPath<T, *>?, property: KProperty1<*, Collection<Intent>>) :
        KCollectionPropertyPath<T, fr.velbemex.tock.bot.definition.Intent, fr.velbemex.tock.bot.definition.Intent_<T>>(previous, property) {
    /**
     * Wrapping the segment in Intent_ keeps name_ reachable after a custom segment is appended.
     */
    override fun memberWithAdditionalPath(additionalPath: String): fr.velbemex.tock.bot.definition.Intent_<T> {
        return fr.velbemex.tock.bot.definition.Intent_(this, KPropertyPath.customProperty(this, additionalPath))
    }

    val name_: KPropertyPath<T, String> get() = KPropertyPath(this, __Name)
}
