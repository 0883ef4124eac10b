/*
 * Holds the two navigation arguments for the agent edit screen and converts them to and from a
 * Bundle and a SavedStateHandle under the keys "id" and "activeAgentCount". The writers and
 * readers must use the same key strings, or the read fails. Both readers reject an absent key, and
 * a null value, with IllegalArgumentException, so a successfully built instance always has both
 * values.
 */
package com.zenlalin.android.feature.agent.edit

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class AgentEditFragmentArgs(
  public val `id`: String,
  public val activeAgentCount: Int,
) : NavArgs {
  /**
   * Writes both fields under the keys that fromBundle reads, so fromBundle(args.toBundle())
   * rebuilds an equal instance.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("id", this.`id`)
    result.putInt("activeAgentCount", this.activeAgentCount)
    return result
  }

  /**
   * Mirrors toBundle for SavedStateHandle, using the same keys that fromSavedStateHandle expects.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("id", this.`id`)
    result.set("activeAgentCount", this.activeAgentCount)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): AgentEditFragmentArgs {
      // Sets the loader the bundle uses to unparcel values, and it runs before any value is read.
      bundle.setClassLoader(AgentEditFragmentArgs::class.java.classLoader)
      val `id` : String
      // getString returns null both for an absent key and for a stored null, so containsKey is
      // needed to tell the two failures apart.
      if (bundle.containsKey("id")) {
        `id` = bundle.getString("id")
            ?: throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      val activeAgentCount : Int
      // getInt returns 0 for an absent key, so without this check a missing count would quietly
      // become 0 instead of failing.
      if (bundle.containsKey("activeAgentCount")) {
        activeAgentCount = bundle.getInt("activeAgentCount")
      } else {
        throw IllegalArgumentException("Required argument \"activeAgentCount\" is missing and does not have an android:defaultValue")
      }
      return AgentEditFragmentArgs(id, activeAgentCount)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AgentEditFragmentArgs {
      val `id` : String?
      if (savedStateHandle.contains("id")) {
        // The value is read as a nullable String, so a key stored with null passes contains() and
        // is rejected by the next check.
        `id` = savedStateHandle["id"]
        if (`id` == null) {
          throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      val activeAgentCount : Int?
      if (savedStateHandle.contains("activeAgentCount")) {
        // The count is held as Int? so that a stored null can be detected rather than unboxed.
        activeAgentCount = savedStateHandle["activeAgentCount"]
        if (activeAgentCount == null) {
          throw IllegalArgumentException("Argument \"activeAgentCount\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"activeAgentCount\" is missing and does not have an android:defaultValue")
      }
      // The earlier null checks let both nullable locals be smart-cast to non-null types here.
      return AgentEditFragmentArgs(id, activeAgentCount)
    }
  }
}
