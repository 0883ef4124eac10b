/*
 * Binds one conversation list row from a ConversationListItemWithAgents. Implementers supply the
 * views and a Context. bindViews is the only entry point, and it calls private helpers in a fixed
 * sequence: name and time, background, preview text and color, avatar, channel icon, then the
 * group/tag strip. Each helper sets both the shown and the hidden case of its views, covering
 * visibility, padding and height. As a result, binding a different conversation into the same
 * views leaves nothing over from the previous one.
 */
package com.zenlalin.android.feature.conversations

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.zenlalin.android.common.ui.extension.dp
import com.zenlalin.android.core.data.avatar.MockAvatarSource
import com.zenlalin.android.core.data.chat.channel.Channel
import com.zenlalin.android.core.data.chat.message.ChatMessageDeliveryState
import com.zenlalin.android.core.data.conversation.ConversationListItemWithAgents
import com.zenlalin.android.core.data.conversation.ConversationType
import com.zenlalin.android.core.util.extensions.getPreviewTextMessageText
import com.zenlalin.android.core.util.extensions.fromApiTimeFormat
import com.zenlalin.android.core.util.extensions.parseToDisplayTime
import com.zenlalin.android.feature.R as FeatureR
import com.zenlalin.android.feature.avatar.ComplexAvatarSmaller
import com.zenlalin.android.feature.conversations.decoration.ConversationGroupTagContainer

/**
 * Common binding logic shared by conversation list view holders.
 */
internal interface BaseConversationViewHolder {

    val channelIconImageView: ImageView
    val conversationContainer: View
    val name: TextView
    /**
     * bindViews gives this and lastMessageUnread identical text, color and padding, and nothing
     * here changes either one's visibility.
     */
    val lastMessage: TextView
    val lastMessageUnread: TextView
    val time: TextView
    val wrapper: View
    val onlineIndicator: ImageView
    val avatar: ComplexAvatarSmaller
    val context: Context
    val tagGroupContainerComposeView: ComposeView

    fun bindViews(
        conversation: ConversationListItemWithAgents,
        conversationType: ConversationType
    ) {

        // Email-integration conversations show visitorEmail, or visitorName when the email is
        // null. Every other channel shows visitorName only.
        name.text = if (conversation.channel is Channel.EmailIntegration) {
            conversation.visitorEmail ?: conversation.visitorName
        } else {
            conversation.visitorName
        }

        time.text = conversation.createdAt.fromApiTimeFormat().parseToDisplayTime(context)
        conversationContainer.setBackgroundResource(conversation.cellType.backgroundRes)

        // The tint is always cell_background. isVisitorOnline is never read in this interface.
        onlineIndicator.backgroundTintList = ContextCompat.getColorStateList(
            context,
            com.zenlalin.android.common.ui.R.color.cell_background
        )

        // One preview string, built from the last-message fields plus closure state, visitorEmail,
        // channel and subject, is reused for both text views below.
        val messageSubTypeText = getPreviewTextMessageText(
            context,
            conversation.lastMessageText,
            conversation.lastMessageTranslatedText,
            conversation.lastMessageSubType,
            conversation.isConversationClosedByVisitor,
            conversation.lastMessageType,
            conversation.lastMessageAttachmentType,
            conversation.lastMessageDeliveryState,
            conversation.lastMessageDeletedAt,
            conversation.visitorEmail,
            conversation.channel,
            conversation.subject
        )

        val deliveryColor = getDeliveryColor(conversation.lastMessageDeliveryState)
        lastMessage.text = messageSubTypeText
        lastMessage.setTextColor(deliveryColor)

        lastMessageUnread.text = messageSubTypeText
        lastMessageUnread.setTextColor(deliveryColor)

        setAvatar(conversation, conversationType)
        setChannelIcon(conversation.lastMessageChannel)

        setupGroupAndTags(conversation)
    }

    private fun setAvatar(
        conversation: ConversationListItemWithAgents,
        conversationType: ConversationType
    ) {
        // Order matters. Zenlalin-channel and simulated conversations always get the Zenlalin
        // avatar, even in the chatbot-resolved list.
        when {
            conversation.channel is Channel.Zenlalin || conversation.isSimulated -> {
                val avatarSource = MockAvatarSource.zenlalin()
                avatar.setup(avatarSource, conversation)
            }

            // Reached only if the Zenlalin/simulated branch failed, and it needs both conditions.
            // For example, a WhatsApp conversation in CHATBOT_RESOLVED with a null
            // lastMessageChatbotType falls through to the default avatar.
            conversationType == ConversationType.CHATBOT_RESOLVED && conversation.lastMessageChatbotType != null -> {
                val avatarSource = MockAvatarSource.fromChatbotTemplate(
                    conversation.lastMessageChatbotType
                )
                avatar.setup(avatarSource, conversation)
            }

            else -> {
                avatar.setup(conversation)
            }
        }
    }

    /**
     * The icon comes from the last message's channel, a separate field from the
     * conversation.channel used for the name and avatar.
     */
    private fun setChannelIcon(channel: Channel) {
        // Only these five channel types yield an icon. Every other type, including
        // Channel.Zenlalin, gets null and hides the icon.
        val iconRes: Int? = when (channel) {
            is Channel.Email -> channel.iconRes
            is Channel.EmailIntegration -> channel.iconRes
            is Channel.Messenger -> channel.iconRes
            is Channel.Integration -> channel.iconRes
            is Channel.WhatsApp -> channel.iconRes
            else -> null
        }

        if (iconRes != null) {
            channelIconImageView.isVisible = true
            Glide.with(channelIconImageView).load(iconRes).into(channelIconImageView)

            // Both text views get the same left inset: 8dp beside an icon, 16dp without one. Top,
            // right and bottom padding are reset to 0 in both branches.
            lastMessage.setPadding(8.dp, 0, 0, 0)
            lastMessageUnread.setPadding(8.dp, 0, 0, 0)
        } else {
            // GONE removes the icon from layout, not only from sight.
            channelIconImageView.isGone = true
            lastMessage.setPadding(16.dp, 0, 0, 0)
            lastMessageUnread.setPadding(16.dp, 0, 0, 0)
        }
    }

    /**
     * FAILED maps to red_500 and every other delivery state to grey_600. The resource is resolved
     * to a color int against the context.
     */
    private fun getDeliveryColor(lastMessageDeliveryState: ChatMessageDeliveryState): Int {
        val colorRes = when (lastMessageDeliveryState) {
            ChatMessageDeliveryState.FAILED -> com.zenlalin.android.common.ui.R.color.red_500
            else -> com.zenlalin.android.common.ui.R.color.grey_600
        }
        return ContextCompat.getColor(context, colorRes)
    }

    private fun setupGroupAndTags(conversation: ConversationListItemWithAgents) {
        // A group alone, or a single tag with no group, is enough to show the strip.
        val hasGroupOrTags = conversation.group != null || conversation.tags.isNotEmpty()
        tagGroupContainerComposeView.isGone = !hasGroupOrTags
        // setContent runs on every bind, even when the strip is hidden, so it always holds the
        // current conversation's group and tags.
        tagGroupContainerComposeView.setContent {
            ConversationGroupTagContainer(
                group = conversation.group,
                tags = conversation.tags,
                false,
            )
        }
        // The row grows to make room for the group/tag strip when it is shown
        val rowWrapper = wrapper.findViewById<LinearLayout>(FeatureR.id.rowBG)
        val params = rowWrapper.layoutParams
        // This reads isVisible, which was set from hasGroupOrTags just above, so this line must
        // come after that one. With one tag the height is 67dp + 24dp = 91dp; with no group and no
        // tags it is 67dp.
        params.height = 67.dp + if (tagGroupContainerComposeView.isVisible) {
            24.dp
        } else {
            0
        }
        // Assigning the params back makes the view request layout with the new height; changing
        // the params object alone does not.
        rowWrapper.layoutParams = params
    }
}
