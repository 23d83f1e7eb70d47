package fr.velbemex.tock.translator

import java.util.Locale

/**
 * The text of a label in one language.
 */
data class I18nLocalizedLabel(val locale: Locale, val label: String)
