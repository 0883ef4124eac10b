/*
 * Holds the required boolean argument isStartColor and converts it to and from a Bundle or a
 * SavedStateHandle, always under the key "isStartColor". Neither reader has a default value, so a
 * missing key always raises an IllegalArgumentException.
 */
package com.zenlalin.android.feature.widget.color.customcolorpicker

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class CustomColorPickerBottomSheetArgs(
  public val isStartColor: Boolean,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isStartColor", this.isStartColor)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("isStartColor", this.isStartColor)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CustomColorPickerBottomSheetArgs {
      // Sets the bundle's class loader to this class's loader before any value is read from it.
      bundle.setClassLoader(CustomColorPickerBottomSheetArgs::class.java.classLoader)
      val __isStartColor : Boolean
      // The key check is needed because getBoolean returns false for an absent key, so without it
      // a missing argument would read silently as false.
      if (bundle.containsKey("isStartColor")) {
        __isStartColor = bundle.getBoolean("isStartColor")
      } else {
        throw IllegalArgumentException("Required argument \"isStartColor\" is missing and does not have an android:defaultValue")
      }
      return CustomColorPickerBottomSheetArgs(__isStartColor)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CustomColorPickerBottomSheetArgs {
      val __isStartColor : Boolean?
      if (savedStateHandle.contains("isStartColor")) {
        // A SavedStateHandle stores untyped values, so a key that is present with a null value
        // must be rejected on its own. After the null check, the Boolean? is smart-cast to Boolean
        // at the return.
        __isStartColor = savedStateHandle["isStartColor"]
        if (__isStartColor == null) {
          throw IllegalArgumentException("Argument \"isStartColor\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"isStartColor\" is missing and does not have an android:defaultValue")
      }
      return CustomColorPickerBottomSheetArgs(__isStartColor)
    }
  }
}
