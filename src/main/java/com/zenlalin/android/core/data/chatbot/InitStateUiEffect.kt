/*
 * UI effect delivering a complete addon edit screen state to apply.
 */
package com.zenlalin.android.core.data.chatbot

import com.zenlalin.android.common.ui.effect.UiEffect

internal data class InitStateUiEffect(val uiState: ChatbotBuilderAddonEditUiState) : UiEffect()
