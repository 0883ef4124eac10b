/*
 * Shows the AI source screen as one of three states: a loader, an empty-state banner or a
 * scrollable list of sources. AiSourceListContent picks the state from screenState and the list
 * contents. It turns item taps and pull-to-refresh into AiSourceListUiAction values that go
 * through the single dispatchAction callback. AiSourceList and AiSourceEmptyBanner only draw what
 * they are given and keep no state of their own, apart from the list's scroll position.
 */
package com.zenlalin.android.feature.aichatbot.sourcelist

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.comopose.theme.colors.colors
import com.zenlalin.android.common.ui.comopose.theme.spacing
import com.zenlalin.android.common.ui.comopose.ui.cell.LazyColumnCell
import com.zenlalin.android.common.ui.comopose.ui.loader.ProgressLoader
import com.zenlalin.android.common.ui.comopose.ui.promobanner.PromoBanner
import com.zenlalin.android.common.ui.viewmodel.ScreenState
import com.zenlalin.android.core.data.aichatbot.AiSource
import com.zenlalin.android.feature.aichatbot.sourcelist.mvi.AiSourceListUiAction

/**
 * Entry point for the screen body; the caller supplies the data, the loading flag and the scaffold
 * padding, and gets user intent back only through dispatchAction.
 */
@Composable
fun AiSourceListContent(
    aiSources: List<AiSource>,
    screenState: ScreenState,
    dispatchAction: (AiSourceListUiAction) -> Unit,
    paddingValues: PaddingValues,
) {
    Box(
        modifier = Modifier
            .padding(paddingValues),
        contentAlignment = Alignment.TopStart
    ) {
        // Branch order matters: Loading is tested before emptiness, so an empty list that is still
        // loading shows the loader and not the empty banner; only a non-empty list that is not
        // loading reaches the list branch.
        when {
            screenState is ScreenState.Loading -> ProgressLoader()
            aiSources.isEmpty() -> AiSourceEmptyBanner()
            else -> AiSourceList(
                aiSources = aiSources,
                modifier = Modifier
                    .padding(
                        start = MaterialTheme.spacing.medium,
                        top = MaterialTheme.spacing.medium,
                        end = MaterialTheme.spacing.medium
                    ),
                onClick = { dispatchAction(AiSourceListUiAction.OnAiSourceClicked(aiSource = it)) },
                onPullToRefresh = { dispatchAction(AiSourceListUiAction.FetchData) }
            )
        }
    }
}

/**
 * The gradient is applied after the padding, so it fills only the area inside the medium margin,
 * with 32dp rounded corners, and the banner image is capped at 192dp tall.
 */
@Composable
private fun AiSourceEmptyBanner() {
    PromoBanner(
        title = stringResource(R.string.ai_sources_list_empty_banner_title),
        description = stringResource(R.string.ai_sources_list_empty_banner_description),
        textColor = MaterialTheme.colors.whiteConstant,
        rightImage = painterResource(R.drawable.img_ai_sources_list_empty),
        rightImageModifier = Modifier.wrapContentWidth().height(192.dp),
        modifier = Modifier
            .fillMaxWidth()
            .padding(MaterialTheme.spacing.medium)
            .background(
                brush = Brush.verticalGradient(
                    colors = listOf(
                        MaterialTheme.colors.purple400,
                        MaterialTheme.colors.violet300
                    )
                ),
                RoundedCornerShape(32.dp)
            ),
    )
}

/**
 * Stateless list that only reports taps and refresh requests through its callbacks; the caller
 * decides what happens next.
 */
@Composable
fun AiSourceList(
    aiSources: List<AiSource>,
    onClick: (AiSource) -> Unit,
    onPullToRefresh: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The state is remembered across recompositions, so refreshes or new data keep the scroll
    // position.
    val listState = rememberLazyListState()
    // Each row is fixed at 96dp, and clickable comes before padding, so the whole row, padding
    // included, responds to taps.
    LazyColumnCell(
        lazyListState = listState,
        items = aiSources,
        false,
        modifier = modifier,
        onRefresh = onPullToRefresh,
        content = { source, mod ->
            AiSourceListItem(
                title = source.title,
                type = source.type,
                status = source.status,
                publishedAt = source.publishedAt,
                iconRes = source.type.iconRes,
                modifier = mod
                    .height(96.dp)
                    .clickable { onClick(source) }
                    .padding(MaterialTheme.spacing.medium),
            )
        }
    )
}
