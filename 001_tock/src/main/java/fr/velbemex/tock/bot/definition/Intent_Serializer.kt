/*
 * Writes an Intent as a JSON object with one field, {"name": ...}, which is the shape
 * Intent_Deserializer reads back, and module() registers this serializer for Intent through a
 * SimpleModule.
 */
package fr.velbemex.tock.bot.definition

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.SerializerProvider
import com.fasterxml.jackson.databind.module.SimpleModule
import com.fasterxml.jackson.databind.ser.std.StdSerializer
import org.litote.jackson.JacksonModuleServiceLoader

class Intent_Serializer : StdSerializer<Intent>(Intent::class.java), JacksonModuleServiceLoader {
    override fun module(): SimpleModule = SimpleModule().addSerializer(Intent::class.java, this)

    /**
     * Only name is written, so any other property of Intent is left out of the output.
     */
    override fun serialize(value: Intent, gen: JsonGenerator, serializers: SerializerProvider) {
        gen.writeStartObject()
        gen.writeFieldName("name")
        gen.writeString(value.name)
        gen.writeEndObject()
    }
}
