/*
 * Wraps a Kotlin lambda as a Runnable, discarding the lambda's return value.
 */
package fr.velbemex.tock.shared

internal class FunctionRunnable(private val function: () -> Any) : Runnable {

    override fun run() {
        function()
    }

}
