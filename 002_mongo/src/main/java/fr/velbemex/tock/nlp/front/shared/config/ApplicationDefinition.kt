package fr.velbemex.tock.nlp.front.shared.config

/**
 * An NLP application; named here only as the type of an application id.
 */
class ApplicationDefinition
