/*
 * Converts the sheet's single nullable `aiSource` argument between a typed object and either a
 * `Bundle` or a `SavedStateHandle`. Every writer and reader checks at runtime whether `AiSource`
 * implements `Parcelable` or `Serializable`, tries `Parcelable` first, and throws
 * `UnsupportedOperationException` when it implements neither. The readers require the `aiSource`
 * key to exist but accept a null value, so output from `toBundle` or `toSavedStateHandle` reads
 * back through the matching reader.
 */
package com.zenlalin.android.feature.aichatbot.sourceaddedit

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.zenlalin.android.core.data.aichatbot.AiSource
import java.io.Serializable

data class AiSourceAddEditBottomSheetArgs(
    val aiSource: AiSource?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // `Parcelable` is tested first, so a type implementing both interfaces is stored as
        // parcelable.
        if (Parcelable::class.java.isAssignableFrom(AiSource::class.java)) {
            // A null source still writes the key with a null value, which keeps `fromBundle` from
            // reporting it as missing.
            result.putParcelable("aiSource", this.aiSource as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AiSource::class.java)) {
            result.putSerializable("aiSource", this.aiSource as Serializable?)
        } else {
            throw UnsupportedOperationException(AiSource::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        // The handle starts empty and holds only the `aiSource` entry.
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(AiSource::class.java)) {
            result.set("aiSource", this.aiSource as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AiSource::class.java)) {
            result.set("aiSource", this.aiSource as Serializable?)
        } else {
            throw UnsupportedOperationException(AiSource::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AiSourceAddEditBottomSheetArgs {
            // Sets the class loader so the bundle can rebuild an `AiSource` when it is unparceled.
            bundle.classLoader = AiSourceAddEditBottomSheetArgs::class.java.classLoader
            val __aiSource : AiSource?
            if (bundle.containsKey("aiSource")) {
                if (Parcelable::class.java.isAssignableFrom(AiSource::class.java) ||
                        Serializable::class.java.isAssignableFrom(AiSource::class.java)) {
                    // The untyped `get` is cast afterward, so a stored value of another type fails
                    // with `ClassCastException`.
                    __aiSource = bundle.get("aiSource") as AiSource?
                } else {
                    throw UnsupportedOperationException(AiSource::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // No default exists, so callers must always supply the key, even if only with
                // null.
                throw IllegalArgumentException("Required argument \"aiSource\" is missing and does not have an android:defaultValue")
            }
            return AiSourceAddEditBottomSheetArgs(__aiSource)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                AiSourceAddEditBottomSheetArgs {
            val __aiSource : AiSource?
            if (savedStateHandle.contains("aiSource")) {
                if (Parcelable::class.java.isAssignableFrom(AiSource::class.java) ||
                        Serializable::class.java.isAssignableFrom(AiSource::class.java)) {
                    // A stored null comes back as null here.
                    __aiSource = savedStateHandle.get<AiSource?>("aiSource")
                } else {
                    throw UnsupportedOperationException(AiSource::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"aiSource\" is missing and does not have an android:defaultValue")
            }
            return AiSourceAddEditBottomSheetArgs(__aiSource)
        }
    }
}
