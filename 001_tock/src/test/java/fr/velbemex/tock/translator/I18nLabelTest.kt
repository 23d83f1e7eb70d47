/*
 * Checks that I18nLabel round-trips through MongoDB, that paths into a label held under a map key
 * reach each field, and that absent defaultLabel and version take their defaults.
 */
package fr.velbemex.tock.translator

import fr.velbemex.tock.testDatabase
import java.util.Locale
import kotlin.test.Test
import kotlin.test.assertEquals
import org.bson.Document
import org.litote.kmongo.eq
import org.litote.kmongo.findOne
import org.litote.kmongo.getCollection
import org.litote.kmongo.newId

class I18nLabelTest {
    data class Doc(val _id: String, val labels: Map<String, I18nLabel>)

    private val collection = testDatabase.getCollection<I18nLabel>("labels").apply { drop() }

    @Test
    fun `a label is read back whole and found under a key`() {
        val label = I18nLabel(newId(), "app", "welcome", linkedSetOf(I18nLocalizedLabel(Locale.FRENCH, "bonjour")), "hello", 2)
        collection.insertOne(label)
        assertEquals(label, collection.findOne())

        val other = I18nLabel(newId(), "app", "other", linkedSetOf(), null, 1)
        val docs = testDatabase.getCollection<Doc>("labelHolders").apply { drop() }
        docs.insertMany(listOf(Doc("a", mapOf("k" to label)), Doc("b", mapOf("k" to other))))
        val entry = I18nLabel_Map<Doc, String>(null, Doc::labels).keyProjection("k")
        // other differs on every field tested: category other, no default label, version 1 and an
        // empty i18n set, which has no element at pos(0).
        listOf(entry._id eq label._id, entry.category eq "welcome", entry.defaultLabel eq "hello", entry.version eq 2,
            entry.i18n.pos(0) eq I18nLocalizedLabel(Locale.FRENCH, "bonjour"))
            .forEach { assertEquals(listOf(Doc("a", mapOf("k" to label))), docs.find(it).toList()) }
    }

    @Test
    fun `fields left out take the defaults and unknown fields are skipped`() {
        val id = org.bson.types.ObjectId()
        testDatabase.getCollection("labels").insertOne(Document.parse(
            """{"_id": {"${'$'}oid": "$id"}, "x": {"y": [1]}, "namespace": "app", "category": "c", "i18n": [{"locale": "fr", "label": "l"}], "z": 1}"""
        ))
        val read = collection.findOne()!!
        // defaultLabel and version are absent, so they read as null and 0; the locale string "fr"
        // reads as Locale.FRENCH, and x and z are skipped.
        assertEquals(I18nLabel(read._id, "app", "c", linkedSetOf(I18nLocalizedLabel(Locale.FRENCH, "l"))), read)
        // The typed _id keeps the ObjectId written as $oid, shown by its hex form.
        assertEquals(id.toHexString(), read._id.toString())
    }
}
