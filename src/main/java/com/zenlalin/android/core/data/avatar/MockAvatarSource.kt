/*
 * Builds fixed avatars from local color and drawable resource IDs, with padding defaulting to 8
 * dp. The avatar is drawn from the local drawable alone, so every remote, name, initials and tint
 * field stays null. The companion offers a white preset and one derived from a chatbot type's
 * colors and icon.
 */
package com.zenlalin.android.core.data.avatar

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.extension.dp
import com.zenlalin.android.core.data.chatbot.ChatbotType

data class MockAvatarSource(
    @ColorRes val backgroundColor: Int,
    @ColorRes val iconColor: Int?,
    @DrawableRes override val localImageResId: Int,
    val padding: Int = 8.dp
) : AvatarSource {

    /**
     * Only the local drawable is used, so the remote image, name fallback, initials and tint
     * always return null.
     */
    override val avatarImage: String?
        get() = null
    override val nameFallback: String?
        get() = null
    override val avatarInfo: AvatarInfo?
        get() = null
    override val avatarTintId: String?
        get() = null

    companion object {
        /**
         * White background and no icon tint, so the drawable keeps its own colors.
         */
        fun zenlalin() = MockAvatarSource(
            R.color.white_constant,
            null,
            R.drawable.ic_zenlalin_logo_eyes
        )

        /**
         * A null type is replaced by CHATBOT_MULTI_LEVEL in a single recursive call, which stops
         * there because that argument is non-null.
         */
        fun fromChatbotTemplate(type: ChatbotType?): MockAvatarSource {
            // Without a type, the multi-level chatbot look is used
            if (type == null) {
                return fromChatbotTemplate(ChatbotType.CHATBOT_MULTI_LEVEL)
            }
            return MockAvatarSource(
                backgroundColor = type.backgroundColor,
                iconColor = type.iconColor,
                localImageResId = type.iconRes
            )
        }
    }
}
