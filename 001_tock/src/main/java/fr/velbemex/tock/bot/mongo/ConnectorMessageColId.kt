package fr.velbemex.tock.bot.mongo

/**
 * The id of a ConnectorMessageCol document.
 */
data class ConnectorMessageColId(val id: String)
