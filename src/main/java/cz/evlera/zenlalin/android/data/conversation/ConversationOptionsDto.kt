/*
 * Makes one conversation's options Parcelable. writeToParcel writes the fields in a fixed order,
 * and CREATOR reads them back in that same order.
 */
package cz.evlera.zenlalin.android.data.conversation

import android.os.Parcel
import android.os.Parcelable

data class ConversationOptionsDto(
    val conversationId: String,
    val lastMessageId: String?,
    val currentlyAssignedIds: List<String>,
    val contactId: String?,
    val isUnread: Boolean,
    val enabledMarkAsUnread: Boolean = true,
    val visitorEmail: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Field order must match createFromParcel exactly. Booleans are written as 1 or 0 because they
     * are read back as readInt() != 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(conversationId)
        writeString(lastMessageId)
        writeStringList(currentlyAssignedIds)
        writeString(contactId)
        writeInt(if (isUnread) 1 else 0)
        writeInt(if (enabledMarkAsUnread) 1 else 0)
        writeString(visitorEmail)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConversationOptionsDto> = object : Parcelable.Creator<ConversationOptionsDto> {
            // The non-null assertions on conversationId and the assigned-ID list rely on
            // writeToParcel writing those non-null properties.
            override fun createFromParcel(parcel: Parcel) = ConversationOptionsDto(
                conversationId = parcel.readString()!!,
                lastMessageId = parcel.readString(),
                currentlyAssignedIds = parcel.createStringArrayList()!!,
                contactId = parcel.readString(),
                isUnread = parcel.readInt() != 0,
                enabledMarkAsUnread = parcel.readInt() != 0,
                visitorEmail = parcel.readString(),
            )

            override fun newArray(size: Int): Array<ConversationOptionsDto?> = arrayOfNulls(size)
        }
    }
}
