/*
 * A trigger type with its list of conditions, written to a Parcel as the type, then the count,
 * then each condition in turn, and read back in that same order.
 */
package cz.evlera.zenlalin.android.data.chatbot

import android.os.Parcel
import android.os.Parcelable

data class ChatbotTrigger(val type: String, val conditions: List<ChatbotCondition>) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeInt(conditions.size)
        for (cond in conditions) {
            // Each condition writes its own fields, so this layout depends on
            // ChatbotCondition.createFromParcel reading them back the same way.
            cond.writeToParcel(dest, 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<ChatbotTrigger> {
        override fun createFromParcel(parcel: Parcel): ChatbotTrigger {
            val type = parcel.readString()!!
            val size = parcel.readInt()
            val conditions: MutableList<ChatbotCondition> = ArrayList(size)
            // Runs exactly size times, and a size of 0 gives an empty list; the counter is unused,
            // so conditions keep the order they were written in.
            for (i in size downTo 1) {
                conditions.add(ChatbotCondition.createFromParcel(parcel))
            }
            return ChatbotTrigger(type, conditions)
        }

        override fun newArray(size: Int): Array<ChatbotTrigger?> {
            return arrayOfNulls(size)
        }
    }
}
