/*
 * Bundles one conversation's identifiers, read state, visitor details, avatar, group and tags so
 * they can travel through an Android Parcel. writeToParcel writes the fields in declaration order,
 * and CREATOR rebuilds them in that same order, so the two must change together. The nullable
 * group is preceded by a presence flag, and the tag list by a count.
 */
package com.zenlalin.android.core.data.conversation

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.zenlalin.android.core.data.avatar.SimpleAvatar
import com.zenlalin.android.core.data.group.AgentGroup
import com.zenlalin.android.core.data.tag.Tag

data class ConversationOptionsDto(

    val conversationId: String,

    val lastMessageId: String?,

    val currentlyAssignedIds: List<String>,

    val isUnread: Boolean,

    val enabledMarkAsUnread: Boolean = true,

    val visitorEmail: String?,

    val contactId: String?,

    val visitorId: String?,

    val visitorName: String,

    val avatar: SimpleAvatar,

    val group: AgentGroup?,

    val tags: List<Tag>

) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConversationOptionsDto> = object :
            Parcelable.Creator<ConversationOptionsDto> {
            override fun createFromParcel(parcel: Parcel): ConversationOptionsDto {
                // Arguments are positional and follow writeToParcel's order. enabledMarkAsUnread
                // is read from the parcel rather than left at its default.
                return ConversationOptionsDto(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.createStringArrayList()!!,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcelableCreator<SimpleAvatar>().createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else AgentGroup.CREATOR.createFromParcel(parcel),
                    mutableListOf<Tag>().also { tags ->
                        for (index in 0 until parcel.readInt())
                            // The count is read once to build the range, then each tag is decoded
                            // in turn. A count of 0 gives an empty list.
                            tags.add(parcelableCreator<Tag>().createFromParcel(parcel))
                    }
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<ConversationOptionsDto>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(conversationId)
        dest.writeString(lastMessageId)
        dest.writeStringList(currentlyAssignedIds)
        dest.writeInt(if (isUnread) 1 else 0)
        dest.writeInt(if (enabledMarkAsUnread) 1 else 0)
        dest.writeString(visitorEmail)
        dest.writeString(contactId)
        dest.writeString(visitorId)
        dest.writeString(visitorName)
        avatar.writeToParcel(dest, flags)
        // Writes 1 followed by the group when one is present, or just 0 when it is absent, so
        // createFromParcel knows whether to decode a group.
        if (group == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            group.writeToParcel(dest, flags)
        }
        // The count comes first so the reader knows how many tag records follow. For example, 2 is
        // followed by two tags.
        dest.writeInt(tags.size)
        tags.forEach {
            it.writeToParcel(dest, flags)
        }
    }
}
