package fr.velbemex.tock.bot.mongo

import fr.velbemex.tock.bot.engine.dialog.Dialog
import fr.velbemex.tock.bot.engine.dialog.Snapshot
import java.time.Instant
import kotlin.reflect.KProperty1
import org.litote.kmongo.Id
import org.litote.kmongo.property.KCollectionSimplePropertyPath
import org.litote.kmongo.property.KPropertyPath

/**
 * Typed path to one SnapshotCol, such as a map entry, with the same field getters as SnapshotCol_Map.
 */
internal class SnapshotCol_<T>(previous: KPropertyPath<T, *>?, property: KProperty1<*, SnapshotCol?>) :
        KPropertyPath<T, SnapshotCol?>(previous, property) {
    val _id: KPropertyPath<T, Id<Dialog>> get() = KPropertyPath(this, SnapshotCol::_id)

    val snapshots: KCollectionSimplePropertyPath<T, Snapshot> get() = KCollectionSimplePropertyPath(this, SnapshotCol::snapshots)

    val lastUpdateDate: KPropertyPath<T, Instant> get() = KPropertyPath(this, SnapshotCol::lastUpdateDate)
}
