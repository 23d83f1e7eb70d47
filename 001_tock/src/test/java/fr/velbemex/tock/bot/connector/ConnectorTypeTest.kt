/*
 * Checks KMongo typed paths for ConnectorType as a single field, a list element, a map entry and a
 * root document.
 */
package fr.velbemex.tock.bot.connector

import fr.velbemex.tock.testDatabase
import fr.velbemex.tock.translator.UserInterfaceType.textChat
import fr.velbemex.tock.translator.UserInterfaceType.voiceAssistant
import kotlin.test.Test
import kotlin.test.assertEquals
import org.litote.kmongo.eq
import org.litote.kmongo.getCollection

class ConnectorTypeTest {
    data class Doc(val _id: String, val connector: ConnectorType, val connectors: List<ConnectorType>, val byKey: Map<String, ConnectorType>)

    @Test
    fun `connector type paths find the documents by id and user interface type`() {
        /**
         * Dropped first so the two inserts below are the only documents.
         */
        val collection = testDatabase.getCollection<Doc>("connectors").apply { drop() }
        val web = ConnectorType("web", textChat)
        val voice = ConnectorType("voice", voiceAssistant)
        collection.insertOne(Doc("a", web, listOf(voice), mapOf("k" to voice)))
        collection.insertOne(Doc("b", voice, listOf(web), mapOf("k" to web, "j" to voice)))
        /**
         * Holders a and b swap web and voice in every field, so each filter should keep only a:
         * a's list holds voice, and under key k a holds voice while b holds web; b's extra key j
         * is never read.
         */
        val filters = listOf(
            ConnectorType_<Doc>(null, Doc::connector).id eq "web",
            ConnectorType_<Doc>(null, Doc::connector).userInterfaceType eq textChat,
            ConnectorType_Col<Doc>(null, Doc::connectors).userInterfaceType eq voiceAssistant,
            ConnectorType_Col<Doc>(null, Doc::connectors).pos(0).id eq "voice",
            ConnectorType_Map<Doc, String>(null, Doc::byKey).keyProjection("k").userInterfaceType eq voiceAssistant
        )
        filters.forEach { assertEquals(listOf("a"), collection.find(it).map { doc -> doc._id }.toList()) }

        val types = testDatabase.getCollection<ConnectorType>("connectorTypes").apply { drop() }
        types.insertMany(listOf(web, voice))
        /**
         * At the root, the paths address fields of ConnectorType documents stored on their own
         * rather than nested.
         */
        assertEquals(listOf(voice), types.find(ConnectorType_.id eq "voice").toList())
        assertEquals(listOf(web), types.find(ConnectorType_.userInterfaceType eq textChat).toList())
    }
}
