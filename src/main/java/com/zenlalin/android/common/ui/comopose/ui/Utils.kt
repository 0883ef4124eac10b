package com.zenlalin.android.common.ui.comopose.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zenlalin.android.common.ui.comopose.theme.spacing

/**
 * The lambda starts from an empty Modifier, and its result is appended to this chain.
 */
inline fun Modifier.conditional(
    condition: Boolean,
    modifier: Modifier.() -> Modifier,
): Modifier =
    if (condition) then(Modifier.modifier()) else this

@Composable
fun Modifier.conditional(
    condition: Boolean,
    trueModifier: @Composable Modifier.() -> Modifier,
    falseModifier: @Composable Modifier.() -> Modifier,
): Modifier =
    if (condition) then(Modifier.trueModifier()) else then(Modifier.falseModifier())

// True when the last visible item is within the final five items of the list.
fun isListNearEnd(lazyColumnListState: LazyListState): Boolean {
    val lastVisibleItem = lazyColumnListState.layoutInfo.visibleItemsInfo.lastOrNull()
    // Nothing visible gives -9, below any threshold (at least -5), so false; with 20 items, index
    // 15 qualifies.
    return (lastVisibleItem?.index ?: -9) >= lazyColumnListState.layoutInfo.totalItemsCount - 5
}

// The standard inner padding of a filled (surfaced) block: medium on every side.
@Composable
fun filledPadding(): PaddingValues = PaddingValues(MaterialTheme.spacing.medium)
