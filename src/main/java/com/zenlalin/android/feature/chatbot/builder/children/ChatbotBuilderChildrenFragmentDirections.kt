/*
 * Builds the navigation requests that leave the chatbot builder children screen. Each companion
 * factory returns a NavDirections whose actionId names a destination and whose arguments Bundle
 * carries that destination's inputs. Most destinations that take inputs have a private data class
 * that holds the values and writes them into a Bundle under fixed string keys, which the receiving
 * screen must read back by the same names. Custom model types are written as Parcelable when their
 * class implements it, else as Serializable, and otherwise most builders throw. Actions without
 * inputs use ActionOnlyNavDirections, and global actions are passed through from
 * ChatbotBuilderNavigationDirections.
 */
package com.zenlalin.android.feature.chatbot.builder.children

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
 * The private constructor means callers never create this class; they use only the companion
 * factories, which hand back the private data classes typed as NavDirections.
 */
class ChatbotBuilderChildrenFragmentDirections private constructor() {
  /**
   * Both inputs are required, so a caller must pass an array even when there are no addon choices;
   * an empty array is stored as an empty array, not left out.
   */
  private data class ActionChatbotBuilderChildrenFragmentToChatbotAddBottomSheet(
    val actions: Array<ChatbotAddon>,
    val canAddChild: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_chatbotBuilderChildrenFragment_to_chatbotAddBottomSheet

    /**
     * The getter runs on each access, so every read returns a new Bundle built from the current
     * fields and nothing is cached.
     */
    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The array cast is checked at runtime against the array's actual element type. It
        // succeeds only when that type implements Parcelable; otherwise reading arguments throws
        // ClassCastException.
        result.putParcelableArray("actions", this.actions as Array<Parcelable>)
        result.putBoolean("canAddChild", this.canAddChild)
        return result
      }
  }

  private data class ActionChatbotBuilderChildrenFragmentToChatbotBuilderAddonEditBottomSheet(
    val addon: ChatbotNode.Data.Addon,
    val id: String? = null,
    val answerText: String? = null
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_chatbotBuilderChildrenFragment_to_chatbotBuilderAddonEditBottomSheet

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // putString stores the key even when id is null, so the receiver finds the key present
        // with a null value rather than missing.
        result.putString("id", this.id)
        result.putString("answerText", this.answerText)
        // The branch is chosen from the declared class, not the instance. Parcelable is tried
        // first, so a type that implements both interfaces is written with putParcelable. If
        // neither applies, the exception aborts the getter, and the strings already put are lost
        // with the Bundle.
        if (Parcelable::class.java.isAssignableFrom(ChatbotNode.Data.Addon::class.java)) {
          result.putParcelable("addon", this.addon as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChatbotNode.Data.Addon::class.java)) {
          result.putSerializable("addon", this.addon as Serializable)
        } else {
          throw UnsupportedOperationException(ChatbotNode.Data.Addon::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Holds one required node data value plus four optional strings that default to null. Equality
   * and hashCode come from these five fields.
   */
  private data class
      ActionChatbotBuilderChildrenFragmentToChatbotBuilderInteractionEditBottomSheet(
    val `data`: ChatbotNode.Data,
    val id: String? = null,
    val parentId: String? = null,
    val answerText: String? = null,
    val replyText: String? = null
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_chatbotBuilderChildrenFragment_to_chatbotBuilderInteractionEditBottomSheet

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putString("id", this.id)
        result.putString("parentId", this.parentId)
        result.putString("answerText", this.answerText)
        result.putString("replyText", this.replyText)
        // The check looks at ChatbotNode.Data itself. Whether the subclass instance passed in
        // implements Parcelable does not change which branch runs.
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

  /**
   * Only booleans and strings are carried, so no type check is needed. url and gdprMessage are
   * nullable but have no default, so callers must pass them explicitly, even as null.
   */
  private data class
      ActionChatbotBuilderChildrenFragmentToChatbotBuilderLeadgenGdprBottomSheet(
    val enabled: Boolean,
    val url: String?,
    val gdprMessage: String?
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_chatbotBuilderChildrenFragment_to_chatbotBuilderLeadgenGdprBottomSheet

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putBoolean("enabled", this.enabled)
        result.putString("url", this.url)
        result.putString("gdprMessage", this.gdprMessage)
        return result
      }
  }

  private data class
      ActionChatbotBuilderChildrenFragmentToChatbotBuilderLeadgenPropertyAddEditBottomSheet(
    val text: String,
    val type: ChatbotNode.Action.LeadgenProperty.Type,
    val id: String? = null
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_chatbotBuilderChildrenFragment_to_chatbotBuilderLeadgenPropertyAddEditBottomSheet

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putString("id", this.id)
        // text is non-null here, while id may be null; both keys are always written.
        result.putString("text", this.text)
        // If Type is a Kotlin enum, it implements Serializable through java.lang.Enum, so it
        // reaches the second branch unless it also implements Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ChatbotNode.Action.LeadgenProperty.Type::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChatbotNode.Action.LeadgenProperty.Type::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        } else {
          throw UnsupportedOperationException(ChatbotNode.Action.LeadgenProperty.Type::class.java.name
              + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Both inputs are required, and chatbotId is a non-null String, so that key always holds a
   * value.
   */
  private data class ActionChatbotBuilderChildrenFragmentToChatbotBuilderRootFragment(
    val chatbotId: String,
    val forceOpenStatistics: Boolean
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_chatbotBuilderChildrenFragment_to_chatbotBuilderRootFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putString("chatbotId", this.chatbotId)
        result.putBoolean("forceOpenStatistics", this.forceOpenStatistics)
        return result
      }
  }

  /**
   * Every field defaults to null, so the factory can be called with no arguments and still yields
   * a Bundle with all four keys present.
   */
  private data class
      ActionChatbotBuilderChildrenFragmentToChatbotBuilderTransferBottomSheet(
    val `data`: ChatbotNode.Data.ChatbotTransfer? = null,
    val id: String? = null,
    val chatbotTitle: String? = null,
    val buttonText: String? = null
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_chatbotBuilderChildrenFragment_to_chatbotBuilderTransferBottomSheet

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // This builder has no else branch. If ChatbotTransfer is neither Parcelable nor
        // Serializable, no "data" key is written and nothing is thrown. The nullable casts let a
        // null data be stored as a null value.
        if (Parcelable::class.java.isAssignableFrom(ChatbotNode.Data.ChatbotTransfer::class.java)) {
          result.putParcelable("data", this.data as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ChatbotNode.Data.ChatbotTransfer::class.java)) {
          result.putSerializable("data", this.data as Serializable?)
        }
        result.putString("id", this.id)
        result.putString("chatbotTitle", this.chatbotTitle)
        result.putString("buttonText", this.buttonText)
        return result
      }
  }

  /**
   * Shares its fields and Bundle keys with the forward-sheet class below, and only actionId
   * differs. The two destinations therefore receive identical inputs under identical names.
   */
  private data class ActionChatbotBuilderChildrenFragmentToChatbotHandoverAddEditBottomSheet(
    val isForOnline: Boolean,
    val handover: ChatbotNode.Data.Handover
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_chatbotBuilderChildrenFragment_to_chatbotHandoverAddEditBottomSheet

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putBoolean("isForOnline", this.isForOnline)
        if (Parcelable::class.java.isAssignableFrom(ChatbotNode.Data.Handover::class.java)) {
          result.putParcelable("handover", this.handover as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChatbotNode.Data.Handover::class.java)) {
          result.putSerializable("handover", this.handover as Serializable)
        } else {
          throw UnsupportedOperationException(ChatbotNode.Data.Handover::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionChatbotBuilderChildrenFragmentToChatbotHandoverForwardBottomSheet(
    val isForOnline: Boolean,
    val handover: ChatbotNode.Data.Handover
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_chatbotBuilderChildrenFragment_to_chatbotHandoverForwardBottomSheet

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putBoolean("isForOnline", this.isForOnline)
        if (Parcelable::class.java.isAssignableFrom(ChatbotNode.Data.Handover::class.java)) {
          result.putParcelable("handover", this.handover as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChatbotNode.Data.Handover::class.java)) {
          result.putSerializable("handover", this.handover as Serializable)
        } else {
          throw UnsupportedOperationException(ChatbotNode.Data.Handover::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * All three fields are nullable without defaults, so the caller states each one, even when it is
   * null.
   */
  private data class
      ActionChatbotBuilderChildrenFragmentToChatbotHandoverInteractionAddEditBottomSheet(
    val handover: ChatbotNode.Data.Handover?,
    val id: String?,
    val buttonText: String?
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_chatbotBuilderChildrenFragment_to_chatbotHandoverInteractionAddEditBottomSheet

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // A null handover is put as a null value under "handover". The type check still runs on
        // the class, though, so it can throw even when the value is null.
        if (Parcelable::class.java.isAssignableFrom(ChatbotNode.Data.Handover::class.java)) {
          result.putParcelable("handover", this.handover as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ChatbotNode.Data.Handover::class.java)) {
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
   * Node and action may each be null. The dialog receives whichever were given, with null values
   * stored under their keys.
   */
  private data class
      ActionChatbotBuilderChildrenFragmentToChatbotNodeConfirmDialog(
    val node: ChatbotNode?,
    val action: ChatbotNode.Action?
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_chatbotBuilderChildrenFragment_to_chatbotNodeConfirmDialog

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The checks run in order, node first. If ChatbotNode fails its check, the exception is
        // thrown before action is examined. Each check inspects the class, so it can throw even
        // when the value is null.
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

  /**
   * selectedGroup is nullable with no default, so it must be passed, possibly as null.
   */
  private data class ActionChatbotBuilderChildrenFragmentToGroupsSearchBottomSheet(
    val selectedGroup: String?
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_chatbotBuilderChildrenFragment_to_groupsSearchBottomSheet

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putString("selectedGroup", this.selectedGroup)
        return result
      }
  }

  /**
   * These are the public entry points. Each returns NavDirections, which hides the private
   * argument classes, and keeps the same parameter order and defaults as the class it builds.
   */
  companion object {
    /**
     * Actions with no inputs use ActionOnlyNavDirections, whose arguments Bundle is empty.
     */
    fun actionChatbotBuilderChildrenFragmentSelf2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_chatbotBuilderChildrenFragment_self2)

    /**
     * Only data is required. Omitted strings default to null and are still written as null-valued
     * keys.
     */
    fun actionChatbotBuilderChildrenFragmentToChatbotBuilderInteractionEditBottomSheet(
      `data`: ChatbotNode.Data,
      id: String? = null,
      parentId: String? = null,
      answerText: String? = null,
      replyText: String? = null
    ): NavDirections =
        ActionChatbotBuilderChildrenFragmentToChatbotBuilderInteractionEditBottomSheet(
        data, id, parentId, answerText, replyText)

    fun actionChatbotBuilderChildrenFragmentToChatbotNodeConfirmDialog(
      node: ChatbotNode?,
      action: ChatbotNode.Action?
    ): NavDirections = ActionChatbotBuilderChildrenFragmentToChatbotNodeConfirmDialog(node, action)

    fun actionChatbotBuilderChildrenFragmentToChatbotBuilderRootFragment(
      chatbotId: String,
      forceOpenStatistics: Boolean
    ): NavDirections = ActionChatbotBuilderChildrenFragmentToChatbotBuilderRootFragment(chatbotId,
        forceOpenStatistics)

    /**
     * The array cast happens only when arguments is read, not here. A failing cast therefore
     * surfaces when navigation reads the Bundle, not when this factory is called.
     */
    fun actionChatbotBuilderChildrenFragmentToChatbotAddBottomSheet(
      actions: Array<ChatbotAddon>,
      canAddChild: Boolean
    ): NavDirections = ActionChatbotBuilderChildrenFragmentToChatbotAddBottomSheet(actions,
        canAddChild)

    fun actionChatbotBuilderChildrenFragmentToChatbotBuilderAddonEditBottomSheet(
      addon: ChatbotNode.Data.Addon,
      id: String? = null,
      answerText: String? = null
    ): NavDirections =
        ActionChatbotBuilderChildrenFragmentToChatbotBuilderAddonEditBottomSheet(addon, id,
        answerText)

    fun actionChatbotBuilderChildrenFragmentToChatbotBuilderActionAddEditBottomSheet():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_chatbotBuilderChildrenFragment_to_chatbotBuilderActionAddEditBottomSheet)

    fun
        actionChatbotBuilderChildrenFragmentToChatbotBuilderLeadgenPropertyAddEditBottomSheet(
      text: String,
      type: ChatbotNode.Action.LeadgenProperty.Type,
      id: String? = null
    ): NavDirections =
        ActionChatbotBuilderChildrenFragmentToChatbotBuilderLeadgenPropertyAddEditBottomSheet(text,
        type, id)

    fun
        actionChatbotBuilderChildrenFragmentToChatbotBuilderLeadgenPropertyAddOptionsBottomSheet():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_chatbotBuilderChildrenFragment_to_chatbotBuilderLeadgenPropertyAddOptionsBottomSheet)

    fun
        actionChatbotBuilderChildrenFragmentToChatbotBuilderLeadgenGdprBottomSheet(enabled: Boolean,
        url: String?, gdprMessage: String?): NavDirections =
        ActionChatbotBuilderChildrenFragmentToChatbotBuilderLeadgenGdprBottomSheet(enabled, url,
        gdprMessage)

    fun actionChatbotBuilderChildrenFragmentToChatbotBuilderTransferBottomSheet(
      `data`: ChatbotNode.Data.ChatbotTransfer? = null,
      id: String? = null,
      chatbotTitle: String? = null,
      buttonText: String? = null
    ): NavDirections =
        ActionChatbotBuilderChildrenFragmentToChatbotBuilderTransferBottomSheet(data, id,
        chatbotTitle, buttonText)

    fun actionChatbotBuilderChildrenFragmentToChatbotHandoverAddEditBottomSheet(
      isForOnline: Boolean,
      handover: ChatbotNode.Data.Handover
    ): NavDirections =
        ActionChatbotBuilderChildrenFragmentToChatbotHandoverAddEditBottomSheet(isForOnline,
        handover)

    fun
        actionChatbotBuilderChildrenFragmentToChatbotHandoverInteractionAddEditBottomSheet(handover:
        ChatbotNode.Data.Handover?, id: String?, buttonText: String?): NavDirections =
        ActionChatbotBuilderChildrenFragmentToChatbotHandoverInteractionAddEditBottomSheet(handover,
        id, buttonText)

    fun actionChatbotBuilderChildrenFragmentToChatbotHandoverForwardBottomSheet(
      isForOnline: Boolean,
      handover: ChatbotNode.Data.Handover
    ): NavDirections =
        ActionChatbotBuilderChildrenFragmentToChatbotHandoverForwardBottomSheet(isForOnline,
        handover)

    fun actionChatbotBuilderChildrenFragmentToGroupsSearchBottomSheet(selectedGroup: String?):
        NavDirections = ActionChatbotBuilderChildrenFragmentToGroupsSearchBottomSheet(selectedGroup)

    /**
     * Global actions are delegated unchanged to ChatbotBuilderNavigationDirections, so this screen
     * exposes them without defining their action ids. The result is the same as calling that
     * object directly.
     */
    fun globalActionToChatbotBuilderRootFragment(chatbotId: String, forceOpenStatistics: Boolean):
        NavDirections = ChatbotBuilderNavigationDirections.globalActionToChatbotBuilderRootFragment(
        chatbotId, forceOpenStatistics)

    /**
     * Takes no inputs and is delegated the same way as the root action above.
     */
    fun globalActionToChatbotBuilderStatisticsFragment(): NavDirections =
        ChatbotBuilderNavigationDirections.globalActionToChatbotBuilderStatisticsFragment()

    fun globalActionToChatbotBuilderSettingsFragment(): NavDirections =
        ChatbotBuilderNavigationDirections.globalActionToChatbotBuilderSettingsFragment()
  }
}
