/*
 * Declares the stored shape of a classified sentence, nested in an object that holds no state.
 */
package fr.velbemex.tock.nlp.front.storage.mongo

import fr.velbemex.tock.nlp.front.shared.config.ApplicationDefinition
import fr.velbemex.tock.nlp.front.shared.config.Classification
import fr.velbemex.tock.nlp.front.shared.config.ClassifiedSentenceStatus
import java.time.Instant
import java.util.Locale
import org.litote.kmongo.Id

/**
 * Holds the stored form of classified sentences.
 */
object ClassifiedSentenceMongoDAO {

    /**
     * None of the sixteen fields has a default, so every construction passes each value, with null
     * allowed only for the probabilities, lastUsage, the two counts, reviewComment and classifier.
     */
    data class ClassifiedSentenceCol(
        val text: String,
        val fullText: String,
        val language: Locale,
        val applicationId: Id<ApplicationDefinition>,
        val creationDate: Instant,
        val updateDate: Instant,
        val status: ClassifiedSentenceStatus,
        val classification: Classification,
        val lastIntentProbability: Double?,
        val lastEntityProbability: Double?,
        val lastUsage: Instant?,
        val usageCount: Long?,
        val unknownCount: Long?,
        val forReview: Boolean,
        val reviewComment: String?,
        val classifier: String?
    )
}
