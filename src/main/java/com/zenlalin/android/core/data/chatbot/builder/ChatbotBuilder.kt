/*
 * Holds the editing state of one chatbot for the UI: a ChatbotTree plus a cursor, currentNode, and
 * childPathToRoot, the list of nodes between the root and the cursor. Edit methods hand the change
 * to the tree by the cursor's id, then re-read the cursor from the tree so it matches the stored
 * node. Nearly every method changes this instance and returns it for chaining. updateChatbotTree
 * instead returns a copy. Only the navigation methods and updateChatbotTree recompute
 * childPathToRoot, which the depth limit in canAddChildToCurrentNode relies on.
 */
package com.zenlalin.android.core.data.chatbot.builder

import com.zenlalin.android.common.ui.viewmodel.UiState
import com.zenlalin.android.core.data.chatbot.ChatbotType
import com.zenlalin.android.core.data.chatbot.conditions.ChatbotConditionWrapper
import com.zenlalin.android.core.data.chatbot.tree.ChatbotNode
import com.zenlalin.android.core.data.chatbot.tree.ChatbotTree
import com.zenlalin.android.core.data.tag.Tag
import java.util.UUID

/**
 * The cursor starts at the tree root, and childPathToRoot stays empty until the first navigation
 * call.
 */
data class ChatbotBuilder(
    val id: String,
    val title: String,
    val type: ChatbotType,
    val chatbotTree: ChatbotTree,
    var currentNode: ChatbotNode = chatbotTree.root,
    val isAllowedWhenStatusIsOffline: Boolean,
    val isAllowedWhenChatIsServed: Boolean,
    val conditions: List<ChatbotConditionWrapper>,
    var isActive: Boolean,
    var isBasic: Boolean,
    val showChatbotBehavior: Boolean = true,
    var wasEdited: Boolean = false, // whether the user has changed something in the chatbot tree
    var childPathToRoot: List<ChatbotNode> = emptyList(),
) : UiState {

    companion object {
        /**
         * Limits on children per node and on path length; they are checked only in
         * canAddChildToCurrentNode.
         */
        const val MAX_CHILD_IN_NODE = 5
        const val MAX_TREE_LEVEL = 10
    }

    fun updateNodeText(
        id: String,
        buttonText: String,
        message: String,
        data: ChatbotNode.Data
    ): ChatbotBuilder {
        chatbotTree.updateChatbotNodeTexts(id, message, buttonText, data)
        // Re-reads the cursor after the edit; if the id is not found, the previous node reference
        // is kept.
        currentNode = chatbotTree.getNodeById(currentNode.id) ?: return this
        return this
    }

    fun addChildToCurrentNode(
        buttonText: String,
        message: String,
        data: ChatbotNode.Data,
        actions: List<ChatbotNode.Action>
    ): ChatbotBuilder {
        // The new node gets a random UUID and the cursor's id as its parent id.
        val newNode = ChatbotNode(
            UUID.randomUUID().toString(),
            currentNode.id,
            buttonText,
            message,
            data,
            actions.toMutableList()
        )
        chatbotTree.addChildNode(currentNode, newNode)
        currentNode = chatbotTree.getNodeById(currentNode.id) ?: return this
        return this
    }

    fun updateTagActions(key: String, tags: List<Tag>): ChatbotBuilder {
        // For either key, an empty tag list removes that action type and a non-empty list replaces
        // it, appended at the end. For example, [LeadgenProperty, ChatAddTags(a)] with
        // "chat_add_tags" and [b] becomes [LeadgenProperty, ChatAddTags(b)]. Any other key throws
        // IllegalStateException.
        return when(key) {
            "chat_add_tags" -> {
                val action = if(tags.isNotEmpty()) {
                    ChatbotNode.Action.ChatAddTags(tags)
                } else null
                val actions = currentNode.actions.filterNot { it is ChatbotNode.Action.ChatAddTags }.toMutableList()
                if(action != null) {
                    actions.add(action)
                }
                updateCurrentNodeActions(actions)
            }
            "contact_add_tags" -> {
                val action = if(tags.isNotEmpty()) {
                    ChatbotNode.Action.ContactAddTags(tags)
                } else null
                val actions = currentNode.actions.filterNot { it is ChatbotNode.Action.ContactAddTags }.toMutableList()
                if(action != null) {
                    actions.add(action)
                }
                updateCurrentNodeActions(actions)
            }
            else -> error("Unknown tag action KEY$: $key")
        }
    }

    fun addLeadgenProperty(type: ChatbotNode.Action.LeadgenProperty.Type, text: String): ChatbotBuilder {
        val action = ChatbotNode.Action.LeadgenProperty(
            id = UUID.randomUUID().toString(),
            type = type,
            text = text
        )
        // Appended without a duplicate check, so a node can hold several LeadgenProperty actions.
        val actions = currentNode.actions.toMutableList().apply {
            add(action)
        }
        return updateCurrentNodeActions(actions)
    }

    fun updateLeadgenProperty(id: String, text: String, type: ChatbotNode.Action.LeadgenProperty.Type): ChatbotBuilder {
        val actions = currentNode.actions.toMutableList()
        val index = actions.indexOfFirst { it is ChatbotNode.Action.LeadgenProperty && it.id == id }
        // When no property has this id, the list is written back unchanged.
        if(index != -1) {
            actions[index] = (actions[index] as ChatbotNode.Action.LeadgenProperty).copy(
                text = text,
                type = type
            )
        }
        return updateCurrentNodeActions(actions)
    }

    private fun deleteLeadgenProperty(id: String): ChatbotBuilder {
        val actions = currentNode.actions.toMutableList()
        actions.removeIf { it is ChatbotNode.Action.LeadgenProperty && it.id == id }
        return updateCurrentNodeActions(actions)
    }

    fun updateLeadgenPropertyOrder(items: List<ChatbotNode.Action.LeadgenProperty>): ChatbotBuilder {
        val actions = currentNode.actions.filterNot { it is ChatbotNode.Action.LeadgenProperty }.toMutableList()
        // Puts the given properties first and all other actions after them. For example, [Gdpr,
        // L1, L2] with items [L2, L1] gives [L2, L1, Gdpr]. The items replace every existing
        // LeadgenProperty as given.
        return updateCurrentNodeActions(items + actions)
    }

    fun updateGdprProperty(enabled: Boolean, url: String?, gdprMessage: String?): ChatbotBuilder {
        val actions = currentNode.actions.filterNot { it is ChatbotNode.Action.Gdpr }.toMutableList()
        // Keeps at most one Gdpr action: enabling replaces any existing one at the end of the
        // list, and disabling removes it.
        return updateCurrentNodeActions(if(enabled) {
            actions + ChatbotNode.Action.Gdpr(url, gdprMessage)
        } else actions)
    }

    private fun updateCurrentNodeActions(actions: List<ChatbotNode.Action>): ChatbotBuilder {
        chatbotTree.updateChatbotNodeActions(currentNode.id, actions)
        currentNode = chatbotTree.getNodeById(currentNode.id) ?: return this
        return this
    }

    fun deleteNodeById(nodeToDeleteId: String): ChatbotBuilder {
        // Only a child of the current node can be removed this way, and currentNode is not re-read
        // afterwards.
        chatbotTree.deleteChildNode(currentNode.id, nodeToDeleteId)
        return this
    }

    /**
     * A Gdpr action cannot be removed here and throws; it is removed through updateGdprProperty
     * with enabled false. Removing a tag action reuses updateTagActions with an empty list.
     */
    fun deleteAction(action: ChatbotNode.Action) = when(action) {
        is ChatbotNode.Action.ChatAddTags -> updateTagActions("chat_add_tags", emptyList())
        is ChatbotNode.Action.ContactAddTags -> updateTagActions("contact_add_tags", emptyList())
        is ChatbotNode.Action.LeadgenProperty -> deleteLeadgenProperty(action.id)
        is ChatbotNode.Action.Gdpr -> error("Cannot delete GDPR action")
    }

    fun deleteCurrentNode(): ChatbotBuilder {
        // The root has no parentId, so the call returns unchanged for it. Otherwise the node is
        // removed from its parent first, then the cursor moves one level up, which also refreshes
        // childPathToRoot.
        chatbotTree.deleteChildNode(currentNode.parentId ?: return this, currentNode.id)
        currentNode = traversUpAngGet(1)
        return this
    }

    fun traversUpAngGet(count: Int): ChatbotNode {
        currentNode = chatbotTree.getNodeByTraversUp(currentNode, count)
        childPathToRoot = getPathToRoot()
        return currentNode
    }

    fun traversDown(chatbotNode: ChatbotNode): ChatbotBuilder {
        currentNode = chatbotNode
        childPathToRoot = getPathToRoot()
        return this
    }

    /**
     * Its size is used as the cursor's depth.
     */
    private fun getPathToRoot(): List<ChatbotNode> = chatbotTree.getPathToRoot(currentNode).reversed()

    fun updateChildren(children: List<ChatbotNode>): ChatbotBuilder {
        chatbotTree.updateChildren(currentNode, children)
        currentNode = chatbotTree.getNodeById(currentNode.id) ?: return this
        return this
    }

    /**
     * True only when all limits pass. For example, 4 children, a path of 3 nodes and Text-like
     * data gives true, while 5 children or Handover, ChatbotTransfer or Addon data gives false.
     */
    fun canAddChildToCurrentNode() = currentNode.children.size < MAX_CHILD_IN_NODE &&
            childPathToRoot.size < MAX_TREE_LEVEL && currentNode.data !is ChatbotNode.Data.Handover &&
            currentNode.data !is ChatbotNode.Data.ChatbotTransfer && currentNode.data !is ChatbotNode.Data.Addon

    fun updateChatbotTree(updatedChatbotTree: ChatbotTree): ChatbotBuilder {
        val newNode = updatedChatbotTree.getNodeById(currentNode.id) ?: return this
        // Returns a new instance and leaves this one untouched. The second copy makes
        // getPathToRoot run against the new tree and cursor. If the cursor's id is absent from the
        // new tree, this builder is returned with its old tree.
        return copy(chatbotTree = updatedChatbotTree, currentNode = newNode).run { copy(childPathToRoot = getPathToRoot()) }
    }

    /**
     * Scans every node in the tree, not only the cursor's subtree.
     */
    fun containsLeadgen(): Boolean = chatbotTree.flatAsList().any() { it.data is ChatbotNode.Data.Leadgen }
}
