/*
 * Path to a collection-valued field whose elements are ConnectorMessageCol, letting queries reach
 * fields inside those elements. Each getter builds a fresh path with this collection path as its
 * predecessor, so an element's field is named under the collection's own path.
 */
package fr.velbemex.tock.bot.mongo

import fr.velbemex.tock.shared.jackson.AnyValueWrapper
import java.time.Instant
import kotlin.reflect.KProperty1
import org.litote.kmongo.property.KCollectionPropertyPath
import org.litote.kmongo.property.KCollectionSimplePropertyPath
import org.litote.kmongo.property.KPropertyPath

/**
 * [ConnectorMessageCol] collection property path
 */
public class ConnectorMessageCol_Col<T>(previous: KPropertyPath<T, *>?, property: KProperty1<*, Collection<ConnectorMessageCol>>) :
        KCollectionPropertyPath<T, ConnectorMessageCol, ConnectorMessageCol_<T>>(previous, property) {
    public val _id: ConnectorMessageColId_<T> get() = ConnectorMessageColId_(this, ConnectorMessageCol::_id)
    public val messages: KCollectionSimplePropertyPath<T, AnyValueWrapper> get() = KCollectionSimplePropertyPath(this, ConnectorMessageCol::messages)
    public val date: KPropertyPath<T, Instant> get() = KPropertyPath(this, ConnectorMessageCol::date)

    /**
     * Appends an arbitrary text segment after this path and returns an element path, so the field
     * getters can continue from it.
     */
    public override fun memberWithAdditionalPath(additionalPath: String): ConnectorMessageCol_<T> =
            ConnectorMessageCol_(this, customProperty(this, additionalPath))
}
