/*
 * Builds typed KMongo property paths into a map whose values are history entries, held by an outer
 * document type T, so that queries can reach fields of those values. The getters extend the path
 * into one field of a value, and memberWithAdditionalPath turns an extra path segment into a path
 * typed as one entry.
 */
package fr.velbemex.tock.bot.mongo

import fr.velbemex.tock.bot.admin.story.StoryDefinitionConfiguration_
import org.litote.kmongo.property.KMapPropertyPath
import org.litote.kmongo.property.KPropertyPath
import java.time.Instant
import kotlin.reflect.KProperty1

class StoryDefinitionConfigurationHistoryCol_Map<T, K>(previous: KPropertyPath<T, *>?,
                                                       property: KProperty1<*, Map<K, StoryDefinitionConfigurationMongoDAO.StoryDefinitionConfigurationHistoryCol>>)
    : KMapPropertyPath<T, K, StoryDefinitionConfigurationMongoDAO.StoryDefinitionConfigurationHistoryCol, StoryDefinitionConfigurationHistoryCol_<T>>(previous, property) {
    /**
     * Returns a nested path object, so fields of the stored configuration can be chained further;
     * deleted and date end the path.
     */
    val conf: StoryDefinitionConfiguration_<T>
        get() = StoryDefinitionConfiguration_(this, StoryDefinitionConfigurationMongoDAO.StoryDefinitionConfigurationHistoryCol::conf)
    val deleted: KPropertyPath<T, Boolean>
        get() = KPropertyPath(this, __Deleted)
    val date: KPropertyPath<T, Instant>
        get() = KPropertyPath(this, __Date)

    /**
     * The added segment goes after this map path, and the result is typed as one history entry so
     * its field getters can follow.
     */
    override fun memberWithAdditionalPath(additionalPath: String): StoryDefinitionConfigurationHistoryCol_<T> =
            StoryDefinitionConfigurationHistoryCol_(this, KPropertyPath.customProperty(this, additionalPath))
}
