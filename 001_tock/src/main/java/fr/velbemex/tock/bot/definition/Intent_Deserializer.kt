/*
 * Reads an Intent from JSON with Jackson, and its module() method returns a SimpleModule that
 * registers this deserializer for the litote service loader. The loop walks the fields of the
 * object, keeps the value of name and skips every other field. It then builds the Intent either
 * directly or through the reflected primary constructor.
 */
package fr.velbemex.tock.bot.definition

import com.fasterxml.jackson.core.JsonParser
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

class Intent_Deserializer : JsonDeserializer<Intent>(), JacksonModuleServiceLoader {
    override fun module(): SimpleModule = SimpleModule().addDeserializer(Intent::class.java, this)

    override fun deserialize(p: JsonParser, ctxt: DeserializationContext): Intent {
        var name: String? = null
        var nameSet = false

        var token = p.currentToken
        // If the parser starts on START_OBJECT rather than on a field name, the first nextToken
        // moves onto the first field, and an empty object {} breaks out at once on END_OBJECT.
        while (token?.isStructEnd != true) {
            if(token !== JsonToken.FIELD_NAME) {
                token = p.nextToken()
                if (token?.isStructEnd == true) break
            }
            // The name is read while the parser still sits on the FIELD_NAME token, before it
            // advances to the value.
            val fieldName = p.currentName
            // null values must be handled explicitly here
            token = p.nextToken()
            when (fieldName) {
                "name" -> {
                    // A JSON null is stored as null but still counts as set.
                    name = if (token === JsonToken.VALUE_NULL) null else p.text
                    nameSet = true
                }

                else -> {
                    // Unknown field: skip its value
                    if (token?.isStructStart == true) p.skipChildren()
                    // move past the skipped value
                    p.nextToken()
                }
            }
            // The name branch leaves the parser on the value, while the other branch leaves it
            // past the value, so the check at the top of the loop advances only when the parser is
            // not already on a field name.
            token = p.currentToken
        }
        // When name was not seen, callBy receives an empty map, so the default values of the
        // constructor apply.
        return if (nameSet) {
            fr.velbemex.tock.bot.definition.Intent(name!!)
        } else {
            val params = mutableMapOf<KParameter, Any?>()

            if (nameSet) {
                params[parameters.getValue("name")] = name
            }
            primaryConstructor.callBy(params)
        }
    }

    companion object {
        /**
         * Lazy PUBLICATION mode lets concurrent first uses each compute the value, but only one
         * result is kept.
         */
        private val primaryConstructor: KFunction<Intent> by lazy(LazyThreadSafetyMode.PUBLICATION) { Intent::class.primaryConstructor!! }
        private val parameters: Map<String, KParameter> by lazy(LazyThreadSafetyMode.PUBLICATION) { mapOf("name" to primaryConstructor.findParameterByName("name")!!) }
    }
}
