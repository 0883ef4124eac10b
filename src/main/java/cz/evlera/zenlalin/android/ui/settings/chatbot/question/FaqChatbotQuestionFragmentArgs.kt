/*
 * Carries the one ChatbotBuilder argument of the FAQ chatbot question screen between a navigation
 * Bundle and a typed object. toBundle stores the builder under the "chatbotBuilder" key. It checks
 * at runtime whether ChatbotBuilder implements Parcelable or Serializable and stores it that way.
 * fromBundle reads the same key back and fails fast when the argument is missing or null, so both
 * directions must agree on that key.
 */
package cz.evlera.zenlalin.android.ui.settings.chatbot.question

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import cz.evlera.zenlalin.android.data.chatbot.ChatbotBuilder
import java.io.Serializable

data class FaqChatbotQuestionFragmentArgs(
    val chatbotBuilder: ChatbotBuilder
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a class that implements both interfaces is always stored
        // as a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ChatbotBuilder::class.java)) {
            result.putParcelable("chatbotBuilder", this.chatbotBuilder as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChatbotBuilder::class.java)) {
            result.putSerializable("chatbotBuilder", this.chatbotBuilder as Serializable)
        } else {
            throw UnsupportedOperationException(ChatbotBuilder::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FaqChatbotQuestionFragmentArgs {
            // The Bundle needs this class loader to rebuild the app's own Parcelable or
            // Serializable classes when it reads them.
            bundle.classLoader = FaqChatbotQuestionFragmentArgs::class.java.classLoader
            val __chatbotBuilder : ChatbotBuilder?
            if (bundle.containsKey("chatbotBuilder")) {
                if (Parcelable::class.java.isAssignableFrom(ChatbotBuilder::class.java) || Serializable::class.java.isAssignableFrom(ChatbotBuilder::class.java)) {
                    // The cast throws ClassCastException if some other type is stored under the
                    // key. A null entry passes the cast and is rejected just below.
                    __chatbotBuilder = bundle.get("chatbotBuilder") as ChatbotBuilder?
                } else {
                    throw UnsupportedOperationException(ChatbotBuilder::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__chatbotBuilder == null) {
                    throw IllegalArgumentException("Argument \"chatbotBuilder\" is marked as non-null but was passed a null value.")
                }
            } else {
                // The argument has no default, so every navigation to this screen must supply a
                // builder.
                throw IllegalArgumentException("Required argument \"chatbotBuilder\" is missing and does not have an android:defaultValue")
            }
            return FaqChatbotQuestionFragmentArgs(__chatbotBuilder)
        }
    }
}
