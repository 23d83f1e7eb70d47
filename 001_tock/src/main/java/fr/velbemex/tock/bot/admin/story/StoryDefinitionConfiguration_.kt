/*
 * Builds typed, chainable field paths into a StoryDefinitionConfiguration for KMongo queries.
 * Private top-level getters hand out property references of StoryDefinitionConfiguration, and each
 * member getter of StoryDefinitionConfiguration_ wraps one in a new path whose previous segment is
 * this, so every path stays rooted at the outer type T. List fields become collection paths typed
 * by their element, and intent becomes an Intent_ so a caller can keep descending into Intent's
 * fields. The only state a path holds is the previous path and property given to its constructor,
 * and each getter builds a fresh object on every access.
 */
package fr.velbemex.tock.bot.admin.story

import fr.velbemex.tock.bot.admin.answer.AnswerConfiguration
import fr.velbemex.tock.bot.admin.answer.AnswerConfigurationType
import fr.velbemex.tock.bot.definition.Intent
import fr.velbemex.tock.bot.definition.Intent_
import org.litote.kmongo.Id
import kotlin.reflect.KProperty1
import org.litote.kmongo.property.KCollectionSimplePropertyPath
import org.litote.kmongo.property.KPropertyPath

/**
 * Each getter returns the member reference on every call. Because KProperty1 is covariant in its
 * value type, declaring the value as nullable also accepts a non-nullable property, which matches
 * the nullable paths built below.
 */
private val ___id: KProperty1<StoryDefinitionConfiguration, Id<StoryDefinitionConfiguration>?> get() { return StoryDefinitionConfiguration::_id }

private val __StoryId: KProperty1<StoryDefinitionConfiguration, String?> get() { return StoryDefinitionConfiguration::storyId }

private val __BotId: KProperty1<StoryDefinitionConfiguration, String?> get() { return StoryDefinitionConfiguration::botId }

private val __ConfigurationName: KProperty1<StoryDefinitionConfiguration, String?> get() { return StoryDefinitionConfiguration::configurationName }

private val __UserSentence: KProperty1<StoryDefinitionConfiguration, String?> get() { return StoryDefinitionConfiguration::userSentence }

private val __Description: KProperty1<StoryDefinitionConfiguration, String?> get() { return StoryDefinitionConfiguration::description }

private val __Category: KProperty1<StoryDefinitionConfiguration, String?> get() { return StoryDefinitionConfiguration::category }

private val __Name: KProperty1<StoryDefinitionConfiguration, String?> get() { return StoryDefinitionConfiguration::name }

/**
 * The reference is typed as a nullable list, but the steps getter below turns it into a path typed
 * by the element StoryDefinitionConfigurationStep.
 */
private val __Steps: KProperty1<StoryDefinitionConfiguration, List<StoryDefinitionConfigurationStep>?> get() { return StoryDefinitionConfiguration::steps }

private val __MandatoryEntities: KProperty1<StoryDefinitionConfiguration, List<StoryDefinitionConfigurationMandatoryEntity>?> get() { return StoryDefinitionConfiguration::mandatoryEntities }

private val __Namespace: KProperty1<StoryDefinitionConfiguration, String?> get() { return StoryDefinitionConfiguration::namespace }

private val __Version: KProperty1<StoryDefinitionConfiguration, Int?> get() { return StoryDefinitionConfiguration::version }

private val __Answers: KProperty1<StoryDefinitionConfiguration, List<AnswerConfiguration>?> get() { return StoryDefinitionConfiguration::answers }

private val __CurrentType: KProperty1<StoryDefinitionConfiguration, AnswerConfigurationType?> get() { return StoryDefinitionConfiguration::currentType }

private val __Intent: KProperty1<StoryDefinitionConfiguration, Intent?> get() { return StoryDefinitionConfiguration::intent }

/**
 * Typed path to a StoryDefinitionConfiguration inside T, with a getter for each field.
 */
class StoryDefinitionConfiguration_<T>(previous: KPropertyPath<T, *>?, property: KProperty1<*, StoryDefinitionConfiguration?>) :
        KPropertyPath<T, StoryDefinitionConfiguration?>(previous, property) {
    /**
     * Passing this as the previous segment appends _id after whatever segments led to this
     * configuration. For a configuration reached through field x of T, the result is the path x
     * then _id.
     */
    val _id: KPropertyPath<T, Id<StoryDefinitionConfiguration>?> get() = KPropertyPath(this, ___id)

    val storyId: KPropertyPath<T, String?> get() = KPropertyPath(this, __StoryId)

    val botId: KPropertyPath<T, String?> get() = KPropertyPath(this, __BotId)

    val configurationName: KPropertyPath<T, String?> get() = KPropertyPath(this, __ConfigurationName)

    val userSentence: KPropertyPath<T, String?> get() = KPropertyPath(this, __UserSentence)

    val description: KPropertyPath<T, String?> get() = KPropertyPath(this, __Description)

    val category: KPropertyPath<T, String?> get() = KPropertyPath(this, __Category)

    /**
     * The segment comes from the name property that __Name refers to, not from this getter's own
     * name.
     */
    val name_: KPropertyPath<T, String?> get() = KPropertyPath(this, __Name)

    /**
     * Collection paths carry the element type, not List, which is what element-level query helpers
     * need.
     */
    val steps: KCollectionSimplePropertyPath<T, StoryDefinitionConfigurationStep> get() = KCollectionSimplePropertyPath(this, __Steps)

    val mandatoryEntities: KCollectionSimplePropertyPath<T, StoryDefinitionConfigurationMandatoryEntity> get() = KCollectionSimplePropertyPath(this, __MandatoryEntities)

    val namespace: KPropertyPath<T, String?> get() = KPropertyPath(this, __Namespace)

    val version: KPropertyPath<T, Int?> get() = KPropertyPath(this, __Version)

    val answers: KCollectionSimplePropertyPath<T, AnswerConfiguration> get() = KCollectionSimplePropertyPath(this, __Answers)

    val currentType: KPropertyPath<T, AnswerConfigurationType?> get() = KPropertyPath(this, __CurrentType)

    /**
     * Returns Intent_ rather than a plain path, so the fields of Intent can be chained on after
     * this segment.
     */
    val intent: Intent_<T> get() = Intent_(this, __Intent)
}
