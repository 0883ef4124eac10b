/*
 * Holds the navigation action from the tag list to the tag add/edit screen. The companion factory
 * wraps an optional tag, conversation id and contact id in a private data class. That class gives
 * the action id and packs the three values into a Bundle whenever navigation reads its arguments.
 */
package com.zenlalin.android.feature.tag.list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zenlalin.android.core.data.tag.Tag
import com.zenlalin.android.feature.R
import java.io.Serializable

class TagListFragmentDirections private constructor() {
  companion object {
    fun actionTagListFragmentToTagAddEditFragment(
      tag: Tag? = null,
      conversationId: String? = null,
      contactId: String? = null
    ): NavDirections = ActionTagListFragmentToTagAddEditFragment(tag, conversationId, contactId)
  }

  private data class ActionTagListFragmentToTagAddEditFragment(
    val tag: Tag? = null,
    val conversationId: String? = null,
    val contactId: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_tagListFragment_to_tagAddEditFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The tag goes in as Parcelable if Tag implements it, otherwise as Serializable; if it
        // implements neither, no "tag" key is written. A null tag is stored as a null value.
        if (Parcelable::class.java.isAssignableFrom(Tag::class.java)) {
          result.putParcelable("tag", this.tag as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Tag::class.java)) {
          result.putSerializable("tag", this.tag as Serializable?)
        }
        // The id keys are always present, with null values when the ids were not given.
        result.putString("conversationId", this.conversationId)
        result.putString("contactId", this.contactId)
        return result
      }
  }
}
