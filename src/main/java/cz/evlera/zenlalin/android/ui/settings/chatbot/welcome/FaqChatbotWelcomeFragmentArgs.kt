/*
 * Carries the welcome screen's single chatbotId navigation argument. toBundle writes it to a
 * Bundle and fromBundle reads it back, both under the same "chatbotId" key.
 */
package cz.evlera.zenlalin.android.ui.settings.chatbot.welcome

import android.os.Bundle
import androidx.navigation.NavArgs

data class FaqChatbotWelcomeFragmentArgs(
    val chatbotId: String?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("chatbotId", this.chatbotId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FaqChatbotWelcomeFragmentArgs {
            bundle.classLoader = FaqChatbotWelcomeFragmentArgs::class.java.classLoader
            val __chatbotId : String?
            if (bundle.containsKey("chatbotId")) {
                __chatbotId = bundle.getString("chatbotId")
            } else {
              throw IllegalArgumentException("Required argument \"chatbotId\" is missing and does not have an android:defaultValue")
            }
            return FaqChatbotWelcomeFragmentArgs(__chatbotId)
        }
    }
}
