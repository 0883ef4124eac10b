/*
 * Defines the events the usage upsell screen can send to its view model as one sealed interface,
 * so a `when` over them can cover every case. Taps, a forced usage refresh, the screen's input
 * data and the billing result each have their own subtype.
 */
package com.zenlalin.android.feature.subscription.usage.mvi

import com.zenlalin.android.common.ui.viewmodel.UiAction
import com.zenlalin.android.core.data.chat.ChatStartConfig
import com.zenlalin.android.core.data.upsell.UpsellContext
import com.zenlalin.android.core.data.usage.UsageType

sealed interface UsageUpsellUiAction : UiAction {
    data object OnCloseClicked : UsageUpsellUiAction
    data object OnPrimaryClicked : UsageUpsellUiAction

    data object ForceFetchUsage : UsageUpsellUiAction

    data class ProvideData(
        val usage: UsageType,
        val chatStartConfig: ChatStartConfig?,
        val isFromConversation: Boolean,
        val upsellContext: UpsellContext,
    ) : UsageUpsellUiAction

    /**
     * Carries only the raw integer result code from the closed billing flow.
     */
    data class BillingClosed(val resultCode: Int) : UsageUpsellUiAction
}
