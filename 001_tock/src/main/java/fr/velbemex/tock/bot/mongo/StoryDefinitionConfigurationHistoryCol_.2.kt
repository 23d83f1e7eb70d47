package fr.velbemex.tock.bot.mongo

import fr.velbemex.tock.bot.admin.story.StoryDefinitionConfiguration
import java.time.Instant
import kotlin.reflect.KProperty1

/**
 * Property references that the path classes use to name entry fields in queries. The cast only
 * restates the reference's own type.
 */
@Suppress("UNCHECKED_CAST")
internal val __Conf:KProperty1<StoryDefinitionConfigurationMongoDAO.StoryDefinitionConfigurationHistoryCol, fr.velbemex.tock.bot.admin.story.StoryDefinitionConfiguration>
    get() = StoryDefinitionConfigurationMongoDAO.StoryDefinitionConfigurationHistoryCol::conf as KProperty1<StoryDefinitionConfigurationMongoDAO.StoryDefinitionConfigurationHistoryCol, fr.velbemex.tock.bot.admin.story.StoryDefinitionConfiguration>
/**
 * Read by the deleted getters of the _Col and _Map paths.
 */
@Suppress("UNCHECKED_CAST")
internal val __Deleted:KProperty1<StoryDefinitionConfigurationMongoDAO.StoryDefinitionConfigurationHistoryCol, Boolean>
    get() = StoryDefinitionConfigurationMongoDAO.StoryDefinitionConfigurationHistoryCol::deleted as KProperty1<StoryDefinitionConfigurationMongoDAO.StoryDefinitionConfigurationHistoryCol, Boolean>
@Suppress("UNCHECKED_CAST")
internal val __Date:KProperty1<StoryDefinitionConfigurationMongoDAO.StoryDefinitionConfigurationHistoryCol, Instant>
    get() = StoryDefinitionConfigurationMongoDAO.StoryDefinitionConfigurationHistoryCol::date as KProperty1<StoryDefinitionConfigurationMongoDAO.StoryDefinitionConfigurationHistoryCol, Instant>
