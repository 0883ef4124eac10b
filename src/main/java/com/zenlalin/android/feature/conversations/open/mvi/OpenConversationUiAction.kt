/*
 * Lists every action the open-conversations screen can send, as a sealed set of UiAction types, so
 * a when over them can be exhaustive. Actions without parameters are singletons, and the rest
 * carry the data a handler needs, such as a banner type or a conversation.
 */
package com.zenlalin.android.feature.conversations.open.mvi

import com.zenlalin.android.common.ui.viewmodel.UiAction
import com.zenlalin.android.core.data.conversation.ConversationListItemWithAgents
import com.zenlalin.android.core.data.upsell.UpSellType
import com.zenlalin.android.core.domain.conversation.open.OpenConversationBannerType

sealed interface OpenConversationUiAction : UiAction {
    data object FetchData : OpenConversationUiAction
    data object HandleWhatsNew : OpenConversationUiAction

    /**
     * Calling ForceRefresh() with no argument sets hardSync to true, so ForceRefresh() and
     * ForceRefresh(true) compare equal.
     */
    data class ForceRefresh(val hardSync: Boolean = true) : OpenConversationUiAction
    data class HandleBanners(val autoCloseCount: Int = 0) : OpenConversationUiAction
    data class BannerPositiveButtonClicked(val type: OpenConversationBannerType) : OpenConversationUiAction
    data class BannerNegativeButtonClicked(val type: OpenConversationBannerType) : OpenConversationUiAction
    /**
     * Both fields take part in equals and hashCode, and limit has no default, so a caller must
     * pass it even when it is null.
     */
    data class OpenWebBilling(
        val upSellType: UpSellType,
        val limit: Long?
    ) : OpenConversationUiAction

    data class CloseConversationPermanently(val conversation: ConversationListItemWithAgents) : OpenConversationUiAction
    data class CloseConversationTemporarily(val conversation: ConversationListItemWithAgents) : OpenConversationUiAction
    data class UndoConversationClose(val conversation: ConversationListItemWithAgents) : OpenConversationUiAction

    data object FilterConversationTooltipShown : OpenConversationUiAction
    data object FirstTimeConversationResolve : OpenConversationUiAction
    data object LoadMoreConversations : OpenConversationUiAction
}
