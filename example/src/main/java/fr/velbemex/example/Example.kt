/*
 * Runs one pass against MongoDB: it empties and refills a story history collection and a parse log
 * collection in the example database, prints what it stored, then reads one history entry back
 * with a typed filter.
 */
package fr.velbemex.example

import fr.velbemex.tock.bot.admin.answer.AnswerConfigurationType
import fr.velbemex.tock.bot.admin.story.StoryDefinitionConfiguration
import fr.velbemex.tock.bot.definition.Intent
import fr.velbemex.tock.bot.mongo.StoryDefinitionConfigurationHistoryCol_
import fr.velbemex.tock.bot.mongo.StoryDefinitionConfigurationMongoDAO.StoryDefinitionConfigurationHistoryCol
import fr.velbemex.tock.nlp.front.shared.parser.ParseQuery
import fr.velbemex.tock.nlp.front.shared.parser.ParseResult
import fr.velbemex.tock.nlp.front.storage.mongo.ParseRequestLogMongoDAO.ParseRequestLogCol
import java.time.Instant
import java.time.temporal.ChronoUnit
import org.litote.kmongo.KMongo
import org.litote.kmongo.eq
import org.litote.kmongo.findOne
import org.litote.kmongo.getCollection
import org.litote.kmongo.newId

/**
 * Stores two story history entries (one deleted) and a parse request log in the MongoDB that the
 * MONGODB_URL setting names (the stand-in's address when unset), then finds the entry that is not
 * deleted through the typed paths.
 */
fun main() {
    KMongo.createClient(System.getenv("MONGODB_URL") ?: "mongodb://127.0.0.1:27017").use { client ->
        val database = client.getDatabase("example")
        // BSON dates keep only milliseconds, so truncating here lets stored instants match what is
        // read back.
        val now = Instant.now().truncatedTo(ChronoUnit.MILLIS)
        // Builds a story whose intent name equals its id, with the other fields fixed.
        fun story(storyId: String) = StoryDefinitionConfiguration(
            storyId = storyId, botId = "bot", category = "faq", answers = emptyList(),
            currentType = AnswerConfigurationType.simple, intent = Intent(storyId)
        )

        // Dropping first makes each run start empty, so entries from earlier runs don't pile up.
        val history = database.getCollection<StoryDefinitionConfigurationHistoryCol>().apply { drop() }
        val entries = listOf(StoryDefinitionConfigurationHistoryCol(story("greetings"), false, now), StoryDefinitionConfigurationHistoryCol(story("goodbye"), true, now))
        history.insertMany(entries)
        val logs = database.getCollection<ParseRequestLogCol>().apply { drop() }
        val log = ParseRequestLogCol("hello", newId(), ParseQuery("hello"), ParseResult("greetings"), 12, false, now)
        logs.insertOne(log)
        (entries + log).forEach { println("stored: $it") }

        // findOne gives the first match or null; with the entries above it should be the greetings
        // one.
        val found = history.findOne(StoryDefinitionConfigurationHistoryCol_.deleted eq false)
        println("found: $found")
    }
}
