/*
 * Turns a JSON object into an I18nLabel, and module() registers this instance with Jackson for
 * that type. deserialize reads the object's tokens in one pass. It keeps each of the six known
 * fields in a local value plus a flag that records whether the field appeared, and it skips any
 * other field. When every flag is set it calls the constructor directly. Otherwise it calls the
 * cached reflective primary constructor from the companion with only the fields that appeared, so
 * Kotlin default parameter values fill in the rest.
 */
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

public class I18nLabel_Deserializer : JsonDeserializer<I18nLabel>(), JacksonModuleServiceLoader {

    override fun module(): SimpleModule =
        SimpleModule().addDeserializer(I18nLabel::class.java, this)

    override fun deserialize(p: com.fasterxml.jackson.core.JsonParser, ctxt: DeserializationContext): I18nLabel {
        // Each Value/Set pair tells an absent field apart from one given as JSON null: both leave
        // the value null, but only a field that is present sets its flag.
        var _idValue: Id<I18nLabel>? = null
        var _idSet: Boolean = false
        var namespaceValue: String? = null
        var namespaceSet: Boolean = false
        var categoryValue: String? = null
        var categorySet: Boolean = false
        var i18nValue: kotlin.collections.LinkedHashSet<fr.velbemex.tock.translator.I18nLocalizedLabel>? = null
        var i18nSet: Boolean = false
        var defaultLabelValue: String? = null
        var defaultLabelSet: Boolean = false
        var versionValue: Int? = null
        var versionSet: Boolean = false
        // The parser may start on START_OBJECT or already on the first FIELD_NAME.
        var token = p.currentToken
        while (token == null || !token.isStructEnd) {
            // This steps past START_OBJECT or a scalar value that was just read. For an empty
            // object {} the next token is END_OBJECT, so the loop ends with no flags set.
            if (token != JsonToken.FIELD_NAME) {
                token = p.nextToken()
                if (token != null && token.isStructEnd) break
            }
            val name = p.currentName
            // Moves onto the value, so the branches below read it from the current token.
            token = p.nextToken()
            var fieldKnown = name != null
            if (fieldKnown)
                when (name) {
                    "_id" ->
                            { _idValue = if (token == JsonToken.VALUE_NULL) null else p.readValueAs<Id<I18nLabel>>(idReference);_idSet = true }
                    "namespace" ->
                            { namespaceValue = if (token == JsonToken.VALUE_NULL) null else p.text;namespaceSet = true }
                    "category" ->
                            { categoryValue = if (token == JsonToken.VALUE_NULL) null else p.text;categorySet = true }
                    "i18n" ->
                            { i18nValue = if (token == JsonToken.VALUE_NULL) null else p.readValueAs<kotlin.collections.LinkedHashSet<fr.velbemex.tock.translator.I18nLocalizedLabel>>(i18nReference);i18nSet = true }
                    "defaultLabel" ->
                            { defaultLabelValue = if (token == JsonToken.VALUE_NULL) null else p.text;defaultLabelSet = true }
                    "version" ->
                            { versionValue = if (token == JsonToken.VALUE_NULL) null else p.intValue;versionSet = true }
                    else ->
                            fieldKnown = false
                    }
            // For an unknown field that holds an object or array, skipChildren jumps to its
            // matching end token and nextToken then steps past it. In {"x":{"a":1},"version":2}
            // the parser lands on the FIELD_NAME version.
            if (!fieldKnown) {
                if (token != null && token.isStructStart) {
                    p.skipChildren()
                }
                //ignored unknown token
                p.nextToken()
            }
            token = p.currentToken
        }
        // When all six fields are present, defaultLabel is the only nullable argument, so it is
        // passed without !!.
        return if (_idSet && namespaceSet && categorySet && i18nSet && defaultLabelSet && versionSet) {
            I18nLabel(_idValue!!, namespaceValue!!, categoryValue!!, i18nValue!!, defaultLabelValue, versionValue!!)
        }
        else {
            // callBy leaves out parameters that are not in the map, so their declared defaults
            // apply. A missing parameter that has no default makes the call fail.
            primaryConstructor.callBy(
                LinkedHashMap<KParameter, Any?>().apply {
                    if (_idSet) this[parameters.getValue("_id")] = _idValue
                    if (namespaceSet) this[parameters.getValue("namespace")] = namespaceValue
                    if (categorySet) this[parameters.getValue("category")] = categoryValue
                    if (i18nSet) this[parameters.getValue("i18n")] = i18nValue
                    if (defaultLabelSet) this[parameters.getValue("defaultLabel")] = defaultLabelValue
                    if (versionSet) this[parameters.getValue("version")] = versionValue
                }
            )

        }
    }

    companion object {

        /**
         * PUBLICATION lets concurrent first calls each compute the value but keeps only one
         * result. The !! requires I18nLabel to have a primary constructor.
         */
        private val primaryConstructor: KFunction<I18nLabel> by lazy(LazyThreadSafetyMode.PUBLICATION) {
            I18nLabel::class.primaryConstructor!!
        }

        /**
         * The keys match the JSON field names above, and each lookup throws if the constructor has
         * no parameter of that name.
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
         * The anonymous TypeReference subclasses keep the generic type arguments, so readValueAs
         * can build the Id and LinkedHashSet<I18nLocalizedLabel> values.
         */
        private val idReference = object : com.fasterxml.jackson.core.type.TypeReference<Id<I18nLabel>>() {}

        private val i18nReference = object : com.fasterxml.jackson.core.type.TypeReference<kotlin.collections.LinkedHashSet<fr.velbemex.tock.translator.I18nLocalizedLabel>>() {}

    }

}
