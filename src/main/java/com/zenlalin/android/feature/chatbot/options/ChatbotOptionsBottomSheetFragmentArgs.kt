/*
 * Carries the single required chatbot argument for the options sheet and converts it to and from a
 * Bundle or a SavedStateHandle under the key "chatbot". When writing, it checks at runtime whether
 * ChatbotItem is Parcelable or Serializable and picks the matching put. When reading, either kind
 * is accepted and cast back to ChatbotItem. A missing key or a null value throws
 * IllegalArgumentException, and a type that is neither kind throws UnsupportedOperationException.
 */
package com.zenlalin.android.feature.chatbot.options

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.zenlalin.android.core.data.chatbot.ChatbotItem
import java.io.Serializable

data class ChatbotOptionsBottomSheetFragmentArgs(
  val chatbot: ChatbotItem
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested before Serializable, so a type that implements both is always stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(ChatbotItem::class.java)) {
      result.putParcelable("chatbot", this.chatbot as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ChatbotItem::class.java)) {
      result.putSerializable("chatbot", this.chatbot as Serializable)
    } else {
      throw UnsupportedOperationException(ChatbotItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // The branch order matches toBundle, so both outputs store the same kind of value for a given
    // ChatbotItem class.
    if (Parcelable::class.java.isAssignableFrom(ChatbotItem::class.java)) {
      result.set("chatbot", this.chatbot as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ChatbotItem::class.java)) {
      result.set("chatbot", this.chatbot as Serializable)
    } else {
      throw UnsupportedOperationException(ChatbotItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ChatbotOptionsBottomSheetFragmentArgs {
      // The bundle is given a class loader that can see ChatbotItem before any value is read, so a
      // parcelled chatbot can be rebuilt.
      bundle.classLoader = ChatbotOptionsBottomSheetFragmentArgs::class.java.classLoader
      val __chatbot : ChatbotItem?
      if (bundle.containsKey("chatbot")) {
        if (Parcelable::class.java.isAssignableFrom(ChatbotItem::class.java) ||
            Serializable::class.java.isAssignableFrom(ChatbotItem::class.java)) {
          // The cast throws ClassCastException if something other than a ChatbotItem was stored
          // under the key.
          __chatbot = bundle.get("chatbot") as ChatbotItem?
        } else {
          throw UnsupportedOperationException(ChatbotItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected, because the chatbot property is
        // non-null.
        if (__chatbot == null) {
          throw IllegalArgumentException("Argument \"chatbot\" is marked as non-null but was passed a null value.")
        }
      } else {
        // There is no default value, so an absent key is always an error rather than a fallback.
        throw IllegalArgumentException("Required argument \"chatbot\" is missing and does not have an android:defaultValue")
      }
      return ChatbotOptionsBottomSheetFragmentArgs(__chatbot)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ChatbotOptionsBottomSheetFragmentArgs {
      val __chatbot : ChatbotItem?
      if (savedStateHandle.contains("chatbot")) {
        if (Parcelable::class.java.isAssignableFrom(ChatbotItem::class.java) ||
            Serializable::class.java.isAssignableFrom(ChatbotItem::class.java)) {
          // No class loader step is needed here because the value is read with a typed get.
          __chatbot = savedStateHandle.get<ChatbotItem?>("chatbot")
        } else {
          throw UnsupportedOperationException(ChatbotItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__chatbot == null) {
          throw IllegalArgumentException("Argument \"chatbot\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"chatbot\" is missing and does not have an android:defaultValue")
      }
      return ChatbotOptionsBottomSheetFragmentArgs(__chatbot)
    }
  }
}
