/*
 * Carries the chatbot node and its action to the delete-confirmation dialog, and converts them to
 * and from a Bundle or a SavedStateHandle under the keys "node" and "action". Each conversion
 * checks at runtime whether the class implements Parcelable or Serializable, tries Parcelable
 * first, and throws UnsupportedOperationException if it implements neither. Both readers require
 * both keys to be present, although the stored values may be null. toBundle and toSavedStateHandle
 * always write both keys, so what they produce can be read back.
 */
package com.zenlalin.android.feature.chatbot.builder.delete

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.zenlalin.android.core.data.chatbot.tree.ChatbotNode
import java.io.Serializable

/**
 * Both properties are nullable, so a null node or action is a valid argument and is stored as an
 * explicit null rather than left out.
 */
data class ChatbotDeleteNodeConfirmDialogArgs(
  val node: ChatbotNode?,
  val action: ChatbotNode.Action?
) : NavArgs {
  /**
   * A null node is still put under "node", so fromBundle finds the key and returns null instead of
   * throwing IllegalArgumentException.
   */
  @Suppress("CAST_NEVER_SUCCEEDS") public fun toBundle(): Bundle = Bundle().apply {
    // Parcelable is checked before Serializable, so a type that implements both is stored with
    // putParcelable.
    if (Parcelable::class.java.isAssignableFrom(ChatbotNode::class.java)) {
        putParcelable("node", this@ChatbotDeleteNodeConfirmDialogArgs.node as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ChatbotNode::class.java)) {
        putSerializable("node", this@ChatbotDeleteNodeConfirmDialogArgs.node as Serializable?)
    } else {
        throw UnsupportedOperationException(ChatbotNode::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
    }
    // The action's storage is chosen separately from the node's, so the two values can end up
    // stored in different ways.
    if (Parcelable::class.java.isAssignableFrom(ChatbotNode.Action::class.java)) {
        putParcelable("action", this@ChatbotDeleteNodeConfirmDialogArgs.action as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ChatbotNode.Action::class.java)) {
        putSerializable("action", this@ChatbotDeleteNodeConfirmDialogArgs.action as
            Serializable?)
    } else {
        throw UnsupportedOperationException(ChatbotNode.Action::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
    }
  }

  /**
   * Uses the same keys and the same order of type checks as toBundle, so fromSavedStateHandle
   * reads back exactly what this writes.
   */
  @Suppress("CAST_NEVER_SUCCEEDS") public fun toSavedStateHandle(): SavedStateHandle =
      SavedStateHandle().apply {
    if (Parcelable::class.java.isAssignableFrom(ChatbotNode::class.java)) {
        set("node", this@ChatbotDeleteNodeConfirmDialogArgs.node as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ChatbotNode::class.java)) {
        set("node", this@ChatbotDeleteNodeConfirmDialogArgs.node as Serializable?)
    } else {
        throw UnsupportedOperationException(ChatbotNode::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(ChatbotNode.Action::class.java)) {
        set("action", this@ChatbotDeleteNodeConfirmDialogArgs.action as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ChatbotNode.Action::class.java)) {
        set("action", this@ChatbotDeleteNodeConfirmDialogArgs.action as Serializable?)
    } else {
        throw UnsupportedOperationException(ChatbotNode.Action::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
    }
  }

  public companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    public fun fromBundle(bundle: Bundle): ChatbotDeleteNodeConfirmDialogArgs {
      // Bundle contents are unmarshalled with this class loader, which must be able to see the
      // ChatbotNode classes. Without it, reading a Parcelable value can fail with
      // ClassNotFoundException.
      bundle.setClassLoader(ChatbotDeleteNodeConfirmDialogArgs::class.java.classLoader)
      val __node : ChatbotNode?
      if (bundle.containsKey("node")) {
        if (Parcelable::class.java.isAssignableFrom(ChatbotNode::class.java) ||
            Serializable::class.java.isAssignableFrom(ChatbotNode::class.java)) {
          // Throws ClassCastException if the value stored under "node" is some other type.
          __node = bundle.get("node") as ChatbotNode?
        } else {
          throw UnsupportedOperationException(ChatbotNode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"node\" is missing and does not have an android:defaultValue")
      }
      val __action : ChatbotNode.Action?
      if (bundle.containsKey("action")) {
        if (Parcelable::class.java.isAssignableFrom(ChatbotNode.Action::class.java) ||
            Serializable::class.java.isAssignableFrom(ChatbotNode.Action::class.java)) {
          // As with the node, the value is cast to ChatbotNode.Action?, so a stored null passes
          // through as null.
          __action = bundle.get("action") as ChatbotNode.Action?
        } else {
          throw UnsupportedOperationException(ChatbotNode.Action::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"action\" is missing and does not have an android:defaultValue")
      }
      return ChatbotDeleteNodeConfirmDialogArgs(__node, __action)
    }

    /**
     * Unlike fromBundle, this does not set a class loader, because a SavedStateHandle holds the
     * values as objects.
     */
    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ChatbotDeleteNodeConfirmDialogArgs {
      val __node : ChatbotNode?
      if (savedStateHandle.contains("node")) {
        if (Parcelable::class.java.isAssignableFrom(ChatbotNode::class.java) ||
            Serializable::class.java.isAssignableFrom(ChatbotNode::class.java)) {
          __node = savedStateHandle["node"]
        } else {
          throw UnsupportedOperationException(ChatbotNode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"node\" is missing and does not have an android:defaultValue")
      }
      val __action : ChatbotNode.Action?
      if (savedStateHandle.contains("action")) {
        if (Parcelable::class.java.isAssignableFrom(ChatbotNode.Action::class.java) ||
            Serializable::class.java.isAssignableFrom(ChatbotNode.Action::class.java)) {
          __action = savedStateHandle["action"]
        } else {
          throw UnsupportedOperationException(ChatbotNode.Action::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"action\" is missing and does not have an android:defaultValue")
      }
      return ChatbotDeleteNodeConfirmDialogArgs(__node, __action)
    }
  }
}
