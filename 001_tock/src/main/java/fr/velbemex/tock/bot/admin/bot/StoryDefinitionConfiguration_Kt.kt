/*
 * Exposes property references to seven StoryDefinitionConfiguration properties as top-level
 * getters, each typed with the owner and the value type, so callers can refer to a field by
 * reference instead of by a string; JvmName fixes the Java class these getters compile into.
 */
@file:JvmName("StoryDefinitionConfiguration_Kt")

package fr.velbemex.tock.bot.admin.bot

import fr.velbemex.tock.bot.admin.answer.AnswerConfiguration
import fr.velbemex.tock.bot.admin.answer.AnswerConfigurationType
import fr.velbemex.tock.bot.admin.story.StoryDefinitionConfiguration
import fr.velbemex.tock.bot.definition.Intent
import kotlin.reflect.KProperty1
import org.litote.kmongo.Id

val __StoryId: KProperty1<StoryDefinitionConfiguration, String> get() = StoryDefinitionConfiguration::storyId
val __BotId: KProperty1<StoryDefinitionConfiguration, String> get() = StoryDefinitionConfiguration::botId
val __Intent: KProperty1<StoryDefinitionConfiguration, Intent> get() = StoryDefinitionConfiguration::intent
val __CurrentType: KProperty1<StoryDefinitionConfiguration, AnswerConfigurationType> get() = StoryDefinitionConfiguration::currentType
val __Answers: KProperty1<StoryDefinitionConfiguration, List<AnswerConfiguration>> get() = StoryDefinitionConfiguration::answers
val __Version: KProperty1<StoryDefinitionConfiguration, Int> get() = StoryDefinitionConfiguration::version
/**
 * The name adds the same two-underscore prefix as the others to the property name _id, giving
 * three underscores.
 */
val ___id: KProperty1<StoryDefinitionConfiguration, Id<StoryDefinitionConfiguration>> get() = StoryDefinitionConfiguration::_id
