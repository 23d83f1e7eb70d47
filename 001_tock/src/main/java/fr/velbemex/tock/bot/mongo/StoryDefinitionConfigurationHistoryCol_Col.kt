/*
 * Builds typed KMongo property paths into a collection of history entries that is held by some
 * outer document type T, so that queries can name fields of those entries without raw strings.
 * Each getter extends the current path by one field of an entry. memberWithAdditionalPath turns an
 * extra path segment into a path typed as a single entry.
 */
package fr.velbemex.tock.bot.mongo

import fr.velbemex.tock.bot.admin.story.StoryDefinitionConfiguration_
import org.litote.kmongo.property.KCollectionPropertyPath
import org.litote.kmongo.property.KPropertyPath
import java.time.Instant
import kotlin.reflect.KProperty1

class StoryDefinitionConfigurationHistoryCol_Col<T>(previous: KPropertyPath<T, *>?,
                                                    property: KProperty1<*, Collection<StoryDefinitionConfigurationMongoDAO.StoryDefinitionConfigurationHistoryCol>>)
    : KCollectionPropertyPath<T, StoryDefinitionConfigurationMongoDAO.StoryDefinitionConfigurationHistoryCol, StoryDefinitionConfigurationHistoryCol_<T>>(previous, property) {
    /**
     * Returns a nested path object rather than a plain KPropertyPath, so fields inside the stored
     * configuration can be chained further; deleted and date end the path.
     */
    val conf: StoryDefinitionConfiguration_<T>
        get() = StoryDefinitionConfiguration_(this, StoryDefinitionConfigurationMongoDAO.StoryDefinitionConfigurationHistoryCol::conf)
    val deleted: KPropertyPath<T, Boolean>
        get() = KPropertyPath(this, __Deleted)
    val date: KPropertyPath<T, Instant>
        get() = KPropertyPath(this, __Date)

    /**
     * The custom segment is appended after this path, and the result is typed as one history entry
     * so its field getters can follow.
     */
    override fun memberWithAdditionalPath(additionalPath: String): StoryDefinitionConfigurationHistoryCol_<T> =
            StoryDefinitionConfigurationHistoryCol_(this, KPropertyPath.customProperty(this, additionalPath))
}
