/*
 * Carries the three optional navigation arguments of the tag add/edit screen and moves them in and
 * out of a Bundle or a SavedStateHandle. Both pairs of methods use the same keys, "tag",
 * "conversationId" and "contactId", so a round trip through either container restores the same
 * values. A key that is missing on the way in becomes null, the same as a stored null. The Tag
 * value is written as Parcelable or as Serializable, depending on which of the two interfaces Tag
 * implements at runtime.
 */
package com.zenlalin.android.feature.tag.add

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.zenlalin.android.core.data.tag.Tag
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class TagAddEditFragmentArgs(
    val tag: Tag? = null,
    val conversationId: String? = null,
    val contactId: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a Tag that implements both interfaces is stored as
        // Parcelable; if it implements neither, no "tag" entry is written at all.
        if (Parcelable::class.java.isAssignableFrom(Tag::class.java)) {
            result.putParcelable("tag", this.tag as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Tag::class.java)) {
            result.putSerializable("tag", this.tag as Serializable?)
        }
        result.putString("conversationId", this.conversationId)
        result.putString("contactId", this.contactId)
        return result
    }

    /**
     * Writes the same keys as toBundle, so fromSavedStateHandle can read back what this method
     * stores.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Tag::class.java)) {
            result.set("tag", this.tag as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Tag::class.java)) {
            result.set("tag", this.tag as Serializable?)
        }
        result.set("conversationId", this.conversationId)
        result.set("contactId", this.contactId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TagAddEditFragmentArgs {
            // The class loader is set before any read so that a Parcelable Tag can be unmarshalled
            // from the bundle.
            bundle.classLoader = TagAddEditFragmentArgs::class.java.classLoader
            val tag: Tag?
            if (bundle.containsKey("tag")) {
                // The interface check runs only when the key is present, so a bundle without "tag"
                // never throws, even for an unsupported Tag type.
                if (!Parcelable::class.java.isAssignableFrom(Tag::class.java) &&
                    !Serializable::class.java.isAssignableFrom(Tag::class.java)
                ) {
                    throw UnsupportedOperationException(Tag::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A stored null casts cleanly to Tag? and gives a null tag.
                tag = bundle.get("tag") as Tag?
            } else {
                tag = null
            }
            // The containsKey guard and a stored null both give null, so callers cannot tell an
            // absent id from a null one.
            val conversationId: String? = if (bundle.containsKey("conversationId")) {
                bundle.getString("conversationId")
            } else {
                null
            }
            val contactIdVal: String? = if (bundle.containsKey("contactId")) {
                bundle.getString("contactId")
            } else {
                null
            }
            return TagAddEditFragmentArgs(tag, conversationId, contactIdVal)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TagAddEditFragmentArgs {
            val tag: Tag?
            if (savedStateHandle.contains("tag")) {
                // Same rule as fromBundle: the check runs only when the handle holds a "tag"
                // entry.
                if (!Parcelable::class.java.isAssignableFrom(Tag::class.java) &&
                    !Serializable::class.java.isAssignableFrom(Tag::class.java)
                ) {
                    throw UnsupportedOperationException(Tag::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                tag = savedStateHandle.get<Tag>("tag")
            } else {
                tag = null
            }
            val conversationId: String? = if (savedStateHandle.contains("conversationId")) {
                savedStateHandle.get<String>("conversationId")
            } else {
                null
            }
            val contactIdVal: String? = if (savedStateHandle.contains("contactId")) {
                savedStateHandle.get<String>("contactId")
            } else {
                null
            }
            return TagAddEditFragmentArgs(tag, conversationId, contactIdVal)
        }
    }
}
