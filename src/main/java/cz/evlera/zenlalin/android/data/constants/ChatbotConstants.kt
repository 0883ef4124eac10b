/*
 * Fixed title, action type and reply type strings for the FAQ chatbot.
 */
package cz.evlera.zenlalin.android.data.constants

object ChatbotConstants {
    const val TITLE = "F.A.Q Chatbot"
    const val ACTION_TYPE = "message"
    const val REPLAY_TYPE = "text"
}
