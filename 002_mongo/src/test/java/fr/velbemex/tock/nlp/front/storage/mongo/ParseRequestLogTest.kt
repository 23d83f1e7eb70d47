/*
 * Checks the stored forms of ParseRequestLogMongoDAO's types: a log written with and without a
 * result, DayAndYear as two integer fields, and intent statistics, each found through KMongo typed
 * paths at the root, nested in a field or under a map key. Each test drops the collections it uses
 * before writing.
 */
package fr.velbemex.tock.nlp.front.storage.mongo

import fr.velbemex.tock.nlp.front.shared.config.ApplicationDefinition
import fr.velbemex.tock.nlp.front.shared.parser.ParseQuery
import fr.velbemex.tock.nlp.front.shared.parser.ParseResult
import fr.velbemex.tock.nlp.front.storage.mongo.ParseRequestLogMongoDAO.DayAndYear
import fr.velbemex.tock.nlp.front.storage.mongo.ParseRequestLogMongoDAO.ParseRequestLogCol
import fr.velbemex.tock.nlp.front.storage.mongo.ParseRequestLogMongoDAO.ParseRequestLogIntentStatCol
import java.time.Instant
import java.util.Locale
import kotlin.test.Test
import kotlin.test.assertEquals
import org.bson.Document
import org.litote.kmongo.and
import org.litote.kmongo.eq
import org.litote.kmongo.getCollection
import org.litote.kmongo.gt
import org.litote.kmongo.newId

class ParseRequestLogTest {
    data class Logs(val _id: String, val logs: Map<String, ParseRequestLogCol>)
    data class Days(val _id: String, val days: Map<String, DayAndYear>)
    data class Stats(val _id: String, val stat: ParseRequestLogIntentStatCol)

    /**
     * Shared by every log and statistic built in one instance, so filters on applicationId match
     * all of them.
     */
    private val applicationId = newId<ApplicationDefinition>()

    /**
     * Text and query carry the same string, the duration is 12 ms, the date 1000 ms, and error is
     * true exactly when result is null.
     */
    private fun log(text: String, result: ParseResult?) =
        ParseRequestLogCol(text, applicationId, ParseQuery(text), result, 12, result == null, Instant.ofEpochMilli(1000))

    @Test
    fun `parse request logs are written with and without a result and found under a key`() {
        val found = log("hello", ParseResult("greet"))
        val missed = log("what", null)
        val docs = testDatabase.getCollection<Logs>("logs").apply { drop() }
        docs.insertMany(listOf(Logs("a", mapOf("k" to found)), Logs("b", mapOf("k" to missed))))
        /**
         * Pulls the raw logs.k subdocuments; the test reads the first as found's and the second as
         * missed's, in insertion order.
         */
        val stored = testDatabase.getCollection("logs").find().map { (it["logs"] as Document)["k"] as Document }.toList()
        assertEquals(listOf("text", "applicationId", "query", "result", "durationInMS", "error", "date"), stored[0].keys.toList())
        assertEquals(Document("intent", "greet"), stored[0]["result"])
        /**
         * A null result is written as an explicit null field, not left out.
         */
        assertEquals(true, stored[1].containsKey("result"))
        assertEquals(null, stored[1]["result"])

        val entry = ParseRequestLogCol_Map<Logs, String>(null, Logs::logs).keyProjection("k")
        /**
         * In the and filter applicationId, duration and date are shared by both logs, so error
         * false is what leaves found; 12L matches the Long field.
         */
        listOf(entry.text eq "hello", entry.query eq ParseQuery("hello"), entry.result eq ParseResult("greet"),
            and(entry.applicationId eq applicationId, entry.durationInMS eq 12L, entry.date eq Instant.ofEpochMilli(1000), entry.error eq false))
            .forEach { assertEquals(listOf(Logs("a", mapOf("k" to found))), docs.find(it).toList()) }
        /**
         * Only missed has a null result.
         */
        assertEquals(listOf(Logs("b", mapOf("k" to missed))), docs.find(entry.result eq null).toList())
    }

    @Test
    fun `day and year are written as their two fields and found under a key`() {
        val docs = testDatabase.getCollection<Days>("days").apply { drop() }
        docs.insertMany(listOf(Days("a", mapOf("k" to DayAndYear(12, 2026))), Days("b", mapOf("k" to DayAndYear(12, 2025)))))
        assertEquals(Document("dayOfYear", 12).append("year", 2026), (testDatabase.getCollection("days").find().first()!!["days"] as Document)["k"])
        val entry = DayAndYear_Map<Days, String>(null, Days::days).keyProjection("k")
        // Both entries fall on day 12, so the year 2026 decides.
        assertEquals(listOf("a"), docs.find(and(entry.dayOfYear eq 12, entry.year eq 2026)).map { it._id }.toList())
    }

    @Test
    fun `intent statistics are found by their fields at the root and nested`() {
        // close is French, greet against help, 0.1 apart over 5 requests; far is English, greet
        // against bye, 0.9 over 1.
        val close = ParseRequestLogIntentStatCol(applicationId, Locale.FRENCH, "greet", "help", 0.1, 5, newId())
        val far = ParseRequestLogIntentStatCol(applicationId, Locale.ENGLISH, "greet", "bye", 0.9, 1, newId())
        val stats = testDatabase.getCollection<ParseRequestLogIntentStatCol>("stats").apply { drop() }
        stats.insertMany(listOf(close, far))
        val root = ParseRequestLogIntentStatCol_
        // count gt 3 keeps close's 5 and drops far's 1; in the and filter only averageDiff 0.1
        // tells the two apart.
        listOf(root.language eq Locale.FRENCH, root.intent2 eq "help", root.count gt 3L, and(root.applicationId eq applicationId, root.intent1 eq "greet", root.averageDiff eq 0.1),
            root._id eq close._id)
            .forEach { assertEquals(listOf(close), stats.find(it).toList()) }

        val docs = testDatabase.getCollection<Stats>("statHolders").apply { drop() }
        docs.insertMany(listOf(Stats("a", close), Stats("b", far)))
        val nested = ParseRequestLogIntentStatCol_<Stats>(null, Stats::stat)
        // The same fields reached under stat should keep only holder a.
        listOf(nested.language eq Locale.FRENCH, nested.intent2 eq "help", nested.averageDiff eq 0.1, nested.count eq 5L, nested._id eq close._id)
            .forEach { assertEquals(listOf("a"), docs.find(it).map { doc -> doc._id }.toList()) }
    }
}
