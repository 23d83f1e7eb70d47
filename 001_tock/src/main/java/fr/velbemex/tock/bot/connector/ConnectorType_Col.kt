/*
 * Path over a collection of ConnectorType values, which lets queries reach the fields of the
 * elements through the same id and userInterfaceType getters as the single-value path.
 */
package fr.velbemex.tock.bot.connector

import kotlin.reflect.KProperty1
import org.litote.kmongo.property.KCollectionPropertyPath
import org.litote.kmongo.property.KPropertyPath

class ConnectorType_Col<T>(previous: KPropertyPath<T, *>?, property: KProperty1<*, Collection<ConnectorType>>) :
        KCollectionPropertyPath<T, fr.velbemex.tock.bot.connector.ConnectorType, fr.velbemex.tock.bot.connector.ConnectorType_<T>>(previous, property) {
    /**
     * The base class calls this when it appends a custom segment, and wrapping the result in
     * ConnectorType_ keeps the field getters available after that segment.
     */
    override fun memberWithAdditionalPath(additionalPath: String): fr.velbemex.tock.bot.connector.ConnectorType_<T> {
        return fr.velbemex.tock.bot.connector.ConnectorType_(this, KPropertyPath.customProperty(this, additionalPath))
    }

    val id: KPropertyPath<T, String> get() = KPropertyPath(this, __Id)

    val userInterfaceType: KPropertyPath<T, fr.velbemex.tock.translator.UserInterfaceType> get() = KPropertyPath(this, __UserInterfaceType)
}
