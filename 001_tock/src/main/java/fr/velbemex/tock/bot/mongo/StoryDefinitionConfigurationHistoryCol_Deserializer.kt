/*
 * Reads one history entry from JSON with Jackson; module() registers this deserializer for the
 * entry class. deserialize walks the tokens of a single object, keeps each known field's value
 * along with a flag for whether it appeared, and skips unknown fields. When all three fields
 * appear, it calls the constructor directly. Otherwise it passes only the fields it saw to the
 * primary constructor through reflection, so parameter defaults can fill in the rest. The
 * constructor and its parameter lookups are cached lazily in the companion object.
 */
package fr.velbemex.tock.bot.mongo

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.module.SimpleModule
import fr.velbemex.tock.bot.admin.story.StoryDefinitionConfiguration
import org.litote.jackson.JacksonModuleServiceLoader
import java.time.Instant
import kotlin.LazyThreadSafetyMode.PUBLICATION
import kotlin.reflect.KParameter
import kotlin.reflect.full.findParameterByName
import kotlin.reflect.full.primaryConstructor

class StoryDefinitionConfigurationHistoryCol_Deserializer : JsonDeserializer<StoryDefinitionConfigurationMongoDAO.StoryDefinitionConfigurationHistoryCol>(), JacksonModuleServiceLoader {
    override fun module(): SimpleModule {
        return SimpleModule().addDeserializer(StoryDefinitionConfigurationMongoDAO.StoryDefinitionConfigurationHistoryCol::class.java, this)
    }

    override fun deserialize(p: JsonParser, ctxt: DeserializationContext): StoryDefinitionConfigurationMongoDAO.StoryDefinitionConfigurationHistoryCol {
        var conf: StoryDefinitionConfiguration? = null
        // Each *Set flag tells a missing field apart from one written as JSON null, since both
        // leave the value null.
        var confSet: Boolean = false
        var deleted: Boolean? = null
        var deletedSet: Boolean = false
        var date: Instant? = null
        var dateSet: Boolean = false
        var eventType: JsonToken? = p.getCurrentToken()
        while (true) {
            // The loop stops at the token that closes this entry's object.
            if (eventType?.isStructEnd == true) {
                break
            }
            // If the current token is not yet a field name, the parser advances once; this covers
            // starting on the opening brace and stepping past a value that was just read.
            if (eventType != JsonToken.FIELD_NAME) {
                eventType = p.nextToken()
                if (eventType?.isStructEnd == true) {
                    break
                }
            }
            val fieldName = p.getCurrentName()
            // Moves onto the field's value so that each branch reads from its first token.
            eventType = p.nextToken()
            when (fieldName) {
                "conf" -> {
                    conf = if (eventType == JsonToken.VALUE_NULL) null else p.readValueAs(StoryDefinitionConfiguration::class.java)
                    confSet = true
                }
                "deleted" -> {
                    deleted = if (eventType == JsonToken.VALUE_NULL) null else p.booleanValue
                    deletedSet = true
                }
                "date" -> {
                    date = if (eventType == JsonToken.VALUE_NULL) null else p.readValueAs(Instant::class.java)
                    dateSet = true
                }
                else -> {
                    // An unknown object or array is skipped whole, and the nextToken after it
                    // steps past its closing token or past a scalar value.
                    if (eventType != null && eventType.isStructStart) {
                        p.skipChildren()
                    }
                    p.nextToken()
                }
            }
            eventType = p.getCurrentToken()
        }
        // Direct path: if a field was present but given as JSON null, its !! throws.
        if (confSet && deletedSet && dateSet) {
            return StoryDefinitionConfigurationMongoDAO.StoryDefinitionConfigurationHistoryCol(conf!!, deleted!!, date!!)
        } else {
            // Only fields that were seen go into the map, so callBy uses the constructor default
            // for each missing one, and fails for a missing parameter that has no default; for
            // example, input with conf and date but no deleted passes two entries.
            val params: MutableMap<KParameter, Any?> = mutableMapOf()
            if (confSet) {
                params[parameters.getValue("conf")] = conf
            }
            if (deletedSet) {
                params[parameters.getValue("deleted")] = deleted
            }
            if (dateSet) {
                params[parameters.getValue("date")] = date
            }
            return primaryConstructor.callBy(params)
        }
    }

    companion object {
        /**
         * PUBLICATION mode lets concurrent first calls each compute the value, but all callers
         * then share the first value that is published.
         */
        private val primaryConstructor by lazy(PUBLICATION) { StoryDefinitionConfigurationMongoDAO.StoryDefinitionConfigurationHistoryCol::class.primaryConstructor!! }

        /**
         * Maps JSON field names to constructor parameters; the !! fails on first use if the
         * constructor lacks one of these names.
         */
        private val parameters: Map<String, KParameter> by lazy(PUBLICATION) {
            mapOf(
                    "conf" to primaryConstructor.findParameterByName("conf")!!,
                    "deleted" to primaryConstructor.findParameterByName("deleted")!!,
                    "date" to primaryConstructor.findParameterByName("date")!!)
        }
    }
}
