/*
 * Carries the arguments of the interaction edit bottom sheet and converts them to and from a
 * Bundle or a SavedStateHandle. The four text fields are stored as strings under keys that match
 * their property names. The data field goes under "data" as a Parcelable or a Serializable, chosen
 * from the class of ChatbotNode.Data. The write methods and the companion's read methods must use
 * the same keys. On the way back only data is required, and a text field whose key is absent comes
 * back null.
 */
package com.zenlalin.android.feature.chatbot.builder.interactionedit

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.zenlalin.android.core.data.chatbot.tree.ChatbotNode
import java.io.Serializable

/**
 * Only data is required; id, parentId, answerText and replyText default to null, so callers may
 * leave any of them out.
 */
data class ChatbotBuilderInteractionEditBottomSheetArgs(
  val data: ChatbotNode.Data,
  val id: String? = null,
  val parentId: String? = null,
  val answerText: String? = null,
  val replyText: String? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // A null string is still written, so the key exists; fromBundle reads it back as null, the
    // same as if the key were absent.
    result.putString("id", this.id)
    result.putString("parentId", this.parentId)
    result.putString("answerText", this.answerText)
    result.putString("replyText", this.replyText)
    // The check is on the declared class, not on the instance, so every call takes the same
    // branch; when the class is both Parcelable and Serializable, Parcelable wins.
    if (Parcelable::class.java.isAssignableFrom(ChatbotNode.Data::class.java)) {
      result.putParcelable("data", this.data as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ChatbotNode.Data::class.java)) {
      result.putSerializable("data", this.data as Serializable)
    } else {
      throw UnsupportedOperationException(ChatbotNode.Data::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("id", this.id)
    result.set("parentId", this.parentId)
    result.set("answerText", this.answerText)
    result.set("replyText", this.replyText)
    // Uses the same keys and the same choice of type as toBundle, so fromSavedStateHandle can read
    // the result back.
    if (Parcelable::class.java.isAssignableFrom(ChatbotNode.Data::class.java)) {
      result.set("data", this.data as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ChatbotNode.Data::class.java)) {
      result.set("data", this.data as Serializable)
    } else {
      throw UnsupportedOperationException(ChatbotNode.Data::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ChatbotBuilderInteractionEditBottomSheetArgs {
      // Sets the class loader before any read so that a Parcelable data value can be rebuilt with
      // this app's classes.
      bundle.classLoader = ChatbotBuilderInteractionEditBottomSheetArgs::class.java.classLoader
      val __id : String?
      if (bundle.containsKey("id")) {
        __id = bundle.getString("id")
      } else {
        __id = null
      }
      val __parentId : String?
      if (bundle.containsKey("parentId")) {
        __parentId = bundle.getString("parentId")
      } else {
        __parentId = null
      }
      val __answerText : String?
      if (bundle.containsKey("answerText")) {
        __answerText = bundle.getString("answerText")
      } else {
        __answerText = null
      }
      val __replyText : String?
      if (bundle.containsKey("replyText")) {
        __replyText = bundle.getString("replyText")
      } else {
        __replyText = null
      }
      val __data : ChatbotNode.Data
      // A missing "data" key throws IllegalArgumentException, and so does a present key holding
      // null, through the elvis branch. Example: a Bundle holding only "id" = "n1" fails here,
      // while one holding only "data" gives an instance with all four strings null.
      if (bundle.containsKey("data")) {
        if (Parcelable::class.java.isAssignableFrom(ChatbotNode.Data::class.java) ||
            Serializable::class.java.isAssignableFrom(ChatbotNode.Data::class.java)) {
          __data = bundle.get("data") as ChatbotNode.Data?
              ?: throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
        } else {
          throw UnsupportedOperationException(ChatbotNode.Data::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
      }
      return ChatbotBuilderInteractionEditBottomSheetArgs(__data, __id, __parentId, __answerText,
          __replyText)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ChatbotBuilderInteractionEditBottomSheetArgs {
      // Each text key is read only when it is present, so an absent key and a stored null both
      // give null.
      val __id : String?
      if (savedStateHandle.contains("id")) {
        __id = savedStateHandle["id"]
      } else {
        __id = null
      }
      val __parentId : String?
      if (savedStateHandle.contains("parentId")) {
        __parentId = savedStateHandle["parentId"]
      } else {
        __parentId = null
      }
      val __answerText : String?
      if (savedStateHandle.contains("answerText")) {
        __answerText = savedStateHandle["answerText"]
      } else {
        __answerText = null
      }
      val __replyText : String?
      if (savedStateHandle.contains("replyText")) {
        __replyText = savedStateHandle["replyText"]
      } else {
        __replyText = null
      }
      val __data : ChatbotNode.Data?
      if (savedStateHandle.contains("data")) {
        if (Parcelable::class.java.isAssignableFrom(ChatbotNode.Data::class.java) ||
            Serializable::class.java.isAssignableFrom(ChatbotNode.Data::class.java)) {
          __data = savedStateHandle["data"]
          // A key that is present but holds null is rejected, the same rule as in fromBundle.
          if (__data == null) {
            throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(ChatbotNode.Data::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
      }
      return ChatbotBuilderInteractionEditBottomSheetArgs(__data, __id, __parentId, __answerText,
          __replyText)
    }
  }
}
