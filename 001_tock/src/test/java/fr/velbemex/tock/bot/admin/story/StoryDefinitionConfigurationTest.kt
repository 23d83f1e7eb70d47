/*
 * Checks that KMongo maps StoryDefinitionConfiguration to and from MongoDB: a full value comes
 * back equal, typed paths reach fields of a configuration nested in another document, absent
 * fields take constructor defaults and an explicit null in a non-null field makes reading fail.
 * Raw BSON documents are written through the untyped collection of the same name and read back
 * through the typed one.
 */
package fr.velbemex.tock.bot.admin.story

import fr.velbemex.tock.bot.admin.answer.AnswerConfiguration
import fr.velbemex.tock.bot.admin.answer.AnswerConfigurationType.script
import fr.velbemex.tock.bot.admin.answer.AnswerConfigurationType.simple
import fr.velbemex.tock.bot.admin.bot.__BotId
import fr.velbemex.tock.bot.admin.bot.__Version
import fr.velbemex.tock.bot.definition.Intent
import fr.velbemex.tock.testDatabase
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFails
import org.bson.Document
import org.litote.kmongo.and
import org.litote.kmongo.eq
import org.litote.kmongo.findOne
import org.litote.kmongo.getCollection

class StoryDefinitionConfigurationTest {
    data class Doc(val _id: String, val conf: StoryDefinitionConfiguration)

    /**
     * Dropped each time an instance is built, so every findOne here sees only the documents its
     * own test wrote.
     */
    private val collection = testDatabase.getCollection<StoryDefinitionConfiguration>("stories").apply { drop() }

    @Test
    fun `a stored configuration is read back whole and found by its fields`() {
        val faq = StoryDefinitionConfiguration(
            storyId = "faq", botId = "bot", configurationName = "conf", userSentence = "hello", description = "d",
            category = "faq", name = "FAQ", steps = listOf(StoryDefinitionConfigurationStep("s")),
            mandatoryEntities = listOf(StoryDefinitionConfigurationMandatoryEntity("city")), namespace = "ns",
            version = 3, answers = listOf(AnswerConfiguration(script)), currentType = script, intent = Intent("faq")
        )
        val other = StoryDefinitionConfiguration(storyId = "other", botId = "bot", answers = emptyList(), currentType = simple, intent = Intent("other"))
        collection.insertMany(listOf(faq, other))
        // Both documents have botId "bot"; other keeps the default version 0, so the version 3
        // condition leaves only faq.
        assertEquals(faq, collection.findOne(and(__BotId eq "bot", __Version eq 3)))

        val docs = testDatabase.getCollection<Doc>("storyHolders").apply { drop() }
        docs.insertMany(listOf(Doc("a", faq), Doc("b", other)))
        val path = StoryDefinitionConfiguration_<Doc>(null, Doc::conf)
        // Each filter should match only holder "a": other has category "default", name "other",
        // intent "other", type simple and namespace "app".
        listOf(path.category eq "faq", path.name_ eq "FAQ", path.intent.name_ eq "faq", path.currentType eq script, path.namespace eq "ns")
            .forEach { assertEquals(listOf(Doc("a", faq)), docs.find(it).toList()) }
    }

    @Test
    fun `fields left out take the constructor's defaults`() {
        testDatabase.getCollection("stories").insertOne(
            Document.parse("""{"storyId": "s", "botId": "b", "intent": {"name": "i"}, "currentType": "simple", "answers": [], "x": {"y": 1}}""")
        )
        val read = collection.findOne()!!
        // insertOne gives the raw document an _id, so the expected value takes read._id; name
        // falls back to storyId "s", and the unknown field x is skipped.
        assertEquals(StoryDefinitionConfiguration(_id = read._id, storyId = "s", botId = "b", answers = emptyList(), currentType = simple, intent = Intent("i")), read)
    }

    @Test
    fun `an explicit null in a required field fails`() {
        testDatabase.getCollection("stories").insertOne(
            Document.parse("""{"storyId": "s", "botId": null, "intent": {"name": "i"}, "currentType": "simple", "answers": []}""")
        )
        // botId is a non-null String with no default, so mapping the stored null throws.
        assertFails { collection.findOne() }
    }
}
