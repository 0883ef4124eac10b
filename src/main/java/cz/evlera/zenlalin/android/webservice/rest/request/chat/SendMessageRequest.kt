/*
 * Builds chat message payloads whose type defaults to "message". Both factories tag the content as
 * text and set the channel, and compound also attaches a list of attachment strings.
 */
package cz.evlera.zenlalin.android.webservice.rest.request.chat

import cz.evlera.zenlalin.android.data.chat.Channel

data class SendMessageRequest(
    val type: String = TYPE_MESSAGE,

    val content: Content,

    val channel: Channel? = null,

    val attachments: List<String>? = null
) {
    data class Content(
        val type: String,

        val text: String?
    )

    companion object {
        private const val TYPE_MESSAGE = "message"
        private const val CONTENT_TYPE_TEXT = "text"
        private const val CONTENT_TYPE_FILE = "file"
        private const val CONTENT_TYPE_IMAGE = "image"


        /**
         * Plain text message; attachments stay null.
         */
        fun text(text: String, channel: Channel): SendMessageRequest {
            return SendMessageRequest(
                content = Content(CONTENT_TYPE_TEXT, text), channel = channel
            )
        }


        // Text message sent together with uploaded attachments
        fun compound(text: String?, attachments: List<String>?, channel: Channel): SendMessageRequest {
            // Text may be null here, yet the content is still tagged as text.
            val content = Content(CONTENT_TYPE_TEXT, text)
            return SendMessageRequest(content = content, channel = channel, attachments = attachments)
        }
    }
}
