/*
 * Holds a visitor's chat and visit counts plus optional contact, location and browser details, and
 * packs them into an Android Parcel; the Parcel constructor and writeToParcel must handle the same
 * fields in the same order.
 */
package com.zenlalin.android.core.data.visitor

import android.os.Parcel
import android.os.Parcelable

data class DefaultVisitorInfo(
    val chats: Long,
    val visits: Long,
    val email: String?,
    val phone: String?,
    val countryCode: String?,
    val country: String?,
    val city: String?,
    val ip: String?,
    val browserTag: String?,
    val browser: String?,
    val operatingSystem: String?,
    val referer: String?,
    val note: String?
) : Parcelable {

    companion object {

        /**
         * Marks unknown counts, so -1 tells missing data apart from a real zero.
         */
        private const val NO_VALUE: Long = -1

        /**
         * Placeholder with both counts at -1 and all eleven text fields null.
         */
        fun empty() = DefaultVisitorInfo(
            NO_VALUE, NO_VALUE,
            null, null, null, null, null, null, null, null, null, null, null
        )

        /**
         * Android looks up this static field by name to rebuild instances from a Parcel.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<DefaultVisitorInfo> {
            override fun createFromParcel(source: Parcel): DefaultVisitorInfo = DefaultVisitorInfo(source)
            override fun newArray(size: Int): Array<DefaultVisitorInfo?> = arrayOfNulls(size)
        }
    }

    /**
     * Reads fields in writeToParcel's order; changing one without the other shifts every later
     * value.
     */
    constructor(source: Parcel) : this(
        source.readLong(),
        source.readLong(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeLong(chats)
        writeLong(visits)
        writeString(email)
        writeString(phone)
        writeString(countryCode)
        writeString(country)
        writeString(city)
        writeString(ip)
        writeString(browserTag)
        writeString(browser)
        writeString(operatingSystem)
        writeString(referer)
        writeString(note)
    }
}
