/*
 * Represents a new-contact push notification that can be passed between Android components as a
 * Parcelable. writeToParcel writes the contact id, the payload and the channel id in that order.
 * CREATOR rebuilds an instance by reading those values back in the same order, so both sides must
 * change together.
 */
package com.zenlalin.android.core.data.notification.push.contact

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.zenlalin.android.core.R
import com.zenlalin.android.core.data.notification.push.NotificationPayload
import com.zenlalin.android.core.data.notification.push.PushNotification

data class NewContactPushNotification(
        val contactId: String, override val payload: NotificationPayload,
        override val channelId: Int = R.string.NOTIFICATION_CHANNEL_ID_NEW_CONTACT) :
        PushNotification(payload, channelId) {

    /**
     * Computed once at construction by passing contactId to the inherited generateNotificationId.
     * It is not written to the parcel; the copy recomputes it when CREATOR calls the constructor.
     */
    override val id: Int = generateNotificationId(contactId)

    companion object {
        const val CONTACT_ID = "contactId"

        @JvmField
        val CREATOR: Parcelable.Creator<NewContactPushNotification> = object : Parcelable.Creator<NewContactPushNotification> {
            // The reads must mirror writeToParcel's order exactly. The !! throws if the parcel
            // holds a null string where the contact id is expected.
            override fun createFromParcel(parcel: Parcel): NewContactPushNotification = NewContactPushNotification(
                    parcel.readString()!!,
                    parcelableCreator<NotificationPayload>().createFromParcel(parcel),
                    parcel.readInt()
            )

            override fun newArray(size: Int): Array<NewContactPushNotification?> = arrayOfNulls(size)
        }
    }

    override final fun describeContents(): Int = 0

    override final fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(contactId)
        payload.writeToParcel(dest, flags)
        dest.writeInt(channelId)
    }
}
