/*
 * Holds the visitor profile screen's two optional navigation arguments, a profile dto and a
 * contact id, and converts them to and from a Bundle or a SavedStateHandle under the keys "dto"
 * and "contactId". The writers store dto as a Parcelable when VisitorProfileDto implements that
 * interface, and as a Serializable otherwise. The readers run the same check and throw if the
 * class is neither while the key is present. A missing key reads back as null, so a default
 * instance makes the round trip through either form.
 */
package com.zenlalin.android.feature.visitorprofile.profile

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.zenlalin.android.core.data.visitor.VisitorProfileDto
import java.io.Serializable

data class VisitorProfileFragmentArgs(
    val dto: VisitorProfileDto? = null,
    val contactId: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The interface check happens at runtime; if VisitorProfileDto is neither Parcelable nor
        // Serializable, no "dto" key is written at all.
        if (Parcelable::class.java.isAssignableFrom(VisitorProfileDto::class.java)) {
            result.putParcelable("dto", this.dto as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(VisitorProfileDto::class.java)) {
            result.putSerializable("dto", this.dto as Serializable?)
        }

        // contactId is always written, even when null, so fromBundle finds the key and reads null.
        result.putString("contactId", this.contactId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(VisitorProfileDto::class.java)) {
            result.set("dto", this.dto as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(VisitorProfileDto::class.java)) {
            result.set("dto", this.dto as Serializable?)
        }

        result.set("contactId", this.contactId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VisitorProfileFragmentArgs {
            // The bundle needs this class loader to unmarshal the app's own dto class.
            bundle.classLoader = VisitorProfileFragmentArgs::class.java.classLoader
            val containsDto = bundle.containsKey("dto")
            val dto: VisitorProfileDto?
            if (containsDto) {
                // The check is made only when the key is present, so a bundle without "dto" never
                // throws and simply yields null.
                if (!Parcelable::class.java.isAssignableFrom(VisitorProfileDto::class.java) && !Serializable::class.java.isAssignableFrom(
                        VisitorProfileDto::class.java
                    )
                ) {
                    throw UnsupportedOperationException(
                        VisitorProfileDto::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                // The value goes through the untyped getter and a cast, which works for both the
                // Parcelable and the Serializable form.
                dto = bundle["dto"] as VisitorProfileDto?
            } else {
                dto = null
            }

            val contactId: String?
            if (bundle.containsKey("contactId")) {
                contactId = bundle.getString("contactId")
            } else {
                contactId = null
            }

            return VisitorProfileFragmentArgs(dto, contactId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VisitorProfileFragmentArgs {
            // This mirrors fromBundle; no class loader is set here.
            val containsDto = savedStateHandle.contains("dto")
            val dto: VisitorProfileDto?
            if (containsDto) {
                if (!Parcelable::class.java.isAssignableFrom(VisitorProfileDto::class.java) && !Serializable::class.java.isAssignableFrom(
                        VisitorProfileDto::class.java
                    )
                ) {
                    throw UnsupportedOperationException(
                        VisitorProfileDto::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                dto = savedStateHandle.get<VisitorProfileDto>("dto") as VisitorProfileDto?
            } else {
                dto = null
            }

            val contactId: String?
            if (savedStateHandle.contains("contactId")) {
                // A key that is present but holds null also gives null.
                contactId = savedStateHandle.get<String>("contactId") as String?
            } else {
                contactId = null
            }

            return VisitorProfileFragmentArgs(dto, contactId)
        }
    }
}
