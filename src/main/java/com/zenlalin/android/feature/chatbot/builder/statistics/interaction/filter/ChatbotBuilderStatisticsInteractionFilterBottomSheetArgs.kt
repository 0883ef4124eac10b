/*
 * Carries the three navigation arguments of the interaction filter bottom sheet (interaction type,
 * search interval and sort direction) and converts them to and from a Bundle or a
 * SavedStateHandle. The two writer methods store the values under the keys "type",
 * "searchInterval" and "sortDescending", and the two companion readers look up those same keys, so
 * a key renamed on one side must be renamed on the other. For the two object values, a Parcelable
 * type is stored as Parcelable and otherwise as Serializable. Any other type makes the writers
 * throw UnsupportedOperationException, and the readers throw it once the key is present. Readers
 * reject missing keys and null values with IllegalArgumentException.
 */
package com.zenlalin.android.feature.chatbot.builder.statistics.interaction.filter

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.zenlalin.android.core.data.chatbot.statistics.ChatbotInteractionType
import com.zenlalin.android.core.data.conversation.searchinterval.SearchInterval
import java.io.Serializable

/**
 * All three fields are required and none has a default, so every reader throws when any one of
 * them is absent.
 */
data class ChatbotBuilderStatisticsInteractionFilterBottomSheetArgs(
    val type: ChatbotInteractionType,
    val searchInterval: SearchInterval,
    val sortDescending: Boolean
) : NavArgs {
    /**
     * Builds a new Bundle on each call. The Parcelable check runs before the Serializable one, so
     * a type that implements both is written with putParcelable. The checks look at the declared
     * classes, not the instances, so the same branch is chosen for every value.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ChatbotInteractionType::class.java)) {
            result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChatbotInteractionType::class.java)) {
            result.putSerializable("type", this.type as Serializable)
        } else {
            // Reached only when the declared type is neither Parcelable nor Serializable. An enum
            // type passes the Serializable check, because every JVM enum extends java.lang.Enum,
            // which is Serializable.
            throw UnsupportedOperationException(ChatbotInteractionType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(SearchInterval::class.java)) {
            result.putParcelable("searchInterval", this.searchInterval as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SearchInterval::class.java)) {
            result.putSerializable("searchInterval", this.searchInterval as Serializable)
        } else {
            throw UnsupportedOperationException(SearchInterval::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A primitive boolean needs no type check and is stored directly.
        result.putBoolean("sortDescending", this.sortDescending)
        return result
    }

    /**
     * Mirrors toBundle but writes into a fresh SavedStateHandle, using the same keys and the same
     * Parcelable-first order, so fromSavedStateHandle can read the result back.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ChatbotInteractionType::class.java)) {
            result.set("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChatbotInteractionType::class.java)) {
            result.set("type", this.type as Serializable)
        } else {
            throw UnsupportedOperationException(ChatbotInteractionType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(SearchInterval::class.java)) {
            result.set("searchInterval", this.searchInterval as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SearchInterval::class.java)) {
            result.set("searchInterval", this.searchInterval as Serializable)
        } else {
            throw UnsupportedOperationException(SearchInterval::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Stored as a boxed Boolean. fromSavedStateHandle reads it back as Boolean? and rejects
        // null.
        result.set("sortDescending", this.sortDescending)
        return result
    }

    companion object {
        /**
         * Reads the keys in the order type, searchInterval, sortDescending and throws at the first
         * one that is missing or null. A Bundle that lacks both object keys therefore reports only
         * "type".
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChatbotBuilderStatisticsInteractionFilterBottomSheetArgs {
            // The class loader is set before any get so that custom Parcelable or Serializable
            // classes can be resolved when the Bundle is unparcelled.
            bundle.classLoader = ChatbotBuilderStatisticsInteractionFilterBottomSheetArgs::class.java.classLoader
            val __type : ChatbotInteractionType?
            if (bundle.containsKey("type")) {
                if (Parcelable::class.java.isAssignableFrom(ChatbotInteractionType::class.java) ||
                        Serializable::class.java.isAssignableFrom(ChatbotInteractionType::class.java)) {
                    // The stored object is cast straight to the declared type. A value of another
                    // class under this key fails with ClassCastException, while a null value falls
                    // through to the check below.
                    __type = bundle.get("type") as ChatbotInteractionType?
                    if (__type == null) {
                        throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(ChatbotInteractionType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            val __searchInterval : SearchInterval?
            if (bundle.containsKey("searchInterval")) {
                if (Parcelable::class.java.isAssignableFrom(SearchInterval::class.java) ||
                        Serializable::class.java.isAssignableFrom(SearchInterval::class.java)) {
                    __searchInterval = bundle.get("searchInterval") as SearchInterval?
                    if (__searchInterval == null) {
                        throw IllegalArgumentException("Argument \"searchInterval\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(SearchInterval::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"searchInterval\" is missing and does not have an android:defaultValue")
            }
            val __sortDescending : Boolean
            // containsKey guards this read because getBoolean returns false for an absent key.
            // Without the guard, a missing argument would be silently read as ascending order.
            if (bundle.containsKey("sortDescending")) {
                __sortDescending = bundle.getBoolean("sortDescending")
            } else {
                throw IllegalArgumentException("Required argument \"sortDescending\" is missing and does not have an android:defaultValue")
            }
            return ChatbotBuilderStatisticsInteractionFilterBottomSheetArgs(__type, __searchInterval, __sortDescending)
        }

        /**
         * Uses the same keys, order and exceptions as fromBundle, but reads from a
         * SavedStateHandle.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ChatbotBuilderStatisticsInteractionFilterBottomSheetArgs {
            val __type : ChatbotInteractionType?
            if (savedStateHandle.contains("type")) {
                if (Parcelable::class.java.isAssignableFrom(ChatbotInteractionType::class.java) ||
                        Serializable::class.java.isAssignableFrom(ChatbotInteractionType::class.java)) {
                    __type = savedStateHandle["type"]
                    if (__type == null) {
                        throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(ChatbotInteractionType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            val __searchInterval : SearchInterval?
            if (savedStateHandle.contains("searchInterval")) {
                if (Parcelable::class.java.isAssignableFrom(SearchInterval::class.java) ||
                        Serializable::class.java.isAssignableFrom(SearchInterval::class.java)) {
                    __searchInterval = savedStateHandle["searchInterval"]
                    if (__searchInterval == null) {
                        throw IllegalArgumentException("Argument \"searchInterval\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(SearchInterval::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"searchInterval\" is missing and does not have an android:defaultValue")
            }
            val __sortDescending : Boolean?
            if (savedStateHandle.contains("sortDescending")) {
                // Read as Boolean? because a SavedStateHandle entry can hold null, unlike
                // Bundle.getBoolean. A null value is rejected below.
                __sortDescending = savedStateHandle["sortDescending"]
                if (__sortDescending == null) {
                    throw IllegalArgumentException("Argument \"sortDescending\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"sortDescending\" is missing and does not have an android:defaultValue")
            }
            return ChatbotBuilderStatisticsInteractionFilterBottomSheetArgs(__type, __searchInterval, __sortDescending)
        }
    }
}
