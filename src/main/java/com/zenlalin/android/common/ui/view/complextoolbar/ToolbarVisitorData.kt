/*
 * Makes the toolbar's visitor state (online flag, blocked flag, optional page title) parcelable by
 * hand; writeToParcel and CREATOR must write and read the fields in the same order.
 */
package com.zenlalin.android.common.ui.view.complextoolbar

import android.os.Parcel
import android.os.Parcelable

data class ToolbarVisitorData(
    val isOnline: Boolean,
    val isVisitorBlocked: Boolean,
    val currentPageTitle: String?,
) : Parcelable {
    companion object {
        /**
         * Neutral starting value: offline, not blocked, no page title.
         */
        fun default(): ToolbarVisitorData {
            return ToolbarVisitorData(false, false, null)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<ToolbarVisitorData> {
            // Reads in the exact order writeToParcel writes; swapping lines would silently
            // exchange the two flags.
            override fun createFromParcel(parcel: Parcel) = ToolbarVisitorData(
                isOnline = parcel.readInt() != 0,
                isVisitorBlocked = parcel.readInt() != 0,
                currentPageTitle = parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<ToolbarVisitorData>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans travel as ints, 1 or 0; the reader treats any nonzero value as true.
        parcel.writeInt(if (isOnline) 1 else 0)
        parcel.writeInt(if (isVisitorBlocked) 1 else 0)
        // writeString accepts null, so a missing title comes back as null.
        parcel.writeString(currentPageTitle)
    }
}
