/*
 * Typed KMongo path to the name field of Intent, with instance and companion accessors like the
 * ConnectorType path.
 */
package fr.velbemex.tock.bot.definition

import kotlin.reflect.KProperty1
import org.litote.kmongo.property.KPropertyPath

class Intent_<T>(previous: KPropertyPath<T, *>?, property: KProperty1<*, Intent?>) :
        KPropertyPath<T, fr.velbemex.tock.bot.definition.Intent?>(previous, property) {
    /**
     * The instance getter is called name_ because a KPropertyPath is a KProperty1 and so already
     * has a name member.
     */
    val name_: KPropertyPath<T, String> get() = KPropertyPath(this, __Name)

    companion object {
        val name: KProperty1<fr.velbemex.tock.bot.definition.Intent, String> get() = fr.velbemex.tock.bot.definition.__Name
    }
}
