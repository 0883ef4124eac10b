/*
 * Moves the single required ConversationQuery argument of the resolved-conversations filter sheet
 * into and out of a navigation Bundle or a SavedStateHandle. Both writers store it under the key
 * "query" as Parcelable or Serializable, picked by a runtime class check. Both readers look up
 * that same key and throw when it is missing or null. A round trip works only while the key
 * strings on both sides match.
 */
package com.zenlalin.android.feature.conversations.resolved.filter

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.zenlalin.android.core.data.conversation.search.ConversationQuery
import java.io.Serializable

data class FilterResolvedConversationsBottomSheetArgs (
    val query: ConversationQuery
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is stored as
        // Parcelable. A type that implements neither makes the call throw instead of returning an
        // empty bundle.
        if (Parcelable::class.java.isAssignableFrom(ConversationQuery::class.java)) {
            result.putParcelable("query", this.query as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ConversationQuery::class.java)) {
            result.putSerializable("query", this.query as Serializable)
        } else {
            throw UnsupportedOperationException(ConversationQuery::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ConversationQuery::class.java)) {
            // The branch order and key match toBundle, so both containers hold the value the same
            // way and fromSavedStateHandle finds it under "query".
            result.set("query", this.query as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ConversationQuery::class.java)) {
            result.set("query", this.query as Serializable)
        } else {
            throw UnsupportedOperationException(ConversationQuery::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FilterResolvedConversationsBottomSheetArgs {
            // The class loader is set before any read, so unparcelling a ConversationQuery can
            // resolve the app's own classes.
            bundle.setClassLoader(FilterResolvedConversationsBottomSheetArgs::class.java.classLoader)
            val __query : ConversationQuery
            // A missing key and a key stored with null are separate failures, though both end in
            // IllegalArgumentException.
            if (bundle.containsKey("query")) {
                if (Parcelable::class.java.isAssignableFrom(ConversationQuery::class.java) ||
                        Serializable::class.java.isAssignableFrom(ConversationQuery::class.java)) {
                    // The nullable cast lets a stored null through, and the elvis operator then
                    // turns it into the non-null error.
                    __query = bundle.get("query") as ConversationQuery? ?:
                            throw IllegalArgumentException("Argument \"query\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(ConversationQuery::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"query\" is missing and does not have an android:defaultValue")
            }
            return FilterResolvedConversationsBottomSheetArgs(__query)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                FilterResolvedConversationsBottomSheetArgs {
            val __query : ConversationQuery?
            if (savedStateHandle.contains("query")) {
                if (Parcelable::class.java.isAssignableFrom(ConversationQuery::class.java) ||
                        Serializable::class.java.isAssignableFrom(ConversationQuery::class.java)) {
                    // A key explicitly set to null still passes contains, so only the null check
                    // below enforces the non-null rule.
                    __query = savedStateHandle.get<ConversationQuery?>("query")
                    if (__query == null) {
                        throw IllegalArgumentException("Argument \"query\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(ConversationQuery::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"query\" is missing and does not have an android:defaultValue")
            }
            // __query is smart-cast to non-null here, because every path that leaves it null or
            // unset throws first.
            return FilterResolvedConversationsBottomSheetArgs(__query)
        }
    }
}
