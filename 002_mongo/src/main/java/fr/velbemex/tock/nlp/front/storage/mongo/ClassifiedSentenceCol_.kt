/*
 * Gives typed references to the properties of ClassifiedSentenceMongoDAO.ClassifiedSentenceCol,
 * one top-level value per stored field. KMongo can take a KProperty1 as a field path, so a query
 * or update can name a field through a compiler-checked reference instead of a string. Renaming or
 * retyping a property then breaks every use at compile time rather than at query time.
 */
package fr.velbemex.tock.nlp.front.storage.mongo

import fr.velbemex.tock.nlp.front.shared.config.ApplicationDefinition
import fr.velbemex.tock.nlp.front.shared.config.Classification
import fr.velbemex.tock.nlp.front.shared.config.ClassifiedSentenceStatus
import java.time.Instant
import java.util.Locale
import kotlin.reflect.KProperty1
import org.litote.kmongo.Id

/**
 * Each value has a custom getter and no backing field, so every read yields a fresh unbound
 * reference; the two type parameters fix both the owning class and the property's declared type.
 */
internal val _Text: KProperty1<ClassifiedSentenceMongoDAO.ClassifiedSentenceCol, String>
    get() = ClassifiedSentenceMongoDAO.ClassifiedSentenceCol::text
internal val _FullText: KProperty1<ClassifiedSentenceMongoDAO.ClassifiedSentenceCol, String>
    get() = ClassifiedSentenceMongoDAO.ClassifiedSentenceCol::fullText
internal val _Language: KProperty1<ClassifiedSentenceMongoDAO.ClassifiedSentenceCol, Locale>
    get() = ClassifiedSentenceMongoDAO.ClassifiedSentenceCol::language
/**
 * Because the value type is Id<ApplicationDefinition>, KMongo's typed comparisons through this
 * reference accept only ids typed for applications.
 */
internal val _ApplicationId: KProperty1<ClassifiedSentenceMongoDAO.ClassifiedSentenceCol, Id<ApplicationDefinition>>
    get() = ClassifiedSentenceMongoDAO.ClassifiedSentenceCol::applicationId
internal val _CreationDate: KProperty1<ClassifiedSentenceMongoDAO.ClassifiedSentenceCol, Instant>
    get() = ClassifiedSentenceMongoDAO.ClassifiedSentenceCol::creationDate
internal val _UpdateDate: KProperty1<ClassifiedSentenceMongoDAO.ClassifiedSentenceCol, Instant>
    get() = ClassifiedSentenceMongoDAO.ClassifiedSentenceCol::updateDate
internal val _Status: KProperty1<ClassifiedSentenceMongoDAO.ClassifiedSentenceCol, ClassifiedSentenceStatus>
    get() = ClassifiedSentenceMongoDAO.ClassifiedSentenceCol::status
internal val _Classification: KProperty1<ClassifiedSentenceMongoDAO.ClassifiedSentenceCol, Classification>
    get() = ClassifiedSentenceMongoDAO.ClassifiedSentenceCol::classification
/**
 * The declared type is nullable here and on the probability, usage and count references below, so
 * a value compared through these may be null.
 */
internal val _LastIntentProbability: KProperty1<ClassifiedSentenceMongoDAO.ClassifiedSentenceCol, Double?>
    get() = ClassifiedSentenceMongoDAO.ClassifiedSentenceCol::lastIntentProbability
internal val _LastEntityProbability: KProperty1<ClassifiedSentenceMongoDAO.ClassifiedSentenceCol, Double?>
    get() = ClassifiedSentenceMongoDAO.ClassifiedSentenceCol::lastEntityProbability
internal val _LastUsage: KProperty1<ClassifiedSentenceMongoDAO.ClassifiedSentenceCol, Instant?>
    get() = ClassifiedSentenceMongoDAO.ClassifiedSentenceCol::lastUsage
internal val _UsageCount: KProperty1<ClassifiedSentenceMongoDAO.ClassifiedSentenceCol, Long?>
    get() = ClassifiedSentenceMongoDAO.ClassifiedSentenceCol::usageCount
internal val _UnknownCount: KProperty1<ClassifiedSentenceMongoDAO.ClassifiedSentenceCol, Long?>
    get() = ClassifiedSentenceMongoDAO.ClassifiedSentenceCol::unknownCount
/**
 * Unlike the nullable reviewComment, this flag is a non-null Boolean.
 */
internal val _ForReview: KProperty1<ClassifiedSentenceMongoDAO.ClassifiedSentenceCol, Boolean>
    get() = ClassifiedSentenceMongoDAO.ClassifiedSentenceCol::forReview
internal val _ReviewComment: KProperty1<ClassifiedSentenceMongoDAO.ClassifiedSentenceCol, String?>
    get() = ClassifiedSentenceMongoDAO.ClassifiedSentenceCol::reviewComment
internal val _Classifier: KProperty1<ClassifiedSentenceMongoDAO.ClassifiedSentenceCol, String?>
    get() = ClassifiedSentenceMongoDAO.ClassifiedSentenceCol::classifier
