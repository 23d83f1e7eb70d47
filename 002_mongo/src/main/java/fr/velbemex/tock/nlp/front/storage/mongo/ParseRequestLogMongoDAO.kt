package fr.velbemex.tock.nlp.front.storage.mongo

import fr.velbemex.tock.nlp.front.shared.config.ApplicationDefinition
import fr.velbemex.tock.nlp.front.shared.parser.ParseQuery
import fr.velbemex.tock.nlp.front.shared.parser.ParseResult
import java.time.Instant
import java.util.Locale
import org.litote.kmongo.Id

/**
 * Holds the stored forms of parse request logs and their statistics.
 */
object ParseRequestLogMongoDAO {

    data class DayAndYear(val dayOfYear: Int, val year: Int)

    /**
     * One parse request; result is null when the request found nothing.
     */
    data class ParseRequestLogCol(
        val text: String,
        val applicationId: Id<ApplicationDefinition>,
        val query: ParseQuery,
        val result: ParseResult?,
        val durationInMS: Long,
        val error: Boolean,
        val date: Instant
    )

    /**
     * How often two intents came close for one application and language.
     */
    data class ParseRequestLogIntentStatCol(
        val applicationId: Id<ApplicationDefinition>,
        val language: Locale,
        val intent1: String,
        val intent2: String,
        val averageDiff: Double,
        val count: Long,
        val _id: Id<ParseRequestLogIntentStatCol>?
    )
}
