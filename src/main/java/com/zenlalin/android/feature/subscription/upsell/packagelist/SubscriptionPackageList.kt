/*
 * Shows subscription packages as a horizontal pager of feature cards, with a dot indicator under
 * it. One pager state drives both the pager and the indicator. Whichever page is current is marked
 * selected and reported through onPackageSelected. The other cards fade and shrink by how far they
 * are from the current page, so the next card, peeking through the wider end padding, looks
 * recessed.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package com.zenlalin.android.feature.subscription.upsell.packagelist

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zenlalin.android.common.ui.comopose.theme.ZenlalinTheme
import com.zenlalin.android.common.ui.comopose.theme.colors.colors
import com.zenlalin.android.common.ui.comopose.theme.spacing
import com.zenlalin.android.common.ui.comopose.ui.pageindicator.DotPageIndicator
import com.zenlalin.android.core.data.subscription.SubscriptionPackageType
import com.zenlalin.android.feature.subscription.upsell.featureset.SubscriptionUpsellPackageFeatureWrapper

import kotlin.math.abs

@Composable
internal fun SubscriptionPackageList(
    packages: List<SubscriptionPackageType>,
    onPackageSelected: (SubscriptionPackageType) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column {
        // The page count is read through a lambda, so a changed packages list changes how many
        // pages the pager has.
        val pagerState = rememberPagerState(pageCount = { packages.size })

        HorizontalPager(
            state = pagerState,
            modifier = modifier,
            contentPadding = PaddingValues(start = 16.dp, end = 64.dp),
            pageSize = PageSize.Fill,
        ) { page ->
            val packageType = packages[page]
            // This runs while the page composes, so the callback can fire again for the same
            // package each time the current page recomposes.
            if (pagerState.currentPage == page) {
                onPackageSelected(packageType)
            }
            SubscriptionUpsellPackageFeatureWrapper(
                isSelected = pagerState.currentPage == page,
                false,
                false,
                subscriptionPackageType = packageType,
                {},
                modifier = Modifier
                    .then(
                        if (page == (pagerState.pageCount - 1)) Modifier else {
                            // Only cards before the last one get end padding, which leaves a gap
                            // between neighbouring cards but none after the final card.
                            Modifier.padding(
                                end = MaterialTheme.spacing.small
                            )
                        }
                    )
                    // Fade and shrink pages as they move away from the current one
                    .graphicsLayer {
                        // This is the signed distance in pages from the current scroll position.
                        // With currentPage 1, page 2 and an offset fraction of 0.25, it is -1 +
                        // 0.25 = -0.75.
                        val pageOffset = (
                            (pagerState.currentPage - page) + pagerState
                                .currentPageOffsetFraction
                            )
                        // For a distance of 0.75, the fraction is 0.25, so alpha is 0.5 + 0.5 ×
                        // 0.25 = 0.625. A distance of 1 or more is clamped, giving the floor of
                        // 0.5.
                        alpha = androidx.compose.ui.util.lerp(
                            start = 0.5f,
                            stop = 1f,
                            fraction = 1f - abs(pageOffset).coerceIn(0f, 1f)
                        )
                        // The scale uses the same fraction, so a distance of 0.75 gives 0.9 + 0.1
                        // × 0.25 = 0.925, and cards never drop below 0.9.
                        androidx.compose.ui.util.lerp(
                            start = 0.9f,
                            stop = 1f,
                            fraction = 1f - abs(pageOffset).coerceIn(0f, 1f)
                        ).also { scale ->
                            scaleX = scale
                            scaleY = scale
                        }
                    },
            )
        }

        // Uses the pager's own state, so the active dot follows swipes without any extra wiring.
        DotPageIndicator(
            modifier = Modifier
                .padding(top = MaterialTheme.spacing.extraSmall)
                .align(Alignment.CenterHorizontally),
            pagerState = pagerState,
            indicatorCount = packages.size,
            activeColor = MaterialTheme.colors.blue500,
        )
    }
}

@Preview
@Composable
fun SubscriptionPackageListPreview(darkTheme: Boolean = false) {
    ZenlalinTheme {
        // The preview renders three package types with a no-op selection callback.
        SubscriptionPackageList(
            packages = listOf(
                SubscriptionPackageType.FREE,
                SubscriptionPackageType.STANDARD,
                SubscriptionPackageType.PRO,
            ),
            onPackageSelected = {},
        )
    }
}
