/*
 * Sets a chat bubble's four corner radii and its avatar's visibility from a message's direction
 * and its place in a run of grouped bubbles. Both views are written on every call, so a recycled
 * view never keeps the previous message's shape.
 */
package com.zenlalin.android.feature.chat.adapter.chat

import android.view.View

import com.zenlalin.android.core.data.chat.channel.Channel
import com.zenlalin.android.core.data.chat.message.ChatBubbleType
import com.zenlalin.android.core.data.chat.message.ChatMessageDirectionType
import com.zenlalin.android.core.data.chat.message.CommunicationMessage
import com.zenlalin.android.feature.avatar.SimpleAvatar
import com.zenlalin.android.feature.chat.SeparateCornersCard

fun decorateBubble(
  card: SeparateCornersCard,
  avatar: SimpleAvatar,
  item: CommunicationMessage,
  radius: Float,
) {
  when (item.direction) {
    ChatMessageDirectionType.INCOMING -> {
      // decorate incoming messages
      if (item.bubbleType == ChatBubbleType.SINGLE || item.channel is Channel.Email) {
        card.setCorners(radius, radius, 0f, radius)
        avatar.visibility = View.VISIBLE
      } else if (item.bubbleType == ChatBubbleType.TOP) {
        card.setCorners(radius, radius, 0f, radius)
        // INVISIBLE, unlike GONE, keeps the avatar's space, so TOP and MIDDLE bubbles keep the
        // same indent as the bubbles that show it.
        avatar.visibility = View.INVISIBLE
      } else if (item.bubbleType == ChatBubbleType.MIDDLE) {
        card.setCorners(0f, radius, 0f, radius)
        avatar.visibility = View.INVISIBLE
      } else if (item.bubbleType == ChatBubbleType.BOTTOM) {
        card.setCorners(0f, radius, radius, radius)
        avatar.visibility = View.VISIBLE
      } else {
        // Any other bubbleType lands here and gets all four corners rounded.
        card.setCorners(radius, radius, radius, radius)
        avatar.visibility = View.VISIBLE
      }
    }
    ChatMessageDirectionType.OUTBOUND -> {
      // decorate outbound messages
      if (item.bubbleType == ChatBubbleType.SINGLE || item.channel is Channel.Email) {
        // Outbound mirrors incoming: the zero moves to the fourth argument, and MIDDLE zeroes the
        // second and fourth arguments instead of the first and third.
        card.setCorners(radius, radius, radius, 0f)
        avatar.visibility = View.VISIBLE
      } else if (item.bubbleType == ChatBubbleType.TOP) {
        card.setCorners(radius, radius, radius, 0f)
        avatar.visibility = View.INVISIBLE
      } else if (item.bubbleType == ChatBubbleType.MIDDLE) {
        card.setCorners(radius, 0f, radius, 0f)
        avatar.visibility = View.INVISIBLE
      } else if (item.bubbleType == ChatBubbleType.BOTTOM) {
        card.setCorners(radius, 0f, radius, radius)
        avatar.visibility = View.VISIBLE
      } else {
        card.setCorners(radius, radius, radius, radius)
        avatar.visibility = View.VISIBLE
      }
    }
  }
}
