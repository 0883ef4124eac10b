/*
 * Renders a list of items as one grouped card in a LazyColumn, with optional pull-to-refresh. The
 * column holds topContent, then each item with a position-dependent rounded background and
 * dividers between items, then an optional bottom spacer and an optional empty footer item. One
 * pull-refresh state, built from refreshing and onRefresh, drives both the Box's pullRefresh
 * modifier and the indicator.
 */
package com.zenlalin.android.common.ui.comopose.ui.cell

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zenlalin.android.common.ui.comopose.theme.colors.colors
import com.zenlalin.android.common.ui.comopose.ui.conditional
import com.zenlalin.android.common.ui.comopose.ui.pulltorefresh.PullRefreshIndicator
import com.zenlalin.android.common.ui.comopose.ui.pulltorefresh.pullRefresh
import com.zenlalin.android.common.ui.comopose.ui.pulltorefresh.rememberPullRefreshState

@Composable
fun <T> LazyColumnCell(
    lazyListState: LazyListState,
    items: List<T>,
    hasFooter: Boolean,
    content: @Composable (T, Modifier) -> Unit,
    modifier: Modifier = Modifier,
    refreshing: Boolean = false,
    bottomSpace: Dp? = null,
    onRefresh: (() -> Unit)? = null,
    topContent: @Composable () -> Unit = { },
    ) {
    // Keyed on onRefresh, so the callback keeps one instance across recompositions; with a null
    // onRefresh it does nothing.
    val onPullRefreshCallback = remember(onRefresh) {
        { onRefresh?.invoke() }
    }
    val pullRefreshState = rememberPullRefreshState(refreshing, onPullRefreshCallback)
    val shouldAddRefreshSupport = onRefresh != null
    // Rebuilt only when pullRefreshState changes.
    val addRefreshModifier = remember(pullRefreshState) {
        { modifier: Modifier -> modifier.pullRefresh(pullRefreshState) }
    }
    // The refresh lambda goes to conditional along with shouldAddRefreshSupport, which is false
    // whenever onRefresh is null.
    Box(modifier = modifier.conditional(shouldAddRefreshSupport, addRefreshModifier), contentAlignment = Alignment.TopStart) {
        LazyColumn(state = lazyListState) {
            item { topContent() }
            itemsIndexed(items) { index, item ->
                val shape = when {
                    items.size == 1 -> RoundedCornerShape(12.dp)
                    index == 0 -> RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)
                    index == items.lastIndex -> RoundedCornerShape(bottomStart = 12.dp, bottomEnd = 12.dp)
                    else -> RoundedCornerShape(0)
                }
                content(item,
                    Modifier.background(
                        color = MaterialTheme.colors.cellBackground,
                        shape = shape
                    )
                )
                if (index != items.lastIndex) {
                    HorizontalDivider(thickness = 0.5.dp, color = MaterialTheme.colors.grey300)
                }
            }
            bottomSpace?.let {
                item { Spacer(Modifier.fillMaxWidth().height(it).background(MaterialTheme.colors.white)) }
            }
            if (hasFooter) {
                item {}
            }
        }

        // Drawn after the LazyColumn, so it sits over the list; it is added even without
        // onRefresh.
        PullRefreshIndicator(refreshing, pullRefreshState, Modifier.align(Alignment.TopCenter))
    }
}
