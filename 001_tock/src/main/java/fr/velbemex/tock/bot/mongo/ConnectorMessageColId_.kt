package fr.velbemex.tock.bot.mongo

import kotlin.reflect.KProperty1
import org.litote.kmongo.property.KPropertyPath

/**
 * [ConnectorMessageColId] property path
 */
public class ConnectorMessageColId_<T>(previous: KPropertyPath<T, *>?, property: KProperty1<*, ConnectorMessageColId?>) :
        KPropertyPath<T, ConnectorMessageColId?>(previous, property)
