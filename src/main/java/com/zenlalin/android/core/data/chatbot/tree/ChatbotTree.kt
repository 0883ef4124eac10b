/*
 * Wraps a root ChatbotNode and edits the tree in place, locating nodes by id. Each mutator checks
 * the root itself first, because findAndProceedWithAction only inspects children. It then passes a
 * lambda that changes the found node or its children or actions list. Lookups search from the root
 * on every call. Parcelling writes only the root, so the whole tree travels in ChatbotNode's own
 * parcel format.
 */
package com.zenlalin.android.core.data.chatbot.tree

import android.os.Parcel
import android.os.Parcelable

class ChatbotTree(
    val root: ChatbotNode
) : Parcelable {

    fun addChildNode(parentNode: ChatbotNode, newNode: ChatbotNode) {
        val addToNodeAction: (nodeToActOn: MutableList<ChatbotNode>) -> Unit = {
            it.add(newNode)
        }
        if (parentNode.id == root.id) {
            addToNodeAction(root.children)
        } else {
            // When the parent is not the root, it is found by newNode.parentId rather than by
            // parentNode, so that field must name the intended parent; if no node matches, nothing
            // is added.
            findAndProceedWithAction(
                root,
                newNode.parentId
            ) { addToNodeAction(it.children) }
        }
    }

    fun deleteChildNode(parentNodeId: String, nodeToDeleteId: String) {
        val deleteFromNode: (nodeToActOn: MutableList<ChatbotNode>) -> Unit = {
            it.removeAll {
                // removeAll drops every direct child with that id, not just the first; deeper
                // descendants are untouched.
                it.id == nodeToDeleteId
            }
        }
        if (parentNodeId == root.id) {
            deleteFromNode(root.children)
        } else {
            findAndProceedWithAction(
                root,
                parentNodeId
            ) { deleteFromNode(it.children) }
        }

    }

    fun updateChatbotNodeTexts(
        nodeToUpdateId: String,
        message: String,
        buttonText: String,
        data: ChatbotNode.Data
    ) {
        // All three fields are overwritten together; there is no partial update.
        val updateMessageAndButton: (editedNode: ChatbotNode) -> Unit = {
            it.buttonText = buttonText
            it.message = message
            it.data = data
        }
        if (nodeToUpdateId == root.id) {
            updateMessageAndButton(root)
        } else {
            findAndProceedWithAction(
                root,
                nodeToUpdateId,
                updateMessageAndButton
            )
        }
    }

    fun updateChildren(
        nodeToUpdateChildren: ChatbotNode,
        children: List<ChatbotNode>
    ) {
        // Replaces the list contents in place instead of assigning a new list; the new children's
        // parentId values are left as given.
        val updateChildren: (editedNode: ChatbotNode) -> Unit = {
            it.children.clear()
            it.children.addAll(children)
        }
        if (nodeToUpdateChildren.id == root.id) {
            updateChildren(root)
        } else {
            findAndProceedWithAction(
                root,
                nodeToUpdateChildren.id,
                updateChildren
            )
        }
    }

    fun updateChatbotNodeActions(nodeToUpdateId: String, actions: List<ChatbotNode.Action>) {
        val updateNodeActions: (editedNode: ChatbotNode) -> Unit = {
            it.actions.clear()
            it.actions.addAll(actions)
        }
        if (nodeToUpdateId == root.id) {
            updateNodeActions(root)
        } else {
            findAndProceedWithAction(
                root,
                nodeToUpdateId,
                updateNodeActions
            )
        }
    }

    /**
     * Returns true only if the node was found among the direct children of traversingNode
     */
    private fun findAndProceedWithAction(
        traversingNode: ChatbotNode,
        findById: String?,
        foundCallback: (editedNode: ChatbotNode) -> Unit
    ): Boolean {
        // The node passed in is never compared, only its descendants. A child that does not match
        // is searched recursively, but the recursive result is ignored, so the loop goes on to
        // later siblings.
        for (i in 0 until traversingNode.children.size) {
            val currentNode = traversingNode.children[i]
            if (currentNode.id == findById) {
                foundCallback(currentNode)
                return true
            } else {
                findAndProceedWithAction(currentNode, findById, foundCallback)
            }
        }
        return false
    }

    fun getNodeById(id: String?): ChatbotNode? {
        if (id == null) {
            return null
        } else {
            return findNode(id, root)
        }
    }

    /**
     * Depth-first, checking a node before its children, so when ids repeat, the first one in that
     * order wins.
     */
    private fun findNode(id: String, node: ChatbotNode): ChatbotNode? {
        if (node.id == id) {
            return node
        }
        for (child in node.children) {
            val foundNode = findNode(id, child)
            if (foundNode != null) {
                return foundNode
            }
        }
        return null
    }

    fun getPathToRoot(currentNode: ChatbotNode): List<ChatbotNode> {
        val result = mutableListOf<ChatbotNode>()
        var currentNodeRef = currentNode
        result.add(currentNode)
        // Example: C (parent B) under root A (parentId null) yields [C, B, A]. Each step searches
        // again from the root, and a parentId with no matching node throws.
        while (currentNodeRef.parentId != null) {
            findNode(currentNodeRef.parentId!!, root)?.let {
                result.add(it)
                currentNodeRef = it
            } ?: throw IllegalStateException("Node must be found in tree")
        }
        return result
    }

    fun getNodeByTraversUp(currentNode: ChatbotNode, count: Int): ChatbotNode {
        var aggregateNode = currentNode
        var parentId = currentNode.parentId
        // Example with that tree: from C, count 1 gives B and count 2 or more gives A, since the
        // loop stops at a node without parentId; count 0 returns C itself. Starting at a node
        // whose parentId is null with count above zero throws, because getNodeById(null) returns
        // null.
        for (i in 0 until count) {
            aggregateNode = getNodeById(parentId) ?: throw IllegalStateException("Node must be found in tree")
            parentId = aggregateNode.parentId
            if (parentId == null) {
                break
            }
        }
        return aggregateNode
    }

    fun flatAsList(): List<ChatbotNode> {
        return mutableListOf<ChatbotNode>().apply {
            add(root)
            traverseTree(root, this)
        }
    }

    /**
     * Appends all children of a node before descending into any of them. Example: A->[B, C],
     * B->[D], D->[F], C->[E] flattens to A, B, C, D, F, E.
     */
    private fun traverseTree(node: ChatbotNode, aggregate: MutableList<ChatbotNode>): MutableList<ChatbotNode> {
        aggregate.addAll(node.children)
        node.children.forEach {
            traverseTree(it, aggregate)
        }
        return aggregate
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only the root is written, so Creator must read exactly one ChatbotNode back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        root.writeToParcel(dest, flags)
    }

    class Creator : Parcelable.Creator<ChatbotTree> {
        override fun createFromParcel(parcel: Parcel): ChatbotTree {
            return ChatbotTree(ChatbotNode.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<ChatbotTree?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatbotTree> = ChatbotTree.Creator()
    }


}
