/*
 * Holds five text fields of a push notification and parcels them as five strings in declaration
 * order. The CREATOR reads them back in that same order, so adding or moving a field means
 * changing both sides.
 */
package cz.evlera.zenlalin.android.data.notification.push

import android.os.Parcel
import android.os.Parcelable

/**
 * Push notification payload. 
 */
data class NotificationPayload(
        val title: String,
        val type: String,
        val message: String,
        val notificationId: String,
        val agentId: String): Parcelable {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<NotificationPayload> = object : Parcelable.Creator<NotificationPayload> {
            override fun createFromParcel(source: Parcel): NotificationPayload {
                // Every field must be present in the parcel; a null string fails the !! check with
                // a NullPointerException.
                return NotificationPayload(source.readString()!!, source.readString()!!, source.readString()!!, source.readString()!!, source.readString()!!)
            }

            override fun newArray(size: Int): Array<NotificationPayload?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(title)
            writeString(type)
            writeString(message)
            writeString(notificationId)
            writeString(agentId)
        }
    }

}
