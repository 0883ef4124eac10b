/*
 * Holds one contact property with its key, name, value and type, and converts it to and from an
 * Android Parcel. writeToParcel and CREATOR must handle the fields in the same order.
 */
package com.zenlalin.android.core.data.contact.info

import android.os.Parcel
import android.os.Parcelable
import com.zenlalin.android.core.data.contact.ContactPropertyType

data class ContactPropertyInContact(

    val key: String,

    val name: String,

    val value: String?,

    val type: ContactPropertyType,

    override val isContactProperty: Boolean = true,

    override val label: String = name,

    override val text: String = value ?: ""

) : ContactInfo, Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContactPropertyInContact> =
            object : Parcelable.Creator<ContactPropertyInContact> {
                // Reads the fields in the order writeToParcel wrote them. The type is restored
                // from its enum name, and value is the only string that may come back null.
                override fun createFromParcel(parcel: Parcel) = ContactPropertyInContact(parcel.readString()!!, parcel.readString()!!, parcel.readString(), ContactPropertyType.valueOf(parcel.readString()!!), parcel.readInt() != 0, parcel.readString()!!, parcel.readString()!!)
                override fun newArray(size: Int) = arrayOfNulls<ContactPropertyInContact>(size)
            }

    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeString(name)
        dest.writeString(value)
        dest.writeString(type.name)
        // The Boolean is stored as an Int, 1 or 0, and any nonzero Int reads back as true.
        dest.writeInt(if (isContactProperty) 1 else 0)
        dest.writeString(label)
        dest.writeString(text)
    }
}
