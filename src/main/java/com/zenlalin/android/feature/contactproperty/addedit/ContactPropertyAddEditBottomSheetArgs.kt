/*
 * Holds this sheet's one navigation argument, an optional `ContactProperty` stored under the key
 * "contactProperty". It converts to and from both a `Bundle` and a `SavedStateHandle`. Each
 * direction checks at runtime whether `ContactProperty` is `Parcelable` or `Serializable`, and the
 * Parcelable test comes first. If the type is neither, the `to` methods silently store nothing.
 * The `from` methods throw in that case, but only when the key is present.
 */
package com.zenlalin.android.feature.contactproperty.addedit

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.zenlalin.android.core.data.contact.ContactProperty
import java.io.Serializable

/**
 * When the key is absent on reading, the property defaults to null, so args with no property
 * round-trip as null.
 */
data class ContactPropertyAddEditBottomSheetArgs(
    val contactProperty: ContactProperty? = null,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // A type that is both `Parcelable` and `Serializable` takes this branch, so it is always
        // written as a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ContactProperty::class.java)) {
            // A null property still writes the key, so reading it back finds the key present and
            // yields null.
            result.putParcelable("contactProperty", this.contactProperty as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ContactProperty::class.java)) {
            result.putSerializable("contactProperty", this.contactProperty as Serializable?)
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ContactProperty::class.java)) {
            result.set("contactProperty", this.contactProperty as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ContactProperty::class.java)) {
            result.set("contactProperty", this.contactProperty as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ContactPropertyAddEditBottomSheetArgs {
            // The bundle needs this class's loader to unmarshal the app's `ContactProperty` class.
            bundle.classLoader = ContactPropertyAddEditBottomSheetArgs::class.java.classLoader
            val __contactProperty: ContactProperty? = if (bundle.containsKey("contactProperty")) {
                if (Parcelable::class.java.isAssignableFrom(ContactProperty::class.java) ||
                    Serializable::class.java.isAssignableFrom(ContactProperty::class.java)
                ) {
                    // The stored value, which may be null, is cast back; the same key must be used
                    // on both write and read.
                    bundle.get("contactProperty") as ContactProperty?
                } else {
                    // This is reached only when the key exists and the type supports neither
                    // interface.
                    throw UnsupportedOperationException(ContactProperty::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                null
            }
            return ContactPropertyAddEditBottomSheetArgs(__contactProperty)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ContactPropertyAddEditBottomSheetArgs {
            val __contactProperty: ContactProperty? =
                    if (savedStateHandle.contains("contactProperty")) {
                if (Parcelable::class.java.isAssignableFrom(ContactProperty::class.java) ||
                    Serializable::class.java.isAssignableFrom(ContactProperty::class.java)
                ) {
                    // This mirrors `fromBundle`, but the `SavedStateHandle` hands back the stored
                    // value directly, without a class loader step.
                    savedStateHandle.get<ContactProperty?>("contactProperty")
                } else {
                    throw UnsupportedOperationException(ContactProperty::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                null
            }
            return ContactPropertyAddEditBottomSheetArgs(__contactProperty)
        }
    }
}
