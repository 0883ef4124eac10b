/*
 * Builds navigation requests that move from the chatbot builder root screen to its bottom sheets,
 * its confirm dialog, its children fragment and a few global destinations. Each private data class
 * pairs one fixed action id with its arguments and packs them into a fresh Bundle each time
 * `arguments` is read. Callers reach these classes only through the companion factory functions,
 * which return the plain NavDirections interface. Destinations without arguments use
 * ActionOnlyNavDirections. Global actions are handed off to ChatbotBuilderNavigationDirections.
 * The string keys put into each Bundle are the argument names under which the values travel.
 */
package com.zenlalin.android.feature.chatbot.builder.root

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zenlalin.android.core.data.chatbot.tree.ChatbotAddon
import com.zenlalin.android.core.data.chatbot.tree.ChatbotNode
import com.zenlalin.android.feature.ChatbotBuilderNavigationDirections
import com.zenlalin.android.feature.R
import java.io.Serializable

/**
 * The private constructor means no instance is ever made; only the companion members are used.
 */
class ChatbotBuilderRootFragmentDirections private constructor() {
  /**
   * Carries the addon choices and a flag; because `actions` is an Array, the generated equals
   * compares array references, so two instances holding equal contents are not equal.
   */
  private data class ActionChatbotBuilderRootFragmentToChatbotAddBottomSheet(
    public val actions: Array<ChatbotAddon>,
    public val canAddChild: Boolean,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_chatbotBuilderRootFragment_to_chatbotAddBottomSheet

    /**
     * putParcelableArray accepts this array only because ChatbotAddon is a Parcelable type; the
     * array itself is placed in the Bundle, not a copy made here.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putParcelableArray("actions", this.actions)
        result.putBoolean("canAddChild", this.canAddChild)
        return result
      }
  }

  private data class ActionChatbotBuilderRootFragmentToChatbotBuilderAddonEditBottomSheet(
    public val addon: ChatbotNode.Data.Addon,
    public val id: String? = null,
    public val answerText: String? = null,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_chatbotBuilderRootFragment_to_chatbotBuilderAddonEditBottomSheet

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Null id or answerText are still written, so the keys exist in the Bundle with null
        // values.
        result.putString("id", this.id)
        result.putString("answerText", this.answerText)
        // The branch is chosen from the declared class ChatbotNode.Data.Addon, not from the
        // runtime value, so it is fixed for every call; Parcelable is tried first and wins if the
        // type is both. If neither applies, the throw happens when `arguments` is read, not when
        // the directions object is built.
        if (Parcelable::class.java.isAssignableFrom(ChatbotNode.Data.Addon::class.java)) {
          result.putParcelable("addon", this.addon as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChatbotNode.Data.Addon::class.java))
            {
          result.putSerializable("addon", this.addon as Serializable)
        } else {
          throw UnsupportedOperationException(ChatbotNode.Data.Addon::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Holds the node data being edited plus optional ids and texts; all but `data` default to null.
   */
  private data class ActionChatbotBuilderRootFragmentToChatbotBuilderInteractionEditBottomSheet(
    public val `data`: ChatbotNode.Data,
    public val id: String? = null,
    public val parentId: String? = null,
    public val answerText: String? = null,
    public val replyText: String? = null,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_chatbotBuilderRootFragment_to_chatbotBuilderInteractionEditBottomSheet

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("id", this.id)
        result.putString("parentId", this.parentId)
        result.putString("answerText", this.answerText)
        result.putString("replyText", this.replyText)
        // The check uses the base type ChatbotNode.Data, so any subclass instance passed as `data`
        // is stored through whichever interface the base type implements.
        if (Parcelable::class.java.isAssignableFrom(ChatbotNode.Data::class.java)) {
          result.putParcelable("data", this.`data` as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChatbotNode.Data::class.java)) {
          result.putSerializable("data", this.`data` as Serializable)
        } else {
          throw UnsupportedOperationException(ChatbotNode.Data::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionChatbotBuilderRootFragmentToChatbotBuilderLeadgenPropertyAddEditBottomSheet(
    public val text: String,
    public val type: ChatbotNode.Action.LeadgenProperty.Type,
    public val id: String? = null,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_chatbotBuilderRootFragment_to_chatbotBuilderLeadgenPropertyAddEditBottomSheet

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("id", this.id)
        result.putString("text", this.text)
        // If Type is an enum class, it is Serializable through java.lang.Enum and reaches the
        // putSerializable branch unless it also implements Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ChatbotNode.Action.LeadgenProperty.Type::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChatbotNode.Action.LeadgenProperty.Type::class.java))
            {
          result.putSerializable("type", this.type as Serializable)
        } else {
          throw UnsupportedOperationException(ChatbotNode.Action.LeadgenProperty.Type::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Every property defaults to null, so the matching factory can be called with no arguments at
   * all.
   */
  private data class ActionChatbotBuilderRootFragmentToChatbotBuilderTransferBottomSheet(
    public val `data`: ChatbotNode.Data.ChatbotTransfer? = null,
    public val id: String? = null,
    public val chatbotTitle: String? = null,
    public val buttonText: String? = null,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_chatbotBuilderRootFragment_to_chatbotBuilderTransferBottomSheet

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The nullable casts let a null `data` pass through, storing a null entry under "data"
        // instead of failing the cast.
        if (Parcelable::class.java.isAssignableFrom(ChatbotNode.Data.ChatbotTransfer::class.java)) {
          result.putParcelable("data", this.`data` as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ChatbotNode.Data.ChatbotTransfer::class.java))
            {
          result.putSerializable("data", this.`data` as Serializable?)
        }
        result.putString("id", this.id)
        result.putString("chatbotTitle", this.chatbotTitle)
        result.putString("buttonText", this.buttonText)
        return result
      }
  }

  /**
   * Unlike the other classes, the properties here have no defaults, so every value must be
   * supplied even when it is null.
   */
  private data class ActionChatbotBuilderRootFragmentToChatbotHandoverInteractionAddEditBottomSheet(
    public val handover: ChatbotNode.Data.Handover?,
    public val id: String?,
    public val buttonText: String?,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_chatbotBuilderRootFragment_to_chatbotHandoverInteractionAddEditBottomSheet

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The handover value is packed before the two strings, so if this check throws, the
        // strings are never added.
        if (Parcelable::class.java.isAssignableFrom(ChatbotNode.Data.Handover::class.java)) {
          result.putParcelable("handover", this.handover as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ChatbotNode.Data.Handover::class.java))
            {
          result.putSerializable("handover", this.handover as Serializable?)
        } else {
          throw UnsupportedOperationException(ChatbotNode.Data.Handover::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("id", this.id)
        result.putString("buttonText", this.buttonText)
        return result
      }
  }

  /**
   * Both node and action may be null; each is packed independently under its own key.
   */
  private data class ActionChatbotBuilderRootFragmentToChatbotNodeConfirmDialog(
    public val node: ChatbotNode?,
    public val action: ChatbotNode.Action?,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_chatbotBuilderRootFragment_to_chatbotNodeConfirmDialog

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The two type checks run in sequence, and a failure in either one aborts the whole
        // getter, so the caller gets no partial Bundle.
        if (Parcelable::class.java.isAssignableFrom(ChatbotNode::class.java)) {
          result.putParcelable("node", this.node as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ChatbotNode::class.java)) {
          result.putSerializable("node", this.node as Serializable?)
        } else {
          throw UnsupportedOperationException(ChatbotNode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(ChatbotNode.Action::class.java)) {
          result.putParcelable("action", this.action as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ChatbotNode.Action::class.java)) {
          result.putSerializable("action", this.action as Serializable?)
        } else {
          throw UnsupportedOperationException(ChatbotNode.Action::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * Each factory hides its concrete class behind NavDirections, so callers depend only on the
     * action id and argument Bundle.
     */
    public fun actionChatbotBuilderRootFragmentToChatbotAddBottomSheet(actions: Array<ChatbotAddon>,
        canAddChild: Boolean): NavDirections = ActionChatbotBuilderRootFragmentToChatbotAddBottomSheet(actions,
        canAddChild)

    /**
     * ActionOnlyNavDirections carries just the action id, and its arguments are an empty Bundle.
     */
    public fun actionChatbotBuilderRootFragmentToChatbotBuilderOptionsBottomSheetFragment():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_chatbotBuilderRootFragment_to_chatbotBuilderOptionsBottomSheetFragment)

    /**
     * The defaults repeat those of the data class, so omitting id and answerText sends null for
     * both.
     */
    public fun actionChatbotBuilderRootFragmentToChatbotBuilderAddonEditBottomSheet(addon: ChatbotNode.Data.Addon,
        id: String? = null, answerText: String? = null): NavDirections =
        ActionChatbotBuilderRootFragmentToChatbotBuilderAddonEditBottomSheet(addon, id, answerText)

    /**
     * Arguments are forwarded positionally in declaration order; reordering either signature
     * without the other would swap the ids and texts silently, since all of them are String?.
     */
    public fun actionChatbotBuilderRootFragmentToChatbotBuilderInteractionEditBottomSheet(`data`:
        ChatbotNode.Data, id: String? = null, parentId: String? = null, answerText: String? = null,
        replyText: String? = null): NavDirections =
        ActionChatbotBuilderRootFragmentToChatbotBuilderInteractionEditBottomSheet(data, id,
        parentId, answerText, replyText)

    public fun actionChatbotBuilderRootFragmentToChatbotBuilderActionAddEditBottomSheet():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_chatbotBuilderRootFragment_to_chatbotBuilderActionAddEditBottomSheet)

    /**
     * `text` and `type` are required, and only `id` may be left out and become null.
     */
    public fun actionChatbotBuilderRootFragmentToChatbotBuilderLeadgenPropertyAddEditBottomSheet(text: String, type: ChatbotNode.Action.LeadgenProperty.Type, id: String? =
        null): NavDirections =
        ActionChatbotBuilderRootFragmentToChatbotBuilderLeadgenPropertyAddEditBottomSheet(text,
        type, id)

    public fun actionChatbotBuilderRootFragmentToChatbotBuilderLeadgenPropertyAddOptionsBottomSheet(): NavDirections =
        ActionOnlyNavDirections(R.id.action_chatbotBuilderRootFragment_to_chatbotBuilderLeadgenPropertyAddOptionsBottomSheet)

    /**
     * With no arguments this yields a transfer request whose Bundle holds null under all four
     * keys.
     */
    public fun actionChatbotBuilderRootFragmentToChatbotBuilderTransferBottomSheet(`data`:
        ChatbotNode.Data.ChatbotTransfer? = null, id: String? = null, chatbotTitle: String? = null,
        buttonText: String? = null): NavDirections =
        ActionChatbotBuilderRootFragmentToChatbotBuilderTransferBottomSheet(data, id, chatbotTitle,
        buttonText)

    /**
     * There are no default values here, so callers must pass handover, id and buttonText
     * explicitly.
     */
    public fun actionChatbotBuilderRootFragmentToChatbotHandoverInteractionAddEditBottomSheet(handover: ChatbotNode.Data.Handover?, id: String?, buttonText: String?): NavDirections = ActionChatbotBuilderRootFragmentToChatbotHandoverInteractionAddEditBottomSheet(handover,
        id, buttonText)

    public fun actionChatbotBuilderRootFragmentToChatbotBuilderChildrenFragment():
        NavDirections = ActionOnlyNavDirections(R.id.action_chatbotBuilderRootFragment_to_chatbotBuilderChildrenFragment)

    /**
     * Passing null for both still produces a Bundle with "node" and "action" keys set to null.
     */
    public fun actionChatbotBuilderRootFragmentToChatbotNodeConfirmDialog(node: ChatbotNode?,
        action: ChatbotNode.Action?): NavDirections =
        ActionChatbotBuilderRootFragmentToChatbotNodeConfirmDialog(node, action)

    /**
     * Delegates to ChatbotBuilderNavigationDirections, so the action id and arguments are defined
     * there rather than in this class.
     */
    public fun globalActionToChatbotBuilderStatisticsFragment(): NavDirections =
        ChatbotBuilderNavigationDirections.globalActionToChatbotBuilderStatisticsFragment()

    public fun globalActionToChatbotBuilderSettingsFragment(): NavDirections =
        ChatbotBuilderNavigationDirections.globalActionToChatbotBuilderSettingsFragment()

    /**
     * Passes chatbotId and forceOpenStatistics through unchanged to the shared navigation
     * directions.
     */
    public fun globalActionToChatbotBuilderRootFragment(chatbotId: String,
        forceOpenStatistics: Boolean): NavDirections =
        ChatbotBuilderNavigationDirections.globalActionToChatbotBuilderRootFragment(chatbotId,
        forceOpenStatistics)
  }
}
