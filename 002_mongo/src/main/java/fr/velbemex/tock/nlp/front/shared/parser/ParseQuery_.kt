package fr.velbemex.tock.nlp.front.shared.parser

import kotlin.reflect.KProperty1
import org.litote.kmongo.property.KPropertyPath

/**
 * Typed path to a ParseQuery field inside T.
 */
class ParseQuery_<T>(previous: KPropertyPath<T, *>?, property: KProperty1<*, ParseQuery?>) : KPropertyPath<T, ParseQuery?>(previous, property)
