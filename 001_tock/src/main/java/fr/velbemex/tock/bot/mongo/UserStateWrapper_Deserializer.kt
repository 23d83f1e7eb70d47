/*
 * Reads a UserTimelineCol.UserStateWrapper from JSON by hand with Jackson's streaming parser, and
 * supplies a module that registers it as that type's deserializer. deserialize walks the current
 * object one field at a time, keeps creationDate, lastUpdateDate and flags, and steps past
 * everything else. It then builds the wrapper from those three values.
 */
package fr.velbemex.tock.bot.mongo

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.deser.std.StdDeserializer
import com.fasterxml.jackson.databind.module.SimpleModule
import java.time.Instant
import org.litote.jackson.JacksonModuleServiceLoader

internal class UserStateWrapper_Deserializer : StdDeserializer<UserTimelineCol.UserStateWrapper>(UserTimelineCol.UserStateWrapper::class.java), JacksonModuleServiceLoader {
    override fun module(): SimpleModule = SimpleModule().addDeserializer(UserTimelineCol.UserStateWrapper::class.java, this)
    override fun deserialize(p: JsonParser, ctxt: DeserializationContext): UserTimelineCol.UserStateWrapper {
        // Each of these starts as null and stays null if its field is absent or holds JSON null.
        var creationDate: Instant? = null
        var lastUpdateDate: Instant? = null
        var flags: Map<String, UserTimelineCol.TimeBoxedFlagWrapper>? = null
        
        // Reads one field name and value pair per pass and stops at the closing token. A pass that
        // does not start on a field name first steps onto one.
        while (p.currentToken != JsonToken.END_OBJECT && p.currentToken != JsonToken.END_ARRAY) {
            if (p.currentToken != JsonToken.FIELD_NAME) p.nextToken()
            if (p.currentToken == JsonToken.END_OBJECT || p.currentToken == JsonToken.END_ARRAY) {
                break
            }
            
            val fieldName = p.currentName
            p.nextToken()
            // JSON null leaves the variable untouched; the parser stays on VALUE_NULL, and the
            // next pass steps past it at its start.
            if (p.currentToken != JsonToken.VALUE_NULL) {
                when(fieldName) {
                    "creationDate" -> creationDate = p.readValueAs(Instant::class.java)
                    "lastUpdateDate" -> lastUpdateDate = p.readValueAs(Instant::class.java)
                    "flags" -> flags = p.readValueAs(flagsReference)
                    else -> {
                        // Unknown field: skip a nested object or array whole, then move past the value.
                        if (p.currentToken.isStructStart) p.skipChildren()
                        p.nextToken()
                    }
                }
            }
        }
        
        // The !! assertions throw NullPointerException if any of the three fields was missing or
        // null, so all three are required.
        return UserTimelineCol.UserStateWrapper(
           creationDate!!,
           lastUpdateDate!!,
           flags!!
        )
    }
    companion object {
        /**
         * Keeps the generic map type available at runtime, which a plain class literal would lose
         * to erasure.
         */
        val flagsReference: TypeReference<Map<String, UserTimelineCol.TimeBoxedFlagWrapper>> = object : TypeReference<Map<String, UserTimelineCol.TimeBoxedFlagWrapper>>() {}
    }
}
