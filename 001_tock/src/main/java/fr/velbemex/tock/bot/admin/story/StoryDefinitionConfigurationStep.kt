package fr.velbemex.tock.bot.admin.story

/**
 * One step of a configured story.
 */
data class StoryDefinitionConfigurationStep(val name: String)
