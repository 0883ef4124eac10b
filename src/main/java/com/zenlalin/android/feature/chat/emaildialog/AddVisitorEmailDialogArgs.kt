/*
 * Carries the dialog's three navigation arguments and converts them to and from a Bundle or
 * SavedStateHandle under the keys "visitorId", "contactId" and "email". Both to-methods write all
 * three keys even when a value is null. The from-methods read the keys back in the same order and
 * throw IllegalArgumentException at the first absent key. A key that is present but holds null is
 * therefore accepted as a null value, while a missing key is an error. A round trip through either
 * pair gives back an equal instance.
 */
package com.zenlalin.android.feature.chat.emaildialog

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AddVisitorEmailDialogArgs(
  val visitorId: String?,
  val contactId: String?,
  val email: String?
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("visitorId", this.visitorId)
    result.putString("contactId", this.contactId)
    result.putString("email", this.email)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("visitorId", this.visitorId)
    result.set("contactId", this.contactId)
    result.set("email", this.email)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AddVisitorEmailDialogArgs {
      bundle.setClassLoader(AddVisitorEmailDialogArgs::class.java.classLoader)
      val __visitorId : String?
      if (bundle.containsKey("visitorId")) {
        __visitorId = bundle.getString("visitorId")
      } else {
        throw IllegalArgumentException("Required argument \"visitorId\" is missing and does not have an android:defaultValue")
      }
      val __contactId : String?
      if (bundle.containsKey("contactId")) {
        __contactId = bundle.getString("contactId")
      } else {
        throw IllegalArgumentException("Required argument \"contactId\" is missing and does not have an android:defaultValue")
      }
      val __email : String?
      if (bundle.containsKey("email")) {
        __email = bundle.getString("email")
      } else {
        throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
      }
      return AddVisitorEmailDialogArgs(__visitorId, __contactId, __email)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        AddVisitorEmailDialogArgs {
      val __visitorId : String?
      if (savedStateHandle.contains("visitorId")) {
        __visitorId = savedStateHandle["visitorId"]
      } else {
        throw IllegalArgumentException("Required argument \"visitorId\" is missing and does not have an android:defaultValue")
      }
      val __contactId : String?
      if (savedStateHandle.contains("contactId")) {
        __contactId = savedStateHandle["contactId"]
      } else {
        throw IllegalArgumentException("Required argument \"contactId\" is missing and does not have an android:defaultValue")
      }
      val __email : String?
      if (savedStateHandle.contains("email")) {
        __email = savedStateHandle["email"]
      } else {
        throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
      }
      return AddVisitorEmailDialogArgs(__visitorId, __contactId, __email)
    }
  }
}
