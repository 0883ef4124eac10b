/*
 * Shows the subscription upsell screen from the view model's state flow, redrawing whenever a new
 * state arrives. A column stacks a close button over one body: a result view when the state is
 * success or blocked, a loading view during full loading, otherwise the upsell content. The
 * content and the close button both send their actions back through the view model's dispatch. The
 * column fills the whole screen or only its width, depending on the state's full-screen flag.
 */
package com.zenlalin.android.feature.subscription.upsell

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.comopose.theme.colors.colors
import com.zenlalin.android.common.ui.comopose.theme.spacing
import com.zenlalin.android.common.ui.comopose.ui.conditional
import com.zenlalin.android.common.ui.viewmodel.ScreenState
import com.zenlalin.android.core.data.subscription.SubscriptionUpsellUiState
import com.zenlalin.android.feature.subscription.upsell.content.SubscriptionUpsellContent
import com.zenlalin.android.feature.subscription.upsell.loading.SubscriptionUpsellLoading
import com.zenlalin.android.feature.subscription.upsell.mvi.SubscriptionUpsellUiAction
import com.zenlalin.android.feature.subscription.upsell.mvi.SubscriptionUpsellViewModel
import com.zenlalin.android.feature.subscription.upsell.result.SubscriptionActiveOrBlocked

@Composable
fun SubscriptionUpsellScreen(viewModel: SubscriptionUpsellViewModel) {
    // Reading the state through this delegate makes the screen recompose each time the flow emits.
    val uiState by viewModel.uiStateFlow.collectAsState()

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .nestedScroll(rememberNestedScrollInteropConnection())
            .conditional(
                uiState.isFullScreen,
                { fillMaxSize() },
                { fillMaxWidth() }
            )
    ) {
        CloseButton(viewModel, uiState)

        // Success and blocked win over loading, so the result view shows even while screenState is
        // Loading; isBlocked selects which result is shown.
        if (uiState.isSuccess || uiState.isBlocked) {
            SubscriptionActiveOrBlocked(uiState.isBlocked)
        } else {
            // Only full Loading replaces the content, while InnerLoading leaves the content
            // visible and just disables the close button.
            if (uiState.screenState == ScreenState.Loading) {
                SubscriptionUpsellLoading()
            } else {
                SubscriptionUpsellContent(
                    source = uiState.source,
                    dispatchAction = viewModel::dispatch
                )
            }
        }
    }
}

@Composable
private fun ColumnScope.CloseButton(model: SubscriptionUpsellViewModel, uiState: SubscriptionUpsellUiState) {
    // The close button is disabled in both loading states.
    val enabled = uiState.screenState != ScreenState.InnerLoading && uiState.screenState != ScreenState.Loading

    IconButton(
        onClick = {
            if (enabled) {
                model.dispatch(SubscriptionUpsellUiAction.OnCloseClicked)
            }
        },
        modifier = Modifier
            .alpha(
                if (enabled) {
                    1f
                } else {
                    0.5f
                }
            )
            .padding(
                top = MaterialTheme.spacing.medium,
                end = 8.dp
            )
            .align(Alignment.End)
            .background(MaterialTheme.colors.cellBackground, CircleShape)
            .size(32.dp)
    ) {
        Icon(
            painter = painterResource(if (uiState.shouldLogout) R.drawable.ic_logout else R.drawable.ic_close),
            contentDescription = "",
            modifier = Modifier
                .size(20.dp),
            tint = MaterialTheme.colors.black
        )
    }
}
