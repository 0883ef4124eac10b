/*
 * Holds two email notification switches and makes them Parcelable by hand, so the object can be
 * passed inside intents or bundles.
 */
package cz.evlera.zenlalin.android.data.notification

import android.os.Parcel
import android.os.Parcelable

/**
 * Contains information about email notification settings.
 */
data class EmailNotificationSettings(val offlineMessage: Boolean, val missedConversation: Boolean) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each Boolean is written as an int, with 1 for true and 0 for false. The private
        // constructor reads them back in the same order, so these two places must change together.
        parcel.writeInt(if (offlineMessage) 1 else 0)
        parcel.writeInt(if (missedConversation) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EmailNotificationSettings> {
            override fun createFromParcel(parcel: Parcel): EmailNotificationSettings {
                return EmailNotificationSettings(parcel)
            }

            override fun newArray(size: Int): Array<EmailNotificationSettings?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * When reading back, any non-zero int counts as true.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )
}
