/*
 * Carries two optional strings, chatbotId and autoMessageId, as navigation arguments for the
 * resolved-conversations screen. It converts them to and from a Bundle or a SavedStateHandle. Each
 * direction uses the same two string keys. A key that is absent on read becomes null, matching the
 * constructor defaults, so an empty source yields (null, null).
 */
package com.zenlalin.android.feature.conversations.resolved

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ResolvedConversationsFragmentArgs(
  val chatbotId: String? = null,
  val autoMessageId: String? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // A null field is still written under its key. Reading it back gives null either way.
    result.putString("chatbotId", this.chatbotId)
    result.putString("autoMessageId", this.autoMessageId)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // These keys must stay identical to those checked in fromSavedStateHandle, or values come back
    // as null.
    result.set("chatbotId", this.chatbotId)
    result.set("autoMessageId", this.autoMessageId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ResolvedConversationsFragmentArgs {
      // Sets this class's loader on the bundle before any read, so stored values are unmarshalled
      // with it.
      bundle.classLoader = ResolvedConversationsFragmentArgs::class.java.classLoader
      val __chatbotId : String?
      if (bundle.containsKey("chatbotId")) {
        __chatbotId = bundle.getString("chatbotId")
      } else {
        __chatbotId = null
      }
      val __autoMessageId : String?
      if (bundle.containsKey("autoMessageId")) {
        __autoMessageId = bundle.getString("autoMessageId")
      } else {
        __autoMessageId = null
      }
      return ResolvedConversationsFragmentArgs(__chatbotId, __autoMessageId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ResolvedConversationsFragmentArgs {
      val __chatbotId : String?
      if (savedStateHandle.contains("chatbotId")) {
        __chatbotId = savedStateHandle["chatbotId"]
      } else {
        __chatbotId = null
      }
      val __autoMessageId : String?
      if (savedStateHandle.contains("autoMessageId")) {
        __autoMessageId = savedStateHandle["autoMessageId"]
      } else {
        __autoMessageId = null
      }
      return ResolvedConversationsFragmentArgs(__chatbotId, __autoMessageId)
    }
  }
}
