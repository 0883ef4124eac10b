/*
 * Wraps a root ChatbotNode and changes the tree in place: adding children, changing node texts,
 * finding nodes by id and flattening the tree into a list. Each lookup walks the children lists
 * recursively, depth-first. Parceling goes through the root node, which carries the whole subtree.
 */
package cz.evlera.zenlalin.android.data.chatbot

import android.os.Parcel
import android.os.Parcelable

class ChatbotTree(val root: ChatbotNode) : Parcelable {

    private constructor(parcel: Parcel) : this(ChatbotNode.createFromParcel(parcel))

    /**
     * When the parent is the root, the new node is added to the root directly. Otherwise the
     * parent is found by newNode.parentId, not by parentNode, so that field must be set.
     */
    fun addChildNode(parentNode: ChatbotNode, newNode: ChatbotNode) {
        if (parentNode.id == root.id) {
            root.children.add(newNode)
        } else {
            findAndAddChildNode(newNode, root)
        }
    }

    private fun findAndAddChildNode(newNode: ChatbotNode, traversNode: ChatbotNode): Boolean =
        traversNode.children.size.let { childrenSize ->
            (0 until childrenSize).find { i ->
                val childNode = traversNode.children[i]
                if (childNode.id == newNode.parentId) {
                    childNode.children.add(newNode)
                    return@find true
                } else {
                    findAndAddChildNode(newNode, childNode)
                    false
                }
            } != null
        }

    /**
     * An unknown id returns without any change. The root is a val, so its texts are set in place.
     * Any other node is replaced in its parent's list by a copy, which shares the same children
     * list because a data class copy is shallow.
     */
    fun updateChatbotNodeTexts(id: String, message: String, buttonText: String) {
        val node = findNode(id, root) ?: return
        val newNode = node.copy(buttonText = buttonText, message = message)

        if (id == root.id) {
            root.buttonText = buttonText
            root.message = message
        } else {
            findAndUpdateChildNodeTexts(newNode, root)
        }
    }

    private fun findAndUpdateChildNodeTexts(newNode: ChatbotNode, traversNode: ChatbotNode): Boolean =
        traversNode.children.size.let { childrenSize ->
            (0 until childrenSize).find { i ->
                val childNode = traversNode.children[i]
                if (childNode.id == newNode.id) {
                    traversNode.children[i] = newNode
                    return@find true
                } else {
                    findAndUpdateChildNodeTexts(newNode, childNode)
                    false
                }
            } != null
        }

    fun getNodeById(id: String?): ChatbotNode? {
        id ?: return null
        return findNode(id, root)
    }

    private fun findNode(id: String, node: ChatbotNode): ChatbotNode? {
        if (node.id == id) {
            return node
        }
        node.children.forEach { child ->
            findNode(id, child)?.let { return it }
        }
        return null
    }

    /**
     * The root comes first, then each node's children as a block before their own children. For
     * example, a root with children A and B, where A has child C, gives [root, A, B, C].
     */
    fun flatAsList(): List<ChatbotNode> = mutableListOf<ChatbotNode>().apply {
        add(root)
        traverseTree(root, this)
    }

    private fun traverseTree(node: ChatbotNode, list: MutableList<ChatbotNode>): List<ChatbotNode> {
        list.addAll(node.children)
        node.children.forEach {
            traverseTree(it, list)
        }
        return list
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        root.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<ChatbotTree> {
        override fun createFromParcel(parcel: Parcel) = ChatbotTree(parcel)
        override fun newArray(size: Int): Array<ChatbotTree?> = arrayOfNulls(size)
    }
}
