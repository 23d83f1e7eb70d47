/*
 * Builds typed KMongo paths to the fields of ConnectorMessageCol, so queries can name nested
 * fields without writing strings. Each instance getter makes a new path object on every access and
 * chains onto the path that leads here from root type T. The companion getters start a path at
 * ConnectorMessageCol itself, with no predecessor.
 */
package fr.velbemex.tock.bot.mongo

import fr.velbemex.tock.shared.jackson.AnyValueWrapper
import java.time.Instant
import kotlin.reflect.KProperty1
import org.litote.kmongo.property.KCollectionSimplePropertyPath
import org.litote.kmongo.property.KPropertyPath

/**
 * [ConnectorMessageCol] property path
 */
public class ConnectorMessageCol_<T>(previous: KPropertyPath<T, *>?, property: KProperty1<*, ConnectorMessageCol?>) :
        KPropertyPath<T, ConnectorMessageCol?>(previous, property) {
    public val _id: ConnectorMessageColId_<T> get() = ConnectorMessageColId_(this, ConnectorMessageCol::_id)
    public val messages: KCollectionSimplePropertyPath<T, AnyValueWrapper> get() = KCollectionSimplePropertyPath(this, ConnectorMessageCol::messages)
    public val date: KPropertyPath<T, Instant> get() = KPropertyPath(this, ConnectorMessageCol::date)

    public companion object {
        public val _id: ConnectorMessageColId_<ConnectorMessageCol> get() = ConnectorMessageColId_(null, ConnectorMessageCol::_id)
        public val messages: KCollectionSimplePropertyPath<ConnectorMessageCol, AnyValueWrapper> get() = KCollectionSimplePropertyPath(null, ConnectorMessageCol::messages)
        // This returns the bare property, unlike the instance getter, which wraps it in a path;
        // with no predecessor, both name the same top-level field.
        public val date: KProperty1<ConnectorMessageCol, Instant> get() = ConnectorMessageCol::date
    }
}
