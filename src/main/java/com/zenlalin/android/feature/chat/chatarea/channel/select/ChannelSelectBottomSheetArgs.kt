/*
 * Carries the three arguments of the channel-select bottom sheet and converts them to and from a
 * Bundle or a SavedStateHandle under the fixed keys "selectedChannel", "availableChannels" and
 * "isMessengerAvailable". The two to- methods write these keys and the two companion from-
 * functions read the same keys back, so renaming a key in one place means renaming it in all four.
 * Reading is strict: a missing key or a null value for any argument throws
 * IllegalArgumentException instead of using a default. If Channel is neither Parcelable nor
 * Serializable, handling selectedChannel throws UnsupportedOperationException.
 */
package com.zenlalin.android.feature.chat.chatarea.channel.select

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.zenlalin.android.core.data.chat.channel.Channel
import java.io.Serializable

/**
 * Because availableChannels is an array, the data-class equals and hashCode compare it by
 * reference, not by contents, so two instances built from different arrays with equal elements are
 * not equal.
 */
data class ChannelSelectBottomSheetArgs(
    val selectedChannel: Channel,
    val availableChannels: Array<Channel>,
    val isMessengerAvailable: Boolean
) : NavArgs {
    /**
     * Chooses the Bundle writer with a run-time check on Channel's type: Parcelable is tried
     * first, then Serializable, so a Channel implementing both is stored as Parcelable.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Channel::class.java)) {
            result.putParcelable("selectedChannel", this.selectedChannel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Channel::class.java)) {
            result.putSerializable("selectedChannel", this.selectedChannel as
                    Serializable)
        } else {
            throw
            UnsupportedOperationException(Channel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The channel list is always stored as a Parcelable array, whichever branch stored
        // selectedChannel, and fromBundle reads it back with getParcelableArray under the same
        // key.
        result.putParcelableArray("availableChannels", this.availableChannels as Array<out Parcelable?>)
        result.putBoolean("isMessengerAvailable", this.isMessengerAvailable)
        return result
    }

    /**
     * Uses the same keys and the same Parcelable-then-Serializable check as toBundle, but stores
     * availableChannels as the Channel array itself rather than casting it.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Channel::class.java)) {
            result.set("selectedChannel", this.selectedChannel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Channel::class.java)) {
            result.set("selectedChannel", this.selectedChannel as Serializable)
        } else {
            throw
            UnsupportedOperationException(Channel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("availableChannels", this.availableChannels)
        result.set("isMessengerAvailable", this.isMessengerAvailable)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChannelSelectBottomSheetArgs {
            // The class loader is set before any read so that the bundle can resolve the Channel
            // class when it unparcels the stored values.
            bundle.classLoader = ChannelSelectBottomSheetArgs::class.java.classLoader
            val __selectedChannel : Channel?
            if (bundle.containsKey("selectedChannel")) {
                if (Parcelable::class.java.isAssignableFrom(Channel::class.java) ||
                    Serializable::class.java.isAssignableFrom(Channel::class.java)) {
                    // The untyped get returns whatever value was stored. The cast to Channel?
                    // passes a stored null through, and the check below then rejects it.
                    __selectedChannel = bundle.get("selectedChannel") as Channel?
                } else {
                    throw
                    UnsupportedOperationException(Channel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__selectedChannel == null) {
                    throw
                    IllegalArgumentException("Argument \"selectedChannel\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw
                IllegalArgumentException("Required argument \"selectedChannel\" is missing and does not have an android:defaultValue")
            }
            val __availableChannels : Array<Channel>?
            if (bundle.containsKey("availableChannels")) {
                val __array = bundle.getParcelableArray("availableChannels")
                // Each element is cast to Channel, so an array holding a null or a non-Channel
                // element throws during this cast and never reaches the null check below.
                __availableChannels = __array?.map { it as Channel }?.toTypedArray()
                if (__availableChannels == null) {
                    throw
                    IllegalArgumentException("Argument \"availableChannels\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw
                IllegalArgumentException("Required argument \"availableChannels\" is missing and does not have an android:defaultValue")
            }
            if (bundle.containsKey("isMessengerAvailable")) {
                // getBoolean returns false when the key is absent, so the containsKey check above
                // is the only thing that makes this argument required.
                val __isMessengerAvailable = bundle.getBoolean("isMessengerAvailable")
                return ChannelSelectBottomSheetArgs(__selectedChannel as Channel, __availableChannels, __isMessengerAvailable)
            } else {
                throw
                IllegalArgumentException("Required argument \"isMessengerAvailable\" is missing and does not have an android:defaultValue")
            }
        }

        /**
         * Applies the same required-key and non-null rules as fromBundle, but reads the values
         * from the handle instead of a Bundle.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChannelSelectBottomSheetArgs {
            val __selectedChannel : Channel?
            if (savedStateHandle.contains("selectedChannel")) {
                if (Parcelable::class.java.isAssignableFrom(Channel::class.java) ||
                    Serializable::class.java.isAssignableFrom(Channel::class.java)) {
                    __selectedChannel = savedStateHandle.get<Channel?>("selectedChannel")
                } else {
                    throw
                    UnsupportedOperationException(Channel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__selectedChannel == null) {
                    throw
                    IllegalArgumentException("Argument \"selectedChannel\" is marked as non-null but was passed a null value")
                }
            } else {
                throw
                IllegalArgumentException("Required argument \"selectedChannel\" is missing and does not have an android:defaultValue")
            }
            val __availableChannels : Array<Channel>?
            if (savedStateHandle.contains("availableChannels")) {
                // The array is read as Parcelable elements and rebuilt with toTypedArray, so the
                // result is a new Array<Channel> rather than the stored array.
                val __array = savedStateHandle.get<Array<Parcelable?>>("availableChannels")
                __availableChannels = __array?.map { it as Channel }?.toTypedArray()
                if (__availableChannels == null) {
                    throw
                    IllegalArgumentException("Argument \"availableChannels\" is marked as non-null but was passed a null value")
                }
            } else {
                throw
                IllegalArgumentException("Required argument \"availableChannels\" is missing and does not have an android:defaultValue")
            }
            if (savedStateHandle.contains("isMessengerAvailable")) {
                // A handle can store null under a key that exists, so the Boolean is read as
                // nullable and a null is rejected here instead of defaulting to false.
                val __isMessengerAvailable = savedStateHandle.get<Boolean>("isMessengerAvailable")
                if (__isMessengerAvailable == null) {
                    throw
                    IllegalArgumentException("Argument \"isMessengerAvailable\" of type boolean does not support null values")
                }
                return ChannelSelectBottomSheetArgs(__selectedChannel as Channel, __availableChannels, __isMessengerAvailable)
            } else {
                throw
                IllegalArgumentException("Required argument \"isMessengerAvailable\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
