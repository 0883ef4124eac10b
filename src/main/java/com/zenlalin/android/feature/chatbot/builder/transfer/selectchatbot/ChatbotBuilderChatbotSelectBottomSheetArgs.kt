/*
 * Holds the optional currentChatbotId navigation argument and converts it to and from a Bundle or
 * a SavedStateHandle, always under the key "currentChatbotId". When the key is missing on the read
 * side, the value falls back to null, which matches the constructor default.
 */
package com.zenlalin.android.feature.chatbot.builder.transfer.selectchatbot

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ChatbotBuilderChatbotSelectBottomSheetArgs(
  val currentChatbotId: String? = null,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("currentChatbotId", this.currentChatbotId)
    return result
  }

  /**
   * Gives view-model code the same key and value that toBundle writes.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["currentChatbotId"] = this.currentChatbotId
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ChatbotBuilderChatbotSelectBottomSheetArgs {
      // The class loader is set on the bundle before any value is read from it.
      bundle.classLoader = ChatbotBuilderChatbotSelectBottomSheetArgs::class.java.classLoader
      val __currentChatbotId : String?
      if (bundle.containsKey("currentChatbotId")) {
        __currentChatbotId = bundle.getString("currentChatbotId")
      } else {
        __currentChatbotId = null
      }
      return ChatbotBuilderChatbotSelectBottomSheetArgs(__currentChatbotId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ChatbotBuilderChatbotSelectBottomSheetArgs {
      val __currentChatbotId : String?
      if (savedStateHandle.contains("currentChatbotId")) {
        __currentChatbotId = savedStateHandle["currentChatbotId"]
      } else {
        __currentChatbotId = null
      }
      return ChatbotBuilderChatbotSelectBottomSheetArgs(__currentChatbotId)
    }
  }
}
