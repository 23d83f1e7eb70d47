package fr.velbemex.tock.translator

import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.module.SimpleModule
import kotlin.LazyThreadSafetyMode
import kotlin.reflect.KFunction
import kotlin.reflect.KParameter
import kotlin.reflect.full.findParameterByName
import kotlin.reflect.full.primaryConstructor
import org.litote.jackson.JacksonModuleServiceLoader
import org.litote.kmongo.Id

/**
 * Jackson deserializer for I18nLabel that also provides its own module through module(), so a
 * service-loaded module list can register it.
 */
public class I18nLabel_Deserializer : JsonDeserializer<I18nLabel>(), JacksonModuleServiceLoader {

    override fun module(): SimpleModule =
        SimpleModule().addDeserializer(I18nLabel::class.java, this)

    override fun deserialize(p: com.fasterxml.jackson.core.JsonParser, ctxt: DeserializationContext): I18nLabel {
        var _idToken: Id<I18nLabel>? = null
         var _idConditionSatisfied: Boolean = false
        var namespaceToken: String? = null
         var namespaceConditionSatisfied: Boolean = false
        var categoryToken: String? = null
         var categoryConditionSatisfied: Boolean = false
        var i18nToken: kotlin.collections.LinkedHashSet<fr.velbemex.tock.translator.I18nLocalizedLabel>? = null
         var i18nConditionSatisfied: Boolean = false
        var defaultLabelToken: String? = null
         var defaultLabelConditionSatisfied: Boolean = false
        var versionToken: Int? = null
         var versionConditionSatisfied: Boolean = false
        var token = p.currentToken
        // Reads fields until the object's closing token. A null token (nothing read yet) is
        // treated as not ended, so the parser advances.
        while (token == null || !token.isStructEnd) {
            if (token != JsonToken.FIELD_NAME) {
                token = p.nextToken()
                // An empty object, or trailing unknown fields, can end here before any name is
                // read.
                if (token != null && token.isStructEnd) break
            }
            val name = p.currentName
            token = p.nextToken()
            // A null name is handled like an unknown field and skipped.
            var conditionSatisfied = name != null
            if (conditionSatisfied)
                when (name) {
                    "_id" ->
                            { _idToken = if (token == JsonToken.VALUE_NULL) null else p.readValueAs<Id<I18nLabel>>(idReference);_idConditionSatisfied = true }
                    "namespace" ->
                            { namespaceToken = if (token == JsonToken.VALUE_NULL) null else p.text;namespaceConditionSatisfied = true }
                    "category" ->
                            { categoryToken = if (token == JsonToken.VALUE_NULL) null else p.text;categoryConditionSatisfied = true }
                    "i18n" ->
                            { i18nToken = if (token == JsonToken.VALUE_NULL) null else p.readValueAs<kotlin.collections.LinkedHashSet<fr.velbemex.tock.translator.I18nLocalizedLabel>>(i18nReference);i18nConditionSatisfied = true }
                    "defaultLabel" ->
                            { defaultLabelToken = if (token == JsonToken.VALUE_NULL) null else p.text;defaultLabelConditionSatisfied = true }
                    "version" ->
                            { versionToken = if (token == JsonToken.VALUE_NULL) null else p.intValue;versionConditionSatisfied = true }
                    else ->
                            conditionSatisfied = false
                    }
            // Unknown field: skipChildren passes over a nested object or array, and nextToken then
            // moves past the value.
            if (!conditionSatisfied) {
                if (token != null && token.isStructStart) {
                    p.skipChildren()
                }
                //ignored unknown token
                p.nextToken()
            }
            token = p.currentToken
        }
        // Every field was present, so the constructor is called directly. A JSON null in a
        // non-null field fails at !! with a NullPointerException; defaultLabel may stay null.
        val result = if (_idConditionSatisfied && namespaceConditionSatisfied && categoryConditionSatisfied && i18nConditionSatisfied && defaultLabelConditionSatisfied && versionConditionSatisfied) {
            I18nLabel(_idToken!!, namespaceToken!!, categoryToken!!, i18nToken!!, defaultLabelToken, versionToken!!)
        }
        else {
            // Some fields are missing, so only the present ones are passed by name and constructor
            // defaults fill the rest. A missing parameter with no default makes callBy throw.
            primaryConstructor.callBy(
                LinkedHashMap<KParameter, Any?>().apply {
                    if (_idConditionSatisfied) this[parameters.getValue("_id")] = _idToken
                    if (namespaceConditionSatisfied) this[parameters.getValue("namespace")] = namespaceToken
                    if (categoryConditionSatisfied) this[parameters.getValue("category")] = categoryToken
                    if (i18nConditionSatisfied) this[parameters.getValue("i18n")] = i18nToken
                    if (defaultLabelConditionSatisfied) this[parameters.getValue("defaultLabel")] = defaultLabelToken
                    if (versionConditionSatisfied) this[parameters.getValue("version")] = versionToken
                }
            )

        }
        return result
    }

    companion object {

        /**
         * PUBLICATION may run the initializer more than once under contention, but every caller
         * sees a single published value.
         */
        private val primaryConstructor: KFunction<I18nLabel> by lazy(LazyThreadSafetyMode.PUBLICATION) {
            I18nLabel::class.primaryConstructor!!
        }

        /**
         * Looked up by name on first use; !! fails if a constructor parameter is renamed.
         */
        private val parameters: Map<String, KParameter> by lazy(LazyThreadSafetyMode.PUBLICATION) {
            mapOf(
                "_id" to primaryConstructor.findParameterByName("_id")!!,
                "namespace" to primaryConstructor.findParameterByName("namespace")!!,
                "category" to primaryConstructor.findParameterByName("category")!!,
                "i18n" to primaryConstructor.findParameterByName("i18n")!!,
                "defaultLabel" to primaryConstructor.findParameterByName("defaultLabel")!!,
                "version" to primaryConstructor.findParameterByName("version")!!
            )
        }

        /**
         * Anonymous TypeReference subclasses keep the generic arguments that Jackson needs to read
         * Id and LinkedHashSet element types.
         */
        private val idReference = object : com.fasterxml.jackson.core.type.TypeReference<Id<I18nLabel>>() {}

        private val i18nReference = object : com.fasterxml.jackson.core.type.TypeReference<kotlin.collections.LinkedHashSet<fr.velbemex.tock.translator.I18nLocalizedLabel>>() {}

    }

}
