/*
 * Holds the ChatbotBuilder navigation argument and moves it in and out of a Bundle under the key
 * "chatbotBuilder". toBundle and fromBundle must use the same key and type checks, or the
 * receiving screen can't read the value back. If ChatbotBuilder is neither Parcelable nor
 * Serializable, both directions throw UnsupportedOperationException.
 */
package cz.evlera.zenlalin.android.ui.settings.chatbot.question.questiononboarding

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import cz.evlera.zenlalin.android.data.chatbot.ChatbotBuilder
import java.io.Serializable

data class FaqChatbotQuestionOnboardingFragmentArgs(
    val chatbotBuilder: ChatbotBuilder
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both interfaces is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ChatbotBuilder::class.java)) {
            result.putParcelable("chatbotBuilder", this.chatbotBuilder as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChatbotBuilder::class.java)) {
            result.putSerializable("chatbotBuilder", this.chatbotBuilder as Serializable)
        } else {
            throw UnsupportedOperationException(ChatbotBuilder::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FaqChatbotQuestionOnboardingFragmentArgs {
            // The bundle gets this class's loader so it can unmarshal app classes such as
            // ChatbotBuilder.
            bundle.setClassLoader(FaqChatbotQuestionOnboardingFragmentArgs::class.java.classLoader)
            val __chatbotBuilder : ChatbotBuilder?
            if (bundle.containsKey("chatbotBuilder")) {
                if (Parcelable::class.java.isAssignableFrom(ChatbotBuilder::class.java) ||
                        Serializable::class.java.isAssignableFrom(ChatbotBuilder::class.java)) {
                    // Bundle.get is untyped, so the value is cast to a nullable ChatbotBuilder. A
                    // value of another type under this key throws ClassCastException.
                    __chatbotBuilder = bundle.get("chatbotBuilder") as ChatbotBuilder?
                } else {
                    throw UnsupportedOperationException(ChatbotBuilder::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__chatbotBuilder == null) {
                    throw IllegalArgumentException("Argument \"chatbotBuilder\" is marked as non-null but was passed a null value.")
                }
            } else {
                // The argument has no default, so a bundle without the key is rejected rather than
                // given a fallback value.
                throw IllegalArgumentException("Required argument \"chatbotBuilder\" is missing and does not have an android:defaultValue")
            }
            return FaqChatbotQuestionOnboardingFragmentArgs(__chatbotBuilder)
        }
    }
}
