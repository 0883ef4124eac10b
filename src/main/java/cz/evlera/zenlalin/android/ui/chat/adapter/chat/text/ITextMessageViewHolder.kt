/*
 * Binds a text chat message into a bubble layout through default methods that the incoming and
 * outbound holders share; the holders only supply the views. bindViews fills the avatar, channel
 * icon, status and text. It then calls decorateBubble to shape the card and set the avatar's
 * visibility from the message's direction and bubble type. Last, it puts one long-press listener
 * on both the card and the text.
 */
package cz.evlera.zenlalin.android.ui.chat.adapter.chat.text

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.chat.message.ChatBubbleType
import cz.evlera.zenlalin.android.data.chat.message.ChatMessageDirectionType
import cz.evlera.zenlalin.android.data.chat.message.text.TextMessage
import cz.evlera.zenlalin.android.ui.chat.adapter.chat.ChatMessageStatusView
import cz.evlera.zenlalin.android.util.extensions.setupChannel
import cz.evlera.zenlalin.android.util.ui.view.SeparateCornersCard
import cz.evlera.zenlalin.android.util.ui.view.SimpleAvatar

interface ITextMessageViewHolder {

    /**
     * Root view handed to the long-press callback, whether the card or the text was pressed.
     */
    val wrapper: View
    val context: Context
    val message: TextView
    val statusView: ChatMessageStatusView
    val avatar: SimpleAvatar
    val channelIcon: ImageView
    val card: SeparateCornersCard
    /**
     * Passed to the status view on bind; both holders resolve it from the cardInside id.
     */
    val background: ConstraintLayout

    /**
     * Must run on every bind, because it overwrites the content and listeners a reused holder kept
     * from its previous message.
     */
    fun bindViews(
        item: TextMessage,
        fileHost: String?,
        onMessageLongClick: (String?, View) -> Boolean,
    ) {
        avatar.setup(item.avatarSource, fileHost)
        channelIcon.setupChannel(true, item.channel)
        statusView.bind(item, background)
        message.text = item.text
        // getDimension returns the radius already converted to pixels, and setCorners takes it as
        // a float.
        decorateBubble(item, context.resources.getDimension(R.dimen.chat_round_corner_radius))
        // One lambda is shared, so a long press on the card or directly on the text reports the
        // same text and root view; its Boolean result tells Android whether the press was
        // consumed.
        val listener: (View) -> Boolean = {
            onMessageLongClick.invoke(item.text, wrapper)
        }
        card.setOnLongClickListener(listener)
        message.setOnLongClickListener(listener)
    }

    // Rounds the bubble corners by its position in a group of consecutive messages;
    // the avatar is shown only on the single or last bubble of the group.
    fun decorateBubble(item: TextMessage, radius: Float) {
        when (item.direction) {
            ChatMessageDirectionType.INCOMING -> {
                when (item.bubbleType) {
                    ChatBubbleType.SINGLE -> {
                        card.setCorners(radius, radius, radius, radius)
                        // INVISIBLE, unlike GONE, keeps the avatar's space, so bubbles in a group
                        // stay aligned while only the single or bottom bubble shows it.
                        avatar.visibility = View.VISIBLE
                    }

                    ChatBubbleType.TOP -> {
                        // Incoming and outbound groups zero different arguments: for example, TOP
                        // zeroes the third argument here but the fourth for outbound messages.
                        card.setCorners(radius, radius, 0f, radius)
                        avatar.visibility = View.INVISIBLE
                    }

                    ChatBubbleType.MIDDLE -> {
                        card.setCorners(0f, radius, 0f, radius)
                        avatar.visibility = View.INVISIBLE
                    }

                    ChatBubbleType.BOTTOM -> {
                        card.setCorners(0f, radius, radius, radius)
                        avatar.visibility = View.VISIBLE
                    }

                    else -> {
                        card.setCorners(radius, radius, radius, radius)
                        avatar.visibility = View.VISIBLE
                    }
                }
            }

            ChatMessageDirectionType.OUTBOUND -> {
                when (item.bubbleType) {
                    ChatBubbleType.SINGLE -> {
                        card.setCorners(radius, radius, radius, radius)
                        avatar.visibility = View.VISIBLE
                    }

                    ChatBubbleType.TOP -> {
                        card.setCorners(radius, radius, radius, 0f)
                        avatar.visibility = View.INVISIBLE
                    }

                    ChatBubbleType.MIDDLE -> {
                        card.setCorners(radius, 0f, radius, 0f)
                        avatar.visibility = View.INVISIBLE
                    }

                    ChatBubbleType.BOTTOM -> {
                        card.setCorners(radius, 0f, radius, radius)
                        avatar.visibility = View.VISIBLE
                    }

                    else -> {
                        card.setCorners(radius, radius, radius, radius)
                        avatar.visibility = View.VISIBLE
                    }
                }
            }

            else -> return
        }
    }
}
