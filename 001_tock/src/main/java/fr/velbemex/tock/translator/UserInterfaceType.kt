package fr.velbemex.tock.translator

/**
 * The kinds of user interface that a connector offers.
 */
enum class UserInterfaceType {
    textChat, voiceAssistant
}
