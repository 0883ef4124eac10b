/*
 * Immutable screen state that holds only the banner type, which is OpenConversationBannerType.None
 * when no argument is given.
 */
package com.zenlalin.android.feature.conversations.open.mvi

import com.zenlalin.android.common.ui.viewmodel.UiState
import com.zenlalin.android.core.domain.conversation.open.OpenConversationBannerType

data class OpenConversationUiState(val bannerType: OpenConversationBannerType = OpenConversationBannerType.None) : UiState
