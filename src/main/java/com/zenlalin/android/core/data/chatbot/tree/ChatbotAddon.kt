/*
 * Holds one add-on attached to a chatbot node and carries it across Android Parcels. writeToParcel
 * and Creator.createFromParcel must keep the same field order: six strings, then the option count,
 * then alternating key and value strings.
 */
package com.zenlalin.android.core.data.chatbot.tree

import android.os.Parcel
import android.os.Parcelable

data class ChatbotAddon(
    val type: String,

    /**
     * Title of the application (human readable). Not every app may have one.
     */
    val title: String?,

    val iconUrl: String?,

    val quickReplyText: String?,
    val appId: String,
    val actionId: String,

    val options: Map<String, String>
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(type)
            writeString(title)
            writeString(iconUrl)
            writeString(quickReplyText)
            writeString(appId)
            writeString(actionId)
            // The count is written first so the reader knows how many key/value pairs follow; an
            // empty map writes just 0.
            writeInt(options.size)
            options.forEach {
                writeString(it.key)
                writeString(it.value)
            }
        }
    }

    class Creator : Parcelable.Creator<ChatbotAddon> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): ChatbotAddon {
            // type, appId and actionId are asserted non-null, so a parcel holding null in those
            // positions throws a NullPointerException.
            return ChatbotAddon(
                type = parcel.readString()!!,
                title = parcel.readString(),
                iconUrl = parcel.readString(),
                quickReplyText = parcel.readString(),
                appId = parcel.readString()!!,
                actionId = parcel.readString()!!,
                options = (0 until parcel.readInt()).map {
                    parcel.readString() to parcel.readString()
                }.toMap() as Map<String, String>
            )
        }

        override fun newArray(size: Int): Array<ChatbotAddon?> = arrayOfNulls(size)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatbotAddon> = ChatbotAddon.Creator()
    }


}
