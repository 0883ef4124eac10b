/*
 * Carries the settings for opening or starting a chat, and lets Android pass them between
 * components as a Parcelable. A Parcel stores no field names, so writeToParcel and
 * createFromParcel must handle every field in exactly the same order. Adding, removing or
 * reordering a field on one side without the other shifts all later reads.
 */
package com.zenlalin.android.core.data.chat

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.zenlalin.android.core.data.avatar.SimpleAvatar
import com.zenlalin.android.core.data.conversation.ConversationType

data class ChatStartConfig(
    val conversationId: String?,
    val visitorId: String?,
    val contactId: String?,
    val visitorName: String?,
    val visitorEmail: String?,
    val visitorAvatar: SimpleAvatar?,
    val conversationType: ConversationType,
    val isResolved: Boolean = false,
    val shouldCreateChat: Boolean = false,
    val forceOpenWithEmail: String? = null,
    val pushNotificationAnalyticsKey: String? = null
) : Parcelable {
    /**
     * True exactly when an analytics key was supplied. No other field is looked at.
     */
    fun isOpenedFromNotification(): Boolean = pushNotificationAnalyticsKey != null

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(conversationId)
        writeString(visitorId)
        writeString(contactId)
        writeString(visitorName)
        writeString(visitorEmail)
        (visitorAvatar == null).also {
            writeInt(if (it) 0 else 1)
            if (!it) {
                // The !! cannot fail, because this branch runs only when the flag above found the
                // avatar non-null.
                visitorAvatar!!.writeToParcel(parcel, flags)
            }
        }
        // Stored by constant name. Renaming an enum constant makes valueOf in createFromParcel
        // throw IllegalArgumentException for parcels carrying the old name.
        writeString(conversationType.name)
        writeInt(if (isResolved) 1 else 0)
        writeInt(if (shouldCreateChat) 1 else 0)
        writeString(forceOpenWithEmail)
        writeString(pushNotificationAnalyticsKey)
    }

    /**
     * Android finds the creator through a static field called CREATOR, which this named companion
     * object provides.
     */
    companion object CREATOR : Parcelable.Creator<ChatStartConfig> {
        override fun createFromParcel(parcel: Parcel): ChatStartConfig = parcel.run {
            ChatStartConfig(
                conversationId = readString(),
                visitorId = readString(),
                contactId = readString(),
                visitorName = readString(),
                visitorEmail = readString(),
                visitorAvatar = (readInt() != 0).let {
                    if (it) {
                        parcelableCreator<SimpleAvatar>().createFromParcel(parcel)
                    } else {
                        null
                    }
                },
                conversationType = ConversationType.valueOf(readString()!!),
                isResolved = readInt() != 0,
                shouldCreateChat = readInt() != 0,
                forceOpenWithEmail = readString(),
                pushNotificationAnalyticsKey = readString()
            )
        }

        override fun newArray(size: Int): Array<out ChatStartConfig?> =
            arrayOfNulls(size)
    }
}
