/*
 * Describes the message a reply quotes, with its sender, recipient and their flags, as a sealed
 * pair of variants that are internal to this module.
 */
package com.zenlalin.android.core.data.chat.message

sealed class ReplyToMessage(open val from: String, open val isFromYou: Boolean, open val to: String, open val isToYou: Boolean, open val isToSelf: Boolean) {
  /**
   * Keeps the quoted text alongside the shared fields.
   */
  internal data class Text(override val from: String, override val isFromYou: Boolean, override val to: String, override val isToYou: Boolean, override val isToSelf: Boolean, val text: String) : ReplyToMessage(from, isFromYou, to, isToYou, isToSelf)
  /**
   * Has no content field, so a quoted attachment is described only by the shared sender and
   * recipient fields.
   */
  internal data class Attachment(override val from: String, override val isFromYou: Boolean, override val to: String, override val isToYou: Boolean, override val isToSelf: Boolean) : ReplyToMessage(from, isFromYou, to, isToYou, isToSelf)
}
