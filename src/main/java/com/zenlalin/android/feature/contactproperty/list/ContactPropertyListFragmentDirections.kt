/*
 * Builds the navigation direction from the property list to the add/edit sheet and packs an
 * optional ContactProperty into its argument bundle. The constructor and the direction type are
 * private, so callers reach it only through the companion factory and get back a plain
 * NavDirections.
 */
package com.zenlalin.android.feature.contactproperty.list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zenlalin.android.core.data.contact.ContactProperty
import com.zenlalin.android.feature.R
import java.io.Serializable

class ContactPropertyListFragmentDirections private constructor() {
    private data class ActionContactPropertyListFragmentToContactPropertyAddEditBottomSheet(val contactProperty: ContactProperty? = null) : NavDirections {
        override val actionId = R.id.action_contactPropertyListFragment_to_contactPropertyAddEditBottomSheet

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // Parcelable is checked before Serializable. If ContactProperty is neither, the
                // bundle stays empty and has no "contactProperty" key, while a null property is
                // still stored under that key as null.
                if (Parcelable::class.java.isAssignableFrom(ContactProperty::class.java)) {
                    result.putParcelable("contactProperty", this.contactProperty as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ContactProperty::class.java)) {
                    result.putSerializable("contactProperty", this.contactProperty as Serializable?)
                }

                return result
            }
    }

    companion object {
        /**
         * The argument defaults to null, so a call with no argument gives the same direction as
         * the add branch.
         */
        fun actionContactPropertyListFragmentToContactPropertyAddEditBottomSheet(contactProperty: ContactProperty? = null): NavDirections = ActionContactPropertyListFragmentToContactPropertyAddEditBottomSheet(contactProperty)
    }
}
