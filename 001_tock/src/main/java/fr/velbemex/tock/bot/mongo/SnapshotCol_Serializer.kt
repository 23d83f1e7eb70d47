/*
 * Writes a SnapshotCol as a JSON object with _id, snapshots and lastUpdateDate in that fixed
 * order, using the field names the deserializer reads. It is registered as a Jackson module
 * through JacksonModuleServiceLoader.
 */
package fr.velbemex.tock.bot.mongo

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.Module
import com.fasterxml.jackson.databind.SerializerProvider
import com.fasterxml.jackson.databind.module.SimpleModule
import com.fasterxml.jackson.databind.ser.std.StdSerializer

import fr.velbemex.tock.bot.engine.dialog.Snapshot

import org.litote.jackson.JacksonModuleServiceLoader

internal class SnapshotCol_Serializer : StdSerializer<SnapshotCol>(SnapshotCol::class.java), JacksonModuleServiceLoader {
    override fun module(): Module = SimpleModule().addSerializer(SnapshotCol::class.java, this)

    override fun serialize(
            value: SnapshotCol,
            gen: JsonGenerator,
            serializers: SerializerProvider
    ) {
        gen.writeStartObject()
        gen.writeFieldName("_id")
        // The serializer is chosen from the value's runtime class.
        serializers.defaultSerializeValue(value._id, gen)

        gen.writeFieldName("snapshots")
        // The List<Snapshot> type is built explicitly because erasure would otherwise lose the
        // element type. The true argument lets the provider cache the serializer it finds.
        serializers.findTypedValueSerializer(serializers.config.typeFactory.constructCollectionType(List::class.java, Snapshot::class.java), true, null).serialize(value.snapshots, gen, serializers)
        gen.writeFieldName("lastUpdateDate")
        serializers.defaultSerializeValue(value.lastUpdateDate, gen)

        gen.writeEndObject()
    }

}
