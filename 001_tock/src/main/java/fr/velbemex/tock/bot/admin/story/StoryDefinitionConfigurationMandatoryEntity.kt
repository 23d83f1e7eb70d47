package fr.velbemex.tock.bot.admin.story

/**
 * An entity that a configured story needs before it answers.
 */
data class StoryDefinitionConfigurationMandatoryEntity(val role: String)
