/*
 * Builds typed KMongo property paths to the id and userInterfaceType fields of ConnectorType, so
 * queries can name them through chained KPropertyPath objects instead of raw strings. The instance
 * getters extend an existing path, while the companion getters return the bare properties for use
 * at the top level.
 */
package fr.velbemex.tock.bot.connector

import kotlin.reflect.KProperty1
import org.litote.kmongo.property.KPropertyPath

class ConnectorType_<T>(previous: KPropertyPath<T, *>?, property: KProperty1<*, ConnectorType?>) :
        KPropertyPath<T, fr.velbemex.tock.bot.connector.ConnectorType?>(previous, property) {
    /**
     * Each read creates a new path node with this object as its parent, so nothing is cached
     * between reads.
     */
    val id: KPropertyPath<T, String> get() = KPropertyPath(this, __Id)

    val userInterfaceType: KPropertyPath<T, fr.velbemex.tock.translator.UserInterfaceType> get() = KPropertyPath(this, __UserInterfaceType)

    companion object {
        val id: KProperty1<fr.velbemex.tock.bot.connector.ConnectorType, String> get() = fr.velbemex.tock.bot.connector.__Id

        val userInterfaceType: KProperty1<fr.velbemex.tock.bot.connector.ConnectorType, fr.velbemex.tock.translator.UserInterfaceType> get() = __UserInterfaceType
    }
}
