/*
 * Carries an optional shortcut and its text between screens, converting them to and from a Bundle
 * or a SavedStateHandle under the keys "shortcut" and "shortcutText". The writers choose
 * Parcelable or Serializable storage by checking at runtime which interface Shortcut implements,
 * and the readers repeat that check before reading. A missing key reads back as null, matching the
 * constructor defaults.
 */
package com.zenlalin.android.feature.shortcuts.edit

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.zenlalin.android.core.data.shortcuts.Shortcut
import java.io.Serializable

data class ShortcutAddEditFragmentArgs(
  val shortcut: Shortcut? = null,
  val shortcutText: String? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // When Shortcut is neither Parcelable nor Serializable, no shortcut entry is written, and the
    // readers later treat it as absent.
    if (Parcelable::class.java.isAssignableFrom(Shortcut::class.java)) {
      result.putParcelable("shortcut", this.shortcut as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Shortcut::class.java)) {
      result.putSerializable("shortcut", this.shortcut as Serializable?)
    }
    // A null shortcutText is still stored under its key, and fromBundle reads it back as null.
    result.putString("shortcutText", this.shortcutText)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Shortcut::class.java)) {
      result.set("shortcut", this.shortcut as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Shortcut::class.java)) {
      result.set("shortcut", this.shortcut as Serializable?)
    }
    result.set("shortcutText", this.shortcutText)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ShortcutAddEditFragmentArgs {
      // This is set before any read so that a Parcelable Shortcut is unmarshalled with this
      // class's loader rather than the default one.
      bundle.classLoader = ShortcutAddEditFragmentArgs::class.java.classLoader
      val __shortcut : Shortcut?
      if (bundle.containsKey("shortcut")) {
        if (Parcelable::class.java.isAssignableFrom(Shortcut::class.java) ||
            Serializable::class.java.isAssignableFrom(Shortcut::class.java)) {
          __shortcut = bundle.get("shortcut") as Shortcut?
        } else {
          // This is reached only when the key exists but Shortcut implements neither interface,
          // because toBundle itself never writes the key in that case.
          throw UnsupportedOperationException(Shortcut::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __shortcut = null
      }
      val __shortcutText : String?
      if (bundle.containsKey("shortcutText")) {
        __shortcutText = bundle.getString("shortcutText")
      } else {
        __shortcutText = null
      }
      return ShortcutAddEditFragmentArgs(__shortcut, __shortcutText)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ShortcutAddEditFragmentArgs {
      val __shortcut : Shortcut?
      if (savedStateHandle.contains("shortcut")) {
        if (Parcelable::class.java.isAssignableFrom(Shortcut::class.java) ||
            Serializable::class.java.isAssignableFrom(Shortcut::class.java)) {
          // A stored null and an absent key both yield a null shortcut.
          __shortcut = savedStateHandle.get<Shortcut?>("shortcut")
        } else {
          throw UnsupportedOperationException(Shortcut::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __shortcut = null
      }
      val __shortcutText : String?
      if (savedStateHandle.contains("shortcutText")) {
        __shortcutText = savedStateHandle.get<String?>("shortcutText")
      } else {
        __shortcutText = null
      }
      return ShortcutAddEditFragmentArgs(__shortcut, __shortcutText)
    }
  }
}
