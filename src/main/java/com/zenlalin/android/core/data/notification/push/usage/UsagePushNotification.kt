/*
 * Describes a usage-limit push notification and maps incoming notification type strings to the id
 * and UsageType it needs. The two companion functions accept exactly the strings in
 * usageNotificationTypes and throw IllegalStateException for anything else, so checking membership
 * in that list first avoids the exception. Parcelling writes usage, threshold, id, payload and
 * channel id, and CREATOR reads them back in the same order.
 */
package com.zenlalin.android.core.data.notification.push.usage

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.zenlalin.android.core.R
import com.zenlalin.android.core.data.notification.NotificationConstants
import com.zenlalin.android.core.data.notification.push.NotificationPayload
import com.zenlalin.android.core.data.notification.push.PushNotification
import com.zenlalin.android.core.data.usage.UsageType

data class UsagePushNotification(
        val usage: UsageType,
        val threshold: Int,
        override val id: Int,
        override val payload: NotificationPayload,
        override val channelId: Int = R.string.NOTIFICATION_CHANNEL_ZENLALIN_NOTICE) :
        PushNotification(payload, channelId) {

    companion object {
        const val USAGE = "usage"
        const val LIMIT = "limit"
        const val THRESHOLD = "threshold"

        val usageNotificationTypes = listOf("usage_bot_conversation", "usage_served_conversation")

        fun getIdFromNotificationType(type: String): Int = when (type) {
            "usage_bot_conversation" -> NotificationConstants.DEFAULT_CHATBOT_CONVERSATION_LIMIT_NOTIFICATION_ID
            "usage_served_conversation" -> NotificationConstants.DEFAULT_CONVERSATION_LIMIT_NOTIFICATION_ID
            else -> throw IllegalStateException("Unknown type for notification id: $type")
        }

        /**
         * For example, type "usage_bot_conversation" with usage 80 and limit 100 yields
         * UsageType.ChatbotConversations(80, 100). The usage and limit values are passed through
         * unchanged.
         */
        fun getUsageTypeFromNotificationType(type: String, usage: Long, limit: Long): UsageType = when (type) {
            "usage_bot_conversation" -> UsageType.ChatbotConversations(usage, limit)
            "usage_served_conversation" -> UsageType.Conversations(usage, limit)
            else -> throw IllegalStateException("Unknown type for usage type id: $type")
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<UsagePushNotification> {
            override fun createFromParcel(parcel: Parcel): UsagePushNotification {
                return UsagePushNotification(
                        parcel.readParcelable<UsageType>(UsagePushNotification::class.java.classLoader)!!,
                        parcel.readInt(),
                        parcel.readInt(),
                        parcelableCreator<NotificationPayload>().createFromParcel(parcel),
                        parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<UsagePushNotification?> {
                return arrayOfNulls(size)
            }
        }
    }

    override final fun describeContents(): Int = 0

    override final fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(usage, flags)
        dest.writeInt(threshold)
        dest.writeInt(id)
        payload.writeToParcel(dest, flags)
        dest.writeInt(channelId)
    }
}
