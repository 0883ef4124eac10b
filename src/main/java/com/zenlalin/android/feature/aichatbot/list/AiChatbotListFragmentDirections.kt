/*
 * Builds the navigation directions used to leave the AI chatbot list screen, either for one of
 * four bottom sheets or for the source list. Callers use only the companion functions, which
 * return the NavDirections interface and keep the concrete argument classes private. Each private
 * data class pairs a fixed action id with typed fields and packs those fields into a new Bundle
 * each time arguments is read. Actions without arguments use ActionOnlyNavDirections.
 */
package com.zenlalin.android.feature.aichatbot.list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zenlalin.android.core.data.aichatbot.AiSource
import com.zenlalin.android.feature.R
import java.io.Serializable

/**
 * The private constructor blocks instances, so the companion factory functions are the only entry
 * point.
 */
public class AiChatbotListFragmentDirections private constructor() {
  /**
   * Being a data class, two directions built from equal id, name and isActive values compare
   * equal.
   */
  private data class ActionAiChatbotFragmentToAiChatbotListOptionsBottomSheet(
    public val id: String,
    public val name: String,
    public val isActive: Boolean,
  ) : NavDirections {
    /**
     * The navigation controller resolves the destination from this action id in the navigation
     * graph, not from the class.
     */
    public override val actionId: Int =
        R.id.action_aiChatbotFragment_to_aiChatbotListOptionsBottomSheet

    public override val arguments: Bundle
      @Suppress("USELESS_CAST")
      get() {
        // A fresh Bundle is built on every read, and the keys must match the argument names the
        // destination reads back.
        val result = Bundle()
        result.putString("id", this.id as String)
        result.putString("name", this.name as String)
        result.putBoolean("isActive", this.isActive as Boolean)
        return result
      }
  }

  private data class ActionAiChatbotFragmentToAiChatbotPreviewBottomSheet(
    public val id: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_aiChatbotFragment_to_aiChatbotPreviewBottomSheet

    public override val arguments: Bundle
      @Suppress("USELESS_CAST")
      get() {
        val result = Bundle()
        result.putString("id", this.id as String)
        return result
      }
  }

  private data class ActionAiChatbotFragmentToAiSourceOptionsBottomSheet(
    public val aiSource: AiSource,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_aiChatbotFragment_to_aiSourceOptionsBottomSheet

    public override val arguments: Bundle
      @Suppress("USELESS_CAST")
      get() {
        val result = Bundle()
        // The type check runs when arguments is read, not at construction, and Parcelable is tried
        // before Serializable.
        if (Parcelable::class.java.isAssignableFrom(AiSource::class.java)) {
          result.putParcelable("aiSource", this.aiSource as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AiSource::class.java)) {
          result.putSerializable("aiSource", this.aiSource as Serializable)
        } else {
          // If AiSource implements neither interface, reading arguments throws here, while
          // creating the directions object still succeeds.
          throw UnsupportedOperationException(AiSource::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionAiChatbotFragmentToAiChatbotListOptionsBottomSheet(
      id: String,
      name: String,
      isActive: Boolean,
    ): NavDirections =
        ActionAiChatbotFragmentToAiChatbotListOptionsBottomSheet(id, name, isActive)

    public fun actionAiChatbotFragmentToAiSourceOptionsBottomSheet(aiSource: AiSource):
        NavDirections = ActionAiChatbotFragmentToAiSourceOptionsBottomSheet(aiSource)

    public fun actionAiChatbotFragmentToAiSourceListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_aiChatbotFragment_to_aiSourceListFragment)

    public fun actionAiChatbotFragmentToAiChatbotPreviewBottomSheet(id: String): NavDirections =
        ActionAiChatbotFragmentToAiChatbotPreviewBottomSheet(id)

    public fun actionAiChatbotFragmentToFakeDoorBuilderBottomSheet(): NavDirections =
        ActionOnlyNavDirections(R.id.action_aiChatbotFragment_to_fakeDoorBuilderBottomSheet)
  }
}
