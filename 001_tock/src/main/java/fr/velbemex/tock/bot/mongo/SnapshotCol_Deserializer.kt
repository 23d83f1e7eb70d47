/*
 * Reads a SnapshotCol from JSON token by token with Jackson's streaming parser, and is exposed as
 * a Jackson module through JacksonModuleServiceLoader. The loop stores each known field's value
 * and notes that it was seen, and it skips unknown fields. If all three fields appeared, the
 * constructor is called directly. Otherwise the primary constructor is called by reflection with
 * only the fields that appeared.
 */
package fr.velbemex.tock.bot.mongo

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.module.SimpleModule

import fr.velbemex.tock.bot.engine.dialog.Dialog
import fr.velbemex.tock.bot.engine.dialog.Snapshot

import java.time.Instant

import kotlin.reflect.KFunction
import kotlin.reflect.KParameter
import kotlin.reflect.full.findParameterByName
import kotlin.reflect.full.primaryConstructor

import org.litote.jackson.JacksonModuleServiceLoader
import org.litote.kmongo.Id

internal class SnapshotCol_Deserializer : JsonDeserializer<SnapshotCol>(), JacksonModuleServiceLoader {
    companion object {
        /**
         * With PUBLICATION mode, threads may compute this at the same time, but only one result is
         * kept and shared.
         */
        private val primaryConstructor: KFunction<SnapshotCol> by lazy(LazyThreadSafetyMode.PUBLICATION) { SnapshotCol::class.primaryConstructor!! }

        /**
         * The keys are JSON field names; the reflective fallback below looks them up with
         * getValue, so all three must be here.
         */
        private val parameters: Map<String, KParameter> by lazy(LazyThreadSafetyMode.PUBLICATION) {
            mapOf(
            "_id" to primaryConstructor.findParameterByName("_id")!!,
            "snapshots" to primaryConstructor.findParameterByName("snapshots")!!,
            "lastUpdateDate" to primaryConstructor.findParameterByName("lastUpdateDate")!!
            )
        }

        private val idTypeReference = object : TypeReference<Id<Dialog>>() {}

        private val snapshotsTypeReference = object : TypeReference<List<Snapshot>>() {}
    }

    override fun module(): com.fasterxml.jackson.databind.Module = SimpleModule().addDeserializer(SnapshotCol::class.java, this)

    override fun deserialize(p: JsonParser, ctxt: DeserializationContext): SnapshotCol {
        // Each field pairs a value with a Set flag, so an explicit JSON null can be told apart
        // from an absent field.
        var idValue: Id<Dialog>? = null
        var idSet = false
        var snapshotsValue: List<Snapshot>? = null
        var snapshotsSet = false
        var lastUpdateDateValue: Instant? = null
        var lastUpdateDateSet = false
        var t = p.currentToken
        while (t?.isStructEnd != true) {
            // On entry the token is usually START_OBJECT, and after a read it is the value's last
            // token, so one advance reaches the next field name; a structure end here means the
            // object is finished.
            if(t != JsonToken.FIELD_NAME) {
                t = p.nextToken()
                if (t != null && t.isStructEnd) break
            }

            val fieldName = p.currentName
            t = p.nextToken()

            when (fieldName) {
                "_id" -> {
                    // readValueAs leaves the parser on the value's last token, which is why the
                    // top of the loop advances again.
                    idValue = if (t == JsonToken.VALUE_NULL) null else p.readValueAs(idTypeReference)
                    idSet = true
                }
                "snapshots" -> {
                    snapshotsValue = if (t == JsonToken.VALUE_NULL) null else p.readValueAs(snapshotsTypeReference)
                    snapshotsSet = true
                }
                "lastUpdateDate" -> {
                    lastUpdateDateValue = if (t == JsonToken.VALUE_NULL) null else p.readValueAs(Instant::class.java)
                    lastUpdateDateSet = true
                }
                else -> {
                    // For an object or array, skipChildren moves to its matching end token, and
                    // the nextToken below steps past it; for a scalar, nextToken alone steps past
                    // the value.
                    if (t != null && t.isStructStart()) {
                        p.skipChildren()
                    }
                    // skip the value
                    p.nextToken()
                }
            }

            t = p.currentToken
        }

        // The !! calls throw if any field was present but explicitly null.
        if (idSet && snapshotsSet && lastUpdateDateSet) {
            return SnapshotCol(idValue!!, snapshotsValue!!, lastUpdateDateValue!!)
        }

        // Parameters that were never seen are left out of the map, so the constructor's defaults
        // apply; a missing parameter with no default makes callBy fail.
        return primaryConstructor.callBy(mutableMapOf<KParameter, Any?>().apply {
            if (idSet) this[parameters.getValue("_id")] = idValue
            if (snapshotsSet) this[parameters.getValue("snapshots")] = snapshotsValue
            if (lastUpdateDateSet) this[parameters.getValue("lastUpdateDate")] = lastUpdateDateValue
        })
    }
}
