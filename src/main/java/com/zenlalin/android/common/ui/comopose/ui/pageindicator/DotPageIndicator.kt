/*
 * Draws a row or column of dots for a Compose pager, sized to show exactly indicatorCount dots.
 * The list is scrolled by code only, since user scrolling is disabled. Each time the current page
 * changes, an effect scrolls the list so the current dot sits mid-viewport. Each dot is scaled by
 * how far it is from the current page and can report a tap with its page index.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package com.zenlalin.android.common.ui.comopose.ui.pageindicator

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times

import com.zenlalin.android.common.ui.comopose.theme.colors.colors

@Composable
fun DotPageIndicator(
    modifier: Modifier = Modifier,
    pagerState: PagerState,
    indicatorCount: Int = 7,
    indicatorSize: Dp = 16.dp,
    indicatorShape: Shape = CircleShape,
    spacing: Dp = 8.dp,
    activeColor: Color = MaterialTheme.colors.grey900,
    inactiveColor: Color = MaterialTheme.colors.grey300,
    orientation: IndicatorOrientation = IndicatorOrientation.Horizontal,
    onClick: ((Int) -> Unit)? = null
) {
    val listState = rememberLazyListState()
    // Main-axis size fits exactly indicatorCount dots and their gaps; the defaults give 7 * 16dp +
    // 6 * 8dp = 160dp.
    val length = indicatorCount * indicatorSize + (indicatorCount - 1) * spacing
    // One dot's size in pixels, used to find its centre when scrolling.
    val width = with(LocalDensity.current) { indicatorSize.toPx() }
    // derivedStateOf turns pagerState.currentPage into its own state, so the effect below is keyed
    // on the page index alone.
    val currentItem by remember { derivedStateOf { pagerState.currentPage } }
    val pageCount = pagerState.pageCount

    // Keyed on the page, so a page change cancels any running scroll and starts a new one.
    LaunchedEffect(currentItem) {

        // Offset that keeps the current dot centred in the viewport
        val scrollPixels = if (orientation == IndicatorOrientation.Horizontal) {
            val viewPortWidth = listState.layoutInfo.viewportSize.width
            (width / 2 - viewPortWidth / 2).toInt()
        } else {
            val viewPortHeight = listState.layoutInfo.viewportSize.height
            (width / 2 - viewPortHeight / 2).toInt()
        }

        // A negative offset puts the dot's start (viewport/2 − dot/2) pixels into the viewport,
        // which centres it; near either end the list cannot scroll that far, so the dot stays
        // off-centre.
        listState.animateScrollToItem(
            index = currentItem,
            scrollOffset = scrollPixels
        )
    }

    if (orientation == IndicatorOrientation.Horizontal) {
        LazyRow(
            modifier = modifier.width(length),
            state = listState,
            contentPadding = PaddingValues(vertical = spacing),
            horizontalArrangement = Arrangement.spacedBy(spacing),
            userScrollEnabled = false
        ) {
            indicatorItems(
                pageCount,
                currentItem,
                indicatorCount,
                indicatorShape,
                activeColor,
                inactiveColor,
                indicatorSize,
                onClick
            )
        }
    } else {
        LazyColumn(
            modifier = modifier.height(length),
            state = listState,
            contentPadding = PaddingValues(horizontal = spacing),
            verticalArrangement = Arrangement.spacedBy(spacing),
            userScrollEnabled = false
        ) {
            indicatorItems(
                pageCount,
                currentItem,
                indicatorCount,
                indicatorShape,
                activeColor,
                inactiveColor,
                indicatorSize,
                onClick
            )
        }
    }
}

/**
 * Emits one dot per page into the row or column and works out each dot's scale from the current
 * page and indicatorCount / 2.
 */
private fun LazyListScope.indicatorItems(
    itemCount: Int,
    currentItem: Int,
    indicatorCount: Int,
    indicatorShape: Shape,
    activeColor: Color,
    inActiveColor: Color,
    indicatorSize: Dp,
    onClick: ((Int) -> Unit)?
) {
    items(itemCount) { page ->
        val active = page == currentItem

        // Applies while the current page is within the first half-window: dots from index
        // indicatorCount − 1 onward are marked. With 7 dots, 10 pages and current 0, pages 6–9 get
        // scale 0.3 and pages 1–5 get 0.6.
        val pagesBefore =
            currentItem < indicatorCount / 2 && page >= indicatorCount - 1
        val pagesAfter =
            currentItem >= indicatorCount / 2 && page >= currentItem + indicatorCount / 2 && page < itemCount - indicatorCount / 2 + 1

        val insideVisible = !pagesBefore && !pagesAfter

        // Marks dots at least half a window before the current page. With 7 dots, 10 pages and
        // current 4, this marks pages 0 and 1.
        val outsideVisible =
            page <= currentItem - indicatorCount / 2 && currentItem > indicatorCount / 2 && page < itemCount - indicatorCount + 1

        // The active dot is full size, in-window dots are 0.6, and the rest are 0.3; the last two
        // branches give the same size.
        val scale = if (active) {
            1.0f
        } else if (insideVisible && !outsideVisible) {
            0.6f
        } else if (outsideVisible) {
            0.3f
        } else {
            0.3f
        }

        Box(
            modifier = Modifier
                .graphicsLayer {
                    // Scaling in the graphics layer changes only how the dot is drawn. Its layout
                    // size stays indicatorSize, so the spacing and the list length do not change.
                    scaleX = scale
                    scaleY = scale
                }
                .clip(indicatorShape)
                .size(indicatorSize)
                .background(
                    color = if (active) activeColor else inActiveColor,
                    shape = indicatorShape
                )
                .then(
                    if (onClick != null) Modifier.clickable {
                        onClick.invoke(page)
                    } else {
                        Modifier
                    }
                )
        )
    }
}
