/*
 * A named condition with an operator and an optional integer value, written to and read from an
 * Android Parcel by hand.
 */
package cz.evlera.zenlalin.android.data.chatbot

import android.os.Parcel
import android.os.Parcelable

data class ChatbotCondition(val name: String, val op: String, val value: Int?) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(op)
        // A 1 or 0 flag goes before the value so that null can be told apart from every int.
        if (value != null) {
            dest.writeInt(1)
            dest.writeInt(value)
        } else {
            dest.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<ChatbotCondition> {
        override fun createFromParcel(parcel: Parcel): ChatbotCondition {
            // Reads name, op, then the flag, in the order writeToParcel wrote them; the second
            // readInt runs only when the flag is nonzero.
            return ChatbotCondition(
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<ChatbotCondition?> {
            return arrayOfNulls(size)
        }
    }
}
