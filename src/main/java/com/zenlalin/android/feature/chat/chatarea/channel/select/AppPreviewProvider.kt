package com.zenlalin.android.feature.chat.chatarea.channel.select

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

/**
 * Preview parameter for the channel selection screen: one preview per value, light (false) and dark
 * (true).
 */
class AppPreviewProvider : PreviewParameterProvider<Boolean> {
    override val values: Sequence<Boolean> = sequenceOf(false, true)
}
