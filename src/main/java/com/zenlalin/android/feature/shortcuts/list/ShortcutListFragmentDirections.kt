/*
 * Builds the navigation action from the shortcut list to the add/edit screen. The companion
 * function wraps an optional shortcut and optional text into `NavDirections`, and both default to
 * null, so the create path passes nothing.
 */
package com.zenlalin.android.feature.shortcuts.list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zenlalin.android.core.data.shortcuts.Shortcut
import com.zenlalin.android.feature.R
import java.io.Serializable

class ShortcutListFragmentDirections private constructor() {
  private data class ActionShortcutListFragmentToShortcutAddEditFragment(
    public val shortcut: Shortcut? = null,
    public val shortcutText: String? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_shortcutListFragment_to_shortcutAddEditFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Stores the shortcut under "shortcut" as a Parcelable or a Serializable, whichever type
        // `Shortcut` implements. If it implements neither, no "shortcut" entry is written.
        if (Parcelable::class.java.isAssignableFrom(Shortcut::class.java)) {
          result.putParcelable("shortcut", this.shortcut as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Shortcut::class.java)) {
          result.putSerializable("shortcut", this.shortcut as Serializable?)
        }
        // The "shortcutText" key is always written, holding null when no text was given.
        result.putString("shortcutText", this.shortcutText)
        return result
      }
  }

  public companion object {
    public fun actionShortcutListFragmentToShortcutAddEditFragment(shortcut: Shortcut? = null,
        shortcutText: String? = null): NavDirections =
        ActionShortcutListFragmentToShortcutAddEditFragment(shortcut, shortcutText)
  }
}
