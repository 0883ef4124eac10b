/*
 * Checks whether a chat text may be sent on a channel, returning the reason it may not as a
 * Throwable, or null when it passes. Too many URLs is checked first and wins over an over-long
 * text, and the length limit depends on whether the channel is WhatsApp.
 */
package com.zenlalin.android.core.domain.chat.usecase

import com.zenlalin.android.core.data.chat.channel.Channel
import com.zenlalin.android.core.data.exception.TextMessageContentIsOverLimit
import com.zenlalin.android.core.data.exception.UrlCountThresholdOverflowed
import java.util.regex.Pattern
import javax.inject.Inject

class IsChatMessageSendAbleUseCase @Inject constructor() {
    operator fun invoke(text: String, channel: Channel): Throwable? {
        val messageUrlCountThresholdOverflowed = isMessageUrlCountThresholdOverflowed(text)
        val messageLengthOverLimitPair = isMessageLengthOverLimit(text, channel)

        return when {
            messageUrlCountThresholdOverflowed -> UrlCountThresholdOverflowed
            messageLengthOverLimitPair.first -> TextMessageContentIsOverLimit(messageLengthOverLimitPair.second)
            else -> null
        }
    }

    private fun isMessageUrlCountThresholdOverflowed(text: String): Boolean {
        // Each match counts once, so the text fails only at 21 or more matches. Because the scheme
        // is optional, any word with a dot inside, such as example.com, also counts.
        val matcher = Pattern.compile(URL_REGEX, Pattern.CASE_INSENSITIVE or Pattern.MULTILINE or Pattern.DOTALL)
                .matcher(text)
        var urlCount = 0
        while (matcher.find()) {
            urlCount++
        }

        return urlCount > MAX_URL_COUNT
    }

    private fun isMessageLengthOverLimit(text: String, channel: Channel): Pair<Boolean, String> {
        val isWhatsApp = channel is Channel.WhatsApp
        // WhatsApp text is checked against its lower limit first: 5000 characters on WhatsApp
        // gives (true, "4096"), while on any other channel it passes because it is under 10000.
        return if (isWhatsApp && text.length > MAX_WHATSAPP_CHAR_COUNT) {
            Pair(true, MAX_WHATSAPP_CHAR_COUNT.toString())
        } else if (text.length > MAX_DEFAULT_CHAR_COUNT) {
            Pair(true, MAX_DEFAULT_CHAR_COUNT.toString())
        } else {
            // The empty string is never read, because the flag is false.
            Pair(false, "")
        }
    }

    companion object {
        private const val MAX_DEFAULT_CHAR_COUNT = 10000L
        private const val MAX_WHATSAPP_CHAR_COUNT = 4096L
        private const val MAX_URL_COUNT = 20
        private const val URL_REGEX = "(?:(?:https?|ftp)://)?[\\w/\\-?=%.]+\\.[\\w/\\-&?=%.]+"
    }
}
