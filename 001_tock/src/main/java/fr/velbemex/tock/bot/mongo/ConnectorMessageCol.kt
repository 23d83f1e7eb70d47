package fr.velbemex.tock.bot.mongo

import fr.velbemex.tock.shared.jackson.AnyValueWrapper
import java.time.Instant

/**
 * The messages that a connector sent for one action, stored under their id.
 */
data class ConnectorMessageCol(val _id: ConnectorMessageColId, val messages: List<AnyValueWrapper>, val date: Instant)
