/*
 * UI effect signalling that a bot serves the visitor, carrying the chat start configuration.
 */
package com.zenlalin.android.feature.visitor.more

import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.core.data.chat.ChatStartConfig

data class IsServedByBotUiEffect(
    val chatStartConfig: ChatStartConfig
) : UiEffect()
