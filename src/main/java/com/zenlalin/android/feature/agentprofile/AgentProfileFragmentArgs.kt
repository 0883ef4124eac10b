/*
 * Carries the agent profile screen's single boolean argument to and from a Bundle or a
 * SavedStateHandle, always under the key "highlightProfilePicture". Both read paths fall back to
 * false when the key is absent.
 */
package com.zenlalin.android.feature.agentprofile

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/** AgentProfileFragment arguments. */
data class AgentProfileFragmentArgs(
    /** if true, profile picture will be highlighted. */
    val highlightProfilePicture: Boolean = false
) : NavArgs {
    /**
     * Always writes the key, so a bundle made here round-trips through fromBundle to an equal
     * instance.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("highlightProfilePicture", this.highlightProfilePicture)
        return result
    }

    /**
     * Stores the same key as toBundle, so fromSavedStateHandle reads back the same value.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("highlightProfilePicture", this.highlightProfilePicture)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AgentProfileFragmentArgs {
            // The class loader is set on the bundle before any values are read from it.
            bundle.setClassLoader(AgentProfileFragmentArgs::class.java.classLoader)
            val __highlightProfilePicture : Boolean
            // A missing key yields false; getBoolean is only consulted when the key exists.
            if (bundle.containsKey("highlightProfilePicture")) {
                __highlightProfilePicture = bundle.getBoolean("highlightProfilePicture")
            } else {
                __highlightProfilePicture = false
            }
            return AgentProfileFragmentArgs(__highlightProfilePicture)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AgentProfileFragmentArgs {
            // This is nullable because the handle can hold an explicit null, which is rejected
            // just below.
            val __highlightProfilePicture : Boolean?
            if (savedStateHandle.contains("highlightProfilePicture")) {
                __highlightProfilePicture = savedStateHandle["highlightProfilePicture"]
                // A key that is present but mapped to null throws instead of falling back to
                // false. Only an absent key gets the default.
                if (__highlightProfilePicture == null) {
                    throw IllegalArgumentException("Argument \"highlightProfilePicture\" of type boolean does not support null values")
                }
            } else {
                __highlightProfilePicture = false
            }
            return AgentProfileFragmentArgs(__highlightProfilePicture)
        }
    }
}
