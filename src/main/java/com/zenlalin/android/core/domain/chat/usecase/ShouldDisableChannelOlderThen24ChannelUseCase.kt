/*
 * Decides whether a chat channel should be disabled because its visitor message is at least 24
 * hours old. invoke takes the first incoming CommunicationMessage in the list, turns its createdAt
 * into epoch millis with fromApiTimeFormat, and compares the time since then with the current
 * clock.
 */
package com.zenlalin.android.core.domain.chat.usecase

import com.zenlalin.android.core.data.chat.message.ChatMessageDirectionType
import com.zenlalin.android.core.data.chat.message.CommunicationMessage
import com.zenlalin.android.core.data.chat.message.DisplayMessage
import com.zenlalin.android.core.util.extensions.fromApiTimeFormat
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ShouldDisableChannelOlderThen24ChannelUseCase @Inject constructor() {

  operator fun invoke(messages: List<DisplayMessage>?): Boolean {
    val lastVisitorMessageCreatedAtMillis = getLastVisitorMessageCreatedAt(messages)
    return isLastMessageOlderThen24Hours(lastVisitorMessageCreatedAtMillis)
  }

  private fun isLastMessageOlderThen24Hours(lastVisitorMessageCreatedAtMillis: Long?): Boolean {
    return if (lastVisitorMessageCreatedAtMillis != null) {
      val difference = System.currentTimeMillis() - lastVisitorMessageCreatedAtMillis
      // toHours truncates toward zero, so 23 h 59 min gives 23 and returns false, while 24 h 0 min
      // gives 24 and returns true.
      TimeUnit.MILLISECONDS.toHours(difference) >= 24
    } else {
      // A null list, an empty list or a list with no incoming CommunicationMessage all land here
      // and keep the channel enabled.
      false
    }
  }

  private fun getLastVisitorMessageCreatedAt(messages: List<DisplayMessage>?): Long? {
    return messages?.firstOrNull { it is CommunicationMessage && it.direction == ChatMessageDirectionType.INCOMING }
        ?.let { it as CommunicationMessage }
        ?.createdAt
        ?.fromApiTimeFormat()
  }
}
