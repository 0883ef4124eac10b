/*
 * Holds the two dialog arguments and converts them to and from a Bundle and a SavedStateHandle
 * under the keys "conversationId" and "visitorEmail". Both readers require both keys to be
 * present. Only conversationId must also be non-null, while visitorEmail may be stored as null.
 */
package com.zenlalin.android.feature.transcript

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class EmailTranscriptDialogArgs(
  val conversationId: String,
  val visitorEmail: String?
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("conversationId", this.conversationId)
    // A null visitorEmail is still written under its key, so fromBundle finds the key and the
    // round trip succeeds.
    result.putString("visitorEmail", this.visitorEmail)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("conversationId", this.conversationId)
    result.set("visitorEmail", this.visitorEmail)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EmailTranscriptDialogArgs {
      // The class loader is set on the bundle before any value is read from it.
      bundle.classLoader = EmailTranscriptDialogArgs::class.java.classLoader
      val __conversationId : String?
      if (bundle.containsKey("conversationId")) {
        // A key that is present but holds null is rejected here, separately from a missing key.
        __conversationId = bundle.getString("conversationId")
        if (__conversationId == null) {
          throw IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"conversationId\" is missing and does not have an android:defaultValue")
      }
      val __visitorEmail : String?
      if (bundle.containsKey("visitorEmail")) {
        // A null value is accepted here and passed through as a null visitorEmail.
        __visitorEmail = bundle.getString("visitorEmail")
      } else {
        // The key must be present even though the value may be null, so a bundle built without
        // this key fails here.
        throw IllegalArgumentException("Required argument \"visitorEmail\" is missing and does not have an android:defaultValue")
      }
      return EmailTranscriptDialogArgs(
          __conversationId
          , __visitorEmail
      )
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EmailTranscriptDialogArgs {
      val __conversationId : String?
      if (savedStateHandle.contains("conversationId")) {
        // The value is read as String?, so a stored null reaches the null check below.
        __conversationId = savedStateHandle["conversationId"]
        if (__conversationId == null) {
          throw IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"conversationId\" is missing and does not have an android:defaultValue")
      }
      val __visitorEmail : String?
      if (savedStateHandle.contains("visitorEmail")) {
        __visitorEmail = savedStateHandle["visitorEmail"]
      } else {
        // As with the bundle, a handle without this key fails even though null would have been
        // accepted.
        throw IllegalArgumentException("Required argument \"visitorEmail\" is missing and does not have an android:defaultValue")
      }
      return EmailTranscriptDialogArgs(
          __conversationId
          , __visitorEmail
      )
    }
  }
}
