/*
 * Carries an emoji's shortcode and string, implementing Parcelable by hand so it can pass through
 * Bundles and Intents.
 */
package com.zenlalin.android.core.data.emoji

import android.os.Parcel
import android.os.Parcelable

data class Emoji(
    val shortcode: String,
    val emojiString: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(shortcode)
            writeString(emojiString)
        }
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<Emoji> {
            // Reads fields in writeToParcel's order, shortcode first; a null string throws through
            // !!, so both must be written non-null.
            override fun createFromParcel(parcel: Parcel) = Emoji(
                shortcode = parcel.readString()!!,
                emojiString = parcel.readString()!!,
            )

            override fun newArray(size: Int): Array<Emoji?> = arrayOfNulls(size)
        }
    }
}
