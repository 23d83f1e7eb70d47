/*
 * Builds typed KMongo paths into ParseRequestLogCol values, so queries can name nested fields
 * through checked property chains instead of strings. The private property references at the top
 * feed two path classes: ParseRequestLogCol_ for one nested value, and ParseRequestLogCol_Map for
 * a map of such values keyed by K. Each getter makes a new path whose previous segment is the path
 * it is called on. The query and result getters hand over to ParseQuery_ and ParseResult_ so
 * navigation can go on into those types. A map path reaches a single entry only through
 * memberWithAdditionalPath.
 */
package fr.velbemex.tock.nlp.front.storage.mongo

import fr.velbemex.tock.nlp.front.shared.config.ApplicationDefinition
import fr.velbemex.tock.nlp.front.shared.parser.ParseQuery
import fr.velbemex.tock.nlp.front.shared.parser.ParseQuery_
import fr.velbemex.tock.nlp.front.shared.parser.ParseResult
import fr.velbemex.tock.nlp.front.shared.parser.ParseResult_

import java.time.Instant

import kotlin.reflect.KProperty1

import org.litote.kmongo.Id
import org.litote.kmongo.property.KMapPropertyPath
import org.litote.kmongo.property.KPropertyPath

/**
 * Property references that the typed paths below are built from. The getter builds the reference
 * again on each access.
 */
private val __Text: KProperty1<ParseRequestLogMongoDAO.ParseRequestLogCol, String>
    get() = ParseRequestLogMongoDAO.ParseRequestLogCol::text

private val __ApplicationId: KProperty1<ParseRequestLogMongoDAO.ParseRequestLogCol, Id<ApplicationDefinition>>
    get() = ParseRequestLogMongoDAO.ParseRequestLogCol::applicationId

private val __Query: KProperty1<ParseRequestLogMongoDAO.ParseRequestLogCol, ParseQuery>
    get() = ParseRequestLogMongoDAO.ParseRequestLogCol::query

/**
 * Typed with a nullable ParseResult, the only nullable field of the log; the serializer writes it
 * as an explicit JSON null when absent.
 */
private val __Result: KProperty1<ParseRequestLogMongoDAO.ParseRequestLogCol, ParseResult?>
    get() = ParseRequestLogMongoDAO.ParseRequestLogCol::result

private val __DurationInMS: KProperty1<ParseRequestLogMongoDAO.ParseRequestLogCol, Long>
    get() = ParseRequestLogMongoDAO.ParseRequestLogCol::durationInMS

private val __Error: KProperty1<ParseRequestLogMongoDAO.ParseRequestLogCol, Boolean>
    get() = ParseRequestLogMongoDAO.ParseRequestLogCol::error

private val __Date: KProperty1<ParseRequestLogMongoDAO.ParseRequestLogCol, Instant>
    get() = ParseRequestLogMongoDAO.ParseRequestLogCol::date

/**
 * Typed path to one ParseRequestLogCol, such as a map entry, with the same field getters as
 * ParseRequestLogCol_Map.
 */
class ParseRequestLogCol_<T>(previous: KPropertyPath<T, *>?, property: KProperty1<*, ParseRequestLogMongoDAO.ParseRequestLogCol?>) : KPropertyPath<T, ParseRequestLogMongoDAO.ParseRequestLogCol?>(previous, property) {

    /**
     * T stays the root document type at every step, so a path built at any depth can still be used
     * against the collection it starts from.
     */
    val text: KPropertyPath<T, String> get() = KPropertyPath(this, __Text)

    val applicationId: KPropertyPath<T, Id<ApplicationDefinition>> get() = KPropertyPath(this, __ApplicationId)

    /**
     * Returns a ParseQuery_ rather than a plain path, so that fields of the query can be chained
     * on after it.
     */
    val query: ParseQuery_<T> get() = ParseQuery_(this, __Query)

    val result: ParseResult_<T> get() = ParseResult_(this, __Result)

    val durationInMS: KPropertyPath<T, Long> get() = KPropertyPath(this, __DurationInMS)

    val error: KPropertyPath<T, Boolean> get() = KPropertyPath(this, __Error)

    val date: KPropertyPath<T, Instant> get() = KPropertyPath(this, __Date)
}

/**
 * K is the key type; the fourth type argument means that picking one entry yields a
 * ParseRequestLogCol_ rooted at the same T.
 */
class ParseRequestLogCol_Map<T, K>
constructor(previous: KPropertyPath<T, *>?, property: KProperty1<*, Map<K, ParseRequestLogMongoDAO.ParseRequestLogCol>?>) : KMapPropertyPath<T, K, ParseRequestLogMongoDAO.ParseRequestLogCol, ParseRequestLogCol_<T>>(previous, property) {

    /**
     * The text
     * */
    val text: KPropertyPath<T, String> get() = KPropertyPath(this, __Text)

    /**
     * The Application Id
     * */
    val applicationId: KPropertyPath<T, Id<ApplicationDefinition>> get() = KPropertyPath(this, __ApplicationId)

    /**
     * The Query
     * */
    val query: ParseQuery_<T> get() = ParseQuery_(this, ParseRequestLogMongoDAO.ParseRequestLogCol::query)

    /**
     * The result
     * */
    val result: ParseResult_<T> get() = ParseResult_(this, ParseRequestLogMongoDAO.ParseRequestLogCol::result)

    /**
     * Duration in MS
     * */
    val durationInMS: KPropertyPath<T, Long> get() = KPropertyPath(this, __DurationInMS)

    /**
     * has an error
     * */
    val error: KPropertyPath<T, Boolean> get() = KPropertyPath(this, __Error)

    /**
     * Date
     * */
    val date: KPropertyPath<T, Instant> get() = KPropertyPath(this, __Date)

    /**
     * Appends additionalPath as a raw segment after this map path and wraps it as a single-value
     * path, so the field getters then apply to that entry; for a map path logs and key k1, text
     * then names logs.k1.text.
     */
    override fun memberWithAdditionalPath(additionalPath: String): ParseRequestLogCol_<T> =
            ParseRequestLogCol_(this, KPropertyPath.customProperty(this, additionalPath))
}
