/*
 * Edits a chatbot's node tree through a cursor, currentNode, which starts at the tree root. Each
 * edit changes the tree by node id, then reloads currentNode from the tree so the cursor matches
 * it. The edit methods return the same builder for chaining. The tree, the cursor and the flags
 * can all be written to a Parcel and rebuilt from it.
 */
package cz.evlera.zenlalin.android.data.chatbot

import android.os.Parcel
import android.os.Parcelable

import cz.evlera.zenlalin.android.data.chatbot.trigger.ChatbotTriggerType

import java.util.UUID

internal data class ChatbotBuilder(
    val id: String,
    val title: String,
    val type: ChatbotType,
    val triggerType: ChatbotTriggerType,
    val chatbotTree: ChatbotTree,
    var currentNode: ChatbotNode = chatbotTree.root,
    val isAllowedWhenStatusIsOffline: Boolean,
    val isAllowedWhenChatIsServed: Boolean,
    var isActive: Boolean
) : Parcelable {

    /**
     * If the tree no longer finds the id after the update, currentNode keeps its old object.
     */
    fun updateCurrentNodeText(message: String, buttonText: String): ChatbotBuilder {
        chatbotTree.updateChatbotNodeTexts(currentNode.id, message, buttonText)
        currentNode = chatbotTree.getNodeById(currentNode.id) ?: return this
        return this
    }

    fun addChildToCurrentNode(buttonText: String, message: String): ChatbotBuilder {
        // The new child gets a random UUID and takes the current node's id as its parent id.
        val newNode = ChatbotNode(UUID.randomUUID().toString(), currentNode.id, buttonText, message)
        chatbotTree.addChildNode(currentNode, newNode)
        currentNode = chatbotTree.getNodeById(currentNode.id) ?: return this
        return this
    }

    /**
     * Uses ==, so the result depends on how ChatbotNode defines equality.
     */
    fun isRoot(): Boolean {
        return (currentNode == chatbotTree.root)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(type.name)
        parcel.writeString(triggerType.name)
        chatbotTree.writeToParcel(parcel, flags)
        // The cursor node is written right after the tree, and createFromParcel reads it back in
        // that position rather than looking it up by id.
        currentNode.writeToParcel(parcel, flags)
        parcel.writeInt(if (isAllowedWhenStatusIsOffline) 1 else 0)
        parcel.writeInt(if (isAllowedWhenChatIsServed) 1 else 0)
        parcel.writeInt(if (isActive) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChatbotBuilder> {
        override fun createFromParcel(parcel: Parcel) = ChatbotBuilder(
            parcel.readString()!!,
            parcel.readString()!!,
            ChatbotType.valueOf(parcel.readString()!!),
            ChatbotTriggerType.valueOf(parcel.readString()!!),
            ChatbotTree.CREATOR.createFromParcel(parcel),
            ChatbotNode.CREATOR.createFromParcel(parcel),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0
        )
        override fun newArray(size: Int): Array<out ChatbotBuilder?> = arrayOfNulls(size)
    }
}
