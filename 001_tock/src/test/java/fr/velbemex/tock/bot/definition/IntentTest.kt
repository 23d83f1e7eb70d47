/*
 * Checks how an Intent is stored and read through KMongo and that its typed paths select documents
 * by name inside a field, a list, a map entry and at the root.
 */
package fr.velbemex.tock.bot.definition

import fr.velbemex.tock.storedDocument
import fr.velbemex.tock.testDatabase
import kotlin.test.Test
import kotlin.test.assertEquals
import org.bson.Document
import org.litote.kmongo.eq
import org.litote.kmongo.findOne
import org.litote.kmongo.getCollection

class IntentTest {
    data class Doc(val _id: String, val intent: Intent, val intents: List<Intent>, val byKey: Map<String, Intent>)

    /**
     * Dropped whenever an instance is built, so the second test inserts into an empty collection.
     */
    private val collection = testDatabase.getCollection<Doc>("intents").apply { drop() }

    @Test
    fun `an intent is stored as its name and read back`() {
        val doc = Doc("a", Intent("greet"), listOf(Intent("help")), mapOf("k" to Intent("bye")))
        collection.insertOne(doc)
        // The stored intent is a subdocument holding only its name.
        assertEquals(Document("name", "greet"), storedDocument("intents")["intent"])
        assertEquals(doc, collection.findOne())
    }

    @Test
    fun `intent paths find the documents by name`() {
        collection.insertOne(Doc("a", Intent("greet"), listOf(Intent("help")), mapOf("k" to Intent("bye"))))
        collection.insertOne(Doc("b", Intent("help"), listOf(Intent("bye")), mapOf("k" to Intent("greet"), "j" to Intent("bye"))))
        // Only holder a matches each filter: b's intent is help, its list holds bye, and its key k
        // holds greet; the bye under b's key j is outside the projection.
        val filters = listOf(
            Intent_<Doc>(null, Doc::intent).name_ eq "greet",
            Intent_Col<Doc>(null, Doc::intents).name_ eq "help",
            Intent_Col<Doc>(null, Doc::intents).pos(0).name_ eq "help",
            Intent_Map<Doc, String>(null, Doc::byKey).keyProjection("k").name_ eq "bye"
        )
        filters.forEach { assertEquals(listOf("a"), collection.find(it).map { doc -> doc._id }.toList()) }
        val intents = testDatabase.getCollection<Intent>("intentDocuments").apply { drop() }
        intents.insertMany(listOf(Intent("greet"), Intent("help")))
        assertEquals(listOf(Intent("help")), intents.find(Intent_.name eq "help").toList())
    }
}
