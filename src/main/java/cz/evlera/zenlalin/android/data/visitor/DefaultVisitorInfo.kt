/*
 * Carries visitor details between Android components through a Parcel. The Parcel constructor and
 * writeToParcel must keep the same field order and types, because a Parcel reads values back by
 * position. CREATOR is how the framework rebuilds an instance, and empty() builds a value where
 * every field is unknown.
 */
package cz.evlera.zenlalin.android.data.visitor

import android.os.Parcel
import android.os.Parcelable

/**
 * An information composite concerning the visitor.
 *
 * Any 'null' field means 'unknown value', while
 * a number of -1 means 'unknown value' too.
 */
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
    /**
     * Reads the fields in exactly the order writeToParcel writes them; adding or reordering a
     * field on only one side shifts every later read onto the wrong value.
     */
    constructor(source: Parcel) : this(
        chats = source.readLong(),
        visits = source.readLong(),
        email = source.readString(),
        phone = source.readString(),
        countryCode = source.readString(),
        country = source.readString(),
        city = source.readString(),
        ip = source.readString(),
        browserTag = source.readString(),
        browser = source.readString(),
        operatingSystem = source.readString(),
        referer = source.readString(),
        note = source.readString()
    )

    /**
     * Zero means no special contents, such as file descriptors, are flagged.
     */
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

    companion object {
        /**
         * Uses the -1 "unknown" convention for counts described on the class.
         */
        private const val NO_VALUE = -1L

        fun empty() = DefaultVisitorInfo(
            chats = NO_VALUE,
            visits = NO_VALUE,
            email = null,
            phone = null,
            countryCode = null,
            country = null,
            city = null,
            ip = null,
            browserTag = null,
            browser = null,
            operatingSystem = null,
            referer = null,
            note = null
        )

        /**
         * JvmField exposes CREATOR as a plain static field, which is where the Parcelable
         * mechanism looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<DefaultVisitorInfo> = object : Parcelable.Creator<DefaultVisitorInfo> {
            override fun createFromParcel(source: Parcel) = DefaultVisitorInfo(source)
            override fun newArray(size: Int) = arrayOfNulls<DefaultVisitorInfo>(size)
        }
    }
}
