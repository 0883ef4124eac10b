/*
 * Carries the one required chatbotId navigation argument to and from a Bundle under the key
 * "chatbotId". toBundle writes it, and fromBundle reads it back, throwing IllegalArgumentException
 * when the key is missing or holds null.
 */
package cz.evlera.zenlalin.android.ui.settings.chatbot.builder.root

import android.os.Bundle

import androidx.navigation.NavArgs

data class ChatbotBuilderRootFragmentArgs(
    val chatbotId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("chatbotId", chatbotId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChatbotBuilderRootFragmentArgs {
            bundle.classLoader = ChatbotBuilderRootFragmentArgs::class.java.classLoader
            val __chatbotId : String?
            if (bundle.containsKey("chatbotId")) {
                __chatbotId = bundle.getString("chatbotId")
                // A key that is present but maps to null gets its own error, separate from the key
                // being absent.
                if (__chatbotId == null) {
                    throw IllegalArgumentException("Argument \"chatbotId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"chatbotId\" is missing and does not have an android:defaultValue")
            }
            return ChatbotBuilderRootFragmentArgs(__chatbotId)
        }
    }
}
