/*
 * Typed KMongo query paths for StoryDefinitionConfigurationHistoryCol documents. The companion
 * gives root-level references with no previous path. Instances give the same three fields nested
 * under an enclosing path. conf yields a StoryDefinitionConfiguration_ path, so fields inside the
 * configuration can be chained further.
 */
package fr.velbemex.tock.bot.mongo

import fr.velbemex.tock.bot.admin.story.StoryDefinitionConfiguration
import fr.velbemex.tock.bot.admin.story.StoryDefinitionConfiguration_
import fr.velbemex.tock.bot.mongo.StoryDefinitionConfigurationMongoDAO.StoryDefinitionConfigurationHistoryCol

import java.time.Instant

import kotlin.reflect.KProperty1

import org.litote.kmongo.property.KPropertyPath

/**
 * Shared property references, used by both the nested paths and the companion's root paths, and
 * read by the deleted and date getters of the _Col and _Map paths.
 */
internal val __Conf: KProperty1<StoryDefinitionConfigurationHistoryCol, StoryDefinitionConfiguration>
    get() = StoryDefinitionConfigurationHistoryCol::conf
internal val __Deleted: KProperty1<StoryDefinitionConfigurationHistoryCol, Boolean>
    get() = StoryDefinitionConfigurationHistoryCol::deleted
internal val __Date: KProperty1<StoryDefinitionConfigurationHistoryCol, Instant>
    get() = StoryDefinitionConfigurationHistoryCol::date

/**
 * Used when a history document sits inside another document, so every getter builds on this path.
 */
class StoryDefinitionConfigurationHistoryCol_<T>(previous : org.litote.kmongo.property.KPropertyPath<T, *>?,
  property: kotlin.reflect.KProperty1<*, StoryDefinitionConfigurationHistoryCol?>) :
    org.litote.kmongo.property.KPropertyPath<T, StoryDefinitionConfigurationHistoryCol?>(previous, property) {
  /**
   * This getter uses the property reference directly instead of __Conf, but both point to the same
   * property.
   */
  val conf : fr.velbemex.tock.bot.admin.story.StoryDefinitionConfiguration_<T>
    get() = StoryDefinitionConfiguration_<T>(this, StoryDefinitionConfigurationHistoryCol::conf)

  val deleted : org.litote.kmongo.property.KPropertyPath<T, kotlin.Boolean>
    get() = KPropertyPath(this, __Deleted)

  val date : org.litote.kmongo.property.KPropertyPath<T, java.time.Instant>
    get() = KPropertyPath(this, __Date)

  /**
   * Root paths start from a null previous path, so they resolve to top-level fields. deleted and
   * date come back as plain KProperty1 references, not KPropertyPath.
   */
  companion object {
    val conf : fr.velbemex.tock.bot.admin.story.StoryDefinitionConfiguration_<StoryDefinitionConfigurationHistoryCol>
      get() = StoryDefinitionConfiguration_<StoryDefinitionConfigurationHistoryCol>(null,
        __Conf)

    val deleted : kotlin.reflect.KProperty1<StoryDefinitionConfigurationHistoryCol, kotlin.Boolean>
      get() = __Deleted

    val date : kotlin.reflect.KProperty1<StoryDefinitionConfigurationHistoryCol, java.time.Instant>
      get() = __Date
  }
}
