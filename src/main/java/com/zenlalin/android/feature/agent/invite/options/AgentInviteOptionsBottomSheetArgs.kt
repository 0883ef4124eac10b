/*
 * Carries the one required navigation argument, an AgentInvitation stored under the key "invite",
 * and moves it in and out of a Bundle or a SavedStateHandle. Each path checks by reflection on the
 * AgentInvitation class whether it is Parcelable or Serializable, and the writers store it as
 * whichever type matches. The readers cast the stored value back. They throw
 * IllegalArgumentException when the key is absent or holds null, and UnsupportedOperationException
 * when the class implements neither interface.
 */
package com.zenlalin.android.feature.agent.invite.options

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.zenlalin.android.core.data.agent.AgentInvitation
import java.io.Serializable

data class AgentInviteOptionsBottomSheetArgs(
    val invite: AgentInvitation,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a class implementing both interfaces is written as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(AgentInvitation::class.java)) {
            result.putParcelable("invite", this.invite as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AgentInvitation::class.java)) {
            result.putSerializable("invite", this.invite as Serializable)
        } else {
            throw UnsupportedOperationException(AgentInvitation::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(AgentInvitation::class.java)) {
            // Uses the same key and type order as toBundle, so fromSavedStateHandle reads back
            // what was stored here.
            result.set("invite", this.invite as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AgentInvitation::class.java)) {
            result.set("invite", this.invite as Serializable)
        } else {
            throw UnsupportedOperationException(AgentInvitation::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AgentInviteOptionsBottomSheetArgs {
            // Sets the class loader that resolves this class before any value is read, so the
            // bundle can rebuild the AgentInvitation object.
            bundle.classLoader = AgentInviteOptionsBottomSheetArgs::class.java.classLoader
            val invite: AgentInvitation?
            if (bundle.containsKey("invite")) {
                if (Parcelable::class.java.isAssignableFrom(AgentInvitation::class.java) || Serializable::class.java.isAssignableFrom(AgentInvitation::class.java)) {
                    // The cast is to a nullable type, so a stored null gets past it and reaches
                    // the explicit check below.
                    invite = bundle.get("invite") as AgentInvitation?
                    if (invite == null) {
                        throw IllegalArgumentException("Argument \"invite\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(AgentInvitation::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // The argument has no default, so a bundle without the key is rejected instead of
                // yielding an object with no invitation.
                throw IllegalArgumentException("Required argument \"invite\" is missing and does not have an android:defaultValue")
            }
            return AgentInviteOptionsBottomSheetArgs(invite)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AgentInviteOptionsBottomSheetArgs {
            val invite: AgentInvitation?
            if (savedStateHandle.contains("invite")) {
                if (Parcelable::class.java.isAssignableFrom(AgentInvitation::class.java) || Serializable::class.java.isAssignableFrom(AgentInvitation::class.java)) {
                    // This mirrors fromBundle, except that the handle needs no class loader step
                    // because it returns the stored object.
                    invite = savedStateHandle.get<AgentInvitation?>("invite") as AgentInvitation?
                    if (invite == null) {
                        throw IllegalArgumentException("Argument \"invite\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(AgentInvitation::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"invite\" is missing and does not have an android:defaultValue")
            }
            return AgentInviteOptionsBottomSheetArgs(invite)
        }
    }
}
