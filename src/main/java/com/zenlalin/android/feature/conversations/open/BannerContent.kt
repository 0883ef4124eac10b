/*
 * Composable content that draws the open-conversations banner for the current UI state. Both
 * banner buttons send an action carrying the clicked banner type to the fragment's view model.
 */
package com.zenlalin.android.feature.conversations.open

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zenlalin.android.common.ui.comopose.theme.spacing
import com.zenlalin.android.feature.conversations.open.banner.OpenConversationBanner
import com.zenlalin.android.feature.conversations.open.mvi.OpenConversationUiAction
import com.zenlalin.android.feature.conversations.open.mvi.OpenConversationUiState

/**
 * Holds one uiState snapshot, so showing a changed banner needs a new instance.
 */
internal class BannerContent(
    private val uiState: OpenConversationUiState,
    private val fragment: OpenConversationsFragment
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        OpenConversationBanner(
            data = uiState.bannerType,
            modifier = Modifier.padding(horizontal = MaterialTheme.spacing.medium),
            onPositiveButtonClick = { bannerType ->
                fragment.viewModel.dispatch(OpenConversationUiAction.BannerPositiveButtonClicked(bannerType))
            },
            onNegativeButtonClick = { bannerType ->
                fragment.viewModel.dispatch(OpenConversationUiAction.BannerNegativeButtonClicked(bannerType))
            }
        )
    }
}
