package fr.velbemex.tock.bot.connector

import fr.velbemex.tock.translator.UserInterfaceType

/**
 * A kind of connector, and the kind of user interface it offers.
 */
data class ConnectorType(val id: String, val userInterfaceType: UserInterfaceType)
