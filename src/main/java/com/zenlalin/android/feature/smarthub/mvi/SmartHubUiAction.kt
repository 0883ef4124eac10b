/*
 * Defines the closed set of actions a Smart Hub screen can dispatch through the UiAction contract;
 * being sealed, a Kotlin `when` over it can be exhaustive without an else branch, so a new action
 * here fails compilation wherever such a `when` is used as an expression.
 */
package com.zenlalin.android.feature.smarthub.mvi

import com.zenlalin.android.common.ui.viewmodel.UiAction
import com.zenlalin.android.core.data.conversation.searchinterval.SearchInterval
import com.zenlalin.android.core.data.smarthub.SmarthubPromoBanner
import com.zenlalin.android.core.data.smarthub.academy.ZenlalinAcademyArticle

sealed interface SmartHubUiAction : UiAction {
    /**
     * Callers that omit the argument get force = false.
     */
    data class Start(val force: Boolean = false) : SmartHubUiAction
    /**
     * Carries the general and chatbot intervals as separate values, so each can differ.
     */
    data class FetchSmartHubData(val generalInterval: SearchInterval, val chatbotInterval: SearchInterval) : SmartHubUiAction
    data object GetSmarthubBanner : SmartHubUiAction
    data object OpenGeneralStatisticsIntervalSelection : SmartHubUiAction
    data class GeneralStatisticsIntervalSelected(val selectedInterval: SearchInterval) : SmartHubUiAction
    data object OpenChatbotStatisticsIntervalSelection : SmartHubUiAction
    data class ChatbotStatisticsIntervalSelected(val selectedInterval: SearchInterval) : SmartHubUiAction
    data class OpenAcademy(val article: ZenlalinAcademyArticle) : SmartHubUiAction
    data object FetchProductNewsUnreadCount : SmartHubUiAction
    data class OnPromoBannerCtaClicked(val banner: SmarthubPromoBanner) : SmartHubUiAction
    data class OnSmarthubBannerCancelClick(val banner: SmarthubPromoBanner) : SmartHubUiAction
}
