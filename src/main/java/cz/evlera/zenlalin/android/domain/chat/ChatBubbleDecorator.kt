/*
 * Assigns bubble shapes so that runs of related text messages render as one visual group. decorate
 * splits a whole list into blocks of consecutive decoratable messages that share sender, direction
 * and calendar day. A lone message becomes SINGLE; a longer block gets BOTTOM at its first list
 * position, TOP at its last and MIDDLE in between. decorateWithNewMessage treats index 0 as the
 * newest message and reshapes only the first two entries. Messages are replaced by copies, never
 * changed in place.
 */
package cz.evlera.zenlalin.android.domain.chat

import cz.evlera.zenlalin.android.data.chat.Channel
import cz.evlera.zenlalin.android.data.chat.message.ChatBubbleType
import cz.evlera.zenlalin.android.data.chat.message.ChatMessageDirectionType
import cz.evlera.zenlalin.android.data.chat.message.ChatTextMessageSender
import cz.evlera.zenlalin.android.data.chat.message.DisplayMessage
import cz.evlera.zenlalin.android.data.chat.message.text.TextMessage
import cz.evlera.zenlalin.android.util.extensions.fromDateString
import cz.evlera.zenlalin.android.util.extensions.startOfDay
import java.util.Calendar
import javax.inject.Inject

class ChatBubbleDecorator @Inject constructor() {

    /**
     * Works on a copy of the input. sequenceLength counts the open block, which ends just before
     * index. Trace [A1, A2, B1] from two senders on one day: A1 opens a block and A2 extends it.
     * B1 closes the block, so A1 becomes BOTTOM and A2 TOP. B1 then opens a new block and, being
     * last, is closed as SINGLE.
     */
    fun decorate(messages: List<DisplayMessage>): List<DisplayMessage> {
        val processedList = messages.toMutableList()

        var index = 0
        var sequenceLength = 0
        var previousMessageSender: ChatTextMessageSender? = null
        var previousMessageDirection: ChatMessageDirectionType? = null
        var previousMessageCalendar: Calendar? = null

        // Shapes positions index - sequenceLength through index - 1, then clears the block state,
        // so index must sit exactly one past the block's last message when this is called.
        fun decorateMessageBlock() {
            val startIndex = index - sequenceLength
            val endIndex = index - 1

            // The casts hold because only messages that pass isDecorateAbleMessage are counted
            // into a block.
            when (sequenceLength) {
                0 -> {
                    /*skip*/
                }
                1 -> {
                    processedList[endIndex] =
                        (processedList[endIndex] as TextMessage).copy(bubbleType = ChatBubbleType.SINGLE)
                }
                else -> {
                    val internalSubList = processedList.subList(startIndex, endIndex + 1)
                    val decoratedSubList: MutableList<TextMessage> = ArrayList(internalSubList.size)
                    // This index is the position inside the block and shadows the outer cursor.
                    internalSubList.forEachIndexed { index, displayMessage ->
                        when (index) {
                            0 -> decoratedSubList.add((displayMessage as TextMessage).copy(bubbleType = ChatBubbleType.BOTTOM))
                            internalSubList.size - 1 -> decoratedSubList.add((displayMessage as TextMessage).copy(bubbleType = ChatBubbleType.TOP))
                            else -> decoratedSubList.add((displayMessage as TextMessage).copy(bubbleType = ChatBubbleType.MIDDLE))
                        }
                    }
                    decoratedSubList.forEachIndexed { originalIndex, displayMessage ->
                        processedList[startIndex + originalIndex] = displayMessage
                    }
                }
            }

            sequenceLength = 0
            previousMessageSender = null
            previousMessageDirection = null
            previousMessageCalendar = null
        }

        while (index <= processedList.size - 1) {
            val currentMessage = processedList[index]
            // An email or non-chat message ends the open block and keeps its shape.
            if (!isDecorateAbleMessage(currentMessage)) {
                decorateMessageBlock()
                index++
                continue
            }
            // The day is stored as a start-of-day Calendar, so later messages are matched by date
            // alone. On the final message the block is closed at once, because the loop ends next.
            if (sequenceLength == 0 && previousMessageDirection == null) {
                sequenceLength++
                currentMessage as TextMessage
                previousMessageSender = currentMessage.sender
                previousMessageDirection = currentMessage.direction
                previousMessageCalendar = Calendar.getInstance().fromDateString(currentMessage.createdAt).startOfDay()
                if (index < processedList.size - 1) {
                    index++
                } else {
                    index++
                    decorateMessageBlock()
                }
                continue
            }
            // A change in direction, sender or day closes the block without advancing index, so
            // the same message is checked again and opens the next block.
            if (previousMessageDirection != (currentMessage as TextMessage).direction ||
                previousMessageSender != currentMessage.sender ||
                !areMessagesSentInTheSameDay(currentMessage.createdAt, previousMessageCalendar)
            ) {
                decorateMessageBlock()
                continue
            } else {
                if (index < processedList.size - 1) {
                    sequenceLength++
                    index++
                } else {
                    // Advancing index before closing keeps the last message inside the block's
                    // range.
                    index++
                    sequenceLength++
                    decorateMessageBlock()
                }
            }
        }

        return processedList
    }

    /**
     * Mutates and returns the given list, and an empty input yields a new empty list. If the
     * newest message is not decoratable, the list comes back unchanged.
     */
    fun decorateWithNewMessage(updatedMessages: MutableList<DisplayMessage>): List<DisplayMessage> {
        val newestMessage = updatedMessages.firstOrNull() ?: return ArrayList()

        if (isDecorateAbleMessage(newestMessage)) {
            // Only sender and day are compared here, not direction.
            if (updatedMessages.size > 1 && isDecorateAbleMessage(updatedMessages[1]) && areMessagesSentInTheSameDay(
                    updatedMessages[1],
                    newestMessage
                )
            ) {
                if (updatedMessages[1] is TextMessage && newestMessage is TextMessage && (updatedMessages[1] as TextMessage).sender == newestMessage.sender) {
                    setMessageBubble(updatedMessages, 0, ChatBubbleType.BOTTOM)
                    // A second entry that was BOTTOM or MIDDLE already continued an older run, so
                    // it becomes MIDDLE; any other shape, such as SINGLE, becomes TOP.
                    if ((updatedMessages[1] as TextMessage).bubbleType == ChatBubbleType.BOTTOM || (updatedMessages[1] as TextMessage).bubbleType == ChatBubbleType.MIDDLE)
                        setMessageBubble(updatedMessages, 1, ChatBubbleType.MIDDLE)
                    else
                        setMessageBubble(updatedMessages, 1, ChatBubbleType.TOP)
                } else {
                    setMessageBubble(updatedMessages, 0, ChatBubbleType.SINGLE)
                }
            } else {
                setMessageBubble(updatedMessages, 0, ChatBubbleType.SINGLE)
            }
        }

        return updatedMessages
    }

    private fun setMessageBubble(messages: MutableList<DisplayMessage>, index: Int, bubbleType: ChatBubbleType) {
        messages[index] =
            (messages[index] as TextMessage).copy(bubbleType = bubbleType)
    }

    /**
     * Only visitor, agent and external-agent text messages outside the email channel get shapes;
     * null does not.
     */
    private fun isDecorateAbleMessage(message: DisplayMessage?): Boolean {
        return if (message is TextMessage) {
            message.channel !is Channel.Email && (
                    message.sender == ChatTextMessageSender.VISITOR ||
                            message.sender == ChatTextMessageSender.AGENT ||
                            message.sender == ChatTextMessageSender.AGENT_EXTERNAL
                    )
        } else false
    }

    private fun areMessagesSentInTheSameDay(
        lastAddedMessageCreateAtString: String,
        previousMessageCalendar: Calendar?
    ): Boolean {
        // A null calendar, as after a block reset, counts as a different day. Calendar.compareTo
        // compares millisecond instants, so both sides are reduced to day starts.
        return if (previousMessageCalendar != null) {
            previousMessageCalendar.compareTo(
                Calendar.getInstance().fromDateString(lastAddedMessageCreateAtString).startOfDay()
            ) == 0
        } else false
    }

    private fun areMessagesSentInTheSameDay(previousMessage: DisplayMessage, lastAddedMessage: DisplayMessage): Boolean {
        // Returns false unless both messages are TextMessage.
        return if (previousMessage is TextMessage && lastAddedMessage is TextMessage) {
            Calendar.getInstance().fromDateString((previousMessage).createdAt).startOfDay()
                .compareTo(
                    Calendar.getInstance().fromDateString((lastAddedMessage).createdAt).startOfDay()
                ) == 0
        } else false
    }

}
