package fr.velbemex.tock.bot.admin.story

import fr.velbemex.tock.bot.admin.answer.AnswerConfiguration
import fr.velbemex.tock.bot.admin.answer.AnswerConfigurationType
import fr.velbemex.tock.bot.definition.Intent
import org.litote.kmongo.Id
import org.litote.kmongo.newId

/**
 * A story as configured for a bot. The fields with a default may be left out of a stored document.
 */
data class StoryDefinitionConfiguration(
    val _id: Id<StoryDefinitionConfiguration> = newId(),
    val storyId: String,
    val botId: String,
    val configurationName: String? = null,
    val userSentence: String = "",
    val description: String = "",
    val category: String = "default",
    val name: String = storyId,
    val steps: List<StoryDefinitionConfigurationStep> = emptyList(),
    val mandatoryEntities: List<StoryDefinitionConfigurationMandatoryEntity> = emptyList(),
    val namespace: String = "app",
    val version: Int = 0,
    val answers: List<AnswerConfiguration>,
    val currentType: AnswerConfigurationType,
    val intent: Intent
)
