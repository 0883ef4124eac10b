/*
 * Describes one conversation search: optional text, time interval, ratings, group, conversation
 * type and id lists for agents, chatbots, auto messages and tags. isFilterActive reports whether
 * any filter other than text and type is set. writeToParcel and CREATOR copy the fields by hand in
 * one fixed order, so both must change together.
 */
package com.zenlalin.android.core.data.conversation.search

import android.os.Parcel
import android.os.Parcelable

import com.zenlalin.android.core.data.conversation.ConversationType
import com.zenlalin.android.core.data.conversation.searchinterval.SearchInterval

data class ConversationQuery(
    val text: String? = null,
    val interval: SearchInterval? = null,
    val ratings: List<Int> = emptyList(),
    val groupKey: String? = null,
    val type: ConversationType = ConversationType.AGENT,
    val agentIds: List<String> = emptyList(),
    val chatbotIds: List<String> = emptyList(),
    val autoMessageIds: List<String> = emptyList(),
    val tagKeys: List<String> = emptyList()
) : Parcelable {
    /**
     * Ignores text and type: a query with only text "abc" returns false, while a single rating or
     * a group key makes it true.
     */
    fun isFilterActive(): Boolean =
        interval != null ||
                ratings.isNotEmpty() ||
                agentIds.isNotEmpty() ||
                tagKeys.isNotEmpty() ||
                groupKey != null ||
                chatbotIds.isNotEmpty() ||
                autoMessageIds.isNotEmpty()

    companion object CREATOR : Parcelable.Creator<ConversationQuery> {
        override fun createFromParcel(parcel: Parcel): ConversationQuery {
            @Suppress("DEPRECATION")
            return ConversationQuery(
                text = parcel.readString(),
                interval = parcel.readParcelable<SearchInterval>(
                    ConversationQuery::class.java.classLoader
                ),
                // ratings are written as a count followed by the values
                ratings = List(parcel.readInt()) {
                    parcel.readInt()
                }.toList(),
                groupKey = parcel.readString(),
                type = ConversationType.valueOf(parcel.readString()!!),
                agentIds = parcel.createStringArrayList()!!,
                chatbotIds = parcel.createStringArrayList()!!,
                autoMessageIds = parcel.createStringArrayList()!!,
                tagKeys = parcel.createStringArrayList()!!,
            )
        }

        override fun newArray(size: Int): Array<ConversationQuery?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        dest.writeParcelable(interval, flags)
        // The count comes first so the reader knows how many ints follow, e.g. [4, 5] is written
        // as 2, 4, 5.
        dest.writeInt(ratings.size)
        ratings.forEach { dest.writeInt(it) }
        dest.writeString(groupKey)
        dest.writeString(type.name)
        dest.writeStringList(agentIds)
        dest.writeStringList(chatbotIds)
        dest.writeStringList(autoMessageIds)
        dest.writeStringList(tagKeys)
    }
}
