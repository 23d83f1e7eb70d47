package fr.velbemex.tock.bot.definition

/**
 * An intent, known by its name.
 */
data class Intent(val name: String)
