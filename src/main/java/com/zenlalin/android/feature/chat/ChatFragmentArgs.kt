/*
 * Holds the one required startConfig navigation argument for the chat screen and moves it into and
 * out of a Bundle or a SavedStateHandle under the key "startConfig". Writers pick putParcelable or
 * putSerializable by checking at runtime which interface the ChatStartConfig class implements.
 * Readers make the same check and then cast the stored value back. Reading throws
 * IllegalArgumentException when the key is missing or holds null. Each direction throws
 * UnsupportedOperationException when the class implements neither interface. The bundle pair and
 * the handle pair each round-trip only because writer and reader use the same key string.
 */
package com.zenlalin.android.feature.chat

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.zenlalin.android.core.data.chat.ChatStartConfig
import java.io.Serializable

data class ChatFragmentArgs(
  val startConfig: ChatStartConfig
) : NavArgs {
  /**
   * The check is made on the class, not the instance, so every value of ChatStartConfig takes the
   * same storage branch.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(ChatStartConfig::class.java)) {
      result.putParcelable("startConfig", this.startConfig as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ChatStartConfig::class.java)) {
      result.putSerializable("startConfig", this.startConfig as Serializable)
    } else {
      throw UnsupportedOperationException(ChatStartConfig::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    // A fresh handle holding only this one entry, which fromSavedStateHandle can read back.
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(ChatStartConfig::class.java)) {
      result.set("startConfig", this.startConfig as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ChatStartConfig::class.java)) {
      result.set("startConfig", this.startConfig as Serializable)
    } else {
      throw UnsupportedOperationException(ChatStartConfig::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ChatFragmentArgs {
      // The class loader is set before get so the bundle can unmarshal ChatStartConfig from this
      // module's classes.
      bundle.setClassLoader(ChatFragmentArgs::class.java.classLoader)
      val __startConfig : ChatStartConfig?
      if (bundle.containsKey("startConfig")) {
        if (Parcelable::class.java.isAssignableFrom(ChatStartConfig::class.java) ||
            Serializable::class.java.isAssignableFrom(ChatStartConfig::class.java)) {
          // get returns whatever was stored, so a value of another type under this key fails here
          // with ClassCastException.
          __startConfig = bundle.get("startConfig") as ChatStartConfig?
        } else {
          throw UnsupportedOperationException(ChatStartConfig::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected like a missing key, so the constructor
        // never receives null.
        if (__startConfig == null) {
          throw IllegalArgumentException("Argument \"startConfig\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"startConfig\" is missing and does not have an android:defaultValue")
      }
      return ChatFragmentArgs(__startConfig)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ChatFragmentArgs {
      val __startConfig : ChatStartConfig?
      if (savedStateHandle.contains("startConfig")) {
        if (Parcelable::class.java.isAssignableFrom(ChatStartConfig::class.java) ||
            Serializable::class.java.isAssignableFrom(ChatStartConfig::class.java)) {
          // The typed getter takes ChatStartConfig? from the declared variable, so a wrong stored
          // type fails the cast here.
          __startConfig = savedStateHandle["startConfig"]
        } else {
          throw UnsupportedOperationException(ChatStartConfig::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__startConfig == null) {
          throw IllegalArgumentException("Argument \"startConfig\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"startConfig\" is missing and does not have an android:defaultValue")
      }
      return ChatFragmentArgs(__startConfig)
    }
  }
}
