/*
 * Path to a map-valued field whose values are ConnectorMessageCol, so queries can name fields
 * inside those values. The getters place this map path before the value's field name; the key type
 * K appears only in the type parameters.
 */
package fr.velbemex.tock.bot.mongo

import fr.velbemex.tock.shared.jackson.AnyValueWrapper
import java.time.Instant
import kotlin.reflect.KProperty1
import org.litote.kmongo.property.KCollectionSimplePropertyPath
import org.litote.kmongo.property.KMapPropertyPath
import org.litote.kmongo.property.KPropertyPath

/**
 * [ConnectorMessageCol] map property path
 */
public class ConnectorMessageCol_Map<T, K>(previous: KPropertyPath<T, *>?, property: KProperty1<*, Map<K, ConnectorMessageCol>>) :
        KMapPropertyPath<T, K, ConnectorMessageCol, ConnectorMessageCol_<T>>(previous, property) {
    public val _id: ConnectorMessageColId_<T> get() = ConnectorMessageColId_(this, ConnectorMessageCol::_id)
    public val messages: KCollectionSimplePropertyPath<T, AnyValueWrapper> get() = KCollectionSimplePropertyPath(this, ConnectorMessageCol::messages)
    public val date: KPropertyPath<T, Instant> get() = KPropertyPath(this, ConnectorMessageCol::date)

    /**
     * Appends a text segment, such as a map key, and returns a value path on which the field
     * getters can continue.
     */
    public override fun memberWithAdditionalPath(additionalPath: String): ConnectorMessageCol_<T> =
            ConnectorMessageCol_(this, customProperty(this, additionalPath))
}
