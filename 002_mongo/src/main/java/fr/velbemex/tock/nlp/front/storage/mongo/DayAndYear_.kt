package fr.velbemex.tock.nlp.front.storage.mongo

import kotlin.reflect.KProperty1
import org.litote.kmongo.property.KPropertyPath

/**
 * Typed path to one DayAndYear, such as a map entry, with the same field getters as DayAndYear_Map.
 */
class DayAndYear_<T>(previous: KPropertyPath<T, *>?, property: KProperty1<*, ParseRequestLogMongoDAO.DayAndYear?>) : KPropertyPath<T, ParseRequestLogMongoDAO.DayAndYear?>(previous, property) {
    val `dayOfYear`: KPropertyPath<T, Int> get() = KPropertyPath(this, __DayOfYear)
    val `year`: KPropertyPath<T, Int> get() = KPropertyPath(this, __Year)
}
