/*
 * Holds the shared KProperty1 references to the id and userInterfaceType fields of ConnectorType,
 * which the path classes in this package read when they build path nodes.
 */
@file:JvmName("ConnectorType_Kt")

package fr.velbemex.tock.bot.connector

import kotlin.reflect.KProperty1

internal val __Id: KProperty1<fr.velbemex.tock.bot.connector.ConnectorType, String>
    get() = fr.velbemex.tock.bot.connector.ConnectorType::id

internal val __UserInterfaceType: KProperty1<fr.velbemex.tock.bot.connector.ConnectorType, fr.velbemex.tock.translator.UserInterfaceType>
    get() = fr.velbemex.tock.bot.connector.ConnectorType::userInterfaceType
