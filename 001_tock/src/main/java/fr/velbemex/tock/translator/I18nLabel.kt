package fr.velbemex.tock.translator

import org.litote.kmongo.Id

/**
 * A label and its translations. defaultLabel and version may be left out of a stored document.
 */
data class I18nLabel(
    val _id: Id<I18nLabel>,
    val namespace: String,
    val category: String,
    val i18n: LinkedHashSet<I18nLocalizedLabel>,
    val defaultLabel: String? = null,
    val version: Int = 0
)
