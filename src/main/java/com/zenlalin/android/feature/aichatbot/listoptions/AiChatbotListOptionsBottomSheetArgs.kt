/*
 * Moves the three navigation arguments of the chatbot options sheet (id, name and the active flag)
 * between a typed object and a Bundle or SavedStateHandle. The write and read methods form pairs
 * that share the string keys "id", "name" and "isActive", so renaming a key means changing both
 * sides. Reading has no defaults: a missing key, or a null String, throws
 * IllegalArgumentException.
 */
package com.zenlalin.android.feature.aichatbot.listoptions

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class AiChatbotListOptionsBottomSheetArgs(
  public val `id`: String,
  public val name: String,
  public val isActive: Boolean,
) : NavArgs {
  /**
   * Uses the same keys that fromBundle reads, so a round trip returns an equal object.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("id", this.`id`)
    result.putString("name", this.name)
    result.putBoolean("isActive", this.isActive)
    return result
  }

  /**
   * Writes the same three keys as toBundle, which is what fromSavedStateHandle reads back.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("id", this.`id`)
    result.set("name", this.name)
    result.set("isActive", this.isActive)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): AiChatbotListOptionsBottomSheetArgs {
      // Sets the class loader before any read so that bundled values unparcel with this app's
      // classes.
      bundle.setClassLoader(AiChatbotListOptionsBottomSheetArgs::class.java.classLoader)
      // Checking containsKey before reading lets a missing key and a key stored as null fail with
      // two different messages.
      val `id` : String
      if (bundle.containsKey("id")) {
        `id` = bundle.getString("id")
            ?: throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      val name : String
      if (bundle.containsKey("name")) {
        name = bundle.getString("name")
            ?: throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.")
      } else {
        throw IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue")
      }
      val isActive : Boolean
      if (bundle.containsKey("isActive")) {
        // getBoolean returns false for an absent key. Only the containsKey check above makes a
        // missing flag fail instead of reading it as inactive.
        isActive = bundle.getBoolean("isActive")
      } else {
        throw IllegalArgumentException("Required argument \"isActive\" is missing and does not have an android:defaultValue")
      }
      return AiChatbotListOptionsBottomSheetArgs(`id`, name, isActive)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AiChatbotListOptionsBottomSheetArgs {
      // The handle's typed get returns a nullable value. After the null checks, the compiler
      // smart-casts these locals to non-null for the constructor.
      val `id` : String?
      if (savedStateHandle.contains("id")) {
        `id` = savedStateHandle["id"]
        if (`id` == null) {
          throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      val name : String?
      if (savedStateHandle.contains("name")) {
        name = savedStateHandle["name"]
        if (name == null) {
          throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue")
      }
      val isActive : Boolean?
      if (savedStateHandle.contains("isActive")) {
        // A null stored under "isActive" is rejected here. The Bundle path never sees this case,
        // because getBoolean cannot return null.
        isActive = savedStateHandle["isActive"]
        if (isActive == null) {
          throw IllegalArgumentException("Argument \"isActive\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"isActive\" is missing and does not have an android:defaultValue")
      }
      // Example: a handle holding id "7", name "Help" and isActive true yields
      // AiChatbotListOptionsBottomSheetArgs("7", "Help", true).
      return AiChatbotListOptionsBottomSheetArgs(`id`, name, isActive)
    }
  }
}
