package fr.velbemex.tock.nlp.front.storage.mongo

import com.mongodb.client.MongoDatabase
import fr.velbemex.stubs.startMongoStandIn
import org.litote.kmongo.KMongo

/**
 * A database on the in-memory MongoDB stand-in, shared by this part's tests.
 */
val testDatabase: MongoDatabase by lazy { KMongo.createClient(startMongoStandIn(0).connectionString).getDatabase("test") }
