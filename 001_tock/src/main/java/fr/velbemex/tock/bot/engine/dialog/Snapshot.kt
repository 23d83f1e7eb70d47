package fr.velbemex.tock.bot.engine.dialog

/**
 * The state of a dialog at one point: the story it was in.
 */
data class Snapshot(val storyId: String)
