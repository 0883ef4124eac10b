/*
 * Builds the message sent to the chat backend; the factory methods set the content type to text
 * and attach a channel.
 */
package com.zenlalin.android.webservice.rest.data.request.chat

/**
 * Model for sending messages to the chat backend
 */
data class SendMessageRequest(
    val type: String = TYPE_MESSAGE,
    val content: Content,
    val channel: ChannelRequest? = null,
    val attachments: List<String>? = null
) {
    companion object {
        private const val TYPE_MESSAGE = "message"

        private const val CONTENT_TYPE_TEXT = "text"
        private const val CONTENT_TYPE_IMAGE = "image"
        private const val CONTENT_TYPE_FILE = "file"

        fun text(text: String, channel: ChannelRequest) =
            SendMessageRequest(content = Content(CONTENT_TYPE_TEXT, text), channel = channel)

        /**
         * Text and attachments may each be null, so a message can carry attachments only, yet its
         * content type is still text.
         */
        fun compound(text: String?, attachments: List<String>?, channel: ChannelRequest): SendMessageRequest {
            val content = Content(CONTENT_TYPE_TEXT, text)
            return SendMessageRequest(content = content, channel = channel, attachments = attachments)
        }
    }

    /**
     * Pairs a content type tag with its text, which is nullable for messages without body text.
     */
    data class Content(
        val type: String,
        val text: String?
    )
}
