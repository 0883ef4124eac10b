/*
 * Holds the two navigation arguments of an interaction-statistics screen, an interaction type and
 * a search interval, and converts them to and from a Bundle or a SavedStateHandle. The writers,
 * toBundle and toSavedStateHandle, store each value under the keys "type" and "searchInterval".
 * Each value is stored as Parcelable or Serializable, chosen by which interface its declared class
 * implements. The companion readers, fromBundle and fromSavedStateHandle, look up the same keys
 * and throw IllegalArgumentException unless both are present and non-null. Any change to a key
 * string must therefore be made in the writers and the readers together.
 */
package com.zenlalin.android.feature.chatbot.builder.statistics.interaction

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.zenlalin.android.core.data.chatbot.statistics.ChatbotInteractionType
import com.zenlalin.android.core.data.conversation.searchinterval.SearchInterval
import java.io.Serializable

public data class ChatbotBuilderStatisticsInteractionFragmentArgs(
    public val type: ChatbotInteractionType,
    public val searchInterval: SearchInterval,
) : NavArgs {
    /**
     * The suppression covers the casts below, which are reached only in the branch where the class
     * check has shown that the declared type implements that interface.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public fun toBundle(): Bundle {
        val result = Bundle()
        // The check runs on the declared class, not the runtime value, so each type always takes
        // the same branch. Parcelable wins if a class implements both interfaces, and enums land
        // in the Serializable branch because java.lang.Enum implements Serializable.
        if (Parcelable::class.java.isAssignableFrom(ChatbotInteractionType::class.java)) {
            result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChatbotInteractionType::class.java)) {
            result.putSerializable("type", this.type as Serializable)
        } else {
            // Reached only by a declared type that implements neither interface; the exception
            // escapes before any Bundle is returned.
            throw UnsupportedOperationException(ChatbotInteractionType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Same selection as for "type". If this branch throws, the Bundle that already holds
        // "type" is discarded.
        if (Parcelable::class.java.isAssignableFrom(SearchInterval::class.java)) {
            result.putParcelable("searchInterval", this.searchInterval as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SearchInterval::class.java)) {
            result.putSerializable("searchInterval", this.searchInterval as Serializable)
        } else {
            throw UnsupportedOperationException(SearchInterval::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    public fun toSavedStateHandle(): SavedStateHandle {
        // Uses the same key strings and the same branch order as toBundle, so fromSavedStateHandle
        // reads the same keys that fromBundle does.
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
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): ChatbotBuilderStatisticsInteractionFragmentArgs {
            // The class loader is set before any value is read so the Bundle can resolve this
            // module's Parcelable or Serializable classes while unparcelling.
            bundle.setClassLoader(ChatbotBuilderStatisticsInteractionFragmentArgs::class.java.classLoader)
            val __type : ChatbotInteractionType?
            if (bundle.containsKey("type")) {
                // Either interface is accepted because the writer may have used either. The value
                // is then cast back to the declared type, so a value of some other type stored
                // under this key fails the cast instead of being returned.
                if (Parcelable::class.java.isAssignableFrom(ChatbotInteractionType::class.java) ||
                    Serializable::class.java.isAssignableFrom(ChatbotInteractionType::class.java)) {
                    __type = bundle.get("type") as ChatbotInteractionType?
                } else {
                    throw UnsupportedOperationException(ChatbotInteractionType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Presence and nullness are checked separately. For example, a Bundle holding
                // "type" mapped to null passes containsKey but throws here.
                if (__type == null) {
                    throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            // The interval is read only after "type" has succeeded, so a Bundle missing both keys
            // reports only the missing "type".
            val __searchInterval : SearchInterval?
            if (bundle.containsKey("searchInterval")) {
                if (Parcelable::class.java.isAssignableFrom(SearchInterval::class.java) ||
                    Serializable::class.java.isAssignableFrom(SearchInterval::class.java)) {
                    __searchInterval = bundle.get("searchInterval") as SearchInterval?
                } else {
                    throw UnsupportedOperationException(SearchInterval::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__searchInterval == null) {
                    throw IllegalArgumentException("Argument \"searchInterval\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"searchInterval\" is missing and does not have an android:defaultValue")
            }
            // Both locals are non-null here because every null or missing path above throws.
            return ChatbotBuilderStatisticsInteractionFragmentArgs(__type, __searchInterval)
        }
        
        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ChatbotBuilderStatisticsInteractionFragmentArgs {
            // Unlike fromBundle, no class loader is set here. The presence, type and null checks
            // follow the same order as in fromBundle.
            val __type : ChatbotInteractionType?
            if (savedStateHandle.contains("type")) {
                if (Parcelable::class.java.isAssignableFrom(ChatbotInteractionType::class.java) ||
                    Serializable::class.java.isAssignableFrom(ChatbotInteractionType::class.java)) {
                    // The read is typed by the declared variable, so the value comes back as a
                    // nullable ChatbotInteractionType and is null-checked below.
                    __type = savedStateHandle["type"]
                } else {
                    throw UnsupportedOperationException(ChatbotInteractionType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__type == null) {
                    throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            val __searchInterval : SearchInterval?
            if (savedStateHandle.contains("searchInterval")) {
                if (Parcelable::class.java.isAssignableFrom(SearchInterval::class.java) ||
                    Serializable::class.java.isAssignableFrom(SearchInterval::class.java)) {
                    __searchInterval = savedStateHandle["searchInterval"]
                } else {
                    throw UnsupportedOperationException(SearchInterval::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__searchInterval == null) {
                    throw IllegalArgumentException("Argument \"searchInterval\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"searchInterval\" is missing and does not have an android:defaultValue")
            }
            // Returns a new args object built from the two checked values, with the same fields
            // that fromBundle would produce for matching contents.
            return ChatbotBuilderStatisticsInteractionFragmentArgs(__type, __searchInterval)
        }
    }
}
