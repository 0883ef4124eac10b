/*
 * Three constants for whether a chatbot builder is complete, incomplete or unedited.
 */
package cz.evlera.zenlalin.android.data.chatbot

internal enum class ChatbotBuilderStatus {

    COMPLETE,

    NOT_COMPLETE,

    NOT_EDITED
}
