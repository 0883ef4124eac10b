/*
 * Draws a placeholder skeleton for the subscription upsell screen while its content loads. A
 * ShimmerBrushBuilder collects spaces, fixed-height boxes and a three-line text block one after
 * another, and the final Compose call renders them with medium horizontal padding and no vertical
 * padding.
 */
package com.zenlalin.android.feature.subscription.upsell.loading

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zenlalin.android.common.ui.comopose.theme.spacing
import com.zenlalin.android.common.ui.comopose.ui.shimmer.ShimmerBrushBuilder
import com.zenlalin.android.common.ui.comopose.ui.shimmer.ShimmerItem

/**
 * Shows the shimmer loading UI for the subscription upsell screen.
 */
@Composable
fun SubscriptionUpsellLoading() {
    // Items are added in sequence, with medium gaps everywhere except a small gap between the two
    // 72 dp package boxes; Compose comes last, after every item has been added.
    ShimmerBrushBuilder()
        .add(ShimmerItem.Space(height = MaterialTheme.spacing.medium))
        .add(ShimmerItem.Box(height = 32.dp))
        .add(ShimmerItem.Space(height = MaterialTheme.spacing.medium))
        .add(ShimmerItem.Box(height = 128.dp))
        .add(ShimmerItem.Space(height = MaterialTheme.spacing.medium))
        // Header text
        .add(ShimmerItem.Text(numberOfLine = 3))
        .add(ShimmerItem.Space(height = MaterialTheme.spacing.medium))
        // Package item 1
        .add(ShimmerItem.Box(height = 72.dp))
        .add(ShimmerItem.Space(height = MaterialTheme.spacing.small))
        // Package item 2
        .add(ShimmerItem.Box(height = 72.dp))
        .add(ShimmerItem.Space(height = MaterialTheme.spacing.medium))
        // Button
        .add(ShimmerItem.Box(height = 48.dp))
        .add(ShimmerItem.Space(height = MaterialTheme.spacing.medium))
        .Compose(
            modifier = Modifier.padding(
                horizontal = MaterialTheme.spacing.medium,
                vertical = 0.dp
            ),
        )
}

/**
 * The preview takes no state or parameters because SubscriptionUpsellLoading needs none.
 */
@Preview
@Composable
private fun SubscriptionUpsellLoadingPreview() {
    SubscriptionUpsellLoading()
}
