/*
 * Carries the one required url argument and converts it to and from a Bundle or a
 * SavedStateHandle. Both readers look up the key "url" and throw IllegalArgumentException when it
 * is missing or null, so any object they build holds a non-null url.
 */
package com.zenlalin.android.feature

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class WebViewBottomSheetArgs(
  public val url: String,
) : NavArgs {
  /**
   * Uses the same keys that fromBundle reads, so a round trip returns an equal object.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("url", this.url)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    // Stores the url under the same key that fromSavedStateHandle reads back.
    val result = SavedStateHandle()
    result.set("url", this.url)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): WebViewBottomSheetArgs {
      // Sets the class loader before any read so that bundled values unparcel with this app's
      // classes.
      bundle.setClassLoader(WebViewBottomSheetArgs::class.java.classLoader)
      val url : String
      // A missing key and a key mapped to null fail with different messages. For example, a Bundle
      // holding url=null passes containsKey, but getString then returns null and the call throws.
      if (bundle.containsKey("url")) {
        url = bundle.getString("url")
            ?: throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
      } else {
        throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
      }
      return WebViewBottomSheetArgs(url)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WebViewBottomSheetArgs {
      val url : String?
      if (savedStateHandle.contains("url")) {
        url = savedStateHandle["url"]
        if (url == null) {
          throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
      }
      return WebViewBottomSheetArgs(url)
    }
  }
}
