/*
 * Holds a group key, name and selection flag, copied to and from a Parcel by hand in one fixed
 * field order.
 */
package com.zenlalin.android.core.data.conversation.filter

import android.os.Parcel
import android.os.Parcelable

data class SelectableGroup(
    val key: String,
    val name: String,
    val isSelected: Boolean
) : Parcelable {

    /**
     * Falls back to the key when name is empty.
     */
    val displayName: String
        get() = if (name.isEmpty()) key else name

    companion object CREATOR : Parcelable.Creator<SelectableGroup> {
        override fun createFromParcel(parcel: Parcel): SelectableGroup = SelectableGroup(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<SelectableGroup?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeString(name)
        // Stored as 1 or 0; the reader treats any nonzero int as true.
        dest.writeInt(if (isSelected) 1 else 0)
    }
}
