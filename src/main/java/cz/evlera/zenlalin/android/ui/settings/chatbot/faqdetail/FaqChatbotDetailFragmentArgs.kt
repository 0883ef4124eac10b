/*
 * Converts the detail screen's single navigation flag between a Bundle and a typed value. toBundle
 * writes it, and fromBundle reads it back, defaulting to false.
 */
package cz.evlera.zenlalin.android.ui.settings.chatbot.faqdetail

import android.os.Bundle
import androidx.navigation.NavArgs

data class FaqChatbotDetailFragmentArgs(
    val isNewChatbotCreated: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isNewChatbotCreated", this.isNewChatbotCreated)
        return result
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): FaqChatbotDetailFragmentArgs {
            bundle.classLoader = FaqChatbotDetailFragmentArgs::class.java.classLoader
            // A missing key, as after the fragment clears its arguments, yields false.
            val isNewChatbotCreated = if (bundle.containsKey("isNewChatbotCreated")) {
                bundle.getBoolean("isNewChatbotCreated")
            } else {
                false
            }
            return FaqChatbotDetailFragmentArgs(isNewChatbotCreated)
        }
    }
}
