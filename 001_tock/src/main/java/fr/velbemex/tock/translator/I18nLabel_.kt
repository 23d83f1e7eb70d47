/*
 * Builds filter paths into an I18nLabel held inside a document of type T: each getter returns a
 * new path that chains its field onto this one, so a label reached as labels.k yields paths such
 * as labels.k.category.
 */
package fr.velbemex.tock.translator

import kotlin.reflect.KProperty1
import org.litote.kmongo.Id
import org.litote.kmongo.property.KCollectionSimplePropertyPath
import org.litote.kmongo.property.KPropertyPath

/**
 * Typed path to one I18nLabel, such as a map entry, with the same field getters as I18nLabel_Map.
 */
public class I18nLabel_<T>(previous: KPropertyPath<T, *>?, property: KProperty1<*, I18nLabel?>) : KPropertyPath<T, I18nLabel?>(previous, property) {

    public val _id: KPropertyPath<T, Id<I18nLabel>> get() = KPropertyPath(this, ___id)

    public val namespace: KPropertyPath<T, String> get() = KPropertyPath(this, __Namespace)

    public val category: KPropertyPath<T, String> get() = KPropertyPath(this, __Category)

    /**
     * Only i18n yields a collection path, which lets callers address a single set element with
     * pos(0).
     */
    public val i18n: KCollectionSimplePropertyPath<T, I18nLocalizedLabel> get() = KCollectionSimplePropertyPath(this, I18nLabel::i18n)

    public val defaultLabel: KPropertyPath<T, String?> get() = KPropertyPath(this, __DefaultLabel)

    public val version: KPropertyPath<T, Int> get() = KPropertyPath(this, __Version)
}
