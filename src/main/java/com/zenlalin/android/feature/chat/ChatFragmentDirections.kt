/*
 * Builds the NavDirections for the four navigations that leave the chat screen, each pairing an
 * R.id action with a Bundle of arguments. Callers reach them only through the companion factories,
 * because the action classes are private and the outer constructor is private. Every read of
 * `arguments` builds a new Bundle from the data class fields, so the receiving screen gets the
 * values as they were when the direction was made. The shortcut whisperer action takes no
 * arguments and reuses ActionOnlyNavDirections. The channel-select action writes its own equality,
 * hash and text methods because it holds an array.
 */
package com.zenlalin.android.feature.chat

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zenlalin.android.core.data.chat.FileInfoWrapper
import com.zenlalin.android.core.data.chat.channel.Channel
import com.zenlalin.android.feature.R
import java.io.Serializable

class ChatFragmentDirections private constructor() {
  /**
   * Every field is nullable, so each key is always written, and the receiving side may read null
   * for any of them.
   */
  private data class ActionChatFragmentToGalleryBottomSheetFragment(
    val title: String?,
    val subtitle: String?,
    val photoUrl: String?,
    val fileInfoWrapper: FileInfoWrapper?
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_chatFragment_to_galleryBottomSheetFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("subtitle", this.subtitle)
        result.putString("photoUrl", this.photoUrl)
        // The nullable casts let a null fileInfoWrapper be stored as null instead of throwing,
        // whichever storage branch the class check picks.
        if (Parcelable::class.java.isAssignableFrom(FileInfoWrapper::class.java)) {
          result.putParcelable("fileInfoWrapper", this.fileInfoWrapper as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(FileInfoWrapper::class.java)) {
          result.putSerializable("fileInfoWrapper", this.fileInfoWrapper as Serializable?)
        } else {
          throw UnsupportedOperationException(FileInfoWrapper::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionChatFragmentToAiReplyAssistantOptionsBottomSheet(
    val text: String,
    val conversationId: String
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_chatFragment_to_aiReplyAssistantOptionsBottomSheet

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Both values are non-null Strings, so the receiver always finds a value under text and
        // under conversationId.
        result.putString("text", this.text)
        result.putString("conversationId", this.conversationId)
        return result
      }
  }

  private data class ActionChatFragmentToChannelSelectBottomSheet(
    val selectedChannel: Channel,
    val availableChannels: Array<Channel>,
    val isMessengerAvailable: Boolean
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_chatFragment_to_channelSelectBottomSheet

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // selectedChannel is non-null, so the non-null cast cannot fail on a missing value.
        if (Parcelable::class.java.isAssignableFrom(Channel::class.java)) {
          result.putParcelable("selectedChannel", this.selectedChannel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Channel::class.java)) {
          result.putSerializable("selectedChannel", this.selectedChannel as Serializable)
        } else {
          throw UnsupportedOperationException(Channel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // putParcelableArray accepts this Array<Channel> only because Channel is Parcelable, and
        // it keeps the channels in their given order.
        result.putParcelableArray("availableChannels", this.availableChannels)
        result.putBoolean("isMessengerAvailable", this.isMessengerAvailable)
        return result
      }

    /**
     * contentEquals compares the arrays element by element, so two directions built from separate
     * arrays with the same channels in the same order are equal.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionChatFragmentToChannelSelectBottomSheet) return false
      if (selectedChannel != other.selectedChannel) return false
      if (!availableChannels.contentEquals(other.availableChannels)) return false
      if (isMessengerAvailable != other.isMessengerAvailable) return false
      return true
    }

    /**
     * Uses the data-class pattern of multiplying by 31 but hashes the array by content, so
     * directions that are equal under equals also get equal hashes.
     */
    override fun hashCode(): Int {
      var result = selectedChannel.hashCode()
      result = 31 * result + availableChannels.contentHashCode()
      result = 31 * result + isMessengerAvailable.hashCode()
      return result
    }

    override fun toString(): String {
      // contentToString lists the elements, for example "[a, b]", instead of printing the array's
      // identity hash.
      val arr = availableChannels.contentToString()
      return "ActionChatFragmentToChannelSelectBottomSheet(selectedChannel=$selectedChannel, availableChannels=$arr, isMessengerAvailable=$isMessengerAvailable)"
    }
  }

  companion object {
    fun actionChatFragmentToGalleryBottomSheetFragment(
      title: String?,
      subtitle: String?,
      photoUrl: String?,
      fileInfoWrapper: FileInfoWrapper?
    ): NavDirections = ActionChatFragmentToGalleryBottomSheetFragment(title, subtitle, photoUrl,
        fileInfoWrapper)

    /**
     * ActionOnlyNavDirections carries only the action id and an empty argument Bundle.
     */
    fun actionChatFragmentToShortcutFullScreenWhispererBottomSheetFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_chatFragment_to_shortcutFullScreenWhispererBottomSheetFragment)

    fun actionChatFragmentToAiReplyAssistantOptionsBottomSheet(text: String, conversationId: String):
        NavDirections = ActionChatFragmentToAiReplyAssistantOptionsBottomSheet(text,
        conversationId)

    /**
     * The private type comes back as NavDirections, so callers can navigate with it but cannot
     * read its fields or copy it.
     */
    fun actionChatFragmentToChannelSelectBottomSheet(
      selectedChannel: Channel,
      availableChannels: Array<Channel>,
      isMessengerAvailable: Boolean
    ): NavDirections = ActionChatFragmentToChannelSelectBottomSheet(selectedChannel,
        availableChannels, isMessengerAvailable)
  }
}
