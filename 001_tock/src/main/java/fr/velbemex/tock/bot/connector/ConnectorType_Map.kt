/*
 * Path over a map with keys of type K and ConnectorType values, which exposes the fields of the
 * values so queries can reach into the map entries.
 */
package fr.velbemex.tock.bot.connector

import kotlin.reflect.KProperty1
import org.litote.kmongo.property.KMapPropertyPath
import org.litote.kmongo.property.KPropertyPath

class ConnectorType_Map<T, K>(previous: KPropertyPath<T, *>?, property: KProperty1<*, Map<K, ConnectorType>>) :
        KMapPropertyPath<T, K, fr.velbemex.tock.bot.connector.ConnectorType, fr.velbemex.tock.bot.connector.ConnectorType_<T>>(previous, property) {
    /**
     * Wraps the custom segment that the base class appends in a ConnectorType_, so the field
     * getters chain on after that extra segment.
     */
    override fun memberWithAdditionalPath(additionalPath: String): fr.velbemex.tock.bot.connector.ConnectorType_<T> {
        return fr.velbemex.tock.bot.connector.ConnectorType_(this, KPropertyPath.customProperty(this, additionalPath))
    }

    val id: KPropertyPath<T, String> get() = KPropertyPath(this, __Id)

    val userInterfaceType: KPropertyPath<T, fr.velbemex.tock.translator.UserInterfaceType> get() = KPropertyPath(this, __UserInterfaceType)
}
