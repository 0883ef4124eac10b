/*
 * Carries the single wasLogoutForced flag for the start-up screen and converts it to and from a
 * Bundle or a SavedStateHandle under the same key, giving false whenever the key is absent.
 */
package com.zenlalin.android.feature.appstart

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AppStartFragmentArgs(
  val wasLogoutForced: Boolean = false
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("wasLogoutForced", this.wasLogoutForced)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("wasLogoutForced", this.wasLogoutForced)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AppStartFragmentArgs {
      bundle.setClassLoader(AppStartFragmentArgs::class.java.classLoader)
      val __wasLogoutForced : Boolean
      // A missing key yields the constructor default, so an empty Bundle gives wasLogoutForced =
      // false.
      if (bundle.containsKey("wasLogoutForced")) {
        __wasLogoutForced = bundle.getBoolean("wasLogoutForced")
      } else {
        __wasLogoutForced = false
      }
      return AppStartFragmentArgs(__wasLogoutForced)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AppStartFragmentArgs {
      // Nullable because the handle's typed get can return null.
      val __wasLogoutForced : Boolean?
      if (savedStateHandle.contains("wasLogoutForced")) {
        __wasLogoutForced = savedStateHandle["wasLogoutForced"]
        // Unlike the Bundle path, a key that is present with a null value is rejected rather than
        // defaulted.
        if (__wasLogoutForced == null) {
          throw IllegalArgumentException("Argument \"wasLogoutForced\" of type boolean does not support null values")
        }
      } else {
        __wasLogoutForced = false
      }
      return AppStartFragmentArgs(__wasLogoutForced)
    }
  }
}
