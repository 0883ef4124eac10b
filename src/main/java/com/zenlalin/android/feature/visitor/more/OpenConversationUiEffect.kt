/*
 * UI effect telling the screen to open a chat with the configuration it carries.
 */
package com.zenlalin.android.feature.visitor.more

import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.core.data.chat.ChatStartConfig

data class OpenConversationUiEffect(
    val chatStartConfig: ChatStartConfig
) : UiEffect()
