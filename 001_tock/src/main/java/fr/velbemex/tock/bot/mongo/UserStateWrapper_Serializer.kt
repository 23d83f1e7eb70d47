/*
 * Writes a user state wrapper as a JSON object with creationDate, lastUpdateDate and flags, and
 * offers itself as a Jackson module for service-loader registration.
 */
package fr.velbemex.tock.bot.mongo

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.SerializerProvider
import com.fasterxml.jackson.databind.module.SimpleModule
import com.fasterxml.jackson.databind.ser.std.StdSerializer
import org.litote.jackson.JacksonModuleServiceLoader

internal class UserStateWrapper_Serializer : StdSerializer<UserTimelineCol.UserStateWrapper>(UserTimelineCol.UserStateWrapper::class.java),JacksonModuleServiceLoader {

    /**
     * Wrapping this serializer in a module is how the loader hands it to the object mapper.
     */
    override fun module(): SimpleModule {
        return SimpleModule().addSerializer(this)
    }

    override fun serialize(value: UserTimelineCol.UserStateWrapper, gen: JsonGenerator, serializers: SerializerProvider) {
        gen.writeStartObject()
        gen.writeFieldName("creationDate")
        // The provider's configured serializers decide how each date, the flags and any nulls are
        // written.
        serializers.defaultSerializeValue(value.creationDate, gen)
        gen.writeFieldName("lastUpdateDate")
        serializers.defaultSerializeValue(value.lastUpdateDate, gen)
        gen.writeFieldName("flags")
        serializers.defaultSerializeValue(value.flags, gen)
        gen.writeEndObject()
    }
}
