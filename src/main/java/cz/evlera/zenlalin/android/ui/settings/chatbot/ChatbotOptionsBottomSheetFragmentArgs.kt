/*
 * Carries the two arguments of the chatbot options sheet, a count of active chatbots and a
 * Chatbot, into and out of a Bundle for androidx navigation. toBundle writes both values under
 * fixed keys and fromBundle reads them back under the same keys, so the keys must stay in step.
 * fromBundle throws when either key is absent or the stored chatbot is null.
 */
package cz.evlera.zenlalin.android.ui.settings.chatbot

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import cz.evlera.zenlalin.android.data.chatbot.Chatbot
import java.io.Serializable

data class ChatbotOptionsBottomSheetFragmentArgs(
  val activeChatbotCount: Int,
  val chatbot: Chatbot,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("activeChatbotCount", this.activeChatbotCount)
    // The Parcelable check runs first, so a Chatbot that implements both interfaces is stored as
    // Parcelable. A type that implements neither throws instead of being left out.
    if (Parcelable::class.java.isAssignableFrom(Chatbot::class.java)) {
      result.putParcelable("chatbot", this.chatbot as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Chatbot::class.java)) {
      result.putSerializable("chatbot", this.chatbot as Serializable)
    } else {
      throw UnsupportedOperationException(Chatbot::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ChatbotOptionsBottomSheetFragmentArgs {
      // The class loader is set before anything is read so that the bundle can find the Chatbot
      // class when it unmarshals the stored object.
      bundle.setClassLoader(ChatbotOptionsBottomSheetFragmentArgs::class.java.classLoader)
      val __activeChatbotCount : Int
      if (bundle.containsKey("activeChatbotCount")) {
        __activeChatbotCount = bundle.getInt("activeChatbotCount")
      } else {
        throw IllegalArgumentException("Required argument \"activeChatbotCount\" is missing and does not have an android:defaultValue")
      }
      val __chatbot : Chatbot?
      if (bundle.containsKey("chatbot")) {
        if (Parcelable::class.java.isAssignableFrom(Chatbot::class.java) || Serializable::class.java.isAssignableFrom(Chatbot::class.java)) {
          // bundle.get returns the stored object whether it was put as Parcelable or Serializable,
          // so one cast covers both cases.
          __chatbot = bundle.get("chatbot") as Chatbot?
        } else {
          throw UnsupportedOperationException(Chatbot::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__chatbot == null) {
          throw IllegalArgumentException("Argument \"chatbot\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"chatbot\" is missing and does not have an android:defaultValue")
      }
      return ChatbotOptionsBottomSheetFragmentArgs(__activeChatbotCount, __chatbot)
    }
  }
}
