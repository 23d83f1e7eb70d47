package fr.velbemex.tock.bot.engine.dialog

/**
 * A dialog with a user; named here only as the type of a dialog id.
 */
class Dialog
