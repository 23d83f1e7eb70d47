package fr.velbemex.tock.nlp.front.shared.config

/**
 * What a sentence was classified as.
 */
data class Classification(val intentId: String)
