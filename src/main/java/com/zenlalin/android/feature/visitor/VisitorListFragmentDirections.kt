/*
 * Builds the navigation step from the visitor list to the more-options bottom sheet. Both the
 * constructor and the action class are private, so callers get a NavDirections only through the
 * companion factory, which wraps the given DTO. Navigation then reads actionId and arguments from
 * that object.
 */
package com.zenlalin.android.feature.visitor

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zenlalin.android.core.data.visitor.VisitorOptionsDto
import com.zenlalin.android.feature.R
import java.io.Serializable

class VisitorListFragmentDirections private constructor() {
  private data class ActionVisitorListFragmentToVisitorMoreOptionsBottomSheet(
    public val visitorOptionsDto: VisitorOptionsDto
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_visitorListFragment_to_visitorMoreOptionsBottomSheet

    /**
     * The runtime checks below guard the casts, so the warning that a cast can never succeed is
     * silenced.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        // A new Bundle is built on each read of arguments.
        val result = Bundle()
        // Parcelable is checked first, so a DTO that implements both interfaces is stored as a
        // Parcelable. Both branches use the same key.
        if (Parcelable::class.java.isAssignableFrom(VisitorOptionsDto::class.java)) {
          result.putParcelable("visitorOptionsDto", this.visitorOptionsDto as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(VisitorOptionsDto::class.java)) {
          result.putSerializable("visitorOptionsDto", this.visitorOptionsDto as Serializable)
        } else {
          // This error is raised only when arguments is read, not when the direction is created.
          throw UnsupportedOperationException(VisitorOptionsDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionVisitorListFragmentToVisitorMoreOptionsBottomSheet(visitorOptionsDto:
        VisitorOptionsDto): NavDirections =
        ActionVisitorListFragmentToVisitorMoreOptionsBottomSheet(visitorOptionsDto)
  }
}
