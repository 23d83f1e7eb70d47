package fr.velbemex.tock.nlp.front.shared.parser

/**
 * The intent that parsing found.
 */
data class ParseResult(val intent: String)
