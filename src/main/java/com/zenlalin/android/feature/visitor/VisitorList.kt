/*
 * Shows the visitor list as a lazy column and turns scrolling, refresh and item taps into
 * VisitorListUiAction values sent through dispatchAction. A derived flag asks for the next page
 * when three things hold: a page mark exists, the screen is idle and the list is near its end.
 * Pull-to-refresh sends FetchVisitors, and the InnerLoading state shows a footer. Each row's four
 * callbacks are remembered per dispatchAction and visitor, so they keep the same identity across
 * recompositions.
 */
package com.zenlalin.android.feature.visitor

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.zenlalin.android.common.ui.comopose.theme.spacing
import com.zenlalin.android.common.ui.comopose.ui.isListNearEnd
import com.zenlalin.android.common.ui.comopose.ui.cell.LazyColumnCell
import com.zenlalin.android.common.ui.viewmodel.ScreenState
import com.zenlalin.android.core.data.visitor.Visitor
import com.zenlalin.android.feature.visitor.mvi.VisitorListUiAction
import com.zenlalin.android.feature.visitor.mvi.VisitorListUiState

@Composable
public fun VisitorList(uiState: VisitorListUiState, dispatchAction: (VisitorListUiAction) -> Unit) {
  // The scroll state is created here because both the load-more check and the column must read the
  // same instance.
  val lazyColumnListState: LazyListState = rememberLazyListState()
  // derivedStateOf re-reads the scroll state on every scroll but only triggers recomposition when
  // the combined result changes. It is built again for each new uiState, so it never reads a stale
  // one.
  val shouldLoadMore: Boolean by remember(uiState) {
    // A null lazyLoadMark means there is no next page. All three conditions must hold, so being
    // near the end during PullToRefresh gives false and sends no second request.
    derivedStateOf { uiState.lazyLoadMark != null && uiState.screenState == ScreenState.Idle &&
        isListNearEnd(lazyColumnListState) }
  }
  // The effect runs when the flag turns true or a new page mark arrives, not on every recomposition
  // while the flag stays true.
  LaunchedEffect(shouldLoadMore, uiState.lazyLoadMark) {
    if (shouldLoadMore) dispatchAction(VisitorListUiAction.LoadMoreVisitors)
  }
  // screenState is matched by equality, so the footer spinner appears only for InnerLoading and
  // never together with the refresh indicator.
  val isInnerLoading: Boolean = uiState.screenState == ScreenState.InnerLoading

  val modifier: Modifier =
      Modifier.padding(start = MaterialTheme.spacing.medium, end = MaterialTheme.spacing.medium)

  val isPullToRefresh: Boolean = uiState.screenState == ScreenState.PullToRefresh

  // Every row callback wraps the current cellItem in its action, so a tap always carries the
  // visitor that the row shows.
  LazyColumnCell<Visitor>(
    lazyListState = lazyColumnListState, 
    items = uiState.visitors, 
    modifier = modifier, 
    refreshing = isPullToRefresh, 
    onRefresh = remember(dispatchAction) { { VisitorListUiAction.FetchVisitors.let(dispatchAction) } }, 
    content = { cellItem, modifier ->
        VisitorListItem(
          visitor = cellItem, 
          onVisitorClick = remember(dispatchAction, cellItem) { { VisitorListUiAction.OpenVisitorDetail(cellItem)
              .let(dispatchAction) } }, 
          onChatClick = remember(dispatchAction, cellItem) { { VisitorListUiAction.CheckAndOpenConversation(cellItem)
              .let(dispatchAction) } }, 
          onBlockClick = remember(dispatchAction, cellItem) { { VisitorListUiAction.ToggleBlockVisitor(cellItem)
              .let(dispatchAction) } }, 
          onMoreClick = remember(dispatchAction, cellItem) { { VisitorListUiAction.OpenMoreOptions(cellItem)
              .let(dispatchAction) } }, 
          modifier = modifier
        )
      }, 
    hasFooter = isInnerLoading)
}
