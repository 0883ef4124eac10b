/*
 * Holds the lead-generation GDPR form values next to their starting copies, with screen status and
 * optional integer errors for the URL and message.
 */
package com.zenlalin.android.core.data.chatbot

import com.zenlalin.android.common.ui.viewmodel.ScreenState
import com.zenlalin.android.common.ui.viewmodel.UiState

data class ChatbotBuilderLeadgenGdprUiState(
    val enabled: Boolean,
    val url: String,
    val gdprMessage: String,
    val screenState: ScreenState = ScreenState.Idle,
    val originalGdprMessage: String? = gdprMessage,
    val originalEnabled: Boolean = enabled,
    val originalUrl: String = url,
    val urlError: Int? = null,
    val gdprError: Int? = null
) : UiState {
    /**
     * The originals default to the values passed in, so a new state reads as unchanged until a
     * field is edited.
     */
    val changed: Boolean get() = enabled != originalEnabled || url != originalUrl || gdprMessage != originalGdprMessage
}
