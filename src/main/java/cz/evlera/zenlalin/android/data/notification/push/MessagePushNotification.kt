/*
 * Parcels a chat-message push notification: the chat id, a Channel, a list of MessageInfo entries,
 * a channel resource id and the NotificationPayload. writeToParcel writes the list as a count
 * followed by each entry, and the CREATOR reads every field back in exactly that order, so both
 * sides must be changed together. The notification id comes from chatId, as in the agent-assign
 * notification.
 */
package cz.evlera.zenlalin.android.data.notification.push

import android.os.Parcel
import android.os.Parcelable
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.chat.Channel

data class MessagePushNotification(
    val chatId: String,
    val channel: Channel,
    val messages: List<MessagePushNotification.MessageInfo>,
    override val channelId: Int = R.string.NOTIFICATION_CHANNEL_ID_MESSAGES,
    override val payload: NotificationPayload): PushNotification(payload, channelId) {

    /**
     * Joins the char codes of chatId into one number, so every notification for one chat gets the
     * same id.
     */
    override val id = generateNotificationId(chatId)

    companion object {
        const val CHAT_ID = "chatId"
        const val CHANNEL_TYPE = "channelType"


        @JvmField val CREATOR: Parcelable.Creator<MessagePushNotification> = object : Parcelable.Creator<MessagePushNotification> {
            override fun createFromParcel(source: Parcel): MessagePushNotification {
                return MessagePushNotification(
                        source.readString()!!,
                        source.readParcelable<Channel>(MessagePushNotification::class.java.classLoader)!!,
                        (1..source.readInt()).map { MessageInfo.CREATOR.createFromParcel(source) },
                        source.readInt(),
                        NotificationPayload.CREATOR.createFromParcel(source))
            }

            override fun newArray(size: Int): Array<MessagePushNotification?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * One chat message, parcelled as its text, a millisecond timestamp and the isMine flag.
     */
    data class MessageInfo(val message: String, val timeMillis: Long, val isMine: Boolean): Parcelable {

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<MessageInfo> = object : Parcelable.Creator<MessageInfo> {
                override fun createFromParcel(source: Parcel): MessageInfo {
                    return MessageInfo(
                            source.readString()!!,
                            source.readLong(),
                            source.readInt() != 0)
                }

                override fun newArray(size: Int): Array<MessageInfo?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.apply {
                writeString(message)
                writeLong(timeMillis)
                writeInt(if (isMine) 1 else 0)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(chatId)
        dest.writeParcelable(channel, flags)
        // The size goes before the entries so the reader knows how many MessageInfo records
        // follow.
        dest.writeInt(messages.size)
        messages.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(channelId)
        payload.writeToParcel(dest, flags)
    }

}
