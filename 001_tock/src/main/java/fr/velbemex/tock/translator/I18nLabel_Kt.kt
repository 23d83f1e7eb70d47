/*
 * Exposes each I18nLabel property as a KProperty1 reference under an internal top-level name, so
 * path classes in this package such as I18nLabel_Map can build typed KPropertyPath chains from
 * them.
 */
@file:JvmName("I18nLabel_Kt")

package fr.velbemex.tock.translator

import kotlin.reflect.KProperty1
import org.litote.kmongo.Id

internal val ___id: KProperty1<I18nLabel, Id<I18nLabel>> get() = I18nLabel::_id

internal val __Namespace: KProperty1<I18nLabel, String> get() = I18nLabel::namespace

internal val __Category: KProperty1<I18nLabel, String> get() = I18nLabel::category

internal val __I18n: KProperty1<I18nLabel, kotlin.collections.LinkedHashSet<fr.velbemex.tock.translator.I18nLocalizedLabel>> get() = I18nLabel::i18n

internal val __DefaultLabel: KProperty1<I18nLabel, String?> get() = I18nLabel::defaultLabel

internal val __Version: KProperty1<I18nLabel, Int> get() = I18nLabel::version
