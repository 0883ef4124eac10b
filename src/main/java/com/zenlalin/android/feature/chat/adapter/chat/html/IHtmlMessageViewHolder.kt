/*
 * Renders an HTML chat message by styling a web view and the card around it. Implementing holders
 * supply the views as properties. bindViews sets the avatar and status, picks one colour set per
 * message, and adds a CSS block built from those colours before the message HTML. It then loads
 * the result, paints the card, rounds its corners and sets the channel icon. One colour resource
 * drives both the card background and the page background, so the two match.
 */
package com.zenlalin.android.feature.chat.adapter.chat.html

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.core.data.chat.message.ChatMessageDirectionType
import com.zenlalin.android.core.data.chat.message.HtmlMessage
import com.zenlalin.android.core.util.extensions.toHexColor
import com.zenlalin.android.core.util.livedata.Quadruple
import com.zenlalin.android.feature.avatar.SimpleAvatar
import com.zenlalin.android.feature.chat.SeparateCornersCard
import com.zenlalin.android.feature.chat.adapter.chat.ChatMessageStatusView
import com.zenlalin.android.feature.chat.adapter.chat.decorateBubble
import com.zenlalin.android.feature.chat.adapter.chat.text.setupChannel

interface IHtmlMessageViewHolder {

    val context: Context
    val avatar: SimpleAvatar
    val statusView: ChatMessageStatusView
    val channelIcon: ImageView
    val cardInside: ConstraintLayout
    val card: SeparateCornersCard
    val touchyWebView: TouchyWebView

    fun bindViews(item: HtmlMessage) {
        avatar.setup(item.avatarSource)

        statusView.bind(item, cardInside)

        // The first matching case wins: an AI chatbot message is purple whatever its direction.
        // Otherwise, outbound messages use the primary colour and all others use grey. The first
        // value is a resource id for the card, and the other three are hex strings for the CSS.
        val (colorRes, colorBackgroundHex, colorTextHex, colorLinkHex) = when {
            item.isAiChatbotMessage -> Quadruple(
                com.zenlalin.android.common.ui.R.color.purple_500,
                context.getColor(com.zenlalin.android.common.ui.R.color.purple_500).toHexColor(),
                context.getColor(com.zenlalin.android.common.ui.R.color.white_constant)
                    .toHexColor(),
                context.getColor(com.zenlalin.android.common.ui.R.color.chat_html_ai_link_color)
                    .toHexColor(),
            )
            item.direction == ChatMessageDirectionType.OUTBOUND -> Quadruple(
                com.zenlalin.android.common.ui.R.color.colorPrimary,
                context.getColor(com.zenlalin.android.common.ui.R.color.colorPrimary)
                    .toHexColor(),
                context.getColor(com.zenlalin.android.common.ui.R.color.white_constant)
                    .toHexColor(),
                context.getColor(com.zenlalin.android.common.ui.R.color.chat_html_link_color)
                    .toHexColor(),
            )
            else -> Quadruple(
                com.zenlalin.android.common.ui.R.color.grey_100,
                context.getColor(com.zenlalin.android.common.ui.R.color.grey_100).toHexColor(),
                context.getColor(com.zenlalin.android.common.ui.R.color.text_color_primary)
                    .toHexColor(),
                context.getColor(com.zenlalin.android.common.ui.R.color.chat_html_link_color)
                    .toHexColor(),
            )
        }

        // we set colors to CSS style
        val correctCss = "<style>" +
                "html, body { margin: 0; padding: 0; }" +
                "body { background-color: $colorBackgroundHex; color: $colorTextHex; font-size: ${TEXT_SIZE * context.resources.configuration.fontScale}px; padding: 4px; box-sizing: border-box; }" +
                "a, a:link, a:visited, a:hover, a:active { color: $colorLinkHex; }" +
                "</style>"

        // Both the base URL and the history URL are null. The CSS comes before the message markup
        // so its rules apply to it. The font size is TEXT_SIZE times the system font scale, so a
        // scale of 1.3 gives 14 × 1.3 = 18.2px.
        touchyWebView.loadDataWithBaseURL(
            null, correctCss + item.html, "text/html", "utf-8", null
        )

        cardInside.setBackgroundColor(ContextCompat.getColor(context, colorRes))

        // Set appropriate rounded corners for message
        decorateBubble(
            card, avatar, item, context.resources.getDimension(R.dimen.chat_round_corner_radius)
        )

        channelIcon.setupChannel(item.channel)
        // This check runs after setupChannel, so whenever the avatar is not visible the icon ends
        // up gone, whatever the channel set.
        if (avatar.visibility != View.VISIBLE) channelIcon.visibility = View.GONE
    }

    companion object {
        /**
         * Base CSS font size in pixels, before scaling by the system font scale.
         */
        private const val TEXT_SIZE = 14
    }
}
