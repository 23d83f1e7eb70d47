/*
 * Writes DayAndYear values as JSON through Jackson, and offers itself as a module so the service
 * loader can find it.
 */
package fr.velbemex.tock.nlp.front.storage.mongo

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.SerializerProvider
import com.fasterxml.jackson.databind.module.SimpleModule
import com.fasterxml.jackson.databind.ser.std.StdSerializer
import org.litote.jackson.JacksonModuleServiceLoader

class DayAndYear_Serializer : StdSerializer<ParseRequestLogMongoDAO.DayAndYear>(ParseRequestLogMongoDAO.DayAndYear::class.java), JacksonModuleServiceLoader {
    /**
     * The module registers this same instance as the serializer for DayAndYear.
     */
    override fun module(): SimpleModule = SimpleModule().addSerializer(ParseRequestLogMongoDAO.DayAndYear::class.java, this)

    override fun serialize(value: ParseRequestLogMongoDAO.DayAndYear, gen: JsonGenerator, serializers: SerializerProvider) {
        // The field names match the property names used by the query paths, so a value with
        // dayOfYear 45 becomes an object holding dayOfYear 45 and then year.
        gen.writeStartObject()
        gen.writeFieldName("dayOfYear")
        gen.writeNumber(value.dayOfYear)
        gen.writeFieldName("year")
        gen.writeNumber(value.year)
        gen.writeEndObject()
    }
}
