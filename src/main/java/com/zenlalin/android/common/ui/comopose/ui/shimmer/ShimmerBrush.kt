/*
 * Builds a Brush for loading placeholders. When showShimmer is true, an infinite transition moves
 * the gradient's end point from (0, 0) to (targetValue, targetValue) over 800 ms and back, and a
 * new brush is built on each recomposition the animated value triggers. When it is false, the
 * brush draws nothing.
 */
package com.zenlalin.android.common.ui.comopose.ui.shimmer

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * A grey gradient that sweeps diagonally while showShimmer is true; otherwise a transparent brush.
 * targetValue is how far, in pixels, the gradient travels before it starts over.
 */
@Composable
fun shimmerBrush(showShimmer: Boolean = true, targetValue: Float = 1000f): Brush {
    // The transition is remembered only in this branch, so turning showShimmer off and on again
    // starts the sweep from 0.
    return if (showShimmer) {
        val shimmerColors = listOf(
            Color.LightGray.copy(alpha = 0.6f),
            Color.LightGray.copy(alpha = 0.2f),
            Color.LightGray.copy(alpha = 0.6f),
        )
        val transition = rememberInfiniteTransition(label = "shimmer")
        // Reverse makes the sweep go 0 → 1000 → 0 instead of jumping back to 0.
        val translateAnimation by transition.animateFloat(
            initialValue = 0f,
            targetValue = targetValue,
            animationSpec = infiniteRepeatable(
                animation = tween(durationMillis = 800, easing = LinearEasing),
                repeatMode = RepeatMode.Reverse,
            ),
            label = "shimmer",
        )
        // With the default clamp mode, everything past the end point takes the last colour, so the
        // light band moves as the end point travels.
        Brush.linearGradient(
            colors = shimmerColors,
            start = Offset.Zero,
            end = Offset(x = translateAnimation, y = translateAnimation),
        )
    } else {
        Brush.linearGradient(
            colors = listOf(Color.Transparent, Color.Transparent),
            start = Offset.Zero,
            end = Offset.Zero,
        )
    }
}
