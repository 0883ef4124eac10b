package cz.evlera.zenlalin.android.data.chat.message.attachment

import android.net.Uri
import androidx.annotation.DrawableRes
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.agent.AvatarSource
import cz.evlera.zenlalin.android.data.chat.Channel
import cz.evlera.zenlalin.android.data.chat.message.ChatMessageDeliveryState
import cz.evlera.zenlalin.android.data.chat.message.ChatMessageDirectionType
import cz.evlera.zenlalin.android.data.chat.message.CommunicationMessage
import java.util.Locale

data class AttachmentMessage(

    val type: AttachmentType,
    val isSupported: Boolean,
    val url: String?,
    val expireAt: String?,
    val size: Long?,
    val fileName: String?,
    /**
     * Only when [type] is [AttachmentType.IMAGE]
     */
    val thumb400: Thumb?,
    /**
     * Only when [type] is [AttachmentType.FILE]
     */
    val fileType: String?,
    /**
     * Used when sending local images
     */
    val uri: Uri? = null,
    override val serverMessageId: String?,
    /**
     * LocalDBMessageId for messages already in the local DB.
     * First it's null. When it's send, create new item in the localDB a fill it with [localMessageId]= local id of new message in the localDB.
     */
    override val localMessageId: Long?,
    override val direction: ChatMessageDirectionType,
    override val avatarSource: AvatarSource?,
    override val channel: Channel,
    override val readAt: String?,
    override val createdAt: String,
    override val deliveryTo: String?,
    override val deliveryFailReason: String?,
    override val deliveryState: ChatMessageDeliveryState,
) : CommunicationMessage {

    /**
     * Computed once at construction from fileType. Audio is checked before video, so a bare "webm"
     * gets the music icon. A null or unmatched fileType falls back to the document icon.
     */
    @DrawableRes
    val fileTypeImageRes: Int = when {
        isAudio() -> R.drawable.ic_file_music
        isVideo() -> R.drawable.ic_file_video
        else -> R.drawable.ic_file_doc
    }

    /**
     * When you recieve file message [fileType] looks like mimeType. For example: audio/wav
     * This method trim it at the last '/' and findind only wav.
     */
    fun getDisplayFileType(): String? {
        // "audio/wav" gives "wav". A value with no '/' is returned whole, and null stays null. The
        // case is kept as received.
        return fileType?.substringAfterLast("/")
    }

    /**
     * When you recieve file message [fileType] looks like mimeType. For example: audio/wav
     * So if file is auido type has to begins with 'PREFIX_AUDIO' or equal one of [AUDIO_TYPE_*]
     */
    fun isAudio(): Boolean {
        // Lowercased so the match ignores case, e.g. "Audio/WAV" counts. A bare subtype such as
        // "mp3" also matches the list, but "application/ogg" matches neither test.
        val handledFileType = fileType?.lowercase(Locale.getDefault())
        return if (handledFileType != null) (handledFileType.startsWith(PREFIX_AUDIO) || listOf(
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
            AUDIO_TYPE_WEBM
        ).contains(handledFileType)) else false
    }

    /**
     * When you recieve file message [fileType] looks like mimeType. For example: video/mp4
     * So if file is video type has to begins with 'PREFIX_VIDEO' or equal one of [VIDEO_TYPE_*]
     */
    fun isVideo(): Boolean {
        val handledFileType = fileType?.lowercase(Locale.getDefault())
        // Same rules as isAudio. "video/anything" or a bare listed subtype like "mpeg" is video,
        // while "audio/mpeg" is not.
        return if (handledFileType != null) handledFileType.startsWith(PREFIX_VIDEO) || listOf(
            VIDEO_TYPE_MP4,
            VIDEO_TYPE_MPEG,
            VIDEO_TYPE_AVI,
            VIDEO_TYPE_MPEG2,
            VIDEO_TYPE_MPEG4
        ).contains(
            handledFileType
        )
        else false
    }

    /**
     * The subtype constants are compared against the whole lowercased fileType, not the part after
     * '/'. They only match values sent without a prefix.
     */
    companion object {
        const val PREFIX_AUDIO = "audio/"
        const val PREFIX_VIDEO = "video/"

        const val AUDIO_TYPE_AAC = "aac"
        const val AUDIO_TYPE_FLAC = "flac"
        const val AUDIO_TYPE_M4A = "m4a"
        const val AUDIO_TYPE_M4B = "m4b"
        const val AUDIO_TYPE_M4P = "m4p"
        const val AUDIO_TYPE_MP3 = "mp3"
        const val AUDIO_TYPE_MPGA = "mpga"
        const val AUDIO_TYPE_OGG = "ogg"
        const val AUDIO_TYPE_RAW = "raw"
        const val AUDIO_TYPE_WAV = "wav"
        const val AUDIO_TYPE_WEBM = "webm"
        const val AUDIO_TYPE_WMA = "wma"

        const val VIDEO_TYPE_MP4 = "mp4"
        const val VIDEO_TYPE_MPEG = "mpeg"
        const val VIDEO_TYPE_AVI = "avi"
        const val VIDEO_TYPE_MPEG2 = "mpeg2"
        const val VIDEO_TYPE_MPEG4 = "mpeg4"
    }
}
