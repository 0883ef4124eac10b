/*
 * Wraps an agent-assignment push notification as a Parcelable: the chat id, who assigned it, a
 * channel resource id and the shared NotificationPayload. writeToParcel and the CREATOR handle
 * these fields in the same order, with the payload last, so the two must change together.
 */
package cz.evlera.zenlalin.android.data.notification.push

import android.os.Parcel
import android.os.Parcelable
import cz.evlera.zenlalin.android.R

data class AgentAssignPushNotification(
    val chatId: String,
    val assignedBy: String,
    override val channelId: Int = R.string.NOTIFICATION_CHANNEL_ID_AGENT_ASSIGN,
    override val payload: NotificationPayload) : PushNotification(payload, channelId) {

    /**
     * Same chatId gives the same id, so notifications for one chat share it; for chatId "ab" the
     * char codes 97 and 98 join to 9798.
     */
    override val id = generateNotificationId(chatId)

    companion object {
        const val CHAT_ID = "chatId"
        const val ASSIGNED_BY = "assignedBy"

        @JvmField val CREATOR: Parcelable.Creator<AgentAssignPushNotification> = object : Parcelable.Creator<AgentAssignPushNotification> {
            override fun createFromParcel(source: Parcel): AgentAssignPushNotification {
                // A null string in the parcel fails the !! check and throws.
                return AgentAssignPushNotification(
                    source.readString()!!,
                    source.readString()!!,
                    source.readInt(),
                    NotificationPayload.CREATOR.createFromParcel(source))
            }

            override fun newArray(size: Int): Array<AgentAssignPushNotification?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(chatId)
        dest.writeString(assignedBy)
        dest.writeInt(channelId)
        payload.writeToParcel(dest, flags)
    }


}
