/*
 * Carries the three strings the profile edit screen needs and converts them to and from a Bundle
 * or a SavedStateHandle under the keys "name", "email" and "description". The writers store every
 * field without checks. The readers require each key to exist and hold a non-null string, and
 * throw IllegalArgumentException otherwise. An empty string passes, since only null and absence
 * are rejected.
 */
package com.zenlalin.android.feature.agentprofile.edit

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class AgentProfileEditFragmentArgs(
  public val name: String,
  public val email: String,
  public val description: String,
) : NavArgs {
  /**
   * Uses the same keys that fromBundle reads, so a round trip returns an equal object.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("name", this.name)
    result.putString("email", this.email)
    result.putString("description", this.description)
    return result
  }

  /**
   * Uses the same three keys as toBundle, so fromSavedStateHandle on the result returns an equal
   * object.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("name", this.name)
    result.set("email", this.email)
    result.set("description", this.description)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): AgentProfileEditFragmentArgs {
      // Sets the class loader before any read so that bundled values unparcel with this app's
      // classes.
      bundle.setClassLoader(AgentProfileEditFragmentArgs::class.java.classLoader)
      // Fields are checked in the order name, email, description, and the first failure throws. A
      // bundle that lacks both email and description therefore reports only email.
      val name : String
      if (bundle.containsKey("name")) {
        // The containsKey check separates a missing key from one stored as null. A bundle with
        // name mapped to null fails with the non-null message, not the missing one.
        name = bundle.getString("name")
            ?: throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.")
      } else {
        throw IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue")
      }
      val email : String
      if (bundle.containsKey("email")) {
        email = bundle.getString("email")
            ?: throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
      } else {
        throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
      }
      val description : String
      if (bundle.containsKey("description")) {
        description = bundle.getString("description")
            ?: throw IllegalArgumentException("Argument \"description\" is marked as non-null but was passed a null value.")
      } else {
        throw IllegalArgumentException("Required argument \"description\" is missing and does not have an android:defaultValue")
      }
      return AgentProfileEditFragmentArgs(name, email, description)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AgentProfileEditFragmentArgs {
      // Declared nullable because the handle's get can return null. The explicit null check below
      // lets Kotlin smart-cast it to String for the constructor.
      val name : String?
      if (savedStateHandle.contains("name")) {
        name = savedStateHandle["name"]
        if (name == null) {
          throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue")
      }
      val email : String?
      if (savedStateHandle.contains("email")) {
        email = savedStateHandle["email"]
        if (email == null) {
          throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
      }
      val description : String?
      if (savedStateHandle.contains("description")) {
        description = savedStateHandle["description"]
        if (description == null) {
          throw IllegalArgumentException("Argument \"description\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"description\" is missing and does not have an android:defaultValue")
      }
      // Reached only when all three values were present and non-null.
      return AgentProfileEditFragmentArgs(name, email, description)
    }
  }
}
