/*
 * Push notification that reports a usage count, a limit and a threshold alongside a
 * NotificationPayload, and copies itself through an Android Parcel by hand. writeToParcel writes
 * the three Ints and then the payload's fields, and CREATOR reads them back in the same order, so
 * the two must change together. Every instance has the same fixed id.
 */
package com.zenlalin.android.core.data.notification.push.usage

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.zenlalin.android.core.R
import com.zenlalin.android.core.data.notification.NotificationConstants
import com.zenlalin.android.core.data.notification.push.NotificationPayload
import com.zenlalin.android.core.data.notification.push.PushNotification

class ChatbotConversationLimitPushNotification(
    val usage: Int,
    val limit: Int,
    val threshold: Int,
    override val payload: NotificationPayload
) : PushNotification(payload, R.string.NOTIFICATION_CHANNEL_ZENLALIN_NOTICE) {

    override val id: Int = NotificationConstants.DEFAULT_CHATBOT_CONVERSATION_LIMIT_NOTIFICATION_ID

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ChatbotConversationLimitPushNotification> = object : Parcelable.Creator<ChatbotConversationLimitPushNotification> {
            override fun createFromParcel(parcel: Parcel) = ChatbotConversationLimitPushNotification(
                usage = parcel.readInt(),
                limit = parcel.readInt(),
                threshold = parcel.readInt(),
                payload = parcelableCreator<NotificationPayload>().createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<ChatbotConversationLimitPushNotification?> {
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
        // No class-name header is written for the payload, so the reader must call the
        // NotificationPayload creator directly.
        payload.writeToParcel(dest, flags)
    }
}
