/*
 * Holds one node of a chatbot conversation tree, with its button label, optional message and
 * children, and writes its whole subtree to a Parcel. Writing and reading use the same field
 * order, so a change to one side needs the same change on the other.
 */
package cz.evlera.zenlalin.android.data.chatbot

import android.os.Parcel
import android.os.Parcelable

data class ChatbotNode(
    val id: String,
    val parentId: String?,
    var buttonText: String,
    var message: String?,
    val children: MutableList<ChatbotNode> = mutableListOf()
) : Parcelable {

    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        mutableListOf<ChatbotNode>().apply {
            val size = parcel.readInt()
            // Reads exactly as many children as the count written earlier, recursing through
            // CREATOR so that nested subtrees are restored depth-first.
            repeat(size) { add(CREATOR.createFromParcel(parcel)) }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(parentId)
        parcel.writeString(buttonText)
        parcel.writeString(message)
        // The count comes before the children so the reading constructor knows how many nested
        // nodes follow.
        parcel.writeInt(children.size)
        children.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ChatbotNode> {
        override fun createFromParcel(parcel: Parcel) = ChatbotNode(parcel)
        override fun newArray(size: Int): Array<ChatbotNode?> = arrayOfNulls(size)
    }
}
