/*
 * Checks that SnapshotCol round-trips through MongoDB and that paths through a map entry reach its
 * id, one snapshot in the list and its date.
 */
package fr.velbemex.tock.bot.mongo

import fr.velbemex.tock.bot.engine.dialog.Dialog
import fr.velbemex.tock.bot.engine.dialog.Snapshot
import fr.velbemex.tock.storedDocument
import fr.velbemex.tock.testDatabase
import java.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals
import org.litote.kmongo.eq
import org.litote.kmongo.findOne
import org.litote.kmongo.getCollection
import org.litote.kmongo.newId

class SnapshotColTest {
    data class Doc(val _id: String, val byDialog: Map<String, SnapshotCol>)

    @Test
    fun `snapshots are written, read back and found under a key`() {
        val snapshot = SnapshotCol(newId<Dialog>(), listOf(Snapshot("greet"), Snapshot("faq")), Instant.ofEpochMilli(1000))
        val collection = testDatabase.getCollection<SnapshotCol>("snapshots").apply { drop() }
        collection.insertOne(snapshot)
        /**
         * Stored fields follow the constructor order, with _id first.
         */
        assertEquals(listOf("_id", "snapshots", "lastUpdateDate"), storedDocument("snapshots").keys.toList())
        assertEquals(snapshot, collection.findOne())

        /**
         * newId() infers Id<Dialog> from the SnapshotCol parameter.
         */
        val other = SnapshotCol(newId(), listOf(Snapshot("other")), Instant.ofEpochMilli(2000))
        val docs = testDatabase.getCollection<Doc>("snapshotHolders").apply { drop() }
        docs.insertMany(listOf(Doc("a", mapOf("d" to snapshot)), Doc("b", mapOf("d" to other))))
        /**
         * keyProjection("d") points the paths at byDialog.d.
         */
        val entry = SnapshotCol_Map<Doc, String>(null, Doc::byDialog).keyProjection("d")
        /**
         * pos(1) targets the second snapshot, faq; other has only one snapshot and a later date of
         * 2000 ms, so each filter keeps only holder a.
         */
        listOf(entry._id eq snapshot._id, entry.snapshots.pos(1) eq Snapshot("faq"), entry.lastUpdateDate eq Instant.ofEpochMilli(1000))
            .forEach { assertEquals(listOf(Doc("a", mapOf("d" to snapshot))), docs.find(it).toList()) }
    }
}
