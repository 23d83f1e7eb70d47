package fr.velbemex.tock.nlp.front.shared.parser

/**
 * A sentence sent to be parsed.
 */
data class ParseQuery(val query: String)
