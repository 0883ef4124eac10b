/*
 * Describes one page a visitor opened and exposes it as a label/value pair, with the title as
 * label and the URL as value, always flagged as a web URL.
 */
package com.zenlalin.android.core.data.visitor

import android.os.Parcel
import android.os.Parcelable
import com.zenlalin.android.core.data.common.LabelValueInterface

data class VisitedPage(
    val url: String,
    val title: String?,
    val createdAt: String
) : LabelValueInterface, Parcelable {

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<VisitedPage> {
            override fun createFromParcel(source: Parcel): VisitedPage = VisitedPage(source)
            override fun newArray(size: Int): Array<VisitedPage?> = arrayOfNulls(size)
        }
    }

    /**
     * Reads in writeToParcel's order; a null title, or any null string read, comes back as an
     * empty string.
     */
    constructor(source: Parcel) : this(
        source.readString() ?: "",
        source.readString() ?: "",
        source.readString() ?: ""
    )

    override val isWebUrl: Boolean = true
    override val isEmail: Boolean = false
    override val isAnyLink: Boolean = false


    /**
     * - icon (optional)
     */
    override val extraIcon: Int? = null

    override fun describeContents() = 0

    /**
     * Writes url, title, then createdAt; the Parcel constructor above must read them in this same
     * order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(url)
        writeString(title)
        writeString(createdAt)
    }

    override val label: String? get() = title
    override val value: String? get() = url
}
