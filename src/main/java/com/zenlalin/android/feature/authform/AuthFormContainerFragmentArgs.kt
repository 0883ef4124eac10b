/*
 * Carries the container screen's single boolean navigation argument and converts it to and from a
 * Bundle or a SavedStateHandle under the key "highlightFormInOnlineMode". Both readers fall back
 * to false when the key is absent. A handle that holds the key with a null value is rejected with
 * IllegalArgumentException.
 */
package com.zenlalin.android.feature.authform

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AuthFormContainerFragmentArgs(
  val highlightFormInOnlineMode: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("highlightFormInOnlineMode", this.highlightFormInOnlineMode)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("highlightFormInOnlineMode", this.highlightFormInOnlineMode)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AuthFormContainerFragmentArgs {
      // The class loader is set on the bundle before any value is read from it.
      bundle.setClassLoader(AuthFormContainerFragmentArgs::class.java.classLoader)
      val __highlightFormInOnlineMode : Boolean
      if (bundle.containsKey("highlightFormInOnlineMode")) {
        __highlightFormInOnlineMode = bundle.getBoolean("highlightFormInOnlineMode")
      } else {
        __highlightFormInOnlineMode = false
      }
      return AuthFormContainerFragmentArgs(__highlightFormInOnlineMode)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        AuthFormContainerFragmentArgs {
      // The type is nullable because reading from a SavedStateHandle returns T?, so null has to be
      // checked before building the non-null argument.
      val __highlightFormInOnlineMode : Boolean?
      if (savedStateHandle.contains("highlightFormInOnlineMode")) {
        __highlightFormInOnlineMode = savedStateHandle["highlightFormInOnlineMode"]
        if (__highlightFormInOnlineMode == null) {
          throw IllegalArgumentException("Argument \"highlightFormInOnlineMode\" of type boolean does not support null values")
        }
      } else {
        __highlightFormInOnlineMode = false
      }
      return AuthFormContainerFragmentArgs(__highlightFormInOnlineMode)
    }
  }
}
