/*
 * Gives typed KMongo paths into ParseRequestLogIntentStatCol in two forms that share the private
 * property references at the top. The companion exposes the plain property references for naming a
 * field of the stored class directly. ParseRequestLogIntentStatCol_ extends a parent path, so the
 * same fields can be reached when this type sits nested inside another document. Every path here
 * is typed on T? rather than T, so the root of the chain may be nullable.
 */
package fr.velbemex.tock.nlp.front.storage.mongo

import fr.velbemex.tock.nlp.front.shared.config.ApplicationDefinition

import java.util.Locale

import kotlin.reflect.KProperty1

import org.litote.kmongo.Id
import org.litote.kmongo.property.KPropertyPath

/**
 * The typed path getters and the companion share one reference for each field. The getter builds
 * the reference again on each access.
 */
private val __ApplicationId: KProperty1<ParseRequestLogMongoDAO.ParseRequestLogIntentStatCol, Id<ApplicationDefinition>>
    get() = ParseRequestLogMongoDAO.ParseRequestLogIntentStatCol::applicationId

private val __Language: KProperty1<ParseRequestLogMongoDAO.ParseRequestLogIntentStatCol, Locale>
    get() = ParseRequestLogMongoDAO.ParseRequestLogIntentStatCol::language

private val __Intent1: KProperty1<ParseRequestLogMongoDAO.ParseRequestLogIntentStatCol, String>
    get() = ParseRequestLogMongoDAO.ParseRequestLogIntentStatCol::intent1

private val __Intent2: KProperty1<ParseRequestLogMongoDAO.ParseRequestLogIntentStatCol, String>
    get() = ParseRequestLogMongoDAO.ParseRequestLogIntentStatCol::intent2

private val __AverageDiff: KProperty1<ParseRequestLogMongoDAO.ParseRequestLogIntentStatCol, Double>
    get() = ParseRequestLogMongoDAO.ParseRequestLogIntentStatCol::averageDiff

private val __Count: KProperty1<ParseRequestLogMongoDAO.ParseRequestLogIntentStatCol, Long>
    get() = ParseRequestLogMongoDAO.ParseRequestLogIntentStatCol::count

/**
 * Typed with a nullable Id, so paths built on _id carry a nullable value type.
 */
private val ___id: KProperty1<ParseRequestLogMongoDAO.ParseRequestLogIntentStatCol, Id<ParseRequestLogMongoDAO.ParseRequestLogIntentStatCol>?>
    get() = ParseRequestLogMongoDAO.ParseRequestLogIntentStatCol::_id

/**
 * A null previous makes property the first segment of the path; otherwise each getter below adds
 * one field after it.
 */
class ParseRequestLogIntentStatCol_<T>
constructor(previous: KPropertyPath<T?, *>?, property: KProperty1<*, ParseRequestLogMongoDAO.ParseRequestLogIntentStatCol?>) : KPropertyPath<T?, ParseRequestLogMongoDAO.ParseRequestLogIntentStatCol?>(previous, property) {

    val applicationId: KPropertyPath<T?, Id<ApplicationDefinition>> get() = KPropertyPath(this, __ApplicationId)

    val language: KPropertyPath<T?, Locale> get() = KPropertyPath(this, __Language)

    val intent1: KPropertyPath<T?, String> get() = KPropertyPath(this, __Intent1)

    val intent2: KPropertyPath<T?, String> get() = KPropertyPath(this, __Intent2)

    val averageDiff: KPropertyPath<T?, Double> get() = KPropertyPath(this, __AverageDiff)

    val count: KPropertyPath<T?, Long> get() = KPropertyPath(this, __Count)

    val _id: KPropertyPath<T?, Id<ParseRequestLogMongoDAO.ParseRequestLogIntentStatCol>?> get() = KPropertyPath(this, ___id)

    /**
     * Returns the raw references rather than paths, so these can be passed wherever a KProperty1
     * of the stored class is expected without building a path object.
     */
    companion object {

        val applicationId: KProperty1<ParseRequestLogMongoDAO.ParseRequestLogIntentStatCol, Id<ApplicationDefinition>> get() = __ApplicationId

        val language: KProperty1<ParseRequestLogMongoDAO.ParseRequestLogIntentStatCol, Locale> get() = __Language

        val intent1: KProperty1<ParseRequestLogMongoDAO.ParseRequestLogIntentStatCol, String> get() = __Intent1

        val intent2: KProperty1<ParseRequestLogMongoDAO.ParseRequestLogIntentStatCol, String> get() = __Intent2

        val averageDiff: KProperty1<ParseRequestLogMongoDAO.ParseRequestLogIntentStatCol, Double> get() = __AverageDiff

        val count: KProperty1<ParseRequestLogMongoDAO.ParseRequestLogIntentStatCol, Long> get() = __Count

        // Resolves to the same reference as the instance _id path above, so both forms name the
        // same field.
        val _id: KProperty1<ParseRequestLogMongoDAO.ParseRequestLogIntentStatCol, Id<ParseRequestLogMongoDAO.ParseRequestLogIntentStatCol>?> get() = ___id
    }
}
