/*
 * Builds the navigation actions that leave the open conversations screen: one to the conversation
 * detail screen carrying a ConversationPreviewDto, and one to the more-options bottom sheet
 * carrying a ConversationOptionsDto. The action classes are private, so callers get them only
 * through the companion factory functions and see them only as NavDirections. The navigation
 * library reads actionId to find the destination and arguments to fill it. Each arguments getter
 * builds a new Bundle on every read, with the argument stored under a fixed key.
 */
package com.zenlalin.android.feature.conversations.open

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zenlalin.android.core.data.conversation.ConversationOptionsDto
import com.zenlalin.android.feature.R
import java.io.Serializable

/**
 * The private constructor means no instance is ever made; only the companion functions are used.
 */
class OpenConversationsFragmentDirections private constructor() {
  private data class ActionOpenConversationsFragmentToConversationDetailFragment(
    public val dto: ConversationPreviewDto
  ) : NavDirections {
    /**
     * Has to match the action id declared in the navigation graph, or navigating with these
     * directions fails to find the action.
     */
    public override val actionId: Int =
        R.id.action_openConversationsFragment_to_conversationDetailFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        // A new Bundle is built on each read, so changes to one returned Bundle never reach the
        // next.
        val result = Bundle()
        // Parcelable is checked before Serializable, so a type implementing both is sent as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ConversationPreviewDto::class.java)) {
          // ConversationPreviewDto is declared Parcelable, so this branch is the one taken and
          // "dto" is the key the detail screen reads.
          result.putParcelable("dto", this.dto as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ConversationPreviewDto::class.java)) {
          result.putSerializable("dto", this.dto as Serializable)
        } else {
          throw UnsupportedOperationException(ConversationPreviewDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionOpenConversationsFragmentToOpenConversationMoreOptionsBottomSheet(
    public val conversationDto: ConversationOptionsDto
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_openConversationsFragment_to_openConversationMoreOptionsBottomSheet

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key must match the argument name the more-options sheet reads back.
        if (Parcelable::class.java.isAssignableFrom(ConversationOptionsDto::class.java)) {
          result.putParcelable("conversationDto", this.conversationDto as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ConversationOptionsDto::class.java)) {
          result.putSerializable("conversationDto", this.conversationDto as Serializable)
        } else {
          throw UnsupportedOperationException(ConversationOptionsDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * Being data classes, two actions built from equal DTOs compare equal.
     */
    public fun actionOpenConversationsFragmentToConversationDetailFragment(dto:
        ConversationPreviewDto): NavDirections =
        ActionOpenConversationsFragmentToConversationDetailFragment(dto)

    /**
     * The DTO is only held here; it is written into the Bundle when the navigation library reads
     * arguments.
     */
    public fun actionOpenConversationsFragmentToOpenConversationMoreOptionsBottomSheet(
        conversationDto: ConversationOptionsDto): NavDirections =
        ActionOpenConversationsFragmentToOpenConversationMoreOptionsBottomSheet(conversationDto)
  }
}
