/*
 * Moves the preview sheet's only navigation argument, the chatbot id, between a typed object and a
 * Bundle or SavedStateHandle under the key "id". Reading from either source throws
 * IllegalArgumentException when the key is missing or holds null, with a different message for
 * each case.
 */
package com.zenlalin.android.feature.aichatbot.preview

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class AiChatbotPreviewBottomSheetArgs(
  public val `id`: String,
) : NavArgs {
  /**
   * Uses the same keys that fromBundle reads, so a round trip returns an equal object.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("id", this.`id`)
    return result
  }

  /**
   * Stores the same "id" key that fromSavedStateHandle expects.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("id", this.`id`)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): AiChatbotPreviewBottomSheetArgs {
      // Sets the class loader before any read so that bundled values unparcel with this app's
      // classes.
      bundle.setClassLoader(AiChatbotPreviewBottomSheetArgs::class.java.classLoader)
      val `id` : String
      if (bundle.containsKey("id")) {
        `id` = bundle.getString("id")
            ?: throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      return AiChatbotPreviewBottomSheetArgs(`id`)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AiChatbotPreviewBottomSheetArgs {
      val `id` : String?
      if (savedStateHandle.contains("id")) {
        // The typed get returns String?. The null check below smart-casts it, so the constructor
        // receives a non-null id.
        `id` = savedStateHandle["id"]
        if (`id` == null) {
          throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      // Example: a handle with "id" set to "42" yields AiChatbotPreviewBottomSheetArgs("42").
      return AiChatbotPreviewBottomSheetArgs(`id`)
    }
  }
}
