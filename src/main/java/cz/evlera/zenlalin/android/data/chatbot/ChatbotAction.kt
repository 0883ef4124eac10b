/*
 * Pairs a question text with its answer text under an id, and makes the pair parcelable so it can
 * be passed through Android bundles.
 */
package cz.evlera.zenlalin.android.data.chatbot

import android.os.Parcel
import android.os.Parcelable

internal data class ChatbotAction(
    val id: String,
    val questionText: String,
    val answerText: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(questionText)
        parcel.writeString(answerText)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChatbotAction> {
        /**
         * Reads the three strings in the order writeToParcel wrote them; a null string throws at
         * the !! assertion.
         */
        override fun createFromParcel(parcel: Parcel) = ChatbotAction(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )
        override fun newArray(size: Int): Array<out ChatbotAction?> = arrayOfNulls(size)
    }
}
