/*
 * Attaches Agent objects to conversation list items by their assigned ids, chooses a
 * conversation's preview text, detects the staging build flavor and shows a channel icon through
 * Glide.
 */
package cz.evlera.zenlalin.android.util.extensions

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import cz.evlera.zenlalin.android.BuildConfig
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.agent.Agent
import cz.evlera.zenlalin.android.data.chat.Channel
import cz.evlera.zenlalin.android.data.conversation.ConversationListItemWithAgents

fun List<ConversationListItemWithAgents>.bindWithAgents(knownAgents:List<Agent>) =
    this.map {
        it.bindWithAgent(knownAgents)
    }

fun ConversationListItemWithAgents.bindWithAgent(
    knownAgents: List<Agent>
): ConversationListItemWithAgents {
    // Null or empty ids return the same instance unchanged, so any agents already on it are kept.
    if(assignedAgentsIds?.isNotEmpty() == true) {
        // Agents keep their order from knownAgents, and unknown ids are dropped; for example, ids
        // [3, 1] with known agents [1, 2] give [agent 1].
        val listOfAgentUsers = knownAgents.filter {
            assignedAgentsIds?.contains(it.id) == true
        }.toMutableList()
        return this.copy(agents = listOfAgentUsers)
    }
    return this
}


/**
 * Priority order: actual message text, then visitor-closed status, then message type; any other
 * type gives null.
 */
fun ConversationListItemWithAgents.getPreviewText(context: Context) =
    if (lastMessageText != null)
        lastMessageText
    else if (isConversationClosedByVisitor)
        context.getString(R.string.conversations_item_last_message_visitor_ended)
    else if (lastMessageType == "image")
        context.getString(R.string.conversations_item_last_message_image)
    else if (lastMessageType == "upload" || lastMessageType == "file")
        context.getString(
            R.string.conversations_item_last_message_file
        ) else null




/**
 * Checked against the build flavor name on every access.
 */
val isStagingFlavor: Boolean
    get() = BuildConfig.FLAVOR == "staging"

fun ImageView.setupChannel(shouldBeVisible: Boolean, channel: Channel?) {
    // The view is hidden when shouldBeVisible is false, when channel is null and for any Channel
    // subtype other than Messenger or Email; circleCrop crops the icon to a circle.
    when {
        !shouldBeVisible -> {
            this.setVisible(false)
        }
        channel is Channel.Messenger -> {
            this.setVisible(true)
            Glide.with(this).load(R.drawable.ic_channel_messenger_alternate).circleCrop()
                .into(this)
        }
        channel is Channel.Email -> {
            this.setVisible(true)
            Glide.with(this).load(R.drawable.ic_channel_mail_alternate).circleCrop()
                .into(this)
        }
        else -> {
            this.setVisible(false)
        }
    }
}
