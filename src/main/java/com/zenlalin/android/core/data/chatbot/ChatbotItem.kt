/*
 * Holds a chatbot's id, title, active and basic flags, type and template type for the list, and
 * makes it Parcelable by hand so it can travel in Android bundles.
 */
package com.zenlalin.android.core.data.chatbot

import android.os.Parcel
import android.os.Parcelable
import com.zenlalin.android.core.data.chatbot.template.ChatbotTemplateType
import com.zenlalin.android.core.data.chatbot.ui.PresentableChatbot

/**
 * Light-weight chatbot representation used by the chatbot list.
 */
data class ChatbotItem(
    val id: String,
    val title: String,
    val isActive: Boolean,
    val isBasic: Boolean,
    val type: ChatbotType,
    val templateType: ChatbotTemplateType,
) : PresentableChatbot, Parcelable {

    /**
     * Booleans are written as 1 or 0 and enums by constant name; createFromParcel must read the
     * fields back in this exact order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        dest.writeInt(if (isActive) 1 else 0)
        dest.writeInt(if (isBasic) 1 else 0)
        dest.writeString(type.name)
        dest.writeString(templateType.name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ChatbotItem> {
        /**
         * Throws if a string is null or an enum name no longer exists, for example after a
         * constant is renamed.
         */
        override fun createFromParcel(parcel: Parcel) = ChatbotItem(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            ChatbotType.valueOf(parcel.readString()!!),
            ChatbotTemplateType.valueOf(parcel.readString()!!),
        )

        override fun newArray(size: Int) = arrayOfNulls<ChatbotItem>(size)
    }
}
