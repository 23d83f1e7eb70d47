/*
 * Checks that UserStateWrapper, which declares no _id, is written with its flag map and read back,
 * and that reading ignores fields it does not declare.
 */
package fr.velbemex.tock.bot.mongo

import fr.velbemex.tock.bot.mongo.UserTimelineCol.TimeBoxedFlagWrapper
import fr.velbemex.tock.bot.mongo.UserTimelineCol.UserStateWrapper
import fr.velbemex.tock.storedDocument
import fr.velbemex.tock.testDatabase
import java.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals
import org.bson.Document
import org.litote.kmongo.findOne
import org.litote.kmongo.getCollection

class UserStateWrapperTest {
    private val collection = testDatabase.getCollection<UserStateWrapper>("userStates").apply { drop() }

    @Test
    fun `a user state is written and read back with its flags`() {
        val state = UserStateWrapper(Instant.ofEpochMilli(1000), Instant.ofEpochMilli(2000), mapOf("f" to TimeBoxedFlagWrapper("on", Instant.ofEpochMilli(3000))))
        collection.insertOne(state)
        // The set includes _id because the insert adds one; comparing sets leaves field order
        // unchecked.
        assertEquals(setOf("_id", "creationDate", "lastUpdateDate", "flags"), storedDocument("userStates").keys)
        assertEquals(state, collection.findOne())
    }

    @Test
    fun `unknown fields are skipped`() {
        testDatabase.getCollection("userStates").insertOne(Document.parse(
            """{"x": 1, "creationDate": {"${'$'}date": 1000}, "y": {"z": [1, {"w": 2}]}, "lastUpdateDate": {"${'$'}date": 2000}, "n": null, "flags": {}, "last": "v"}"""
        ))
        // The unknown fields mix numbers, nested arrays, a null and a field after flags, and each
        // must be skipped; a $date of 1000 reads as Instant.ofEpochMilli(1000).
        assertEquals(UserStateWrapper(Instant.ofEpochMilli(1000), Instant.ofEpochMilli(2000), emptyMap()), collection.findOne())
    }
}
