/*
 * Holds one key/value pair of visitor details, which by default uses the key as its label and the
 * value as its text. It is written to and read from a Parcel in a fixed field order.
 */
package com.zenlalin.android.core.data.contact.info

import android.os.Parcel
import android.os.Parcelable

data class VisitorAdditionalInfo(

    val key: String,

    val value: String,

    override val isContactProperty: Boolean = false,

    override val label: String = key,

    override val text: String = value

) : ContactInfo, Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VisitorAdditionalInfo> =
            object : Parcelable.Creator<VisitorAdditionalInfo> {
                // Fields are read back in the order writeToParcel wrote them, and every string
                // here must be non-null.
                override fun createFromParcel(parcel: Parcel) = VisitorAdditionalInfo(parcel.readString()!!, parcel.readString()!!, parcel.readInt() != 0, parcel.readString()!!, parcel.readString()!!)
                override fun newArray(size: Int) = arrayOfNulls<VisitorAdditionalInfo>(size)
            }

    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeString(value)
        dest.writeInt(if (isContactProperty) 1 else 0)
        dest.writeString(label)
        dest.writeString(text)
    }
}
