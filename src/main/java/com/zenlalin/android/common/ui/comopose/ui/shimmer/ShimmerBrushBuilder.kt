/*
 * Builds a vertical placeholder layout from a sequence of shimmer items. Each add call turns an
 * item into one or more composable lambdas appended to a private list. Compose later runs them in
 * insertion order inside a Column, so all add calls belong before Compose is rendered.
 */
package com.zenlalin.android.common.ui.comopose.ui.shimmer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zenlalin.android.common.ui.comopose.theme.spacing

class ShimmerBrushBuilder {

    /**
     * Entries are kept in insertion order, and a Text item contributes two entries per line.
     */
    private val composable: MutableList<@Composable () -> Unit> = mutableListOf()

    /**
     * Returns the same builder so calls can be chained; adding an equal item twice draws it twice.
     */
    fun add(item: ShimmerItem): ShimmerBrushBuilder {
        when (item) {
            is ShimmerItem.Space -> {
                composable.add {
                    Spacer(
                        modifier = Modifier.heightIn(
                            min = item.height,
                        )
                    )
                }
            }
            is ShimmerItem.Box -> {
                composable.add {
                    ShimmerBox(
                        height = item.height,
                        fraction = 1f,
                    )
                }
            }
            is ShimmerItem.Text -> {
                // For 3 lines this appends six entries with fractions 1, 0.75, 1, each followed by
                // a spacer; zero or negative counts add nothing.
                repeat(item.numberOfLine) { index ->
                    // Every other line is drawn shorter to mimic ragged text
                    composable.add {
                        ShimmerBox(
                            height = 16.dp,
                            fraction = if (index % 2 == 0) 1f else 0.75f,
                        )
                    }
                    composable.add {
                        Spacer(
                            modifier = Modifier.heightIn(
                                min = MaterialTheme.spacing.extraSmall,
                            )
                        )
                    }
                }
            }
        }
        return this
    }

    @Composable
    private fun ShimmerBox(
        height: Dp,
        fraction: Float,
    ) {
        // Width is that fraction of the available width, so 0.75 gives three quarters.
        Box(
            modifier = Modifier
                .fillMaxWidth(fraction = fraction)
                .background(shimmerBrush(true), RoundedCornerShape(MaterialTheme.spacing.medium))
                .height(height = height)
        )
    }

    @Composable
    fun Compose(modifier: Modifier = Modifier) {
        Column(modifier = modifier) {
            composable.forEach {
                it()
            }
        }
    }
}
