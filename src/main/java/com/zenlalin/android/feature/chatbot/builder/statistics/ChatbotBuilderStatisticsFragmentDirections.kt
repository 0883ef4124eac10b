/*
 * Builds the navigation actions that lead away from the chatbot statistics screen. Each companion
 * factory returns a NavDirections whose actionId names the graph action and whose arguments Bundle
 * carries that action's parameters under fixed keys. Both private data classes choose
 * putParcelable or putSerializable by checking at runtime which interface the argument's declared
 * class implements. If it implements neither, they throw UnsupportedOperationException. The
 * argument-free action uses ActionOnlyNavDirections, and the global actions delegate to
 * ChatbotBuilderNavigationDirections.
 */
package com.zenlalin.android.feature.chatbot.builder.statistics

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zenlalin.android.core.data.chatbot.statistics.ChatbotInteractionType
import com.zenlalin.android.core.data.chatbot.tree.ChatbotNode
import com.zenlalin.android.core.data.conversation.searchinterval.SearchInterval
import com.zenlalin.android.feature.ChatbotBuilderNavigationDirections
import com.zenlalin.android.feature.R
import java.io.Serializable

/**
 * The constructor is private, so the class is used only through its companion factories.
 */
class ChatbotBuilderStatisticsFragmentDirections private constructor() {
  /**
   * The optional string fields default to null.
   */
  private data class ActionChatbotBuilderStatisticsFragmentToChatbotBuilderInteractionEditBottomSheet(
    public val `data`: ChatbotNode.Data,
    public val id: String? = null,
    public val parentId: String? = null,
    public val answerText: String? = null,
    public val replyText: String? = null
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_chatbotBuilderStatisticsFragment_to_chatbotBuilderInteractionEditBottomSheet

    /**
     * A new Bundle is built each time this is read. Its keys must match the argument names the
     * destination expects.
     */
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // A null string is still stored, as a key holding a null value.
        result.putString("id", this.id)
        result.putString("parentId", this.parentId)
        result.putString("answerText", this.answerText)
        result.putString("replyText", this.replyText)
        // The check is on the declared class ChatbotNode.Data, not the runtime object. Parcelable
        // is tested first, so a class that implements both interfaces is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ChatbotNode.Data::class.java)) {
          result.putParcelable("data", this.data as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChatbotNode.Data::class.java)) {
          result.putSerializable("data", this.data as Serializable)
        } else {
          // This is reached only when ChatbotNode.Data implements neither interface, so every
          // navigation with this action would fail when its arguments are read.
          throw UnsupportedOperationException(ChatbotNode.Data::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionChatbotBuilderStatisticsFragmentToChatbotBuilderStatisticsInteractionFragment(
    public val type: ChatbotInteractionType,
    public val searchInterval: SearchInterval
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_chatbotBuilderStatisticsFragment_to_chatbotBuilderStatisticsInteractionFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Both arguments are required and non-null. Each goes through the same Parcelable-first,
        // Serializable-second check, under the keys "type" and "searchInterval".
        if (Parcelable::class.java.isAssignableFrom(ChatbotInteractionType::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChatbotInteractionType::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        } else {
          throw UnsupportedOperationException(ChatbotInteractionType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(SearchInterval::class.java)) {
          result.putParcelable("searchInterval", this.searchInterval as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SearchInterval::class.java)) {
          result.putSerializable("searchInterval", this.searchInterval as Serializable)
        } else {
          throw UnsupportedOperationException(SearchInterval::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * The declared return type is NavDirections, so callers never see the private class.
     */
    public fun actionChatbotBuilderStatisticsFragmentToChatbotBuilderStatisticsInteractionFragment(type: ChatbotInteractionType, searchInterval: SearchInterval): NavDirections = ActionChatbotBuilderStatisticsFragmentToChatbotBuilderStatisticsInteractionFragment(type, searchInterval)

    public fun actionChatbotBuilderStatisticsFragmentToChatbotBuilderInteractionEditBottomSheet(
        `data`: ChatbotNode.Data,
        id: String? = null,
        parentId: String? = null,
        answerText: String? = null,
        replyText: String? = null
    ): NavDirections =
        ActionChatbotBuilderStatisticsFragmentToChatbotBuilderInteractionEditBottomSheet(data, id,
        parentId, answerText, replyText)

    /**
     * This action passes no arguments, so only its action id is needed.
     */
    public fun actionChatbotBuilderStatisticsFragmentToChatbotBuilderOptionsBottomSheetFragment():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_chatbotBuilderStatisticsFragment_to_chatbotBuilderOptionsBottomSheetFragment)

    /**
     * The global actions forward to the navigation graph's shared directions with the same
     * parameters, so every screen in the graph builds these actions the same way.
     */
    public fun globalActionToChatbotBuilderRootFragment(chatbotId: String,
        forceOpenStatistics: Boolean): NavDirections =
        ChatbotBuilderNavigationDirections.globalActionToChatbotBuilderRootFragment(
        chatbotId, forceOpenStatistics)

    public fun globalActionToChatbotBuilderStatisticsFragment(): NavDirections =
        ChatbotBuilderNavigationDirections.globalActionToChatbotBuilderStatisticsFragment()

    public fun globalActionToChatbotBuilderSettingsFragment(): NavDirections =
        ChatbotBuilderNavigationDirections.globalActionToChatbotBuilderSettingsFragment()
  }
}
