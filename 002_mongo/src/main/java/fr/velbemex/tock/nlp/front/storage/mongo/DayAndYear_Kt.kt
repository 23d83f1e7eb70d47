/*
 * Exposes the two Int properties of DayAndYear as internal property references, which the map path
 * class uses to build typed query paths.
 */
@file:JvmName("DayAndYear_Kt")

package fr.velbemex.tock.nlp.front.storage.mongo

import kotlin.reflect.KProperty1

internal val __DayOfYear: KProperty1<ParseRequestLogMongoDAO.DayAndYear, Int> get() = ParseRequestLogMongoDAO.DayAndYear::dayOfYear
internal val __Year: KProperty1<ParseRequestLogMongoDAO.DayAndYear, Int> get() = ParseRequestLogMongoDAO.DayAndYear::year
