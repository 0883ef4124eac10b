/*
 * Builds the navigation requests that leave the statistics interaction screen and packs their
 * arguments into Bundles. Two private data classes hold the arguments for the interaction edit
 * sheet and the statistics filter sheet. Callers can only create them through the companion
 * factories, so the classes stay hidden behind the NavDirections interface. A Bundle is built only
 * when `arguments` is read, under keys that the destination has to read back by the same names.
 * The three global actions simply forward to ChatbotBuilderNavigationDirections.
 */
package com.zenlalin.android.feature.chatbot.builder.statistics.interaction

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zenlalin.android.core.data.chatbot.statistics.ChatbotInteractionType
import com.zenlalin.android.core.data.chatbot.tree.ChatbotNode
import com.zenlalin.android.core.data.conversation.searchinterval.SearchInterval
import com.zenlalin.android.feature.ChatbotBuilderNavigationDirections
import com.zenlalin.android.feature.R
import java.io.Serializable

//@formatter:off
class ChatbotBuilderStatisticsInteractionFragmentDirections private constructor() {
  /**
   * Only `data` is required; the four strings default to null. Because this is a data class, two
   * requests with equal fields compare equal.
   */
  private data class ActionChatbotBuilderStatisticsInteractionFragmentToChatbotBuilderInteractionEditBottomSheet(
    val data: ChatbotNode.Data,
    val id: String? = null,
    val parentId: String? = null,
    val answerText: String? = null,
    val replyText: String? = null
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_chatbotBuilderStatisticsInteractionFragment_to_chatbotBuilderInteractionEditBottomSheet

    /**
     * Each read builds a new Bundle. Null strings are still put under their keys, so "id",
     * "parentId", "answerText" and "replyText" are always present, possibly with null values.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("id", this.id)
        result.putString("parentId", this.parentId)
        result.putString("answerText", this.answerText)
        result.putString("replyText", this.replyText)
        // The type check happens at runtime on every read, not at construction. Parcelable wins
        // when a class implements both interfaces. If it implements neither, reading `arguments`
        // throws UnsupportedOperationException.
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
  }

  private data class ActionChatbotBuilderStatisticsInteractionFragmentToChatbotBuilderStatisticsInteractionFilterBottomSheet(
    val type: ChatbotInteractionType,
    val searchInterval: SearchInterval,
    val sortDescending: Boolean
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_chatbotBuilderStatisticsInteractionFragment_to_chatbotBuilderStatisticsInteractionFilterBottomSheet

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Kotlin enums implement Serializable, so an enum type here would go to the
        // putSerializable branch.
        if (Parcelable::class.java.isAssignableFrom(ChatbotInteractionType::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChatbotInteractionType::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        } else {
          throw UnsupportedOperationException(ChatbotInteractionType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // This is checked apart from `type`. If it throws, the partly filled Bundle is thrown away
        // along with the exception.
        if (Parcelable::class.java.isAssignableFrom(SearchInterval::class.java)) {
          result.putParcelable("searchInterval", this.searchInterval as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SearchInterval::class.java)) {
          result.putSerializable("searchInterval", this.searchInterval as Serializable)
        } else {
          throw UnsupportedOperationException(SearchInterval::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Stored as a plain boolean with no type check, so this step cannot fail.
        result.putBoolean("sortDescending", this.sortDescending)
        return result
      }
  }

  companion object {
    /**
     * The only way to create an edit-sheet request; it returns the NavDirections interface, not
     * the private class.
     */
    fun actionChatbotBuilderStatisticsInteractionFragmentToChatbotBuilderInteractionEditBottomSheet(
      data: ChatbotNode.Data,
      id: String? = null,
      parentId: String? = null,
      answerText: String? = null,
      replyText: String? = null
    ): NavDirections =
        ActionChatbotBuilderStatisticsInteractionFragmentToChatbotBuilderInteractionEditBottomSheet(data, id, parentId, answerText, replyText)

    /**
     * All three filter values are required, unlike the edit-sheet factory.
     */
    fun actionChatbotBuilderStatisticsInteractionFragmentToChatbotBuilderStatisticsInteractionFilterBottomSheet(
      type: ChatbotInteractionType,
      searchInterval: SearchInterval,
      sortDescending: Boolean
    ): NavDirections =
        ActionChatbotBuilderStatisticsInteractionFragmentToChatbotBuilderStatisticsInteractionFilterBottomSheet(type, searchInterval, sortDescending)

    /**
     * Forwards both arguments unchanged to the shared navigation graph's action.
     */
    fun globalActionToChatbotBuilderRootFragment(chatbotId: String, forceOpenStatistics: Boolean):
        NavDirections =
        ChatbotBuilderNavigationDirections.globalActionToChatbotBuilderRootFragment(chatbotId,
        forceOpenStatistics)

    fun globalActionToChatbotBuilderStatisticsFragment(): NavDirections =
        ChatbotBuilderNavigationDirections.globalActionToChatbotBuilderStatisticsFragment()

    fun globalActionToChatbotBuilderSettingsFragment(): NavDirections =
        ChatbotBuilderNavigationDirections.globalActionToChatbotBuilderSettingsFragment()
  }
}
//@formatter:on
