/*
 * Builds the navigation action from the resolved-conversations fragment to its filter bottom
 * sheet, carrying a ConversationQuery as the only argument. The outer class cannot be
 * instantiated, and the action type is private. Callers get a plain NavDirections from the
 * companion factory, and the navigation component later reads actionId and arguments from it.
 */
package com.zenlalin.android.feature.conversations.resolved

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zenlalin.android.core.data.conversation.search.ConversationQuery
import com.zenlalin.android.feature.R
import java.io.Serializable

class ResolvedConversationsFragmentDirections private constructor() {
  private data class ActionResolvedConversationsFragmentToFilterResolvedConversationsBottomSheet(
    val query: ConversationQuery
  ) : NavDirections {
    /**
     * The generated resource id links this object to the matching action in the navigation graph.
     */
    override val actionId: Int =
        R.id.action_resolvedConversationsFragment_to_filterResolvedConversationsBottomSheet

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Parcelable is checked before Serializable. The check is on the class, not the instance,
        // so every call takes the same branch.
        if (Parcelable::class.java.isAssignableFrom(ConversationQuery::class.java)) {
          result.putParcelable("query", this.query as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ConversationQuery::class.java)) {
          result.putSerializable("query", this.query as Serializable)
        } else {
          // Reached only if ConversationQuery implements neither interface. The failure happens
          // when arguments is read, not when the direction is created.
          throw UnsupportedOperationException(ConversationQuery::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionResolvedConversationsFragmentToFilterResolvedConversationsBottomSheet(query:
        ConversationQuery): NavDirections =
        ActionResolvedConversationsFragmentToFilterResolvedConversationsBottomSheet(query)
  }
}
