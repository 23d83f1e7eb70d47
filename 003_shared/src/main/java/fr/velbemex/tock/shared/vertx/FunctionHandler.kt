package fr.velbemex.tock.shared.vertx

import io.vertx.core.Handler

/**
 * Convert a lambda to a vertx handler
 */
private class FunctionHandler<T, R : Any>(private val function: (T) -> R) : Handler<T> {
    override fun handle(event: T) {
        // The lambda's result is discarded, since Handler.handle returns nothing.
        function.invoke(event)
    }
}
