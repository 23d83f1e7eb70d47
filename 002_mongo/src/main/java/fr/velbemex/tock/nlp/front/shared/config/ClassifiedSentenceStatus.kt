package fr.velbemex.tock.nlp.front.shared.config

/**
 * Where a classified sentence stands in its review.
 */
enum class ClassifiedSentenceStatus {
    inbox, validated, deleted
}
