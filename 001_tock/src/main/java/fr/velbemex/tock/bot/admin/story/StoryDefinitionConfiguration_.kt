package fr.velbemex.tock.bot.admin.story

import fr.velbemex.tock.bot.admin.answer.AnswerConfiguration
import fr.velbemex.tock.bot.admin.answer.AnswerConfigurationType
import fr.velbemex.tock.bot.definition.Intent
import org.litote.kmongo.Id
import kotlin.reflect.KProperty1

/**
 * Each getter builds a new property reference on every read instead of holding one. The value type
 * is declared nullable, and a non-null property still fits because KProperty1 is covariant in its
 * value type.
 */
private val ___id: KProperty1<StoryDefinitionConfiguration, Id<StoryDefinitionConfiguration>?> get() { return StoryDefinitionConfiguration::_id }

/**
 * Names are two underscores plus the capitalised property name. ___id keeps the property's own
 * leading underscore and is not capitalised.
 */
private val __StoryId: KProperty1<StoryDefinitionConfiguration, String?> get() { return StoryDefinitionConfiguration::storyId }

private val __BotId: KProperty1<StoryDefinitionConfiguration, String?> get() { return StoryDefinitionConfiguration::botId }

private val __ConfigurationName: KProperty1<StoryDefinitionConfiguration, String?> get() { return StoryDefinitionConfiguration::configurationName }

private val __UserSentence: KProperty1<StoryDefinitionConfiguration, String?> get() { return StoryDefinitionConfiguration::userSentence }

private val __Description: KProperty1<StoryDefinitionConfiguration, String?> get() { return StoryDefinitionConfiguration::description }

private val __Category: KProperty1<StoryDefinitionConfiguration, String?> get() { return StoryDefinitionConfiguration::category }

private val __Name: KProperty1<StoryDefinitionConfiguration, String?> get() { return StoryDefinitionConfiguration::name }

private val __Steps: KProperty1<StoryDefinitionConfiguration, List<StoryDefinitionConfigurationStep>?> get() { return StoryDefinitionConfiguration::steps }

private val __MandatoryEntities: KProperty1<StoryDefinitionConfiguration, List<StoryDefinitionConfigurationMandatoryEntity>?> get() { return StoryDefinitionConfiguration::mandatoryEntities }

private val __Namespace: KProperty1<StoryDefinitionConfiguration, String?> get() { return StoryDefinitionConfiguration::namespace }

private val __Version: KProperty1<StoryDefinitionConfiguration, Int?> get() { return StoryDefinitionConfiguration::version }

private val __Answers: KProperty1<StoryDefinitionConfiguration, List<AnswerConfiguration>?> get() { return StoryDefinitionConfiguration::answers }

private val __CurrentType: KProperty1<StoryDefinitionConfiguration, AnswerConfigurationType?> get() { return StoryDefinitionConfiguration::currentType }

private val __Intent: KProperty1<StoryDefinitionConfiguration, Intent?> get() { return StoryDefinitionConfiguration::intent }
