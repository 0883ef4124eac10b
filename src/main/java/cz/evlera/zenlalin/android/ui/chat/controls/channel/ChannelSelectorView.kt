/*
 * Renders the conversation's channel selector from a channel and two flags: an icon, a colour
 * triple, a container background and a label. setSelectedChannel calls four side-effect-free
 * helpers and applies each result to the inflated child views. The three helpers other than
 * getIcon check conditions in the same order: no connection first, then blocked, then the known
 * channel types, and otherwise a fallback. getIcon ignores connectivity, so an offline
 * conversation keeps its channel or block icon while taking the offline colours and label.
 */
package cz.evlera.zenlalin.android.ui.chat.controls.channel

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.chat.Channel
import cz.evlera.zenlalin.android.data.chat.Channel.Email
import cz.evlera.zenlalin.android.data.chat.Channel.Messenger
import cz.evlera.zenlalin.android.data.chat.Channel.Zenlalin
import cz.evlera.zenlalin.android.data.chat.Channel.Standard
import kotlinx.android.synthetic.main.view_channel_selector.view.*

class ChannelSelectorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // Inflating with this view as the root attaches the layout's children here, which is what lets
    // the synthetic ids used in setSelectedChannel resolve; it must run before any call to it.
    init {
        inflate(context, R.layout.view_channel_selector, this)
    }

    // Every call overwrites the icon, all three tints, the background and the label, so the view
    // holds no state beyond the last call.
    fun setSelectedChannel(channel: Channel?, isBlocked: Boolean, isInternetConnected: Boolean) {
        @DrawableRes
        val icon = getIcon(channel, isBlocked)

        iconImageView.setImageResource(icon)

        // background tint, icon tint, text tint
        val (backgroundRes, iconTintRes, textTintRes) = getColors(channel, isBlocked, isInternetConnected)

        iconImageView.backgroundTintList = ContextCompat.getColorStateList(context, backgroundRes)
        iconImageView.imageTintList = ContextCompat.getColorStateList(context, iconTintRes)
        // The label needs a single colour int, while the arrow takes a state list of the same
        // resource, so arrow and text always match.
        nameTextView.setTextColor(ContextCompat.getColor(context, textTintRes))
        arrowDownImageView.imageTintList = ContextCompat.getColorStateList(context, textTintRes)

        @DrawableRes
        val backgroundDrawableRes = getBackground(channel, isBlocked, isInternetConnected)

        container.setBackgroundResource(backgroundDrawableRes)

        @StringRes
        val text = getText(channel, isBlocked, isInternetConnected)

        nameTextView.setText(text)
    }

    @DrawableRes
    private fun getIcon(channel: Channel?, isBlocked: Boolean): Int {
        return when {
            // Blocked wins over the channel type; a null channel that is not blocked falls to the
            // chat icon.
            isBlocked       -> R.drawable.ic_block
            channel is Email    -> R.drawable.ic_channel_mail
            else                -> R.drawable.ic_chats_active
        }
    }

    private fun getColors(channel: Channel?, isBlocked: Boolean, isInternetConnected: Boolean): Triple<Int, Int, Int> {
        return when {
            // Connectivity is tested first, so offline and blocked together give the notice
            // colours, not the danger ones.
            !isInternetConnected -> Triple(R.color.notice_200, R.color.notice_500, R.color.notice_600)

            isBlocked -> Triple(R.color.danger_200, R.color.danger_600, R.color.danger_700)

            // Only these four channel types get the primary palette; null or any other type falls
            // to the else branch, whose triple equals the offline one.
            channel is Standard
                    || channel is Zenlalin
                    || channel is Email
                    || channel is Messenger -> Triple(R.color.primary_200, R.color.primary_500, R.color.primary_700)

            else -> Triple(R.color.notice_200, R.color.notice_500, R.color.notice_600)
        }
    }

    private fun getBackground(channel: Channel?, isBlocked: Boolean, isInternetConnected: Boolean): Int {
        return when {
            // Offline, null and unlisted channels share this drawable, matching the shared notice
            // colours in getColors.
            !isInternetConnected -> R.drawable.channel_selector_visitor_left

            isBlocked -> R.drawable.channel_selector_visitor_blocked

            channel is Standard
                    || channel is Zenlalin
                    || channel is Email
                    || channel is Messenger -> R.drawable.channel_selector_default

            else -> R.drawable.channel_selector_visitor_left
        }
    }

    @StringRes
    private fun getText(channel: Channel?, isBlocked: Boolean, isInternetConnected: Boolean): Int {
        // This uses the same priority again. Standard and Zenlalin share one label, and a null or
        // unlisted channel reads as visitor-left.
        return when {
            !isInternetConnected -> R.string.conversation_detail_channel_selector_visitor_left

            isBlocked -> R.string.conversation_detail_channel_selector_blocked

            channel is Standard
                    || channel is Zenlalin -> R.string.conversation_detail_channel_selector_live_chat

            // Email and Messenger get their own labels, even though getColors and getBackground
            // style them the same as live chat.
            channel is Email -> R.string.conversation_detail_channel_selector_email

            channel is Messenger -> R.string.conversation_detail_channel_selector_facebook

            else -> R.string.conversation_detail_channel_selector_visitor_left
        }
    }
}
