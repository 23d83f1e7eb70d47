package fr.velbemex.tock.bot.mongo

import fr.velbemex.tock.bot.admin.story.StoryDefinitionConfiguration
import java.time.Instant

/**
 * Holds the stored form of story configurations.
 */
object StoryDefinitionConfigurationMongoDAO {

    /**
     * One past state of a story configuration, kept when it changed or was deleted.
     */
    data class StoryDefinitionConfigurationHistoryCol(val conf: StoryDefinitionConfiguration, val deleted: Boolean, val date: Instant)
}
