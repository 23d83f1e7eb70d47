/*
 * Builds typed KMongo query paths through a map whose values are DayAndYear, so a query can name
 * the fields of one entry.
 */
package fr.velbemex.tock.nlp.front.storage.mongo

import kotlin.reflect.KProperty1
import org.litote.kmongo.property.KMapPropertyPath
import org.litote.kmongo.property.KPropertyPath

class DayAndYear_Map<T, K>(previous: KPropertyPath<T, *>?, property: KProperty1<*, Map<K, ParseRequestLogMongoDAO.DayAndYear>>) : KMapPropertyPath<T, K, ParseRequestLogMongoDAO.DayAndYear, DayAndYear_<T>>(previous, property) {
    val dayOfYear: KPropertyPath<T, Int> get() = KPropertyPath(this, __DayOfYear)
    val year: KPropertyPath<T, Int> get() = KPropertyPath(this, __Year)

    /**
     * Adds the given key as a custom path step, which gives a DayAndYear_ path rooted at that map
     * entry.
     */
    override fun memberWithAdditionalPath(additionalPath: String): DayAndYear_<T> = DayAndYear_(this, KPropertyPath.customProperty(this, additionalPath))
}
