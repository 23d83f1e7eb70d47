package fr.velbemex.tock

import com.mongodb.client.MongoDatabase
import fr.velbemex.stubs.startMongoStandIn
import org.bson.Document
import org.litote.kmongo.KMongo

/**
 * A database on the in-memory MongoDB stand-in, shared by this part's tests.
 */
val testDatabase: MongoDatabase by lazy { KMongo.createClient(startMongoStandIn(0).connectionString).getDatabase("test") }

/**
 * The first document of a collection as MongoDB holds it.
 */
fun storedDocument(collection: String): Document = testDatabase.getCollection(collection).find().first()!!
