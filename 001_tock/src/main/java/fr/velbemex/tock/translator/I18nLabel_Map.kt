/*
 * Builds typed property paths that reach into the I18nLabel values of a Map property. Each getter
 * adds one I18nLabel property after this path, using the references from I18nLabel_Kt. i18n
 * instead gets a KCollectionSimplePropertyPath so its elements can be addressed. Every getter
 * builds a new path object on each access.
 */
package fr.velbemex.tock.translator

import kotlin.reflect.KProperty1
import org.litote.kmongo.Id
import org.litote.kmongo.property.KCollectionSimplePropertyPath
import org.litote.kmongo.property.KMapPropertyPath
import org.litote.kmongo.property.KPropertyPath

public class I18nLabel_Map<T, K>(previous: KPropertyPath<T, *>?, property: KProperty1<*, Map<K, I18nLabel>>) : KMapPropertyPath<T, K, I18nLabel, I18nLabel_<T>>(previous, property) {

    public val _id: KPropertyPath<T, Id<I18nLabel>> get() = KPropertyPath(this, ___id)

    public val namespace: KPropertyPath<T, String> get() = KPropertyPath(this, __Namespace)

    public val category: KPropertyPath<T, String> get() = KPropertyPath(this, __Category)

    public val i18n: KCollectionSimplePropertyPath<T, fr.velbemex.tock.translator.I18nLocalizedLabel> get() = KCollectionSimplePropertyPath(this, I18nLabel::i18n)

    public val defaultLabel: KPropertyPath<T, String?> get() = KPropertyPath(this, __DefaultLabel)

    public val version: KPropertyPath<T, Int> get() = KPropertyPath(this, __Version)

    /**
     * Turns a raw string segment after this path into an I18nLabel_ path, so the members of one
     * map entry can be addressed by that segment.
     */
    override fun memberWithAdditionalPath(additionalPath: String): I18nLabel_<T> {
        return I18nLabel_(this, KPropertyPath.customProperty(this, additionalPath))
    }
}
