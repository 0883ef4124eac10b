/*
 * Describes one contact property definition and hand-writes its Parcelable form. writeToParcel
 * writes six fields in a fixed order, and CREATOR reads them back in that same order.
 */
package com.zenlalin.android.core.data.contact

import android.os.Parcel
import android.os.Parcelable

data class ContactProperty(
        val id: String,
        val key: String,
        val name: String,
        val createdAt: String,
        val type: ContactPropertyType,
        val isArchived: Boolean
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(key)
        dest.writeString(name)
        dest.writeString(createdAt)
        // The type is stored by its constant name and restored with valueOf, so renaming a
        // constant breaks reading parcels that hold the old name.
        dest.writeString(type.name)
        // The flag is stored as 1 or 0, and on reading any nonzero value counts as true.
        dest.writeInt(if (isArchived) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContactProperty> {
        override fun createFromParcel(parcel: Parcel): ContactProperty {
            // The reads must follow the write order exactly; each string is force-unwrapped, so a
            // null string in the parcel throws.
            return ContactProperty(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, ContactPropertyType.valueOf(parcel.readString()!!), parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<ContactProperty?> {
            return arrayOfNulls(size)
        }

        /**
         * A blank text property standing for "some contact property" before one is chosen.
         */
        fun fake() = ContactProperty("", "", "", "", ContactPropertyType.TEXT, false)
    }
}
