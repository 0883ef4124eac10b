/*
 * Holds a usage count, a limit, a threshold and a NotificationPayload for a push notification on
 * the notice channel, and parcels them manually. The write order (usage, limit, threshold, then
 * payload) has to match the read order in CREATOR exactly. Reordering either side would put values
 * in the wrong fields or misread the payload. All instances share one constant id.
 */
package com.zenlalin.android.core.data.notification.push.usage

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.zenlalin.android.core.R
import com.zenlalin.android.core.data.notification.NotificationConstants
import com.zenlalin.android.core.data.notification.push.NotificationPayload
import com.zenlalin.android.core.data.notification.push.PushNotification

class ConversationLimitPushNotification(
    val usage: Int,
    val limit: Int,
    val threshold: Int,
    override val payload: NotificationPayload
) : PushNotification(payload, R.string.NOTIFICATION_CHANNEL_ZENLALIN_NOTICE) {

    override val id: Int = NotificationConstants.DEFAULT_CONVERSATION_LIMIT_NOTIFICATION_ID

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ConversationLimitPushNotification> = object : Parcelable.Creator<ConversationLimitPushNotification> {
            // Reads the three Ints first because writeToParcel wrote them before the payload.
            override fun createFromParcel(parcel: Parcel) = ConversationLimitPushNotification(
                usage = parcel.readInt(),
                limit = parcel.readInt(),
                threshold = parcel.readInt(),
                payload = parcelableCreator<NotificationPayload>().createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<ConversationLimitPushNotification?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(usage)
        dest.writeInt(limit)
        dest.writeInt(threshold)
        // The payload's fields are appended without a type marker, which matches the direct
        // creator call on read.
        payload.writeToParcel(dest, flags)
    }
}
