/*
 * Assigns chat bubble shapes to runs of consecutive messages so that a run renders as one visual
 * stack. decorate walks a mutable copy of the list and grows a block while each message shares the
 * block's direction, sender, channel and calendar day. Whenever the run breaks, it calls the local
 * decorateBlock, which stamps the finished run and resets the shared block state. A one-message
 * block becomes SINGLE, and a longer one gets BOTTOM at its first index, TOP at its last and
 * MIDDLE between. Messages failing isDecorateAbleMessage end the current block and are left
 * unchanged.
 */
package com.zenlalin.android.core.domain.chat

import com.zenlalin.android.core.data.chat.channel.Channel
import com.zenlalin.android.core.data.chat.message.ChatBubbleType.BOTTOM
import com.zenlalin.android.core.data.chat.message.ChatBubbleType.MIDDLE
import com.zenlalin.android.core.data.chat.message.ChatBubbleType.SINGLE
import com.zenlalin.android.core.data.chat.message.ChatBubbleType.TOP
import com.zenlalin.android.core.data.chat.message.ChatMessageDirectionType
import com.zenlalin.android.core.data.chat.message.ChatTextMessageSender
import com.zenlalin.android.core.data.chat.message.ChatTextMessageSender.AGENT
import com.zenlalin.android.core.data.chat.message.ChatTextMessageSender.AGENT_EXTERNAL
import com.zenlalin.android.core.data.chat.message.ChatTextMessageSender.CHATBOT
import com.zenlalin.android.core.data.chat.message.ChatTextMessageSender.VISITOR
import com.zenlalin.android.core.data.chat.message.CommunicationMessage
import com.zenlalin.android.core.data.chat.message.DeletedMessage
import com.zenlalin.android.core.data.chat.message.DisplayMessage
import com.zenlalin.android.core.data.chat.message.HtmlMessage
import com.zenlalin.android.core.util.extensions.fromDateString
import com.zenlalin.android.core.util.extensions.startOfDay
import java.util.Calendar
import javax.inject.Inject

class ChatBubbleDecorator @Inject constructor() {

    fun decorate(messages: List<DisplayMessage>): List<DisplayMessage> {
        val copyOfMessages = messages.toMutableList()

        var blockSize = 0
        var index = 0
        var currentBlockDirection: ChatMessageDirectionType? = null
        var previousMessageCalendar: Calendar? = null
        var previousMessageSender: ChatTextMessageSender? = null
        var channel: Channel? = null

        // Decorates the block that ends right before the current index and resets the block state
        fun decorateBlock() {
            // Called with index one past the block's end; for example, index 3 and blockSize 3
            // give lastIndexOfBlock 2 and startingIndexOfBlock 0.
            val lastIndexOfBlock = index - 1
            val startingIndexOfBlock = lastIndexOfBlock - (blockSize - 1)
            when (blockSize) {
                0 -> {
                }
                1 -> {
                    copyOfMessages[lastIndexOfBlock] = (copyOfMessages[lastIndexOfBlock] as CommunicationMessage).changeBubbleType(SINGLE)
                }
                else -> {
                    // The subList upper bound is exclusive, so this covers startingIndexOfBlock
                    // through lastIndexOfBlock. mapIndexed collects the returned messages into a
                    // separate list before each is written back at ind plus the block's offset.
                    val block = copyOfMessages.subList(startingIndexOfBlock, index)
                    block
                        .mapIndexed { ind, chatMessage ->
                            val message = chatMessage as CommunicationMessage
                            if (ind == 0) {
                                message.changeBubbleType(BOTTOM)
                            } else if (ind == block.size - 1) {
                                message.changeBubbleType(TOP)
                            } else {
                                message.changeBubbleType(MIDDLE)
                            }
                        }
                        .forEachIndexed { ind, message -> copyOfMessages[ind + startingIndexOfBlock] = message }
                }
            }

            // Resetting currentBlockDirection to null lets the next decoratable message open a new
            // block.
            blockSize = 0
            currentBlockDirection = null
            previousMessageCalendar = null
            previousMessageSender = null
            channel = null
        }

        // Trace: A, B and C share everything, and D has another sender. A opens a block and B and
        // C grow it to 3. D mismatches, so A, B and C become BOTTOM, MIDDLE and TOP. D is then
        // read again, opens a block and, being last, becomes SINGLE.
        while (index <= copyOfMessages.size - 1) {
            val message = copyOfMessages[index]

            if (isDecorateAbleMessage(message, channel)) {
                if (blockSize == 0 && currentBlockDirection == null) {
                    blockSize++
                    currentBlockDirection = (message as CommunicationMessage).direction
                    previousMessageSender = message.sender
                    // This is the day of the block's first message; later messages are compared
                    // with it, not with their direct predecessor.
                    previousMessageCalendar = Calendar.getInstance().fromDateString(message.createdAt).startOfDay()
                    channel = message.channel
                    // When the opening message is also the last one, index moves past it first so
                    // decorateBlock finds the block at index - 1; continue skips the normal
                    // increment.
                    if (index >= copyOfMessages.size - 1) {
                        index++
                        decorateBlock()
                        continue
                    }
                } else if (currentBlockDirection != (message as CommunicationMessage).direction ||
                    previousMessageSender != message.sender ||
                    channel != message.channel ||
                    !areMessagesSentInTheSameDay(message.createdAt, previousMessageCalendar)
                ) {
                    decorateBlock()
                    // same message is processed again as the first one of the next block
                    continue
                } else if (index >= copyOfMessages.size - 1) {
                    // The last message joins the current block before the block is flushed, since
                    // no later iteration would close it.
                    index++
                    blockSize++
                    decorateBlock()
                    continue
                } else {
                    blockSize++
                }
            } else {
                // A non-decoratable message closes the block before it. With blockSize 0 only the
                // state is reset, and the increment below steps past the message untouched.
                decorateBlock()
            }

            index++
        }
        return copyOfMessages
    }

    private fun isDecorateAbleMessage(message: DisplayMessage, previousMessageChannel: Channel?): Boolean {
        // Only CommunicationMessage instances are grouped, and only when they are not HTML or
        // deleted, not on an email channel, and sent by a visitor, agent, external agent or
        // chatbot.
        return !(message is HtmlMessage || message is DeletedMessage)
                && message is CommunicationMessage
                && (message.channel !is Channel.Email)
                && (message.sender == VISITOR || message.sender == AGENT || message.sender == AGENT_EXTERNAL || message.sender == CHATBOT)
    }

    private fun areMessagesSentInTheSameDay(
        lastAddedMessageCreateAtString: String,
        previousMessageCalendar: Calendar?
    ): Boolean {
        // Both sides are cut to start of day, so different times on the same date compare equal;
        // with no previous calendar the result is false.
        previousMessageCalendar?.let {
            val actualMessageCalendar = Calendar.getInstance().fromDateString(lastAddedMessageCreateAtString)
            return it.compareTo(actualMessageCalendar.startOfDay()) == 0
        }
        return false
    }
}
