package fr.velbemex.tock.bot.admin.answer

/**
 * The kinds of answer that a story configuration can give.
 */
enum class AnswerConfigurationType {
    simple, script, builtin
}
