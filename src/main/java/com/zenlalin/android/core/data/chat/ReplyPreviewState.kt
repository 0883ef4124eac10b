/*
 * Carries the target agent and the replied-to message for a reply preview, and derives the preview
 * text from that message each time it is read.
 */
package com.zenlalin.android.core.data.chat

import com.zenlalin.android.core.data.chat.message.CommunicationMessage
import com.zenlalin.android.core.data.chat.message.HtmlMessage
import com.zenlalin.android.core.data.chat.message.text.TextMessage

data class ReplyPreviewState(val replyToAgent: String, val isToSelf: Boolean, val replyToMessage: CommunicationMessage) {
  val messageText: String
    get() {
      // A TextMessage's text is checked first, then an HtmlMessage's raw html; any other message
      // type, or null content, gives an empty string.
      val textMessage = replyToMessage as? TextMessage
      textMessage?.text?.let { return it }
      val htmlMessage = replyToMessage as? HtmlMessage
      htmlMessage?.html?.let { return it }
      return ""
    }
}
