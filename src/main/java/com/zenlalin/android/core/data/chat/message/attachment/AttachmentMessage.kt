/*
 * Models one chat attachment, carrying file metadata alongside the fields every
 * CommunicationMessage shares. The fileType string is classified as audio, video or neither by two
 * checks that accept either a MIME type prefix or a bare extension name. That classification picks
 * the icon drawable held in fileTypeImageRes when the object is built. Bubble styling changes by
 * copying rather than mutating, so instances stay immutable.
 */
package com.zenlalin.android.core.data.chat.message.attachment

import android.net.Uri
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.core.data.avatar.AvatarSource
import com.zenlalin.android.core.data.chat.channel.Channel
import com.zenlalin.android.core.data.chat.message.ChatBubbleType
import com.zenlalin.android.core.data.chat.message.ChatMessageDeliveryState
import com.zenlalin.android.core.data.chat.message.ChatMessageDirectionType
import com.zenlalin.android.core.data.chat.message.ChatTextMessageSender
import com.zenlalin.android.core.data.chat.message.CommunicationMessage
import com.zenlalin.android.core.data.chat.message.Thumb
import java.util.Locale

data class AttachmentMessage(
    val type: AttachmentType,
    val isSupported: Boolean,
    val url: String?,
    val expireAt: String?,
    val size: Long?,
    val fileName: String?,
    val thumb400: Thumb?,
    val fileType: String?,
    val uri: Uri? = null,

    override val bubbleType: ChatBubbleType? = null,
    override val sender: ChatTextMessageSender?,
    override val serverMessageId: String?,
    override val localMessageId: Long?,
    override val direction: ChatMessageDirectionType,
    override val avatarSource: AvatarSource?,
    override val channel: Channel,
    override val readAt: String?,
    override val createdAt: String,
    override val deliveryTo: String?,
    override val deliveryFailReason: String?,
    override val deliveryState: ChatMessageDeliveryState
) : CommunicationMessage {

    companion object {
        /**
         * Prefixes are compared against the lowercased fileType, so "Audio/OGG" still counts as
         * audio.
         */
        const val PREFIX_VIDEO = "video/"
        const val PREFIX_AUDIO = "audio/"

        /**
         * Bare names must equal the whole lowercased fileType; a MIME string such as
         * "application/mp4" matches neither list nor prefix.
         */
        const val VIDEO_TYPE_MP4 = "mp4"
        const val VIDEO_TYPE_MPEG = "mpeg"
        const val VIDEO_TYPE_AVI = "avi"
        const val VIDEO_TYPE_MPEG2 = "mpeg2"
        const val VIDEO_TYPE_MPEG4 = "mpeg4"

        const val AUDIO_TYPE_WAV = "wav"
        const val AUDIO_TYPE_MP3 = "mp3"
        const val AUDIO_TYPE_AAC = "aac"
        const val AUDIO_TYPE_MPGA = "mpga"
        const val AUDIO_TYPE_FLAC = "flac"
        const val AUDIO_TYPE_M4A = "m4a"
        const val AUDIO_TYPE_M4B = "m4b"
        const val AUDIO_TYPE_M4P = "m4p"
        const val AUDIO_TYPE_OGG = "ogg"
        const val AUDIO_TYPE_RAW = "raw"
        const val AUDIO_TYPE_WMA = "wma"
        const val AUDIO_TYPE_WEBM = "webm"
    }

    /**
     * Computed once in the initializer, after the constructor properties are set. Audio is checked
     * before video, so a bare "webm", held only in the audio list, gets the music icon. Being
     * outside the primary constructor, it plays no part in equals but is recomputed for each copy.
     */
    val fileTypeImageRes: Int = when {
        isAudio() -> R.drawable.ic_file_music
        isVideo() -> R.drawable.ic_file_video
        else -> R.drawable.ic_file_doc
    }

    /**
     * Returns the part after the last slash, e.g. "application/pdf" gives "pdf"; a value with no
     * slash comes back whole, and null stays null.
     */
    fun getDisplayFileType(): String? {
        return fileType
            ?.substringAfterLast("/")
    }

    /**
     * "audio/mpeg" passes via the prefix and "MP3" via the list after lowercasing to "mp3"; a null
     * fileType fails both tests and returns false.
     */
    fun isAudio(): Boolean {
        return fileType?.toLowerCase(Locale.getDefault())
            ?.startsWith(PREFIX_AUDIO) == true ||
                listOf(
                    AUDIO_TYPE_WAV,
                    AUDIO_TYPE_MP3,
                    AUDIO_TYPE_AAC,
                    AUDIO_TYPE_MPGA,
                    AUDIO_TYPE_FLAC,
                    AUDIO_TYPE_M4A,
                    AUDIO_TYPE_M4B,
                    AUDIO_TYPE_M4P,
                    AUDIO_TYPE_OGG,
                    AUDIO_TYPE_RAW,
                    AUDIO_TYPE_WMA,
                    AUDIO_TYPE_WEBM,
                ).contains(fileType?.toLowerCase(Locale.getDefault()))
    }

    fun isVideo(): Boolean {
        return fileType?.toLowerCase(Locale.getDefault())
            ?.startsWith(PREFIX_VIDEO) == true ||
                listOf(
                    VIDEO_TYPE_MP4,
                    VIDEO_TYPE_MPEG,
                    VIDEO_TYPE_AVI,
                    VIDEO_TYPE_MPEG2,
                    VIDEO_TYPE_MPEG4
                ).contains(fileType?.toLowerCase(Locale.getDefault()))
    }

    /**
     * Only bubbleType differs in the returned copy; the receiver is left unchanged.
     */
    override fun changeBubbleType(bubbleType: ChatBubbleType): CommunicationMessage {
        return copy(
            bubbleType = bubbleType
        )
    }
}
