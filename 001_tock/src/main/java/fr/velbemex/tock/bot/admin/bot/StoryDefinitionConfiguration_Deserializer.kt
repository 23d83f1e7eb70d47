/*
 * Reads a StoryDefinitionConfiguration from JSON with a hand-written Jackson streaming
 * deserializer, and offers that deserializer to Jackson as a module. deserialize walks the
 * object's fields once. For each known field it keeps the value and a flag saying whether the
 * field appeared, and it skips unknown fields along with their nested content. When all fifteen
 * flags are set, the constructor is called directly. Otherwise the primary constructor is invoked
 * through Kotlin reflection with only the fields that appeared, so omitted ones take their
 * declared defaults; the reflective constructor and parameter map are resolved lazily, once, on
 * the first partial object.
 */
package fr.velbemex.tock.bot.admin.bot

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.module.SimpleModule
import fr.velbemex.tock.bot.admin.answer.AnswerConfiguration
import fr.velbemex.tock.bot.admin.answer.AnswerConfigurationType
import fr.velbemex.tock.bot.admin.story.StoryDefinitionConfiguration
import fr.velbemex.tock.bot.admin.story.StoryDefinitionConfigurationMandatoryEntity
import fr.velbemex.tock.bot.admin.story.StoryDefinitionConfigurationStep
import fr.velbemex.tock.bot.definition.Intent
import kotlin.reflect.KFunction
import kotlin.reflect.KParameter
import kotlin.reflect.full.findParameterByName
import kotlin.reflect.full.primaryConstructor
import org.litote.jackson.JacksonModuleServiceLoader
import org.litote.kmongo.Id

/**
 * Serves both as the deserializer and, through module(), as the source of the module that
 * registers it.
 */
class StoryDefinitionConfiguration_Deserializer : JsonDeserializer<StoryDefinitionConfiguration>(),
    JacksonModuleServiceLoader {

    companion object {
        /**
         * Looked up on first access, and !! throws if the class has no primary constructor; only
         * the partial-object branch reads it.
         */
        private val primaryConstructor: KFunction<StoryDefinitionConfiguration> by lazy {
            StoryDefinitionConfiguration::class.primaryConstructor!!
        }

        /**
         * Maps each JSON field name to the constructor parameter it fills, and the keys equal the
         * parameter names. Any name missing from the constructor makes !! throw when the map is
         * first built, which happens on the first object that lacks some field. A new constructor
         * parameter needs an entry here and a branch in deserialize.
         */
        private val parameters: Map<String, KParameter> by lazy {
            mapOf(
                "storyId" to primaryConstructor.findParameterByName("storyId")!!,
                "botId" to primaryConstructor.findParameterByName("botId")!!,
                "intent" to primaryConstructor.findParameterByName("intent")!!,
                "currentType" to primaryConstructor.findParameterByName("currentType")!!,
                "answers" to primaryConstructor.findParameterByName("answers")!!,
                "version" to primaryConstructor.findParameterByName("version")!!,
                "_id" to primaryConstructor.findParameterByName("_id")!!,
                "configurationName" to primaryConstructor.findParameterByName("configurationName")!!,
                "userSentence" to primaryConstructor.findParameterByName("userSentence")!!,
                "description" to primaryConstructor.findParameterByName("description")!!,
                "category" to primaryConstructor.findParameterByName("category")!!,
                "name" to primaryConstructor.findParameterByName("name")!!,
                "steps" to primaryConstructor.findParameterByName("steps")!!,
                "mandatoryEntities" to primaryConstructor.findParameterByName("mandatoryEntities")!!,
                "namespace" to primaryConstructor.findParameterByName("namespace")!!
            )
        }
        /**
         * TypeReference subclasses keep the full generic type, such as the list's element type,
         * which a plain Class would erase; each is built once and reused for every call.
         */
        private val answersReference = object : TypeReference<List<AnswerConfiguration>>() {}
        private val _idReference = object : TypeReference<Id<StoryDefinitionConfiguration>>() {}
        private val stepsReference = object : TypeReference<List<StoryDefinitionConfigurationStep>>() {}
        private val mandatoryEntitiesReference = object : TypeReference<List<StoryDefinitionConfigurationMandatoryEntity>>() {}
    }

    /**
     * Works whether the parser starts on the object's START_OBJECT or on its first FIELD_NAME, and
     * returns once the matching END_OBJECT is reached.
     */
    override fun deserialize(p: JsonParser, ctxt: DeserializationContext): StoryDefinitionConfiguration {
        // Each field has a flag and a value: the flag separates a field sent as JSON null (flag
        // true, value null) from one left out (flag false), which matters because only left-out
        // fields get constructor defaults.
        var storyIdSet = false
        var _storyId: String? = null
        var botIdSet = false
        var _botId: String? = null
        var intentSet = false
        var _intent: Intent? = null
        var currentTypeSet = false
        var _currentType: AnswerConfigurationType? = null
        var answersSet = false
        var _answers: List<AnswerConfiguration>? = null
        var versionSet = false
        var _version: Int? = null
        var _idSet = false
        var __id: Id<StoryDefinitionConfiguration>? = null
        var configurationNameSet = false
        var _configurationName: String? = null
        var userSentenceSet = false
        var _userSentence: String? = null
        var descriptionSet = false
        var _description: String? = null
        var categorySet = false
        var _category: String? = null
        var nameSet = false
        var _name: String? = null
        var stepsSet = false
        var _steps: List<StoryDefinitionConfigurationStep>? = null
        var mandatoryEntitiesSet = false
        var _mandatoryEntities: List<StoryDefinitionConfigurationMandatoryEntity>? = null
        var namespaceSet = false
        var _namespace: String? = null

        var token = p.currentToken

        // A null token counts as not ended, so the loop advances from it. Example: for
        // {"storyId":"s"} the parser starts on START_OBJECT, moves to FIELD_NAME, reads "s", then
        // steps to END_OBJECT and stops.
        while (token?.isStructEnd != true) {
            if (token != JsonToken.FIELD_NAME) {
                token = p.nextToken()
                // An empty object, or the closing brace after the last value, ends the loop here
                // without reading a name.
                if (token?.isStructEnd == true) {
                    break
                }
            }

            // The name is taken before advancing, because nextToken moves the parser onto the
            // value.
            val fieldName = p.currentName
            token = p.nextToken()
            when (fieldName) {
                "storyId" -> {
                    // text gives the current token's textual form, so a scalar such as a number is
                    // kept as its text.
                    _storyId = if (token == JsonToken.VALUE_NULL) null else p.text
                    storyIdSet = true
                }
                "botId" -> {
                    _botId = if (token == JsonToken.VALUE_NULL) null else p.text
                    botIdSet = true
                }
                "intent" -> {
                    _intent = if (token == JsonToken.VALUE_NULL) null else p.readValueAs(Intent::class.java)
                    intentSet = true
                }
                "currentType" -> {
                    _currentType = if (token == JsonToken.VALUE_NULL) null else p.readValueAs(
                        AnswerConfigurationType::class.java
                    )
                    currentTypeSet = true
                }
                "answers" -> {
                    _answers = if (token == JsonToken.VALUE_NULL) null else p.readValueAs(answersReference)
                    answersSet = true
                }
                "version" -> {
                    // intValue reads the current numeric token as an Int.
                    _version = if (token == JsonToken.VALUE_NULL) null else p.intValue
                    versionSet = true
                }
                "_id" -> {
                    __id = if (token == JsonToken.VALUE_NULL) null else p.readValueAs(_idReference)
                    _idSet = true
                }
                "configurationName" -> {
                    _configurationName = if (token == JsonToken.VALUE_NULL) null else p.text
                    configurationNameSet = true
                }
                "userSentence" -> {
                    _userSentence = if (token == JsonToken.VALUE_NULL) null else p.text
                    userSentenceSet = true
                }
                "description" -> {
                    _description = if (token == JsonToken.VALUE_NULL) null else p.text
                    descriptionSet = true
                }
                "category" -> {
                    _category = if (token == JsonToken.VALUE_NULL) null else p.text
                    categorySet = true
                }
                "name" -> {
                    _name = if (token == JsonToken.VALUE_NULL) null else p.text
                    nameSet = true
                }
                "steps" -> {
                    _steps = if (token == JsonToken.VALUE_NULL) null else p.readValueAs(stepsReference)
                    stepsSet = true
                }
                "mandatoryEntities" -> {
                    _mandatoryEntities = if (token == JsonToken.VALUE_NULL) null else p.readValueAs(mandatoryEntitiesReference)
                    mandatoryEntitiesSet = true
                }
                "namespace" -> {
                    _namespace = if (token == JsonToken.VALUE_NULL) null else p.text
                    namespaceSet = true
                }
                else -> {
                    // Unknown field: a nested object or array is skipped as a whole, leaving the
                    // parser on its closing token, and nextToken then moves to the next field name
                    // or the object's end; a scalar value needs only that nextToken.
                    if (token?.isStructStart == true) {
                        p.skipChildren()
                    }
                    p.nextToken()
                }
            }

            // Re-reads the token because the branches above may have moved the parser; if it is
            // already a FIELD_NAME, the next pass reads it without advancing.
            token = p.currentToken
        }

        // Fast path when every field was seen. Here !! throws if a field was present but
        // explicitly null; configurationName may stay null.
        return if (storyIdSet && botIdSet && intentSet && currentTypeSet && answersSet && versionSet && _idSet &&
            configurationNameSet && userSentenceSet && descriptionSet && categorySet && nameSet && stepsSet &&
            mandatoryEntitiesSet && namespaceSet
        ) {
            StoryDefinitionConfiguration(
                storyId = _storyId!!,
                botId = _botId!!,
                intent = _intent!!,
                currentType = _currentType!!,
                answers = _answers!!,
                version = _version!!,
                _id = __id!!,
                configurationName = _configurationName,
                userSentence = _userSentence!!,
                description = _description!!,
                category = _category!!,
                name = _name!!,
                steps = _steps!!,
                mandatoryEntities = _mandatoryEntities!!,
                namespace = _namespace!!
            )
        } else {
            // some fields are missing: pass only the read ones so the constructor defaults apply
            val args = mutableMapOf<KParameter, Any?>()
            // Each present field is added even when its value is null, so an explicit null is
            // passed as null instead of being replaced by the default.
            if (storyIdSet) {
                args[parameters.getValue("storyId")] = _storyId
            }
            if (botIdSet) {
                args[parameters.getValue("botId")] = _botId
            }
            if (intentSet) {
                args[parameters.getValue("intent")] = _intent
            }
            if (currentTypeSet) {
                args[parameters.getValue("currentType")] = _currentType
            }
            if (answersSet) {
                args[parameters.getValue("answers")] = _answers
            }
            if (versionSet) {
                args[parameters.getValue("version")] = _version
            }
            if (_idSet) {
                args[parameters.getValue("_id")] = __id
            }
            if (configurationNameSet) {
                args[parameters.getValue("configurationName")] = _configurationName
            }
            if (userSentenceSet) {
                args[parameters.getValue("userSentence")] = _userSentence
            }
            if (descriptionSet) {
                args[parameters.getValue("description")] = _description
            }
            if (categorySet) {
                args[parameters.getValue("category")] = _category
            }
            if (nameSet) {
                args[parameters.getValue("name")] = _name
            }
            if (stepsSet) {
                args[parameters.getValue("steps")] = _steps
            }
            if (mandatoryEntitiesSet) {
                args[parameters.getValue("mandatoryEntities")] = _mandatoryEntities
            }
            if (namespaceSet) {
                args[parameters.getValue("namespace")] = _namespace
            }
            // callBy uses the declared default for every parameter absent from args, and throws if
            // an absent parameter has no default; an empty object {} therefore succeeds only if
            // every parameter has one.
            primaryConstructor.callBy(args)
        }
    }

    /**
     * Each call builds a new SimpleModule mapping StoryDefinitionConfiguration to this same
     * instance, which holds no per-call state because everything read lives in locals of
     * deserialize.
     */
    override fun module(): SimpleModule {
        return SimpleModule().addDeserializer(StoryDefinitionConfiguration::class.java, this)
    }

}
