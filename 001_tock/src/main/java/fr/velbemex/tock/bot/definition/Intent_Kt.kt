/*
 * Shared KProperty1 reference to Intent.name, which the Intent path classes read to build their
 * name_ segments.
 */
@file:JvmName("Intent_Kt")

package fr.velbemex.tock.bot.definition

import kotlin.reflect.KProperty1

internal val __Name: KProperty1<fr.velbemex.tock.bot.definition.Intent, String>
    get() = fr.velbemex.tock.bot.definition.Intent::name
