/*
 * Builds the navigation directions from the contact hub to the contact profile destination. The
 * companion factory wraps an optional dto and contactId in a private NavDirections whose arguments
 * bundle is rebuilt on each read.
 */
package com.zenlalin.android.feature.contacthub

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zenlalin.android.core.data.visitor.VisitorProfileDto
import com.zenlalin.android.feature.R
import java.io.Serializable

@Suppress("NewApi", "USELESS_CAST")
public class ContactHubFragmentDirections private constructor() {
  private data class ActionContactHubFragmentToContactProfileFragment(
    public val dto: VisitorProfileDto? = null,
    public val contactId: String? = null,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_contactHubFragment_to_contactProfileFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The dto is written as Parcelable or Serializable, depending on which one
        // VisitorProfileDto implements, checked at runtime. If it implements neither, no "dto" key
        // is written at all.
        if (Parcelable::class.java.isAssignableFrom(VisitorProfileDto::class.java)) {
          result.putParcelable("dto", this.dto as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(VisitorProfileDto::class.java)) {
          result.putSerializable("dto", this.dto as Serializable?)
        }
        // contactId is always written, even when it is null.
        result.putString("contactId", this.contactId)
        return result
      }
  }

  public companion object {
    public fun actionContactHubFragmentToContactProfileFragment(dto: VisitorProfileDto? = null,
        contactId: String? = null): NavDirections =
        ActionContactHubFragmentToContactProfileFragment(dto, contactId)
  }
}
