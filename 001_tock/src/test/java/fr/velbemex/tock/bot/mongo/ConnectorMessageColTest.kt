/*
 * Checks that ConnectorMessageCol documents are found by typed paths on their id, messages and
 * date, both as root documents and nested in a list or map entry.
 */
package fr.velbemex.tock.bot.mongo

import fr.velbemex.tock.shared.jackson.AnyValueWrapper
import fr.velbemex.tock.testDatabase
import java.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals
import org.litote.kmongo.contains
import org.litote.kmongo.eq
import org.litote.kmongo.getCollection
import org.litote.kmongo.lt

class ConnectorMessageColTest {
    data class Doc(val _id: String, val list: List<ConnectorMessageCol>, val byKey: Map<String, ConnectorMessageCol>)

    @Test
    fun `connector messages are stored and found by id, messages and date`() {
        val first = ConnectorMessageCol(ConnectorMessageColId("a1"), listOf(AnyValueWrapper("hello")), Instant.ofEpochMilli(1000))
        val second = ConnectorMessageCol(ConnectorMessageColId("a2"), listOf(AnyValueWrapper("bye")), Instant.ofEpochMilli(2000))
        val collection = testDatabase.getCollection<ConnectorMessageCol>("connectorMessages").apply { drop() }
        collection.insertMany(listOf(first, second))
        /**
         * first was sent at 1000 ms and second at 2000 ms, so date lt 1500 keeps first; the id
         * filter compares the whole embedded ConnectorMessageColId.
         */
        listOf(ConnectorMessageCol_._id eq ConnectorMessageColId("a1"), ConnectorMessageCol_.messages contains AnyValueWrapper("hello"),
            ConnectorMessageCol_.date lt Instant.ofEpochMilli(1500))
            .forEach { assertEquals(listOf(first), collection.find(it).toList()) }

        val docs = testDatabase.getCollection<Doc>("connectorMessageHolders").apply { drop() }
        /**
         * Holder a lists first and maps k to second, b the reverse, so all four filters below
         * should pick only a.
         */
        docs.insertMany(listOf(Doc("a", listOf(first), mapOf("k" to second)), Doc("b", listOf(second), mapOf("k" to first))))
        val list = ConnectorMessageCol_Col<Doc>(null, Doc::list)
        val byKey = ConnectorMessageCol_Map<Doc, String>(null, Doc::byKey).keyProjection("k")
        /**
         * The map filters match a through second, whose id is a2 and whose messages hold bye.
         */
        listOf(list._id eq ConnectorMessageColId("a1"), list.pos(0).date eq Instant.ofEpochMilli(1000),
            byKey.messages contains AnyValueWrapper("bye"), byKey._id eq ConnectorMessageColId("a2"))
            .forEach { assertEquals(listOf("a"), docs.find(it).map { doc -> doc._id }.toList()) }
    }
}
