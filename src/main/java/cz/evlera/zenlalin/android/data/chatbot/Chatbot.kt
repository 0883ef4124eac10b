/*
 * Holds one chatbot's id, active flag, message, title, type and mocked flag, and lets Android pass
 * it between components in a Parcel. writeToParcel and CREATOR must use the same field order.
 */
package cz.evlera.zenlalin.android.data.chatbot

import android.os.Parcel
import android.os.Parcelable

import cz.evlera.zenlalin.android.data.chatbot.ui.PresentableChatbot

internal data class Chatbot(
    val id: String,
    val isActive: Boolean,
    val message: String,
    val title: String,
    val type: ChatbotType,
    val isMocked: Boolean = false
) : PresentableChatbot, Parcelable {

    /**
     * Booleans are written as ints (1 or 0), and the type is written as its enum name so valueOf
     * can restore it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(if (isActive) 1 else 0)
        parcel.writeString(message)
        parcel.writeString(title)
        parcel.writeString(type.name)
        parcel.writeInt(if (isMocked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<Chatbot> {
            // Reads fields in the order they were written. Any nonzero int reads as true, and a
            // null string throws at !!.
            override fun createFromParcel(parcel: Parcel) = Chatbot(
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                ChatbotType.valueOf(parcel.readString()!!),
                parcel.readInt() != 0
            )
            override fun newArray(size: Int): Array<out Chatbot?> = arrayOfNulls(size)
        }
    }
}
