/*
 * Deep-link targets: a conversation by id, or one of two fixed screens.
 */
package cz.evlera.zenlalin.android.data.common

sealed class DeepLink {
    class Conversation(val conversationId: String) : DeepLink()
    object FaqChatbot : DeepLink()
    object AuthForm : DeepLink()
}
