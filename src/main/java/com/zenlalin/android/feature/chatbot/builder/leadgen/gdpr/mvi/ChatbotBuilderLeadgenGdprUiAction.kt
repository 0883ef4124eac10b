/*
 * The actions the GDPR view model handles: one action seeds the whole form from existing values,
 * edit actions each update one field, and an object action starts validation and saving.
 */
package com.zenlalin.android.feature.chatbot.builder.leadgen.gdpr.mvi

import com.zenlalin.android.common.ui.viewmodel.UiAction

sealed interface ChatbotBuilderLeadgenGdprUiAction : UiAction {
    data class ProvideData(val enabled: Boolean, val url: String?, val gdprMessage: String?) :
        ChatbotBuilderLeadgenGdprUiAction

    data class UrlChanged(val url: String) : ChatbotBuilderLeadgenGdprUiAction
    data class GdprMessageChanged(val text: String) : ChatbotBuilderLeadgenGdprUiAction
    data class ApprovalChanged(val enabled: Boolean) : ChatbotBuilderLeadgenGdprUiAction
    data object Save : ChatbotBuilderLeadgenGdprUiAction
}
