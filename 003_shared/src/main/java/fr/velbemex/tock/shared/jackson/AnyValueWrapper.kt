package fr.velbemex.tock.shared.jackson

/**
 * Wraps a value of any type, so that one list can hold values of several types.
 */
data class AnyValueWrapper(val value: Any?)
