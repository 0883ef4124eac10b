/*
 * Renders the AI chatbot list screen in Compose and picks what to show from the ScreenState.
 * AiChatbotListContent puts a scrollable column inside a pull-to-refresh box. Both the refresh
 * gesture and the error retry dispatch FetchData(true). In the ready case, AiChatbotList shows the
 * chatbots in a horizontal pager with a dot indicator, reports the current page through
 * AiChatbotSelected, and places the source list below; an empty chatbot list shows a promo banner
 * instead. The loading state shows a shimmer skeleton, which the preview also renders.
 */
package com.zenlalin.android.feature.aichatbot.list

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.comopose.theme.ZenlalinTheme
import com.zenlalin.android.common.ui.comopose.theme.colors.colors
import com.zenlalin.android.common.ui.comopose.theme.spacing
import com.zenlalin.android.common.ui.comopose.ui.error.NoContent
import com.zenlalin.android.common.ui.comopose.ui.pageindicator.DotPageIndicator
import com.zenlalin.android.common.ui.comopose.ui.promobanner.PromoBanner
import com.zenlalin.android.common.ui.comopose.ui.pulltorefresh.PullRefreshIndicator
import com.zenlalin.android.common.ui.comopose.ui.pulltorefresh.pullRefresh
import com.zenlalin.android.common.ui.comopose.ui.pulltorefresh.rememberPullRefreshState
import com.zenlalin.android.common.ui.comopose.ui.shimmer.ShimmerBrushBuilder
import com.zenlalin.android.common.ui.comopose.ui.shimmer.ShimmerItem
import com.zenlalin.android.common.ui.viewmodel.ScreenState
import com.zenlalin.android.core.data.aichatbot.AiChatbotListItem
import com.zenlalin.android.core.data.aichatbot.AiSource
import com.zenlalin.android.feature.aichatbot.list.components.listitem.AiChatbotListItem
import com.zenlalin.android.feature.aichatbot.list.components.source.AiChatbotSourceListContent
import com.zenlalin.android.feature.aichatbot.list.mvi.AiChatbotListUiAction
import com.zenlalin.android.feature.aichatbot.list.mvi.AiChatbotListUiAction.AiChatbotSelected
import com.zenlalin.android.feature.aichatbot.list.mvi.AiChatbotListUiAction.FetchData

/**
 * Entry point for the screen; every user action leaves through dispatchAction, and a null
 * aiSources is passed on and treated as an empty list further down.
 */
@Composable
fun AiChatbotListContent(
    screenState: ScreenState,
    chatbots: List<AiChatbotListItem>,
    aiSources: List<AiSource>?,
    disableSources: Boolean,
    dispatchAction: (AiChatbotListUiAction) -> Unit,
    modifier: Modifier = Modifier
) {

    // The spinner only shows for PullToRefresh; a first load in the Loading state shows the
    // shimmer skeleton instead.
    val isRefreshing = screenState == ScreenState.PullToRefresh

    // A pull gesture dispatches FetchData(true), the same action the error retry button sends.
    val pullRefreshState = rememberPullRefreshState(isRefreshing, { dispatchAction(FetchData(true)) })

    Box(
        modifier = modifier.pullRefresh(pullRefreshState),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // Column is inline, so return here exits AiChatbotListContent itself, and the
            // PullRefreshIndicator below is not composed while the state is NotReady.
            when (screenState) {
                is ScreenState.NotReady -> return
                is ScreenState.Error -> {
                    AiChatbotListError(
                        onButtonClick = { dispatchAction(FetchData(true)) }
                    )
                }

                is ScreenState.Loading -> {
                    AiChatbotListLoading()
                }

                else -> {
                    // Every other state lands here, including PullToRefresh, so the current list
                    // stays visible while a refresh runs.
                    AiChatbotList(
                        chatbots = chatbots,
                        aiSources = aiSources,
                        disableSources = disableSources,
                        dispatchAction = dispatchAction
                    )
                }
            }
        }
        // Composed after the column so it draws on top of the content, pinned to the top center of
        // the box.
        PullRefreshIndicator(
            refreshing = isRefreshing,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter)
        )
    }
}

/**
 * The opt-in is needed for the pager APIs used below.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun ColumnScope.AiChatbotList(
    chatbots: List<AiChatbotListItem>,
    aiSources: List<AiSource>?,
    disableSources: Boolean,
    dispatchAction: (AiChatbotListUiAction) -> Unit
) {
    if (chatbots.isNotEmpty()) {
        // The page count is read from chatbots.size through a lambda, so the pager follows changes
        // to the list.
        val pagerState = rememberPagerState(pageCount = { chatbots.size })

        HorizontalPager(
            state = pagerState,
            pageSize = PageSize.Fill,
        ) { currentPage ->
            val chatbot = chatbots[currentPage]
            // This is true only for the page that is currently the pager's current page, so it
            // flips on the old and new pages when a swipe settles.
            val isPageStable = pagerState.currentPage == currentPage
            // Keyed on that flag, the effect relaunches on each flip and sends
            // pagerState.currentPage rather than the page's own index; a swipe from 0 to 1 can
            // therefore dispatch AiChatbotSelected(1) more than once.
            LaunchedEffect(isPageStable) {
                dispatchAction(AiChatbotSelected(pagerState.currentPage))
            }
            AiChatbotListItem(chatbot, dispatchAction)
        }

        // The dots are shown only when there are at least two pages.
        if (pagerState.pageCount > 1) {
            // At most 6 dots are drawn: 10 chatbots give 6 dots, 4 chatbots give 4.
            DotPageIndicator(
                modifier = Modifier.padding(top = MaterialTheme.spacing.extraSmall),
                pagerState = pagerState,
                indicatorCount = if (chatbots.size > 6) 6 else chatbots.size,
                activeColor = MaterialTheme.colors.purple500
            )
        }
    } else {
        // empty state
        AiChatbotEmptyState()
    }
    // The source list is shown in both branches; isLoading gets the negation of disableSources, so
    // false there passes isLoading = true.
    AiChatbotSourceListContent(aiSources.orEmpty(), isLoading = disableSources.not(), onAction = dispatchAction)
}

@Composable
private fun AiChatbotEmptyState() {
    // padding comes before background in the chain, so the rounded gradient is drawn inside the
    // medium inset rather than up to the screen edges.
    PromoBanner(
        title = stringResource(R.string.ai_chatbot_list_empty_banner_title),
        description = stringResource(R.string.ai_chatbot_list_empty_banner_description),
        textColor = MaterialTheme.colors.whiteConstant,
        modifier = Modifier
            .fillMaxWidth()
            .padding(MaterialTheme.spacing.medium)
            .background(
                Brush.verticalGradient(
                    listOf(
                        MaterialTheme.colors.purple400,
                        MaterialTheme.colors.violet300
                    )
                ), RoundedCornerShape(32.dp)
            ),
        rightImage = painterResource(id = R.drawable.img_ai_chatbot_list_empty),
        rightImageModifier = Modifier
            .wrapContentWidth()
            .height(192.dp)
    )
}

@Composable
internal fun AiChatbotListLoading() {
    // The skeleton is one 320dp block followed by two 48dp rows, with spacers between them, padded
    // only horizontally.
    ShimmerBrushBuilder()
        .add(ShimmerItem.Space(MaterialTheme.spacing.medium))
        .add(ShimmerItem.Box(height = 320.dp))
        .add(ShimmerItem.Space(MaterialTheme.spacing.medium))
        .add(ShimmerItem.Box(height = 48.dp))
        .add(ShimmerItem.Space(MaterialTheme.spacing.small))
        .add(ShimmerItem.Box(height = 48.dp))
        .add(ShimmerItem.Space(MaterialTheme.spacing.small))
        .Compose(modifier = Modifier.padding(horizontal = MaterialTheme.spacing.medium, vertical = 0.dp))
}

@Composable
fun ColumnScope.AiChatbotListError(onButtonClick: () -> Unit) {
    // weight(1F, true) lets NoContent take the remaining height of the enclosing column.
    NoContent(
        modifier = Modifier.weight(1F, true),
        onButtonClick = { onButtonClick() }
    )
}


/**
 * Shows the shimmer skeleton in the light theme, since darkTheme defaults to false.
 */
@Preview(showBackground = false)
@Composable
fun AiChatbotListLoadingPreview(darkTheme: Boolean = false) {
    ZenlalinTheme(darkTheme = darkTheme) {
        AiChatbotListLoading()
    }
}
