package fr.velbemex.tock.bot.mongo

import fr.velbemex.tock.bot.engine.dialog.Dialog
import fr.velbemex.tock.bot.engine.dialog.Snapshot
import java.time.Instant
import org.litote.kmongo.Id

/**
 * The snapshots taken of one dialog, stored under the dialog's id.
 */
data class SnapshotCol(val _id: Id<Dialog>, val snapshots: List<Snapshot>, val lastUpdateDate: Instant)
