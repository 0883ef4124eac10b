/*
 * Represents a push notification about a visitor, keyed by visitorId, and makes it Parcelable by
 * hand. writeToParcel and Creator.createFromParcel mirror each other field for field. CREATOR
 * exposes that Creator as the static field Parcelable requires.
 */
package com.zenlalin.android.core.data.notification.push.visitor

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.zenlalin.android.core.R
import com.zenlalin.android.core.data.notification.push.NotificationPayload
import com.zenlalin.android.core.data.notification.push.PushNotification

data class VisitorPushNotification(
    val visitorId: String,
    override val payload: NotificationPayload,
    override val channelId: Int = R.string.NOTIFICATION_CHANNEL_ID_VISITORS,
) : PushNotification(payload, channelId) {

    /**
     * Derived from visitorId at construction and never parceled. Creator rebuilds the object
     * through the constructor, so the id is computed again there.
     */
    override val id: Int = generateNotificationId(visitorId)

    /**
     * Writes visitorId, then payload, then channelId; createFromParcel reads in this same order,
     * and any mismatch misaligns every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(visitorId)
        payload.writeToParcel(dest, flags)
        dest.writeInt(channelId)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<VisitorPushNotification> {
        override fun createFromParcel(parcel: Parcel): VisitorPushNotification {
            // The !! throws on a null string, but writeToParcel always writes the non-null
            // visitorId first.
            return VisitorPushNotification(
                visitorId = parcel.readString()!!,
                payload = parcelableCreator<NotificationPayload>().createFromParcel(parcel),
                channelId = parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<VisitorPushNotification?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        const val VISITOR_ID = "visitorId"

        @JvmField
        val CREATOR: Parcelable.Creator<VisitorPushNotification> = Creator()
    }
}
