package fr.velbemex.tock.nlp.front.shared.parser

import kotlin.reflect.KProperty1
import org.litote.kmongo.property.KPropertyPath

/**
 * Typed path to a ParseResult field inside T.
 */
class ParseResult_<T>(previous: KPropertyPath<T, *>?, property: KProperty1<*, ParseResult?>) : KPropertyPath<T, ParseResult?>(previous, property)
