/*
 * Typed KMongo path for SnapshotCol values held in a Map field. It lets queries reach the _id,
 * snapshots and lastUpdateDate of map entries, with each getter building a new path chained onto
 * this one.
 */
package fr.velbemex.tock.bot.mongo

import fr.velbemex.tock.bot.engine.dialog.Dialog
import fr.velbemex.tock.bot.engine.dialog.Snapshot

import org.litote.kmongo.property.KCollectionSimplePropertyPath
import org.litote.kmongo.property.KPropertyPath

internal class SnapshotCol_Map<T, K>(previous : org.litote.kmongo.property.KPropertyPath<T, *>?,
  property: kotlin.reflect.KProperty1<*, Map<K, SnapshotCol>>) : org.litote.kmongo.property.KMapPropertyPath<T, K,
    SnapshotCol, SnapshotCol_<T>>(previous, property) {
  val _id : org.litote.kmongo.property.KPropertyPath<T, org.litote.kmongo.Id<Dialog>>
    get() = KPropertyPath(this, SnapshotCol::_id)

  /**
   * A collection path, so queries can match individual Snapshot elements.
   */
  val snapshots : org.litote.kmongo.property.KCollectionSimplePropertyPath<T, Snapshot>
    get() = KCollectionSimplePropertyPath(this, SnapshotCol::snapshots)

  val lastUpdateDate : org.litote.kmongo.property.KPropertyPath<T, java.time.Instant>
    get() = KPropertyPath(this, SnapshotCol::lastUpdateDate)

  /**
   * The extra path segment, such as a map key, becomes a custom property, which gives a
   * SnapshotCol_ path rooted at this map path.
   */
  override fun memberWithAdditionalPath(additionalPath: String):
    fr.velbemex.tock.bot.mongo.SnapshotCol_<T> = fr.velbemex.tock.bot.mongo.SnapshotCol_<T>(this,
      KPropertyPath.customProperty(this, additionalPath))
}
