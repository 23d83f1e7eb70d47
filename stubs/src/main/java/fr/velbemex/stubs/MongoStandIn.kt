// Stand-in for a MongoDB server, which these machines lack: it hands the work to mongo-java-server
// and its in-memory backend, which speak the MongoDB wire protocol. Nothing is kept on disk.
package fr.velbemex.stubs

import de.bwaldvogel.mongo.MongoServer
import de.bwaldvogel.mongo.backend.memory.MemoryBackend

/**
 * Starts an in-memory MongoDB stand-in on 127.0.0.1 at [port] (0 takes a free one).
 */
fun startMongoStandIn(port: Int): MongoServer = MongoServer(MemoryBackend()).apply { bind("127.0.0.1", port) }

/**
 * Serves until stopped, at the port that the MONGO_PORT setting names (27017 when unset).
 */
fun main() {
    val server = startMongoStandIn(System.getenv("MONGO_PORT")?.toInt() ?: 27017)
    println("MongoDB stand-in serving ${server.connectionString}")
    Thread.currentThread().join()
}
