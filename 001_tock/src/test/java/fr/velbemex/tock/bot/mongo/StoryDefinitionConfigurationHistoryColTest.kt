/*
 * Checks reading and querying StoryDefinitionConfigurationHistoryCol, whose conf field nests a
 * full story configuration: filters reach deleted, date and fields inside conf, both on root
 * documents and on entries held in a list or under a map key.
 */
package fr.velbemex.tock.bot.mongo

import fr.velbemex.tock.bot.admin.answer.AnswerConfigurationType.simple
import fr.velbemex.tock.bot.admin.story.StoryDefinitionConfiguration
import fr.velbemex.tock.bot.definition.Intent
import fr.velbemex.tock.bot.mongo.StoryDefinitionConfigurationMongoDAO.StoryDefinitionConfigurationHistoryCol
import fr.velbemex.tock.testDatabase
import java.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals
import org.litote.kmongo.and
import org.litote.kmongo.eq
import org.litote.kmongo.getCollection
import org.litote.kmongo.gt

class StoryDefinitionConfigurationHistoryColTest {
    data class Doc(val _id: String, val entries: List<StoryDefinitionConfigurationHistoryCol>, val byKey: Map<String, StoryDefinitionConfigurationHistoryCol>)

    /**
     * Every entry shares botId "bot" and category "faq", and its intent is named after storyId, so
     * an intent filter picks one entry.
     */
    private fun entry(storyId: String, deleted: Boolean, millis: Long) = StoryDefinitionConfigurationHistoryCol(
        StoryDefinitionConfiguration(storyId = storyId, botId = "bot", category = "faq", answers = emptyList(), currentType = simple, intent = Intent(storyId)),
        deleted, Instant.ofEpochMilli(millis)
    )

    @Test
    fun `history entries are read back and found by deleted, date and conf fields`() {
        val kept = entry("kept", false, 2000)
        val gone = entry("gone", true, 1000)
        val collection = testDatabase.getCollection<StoryDefinitionConfigurationHistoryCol>("history").apply { drop() }
        collection.insertMany(listOf(kept, gone))
        val path = StoryDefinitionConfigurationHistoryCol_
        /**
         * Both entries have category faq, so deleted false is what leaves kept.
         */
        assertEquals(listOf(kept), collection.find(and(path.deleted eq false, path.conf.category eq "faq")).toList())
        /**
         * kept is dated 2000 ms and gone 1000 ms.
         */
        assertEquals(listOf(kept), collection.find(path.date gt Instant.ofEpochMilli(1500)).toList())
        assertEquals(listOf(gone), collection.find(path.conf.intent.name_ eq "gone").toList())

        val docs = testDatabase.getCollection<Doc>("historyHolders").apply { drop() }
        docs.insertOne(Doc("a", listOf(kept, gone), mapOf("k" to gone)))
        docs.insertOne(Doc("b", listOf(gone), mapOf("k" to kept)))
        val entries = StoryDefinitionConfigurationHistoryCol_Col<Doc>(null, Doc::entries)
        val byKey = StoryDefinitionConfigurationHistoryCol_Map<Doc, String>(null, Doc::byKey)
        /**
         * A filter on the list matches when any element matches: a holds kept (not deleted, 2000
         * ms) while b holds only gone; under key k, a holds gone and b holds kept.
         */
        listOf(entries.deleted eq false, entries.pos(0).conf.storyId eq "kept", entries.date eq Instant.ofEpochMilli(2000),
            byKey.keyProjection("k").deleted eq true, byKey.keyProjection("k").conf.storyId eq "gone")
            .forEach { assertEquals(listOf("a"), docs.find(it).map { doc -> doc._id }.toList()) }
        /**
         * The match is read back whole, with list order and the map entry as written.
         */
        assertEquals(Doc("a", listOf(kept, gone), mapOf("k" to gone)), docs.find(entries.conf.storyId eq "kept").first())
    }
}
