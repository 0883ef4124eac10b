/*
 * Passes a visitor profile's identifiers and opening context between Android components through a
 * Parcel. writeToParcel writes the fields in a fixed sequence, and Creator.createFromParcel reads
 * them back in that same sequence, so adding, removing or reordering a field means changing both
 * together. Enums travel as their names, lists as a count followed by each element, and booleans
 * as 1 or 0.
 */
package com.zenlalin.android.core.data.visitor

import android.os.Parcel
import android.os.Parcelable
import com.zenlalin.android.core.data.contact.info.VisitorAdditionalInfo
import com.zenlalin.android.core.data.conversation.ConversationType

data class VisitorProfileDto(
    val visitorId: String?,
    val contactId: String?,
    val source: VisitorProfileSourceDirection,
    val conversationType: ConversationType,
    val groupId: String? = null,
    val conversationId: String? = null,
    val conversationVisitedPages: List<VisitedPage> = emptyList(),
    val visitorAdditionalInfo: List<VisitorAdditionalInfo> = emptyList(),
    val openFromChat: Boolean = false,
    val openFromNotification: Boolean = false
): Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VisitorProfileDto> = Creator()
    }

    class Creator : Parcelable.Creator<VisitorProfileDto> {

        override fun createFromParcel(parcel: Parcel) = VisitorProfileDto(
            visitorId = parcel.readString(),
            contactId = parcel.readString(),
            source = VisitorProfileSourceDirection.valueOf(parcel.readString()!!),
            conversationType = ConversationType.valueOf(parcel.readString()!!),
            groupId = parcel.readString(),
            conversationId = parcel.readString(),
            conversationVisitedPages = mutableListOf<VisitedPage>().apply {
                // The count written before the elements sets how many elements are read; a count
                // of 2 reads two pages, leaving the parcel positioned at the next list's count.
                val size = parcel.readInt()
                repeat(size) { add(VisitedPage.CREATOR.createFromParcel(parcel)) }
            },
            visitorAdditionalInfo = mutableListOf<VisitorAdditionalInfo>().apply {
                val size = parcel.readInt()
                repeat(size) { add(VisitorAdditionalInfo.CREATOR.createFromParcel(parcel)) }
            },
            openFromChat = parcel.readInt() != 0,
            openFromNotification = parcel.readInt() != 0
        )

        override fun newArray(size: Int) = arrayOfNulls<VisitorProfileDto>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {

        with(dest) {

            writeString(visitorId)
            writeString(contactId)

            writeString(source.name)

            writeString(conversationType.name)

            writeString(groupId)
            writeString(conversationId)

            writeInt(conversationVisitedPages.size)

            conversationVisitedPages.forEach {
                it.writeToParcel(dest, flags)
            }

            writeInt(visitorAdditionalInfo.size)

            visitorAdditionalInfo.forEach {
                it.writeToParcel(dest, flags)
            }

            writeInt(if (openFromChat) 1 else 0)
            writeInt(if (openFromNotification) 1 else 0)
        }
    }
}
