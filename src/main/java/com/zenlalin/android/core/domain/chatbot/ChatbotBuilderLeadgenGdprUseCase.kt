/*
 * Validates the GDPR part of a leadgen node and returns a pair of (url valid, message valid) so
 * each field can show its own error. When GDPR is disabled, both values are true regardless of
 * content.
 */
package com.zenlalin.android.core.domain.chatbot

import com.zenlalin.android.core.data.chatbot.ChatbotBuilderLeadgenGdprUiState
import com.zenlalin.android.core.util.extensions.isUrlValid

import javax.inject.Inject

import kotlin.Pair

class ChatbotBuilderLeadgenGdprUseCase @Inject constructor() {

    fun isGdprFormValid(
        uiState: ChatbotBuilderLeadgenGdprUiState
    ) = Pair(isUrlValid(uiState), isMessageValid(uiState))

    private fun isUrlValid(uiState: ChatbotBuilderLeadgenGdprUiState) =
        when {
            // Enabled GDPR needs a non-empty url that also passes the isUrlValid extension check.
            uiState.enabled -> uiState.url
                .run { !isEmpty() && !isNullOrEmpty() && isUrlValid(true) }
            else -> true
        }

    private fun isMessageValid(uiState: ChatbotBuilderLeadgenGdprUiState) =
        when {
            // Enabled GDPR needs a non-empty message; its content is not otherwise checked.
            uiState.enabled -> uiState.gdprMessage
                .run { !isEmpty() && !isNullOrEmpty() }
            else -> true
        }
}
