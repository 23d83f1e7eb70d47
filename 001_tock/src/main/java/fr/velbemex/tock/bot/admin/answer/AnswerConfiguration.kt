package fr.velbemex.tock.bot.admin.answer

/**
 * One answer of a story configuration, for one kind of answer.
 */
data class AnswerConfiguration(val answerType: AnswerConfigurationType)
