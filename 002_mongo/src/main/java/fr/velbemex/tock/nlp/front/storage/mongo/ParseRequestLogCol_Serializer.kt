/*
 * Writes a ParseRequestLogCol as one JSON object with its seven fields in a fixed order, and
 * offers itself as a Jackson module through JacksonModuleServiceLoader. Plain strings, numbers and
 * booleans are written directly. The applicationId, query, result and date fields go through the
 * provider's default serialization, so whatever serializers are registered for those types decide
 * their form.
 */
package fr.velbemex.tock.nlp.front.storage.mongo

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.SerializerProvider
import com.fasterxml.jackson.databind.module.SimpleModule
import com.fasterxml.jackson.databind.ser.std.StdSerializer

import org.litote.jackson.JacksonModuleServiceLoader

class ParseRequestLogCol_Serializer : StdSerializer<ParseRequestLogMongoDAO.ParseRequestLogCol>(ParseRequestLogMongoDAO.ParseRequestLogCol::class.java), JacksonModuleServiceLoader {
    override fun module(): SimpleModule = SimpleModule().addSerializer(ParseRequestLogMongoDAO.ParseRequestLogCol::class.java, this)

    override fun serialize(value: ParseRequestLogMongoDAO.ParseRequestLogCol, gen: JsonGenerator, serializers: SerializerProvider) {
        with(gen) {
            writeStartObject()
            writeFieldName("text")
            writeString(value.text)
            writeFieldName("applicationId")
            serializers.defaultSerializeValue(value.applicationId, gen)
            writeFieldName("query")
            serializers.defaultSerializeValue(value.query, gen)
            writeFieldName("result")
            // A null result is still written as a field holding JSON null, so the key is present
            // in every object.
            value.result.let { if (it == null) writeNull() else serializers.defaultSerializeValue(it, gen) }
            writeFieldName("durationInMS")
            writeNumber(value.durationInMS)
            writeFieldName("error")
            writeBoolean(value.error)
            writeFieldName("date")
            serializers.defaultSerializeValue(value.date, gen)
            writeEndObject()
        }
    }

}
