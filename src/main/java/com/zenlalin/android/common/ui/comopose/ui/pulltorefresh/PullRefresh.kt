/*
 * Adds pull-to-refresh to Compose content. rememberPullRefreshState creates a PullRefreshState,
 * Modifier.pullRefresh feeds it the over-scroll of a nested scrolling child, and
 * PullRefreshIndicator draws from its position and progress. Drags change distancePulled and
 * position at once; a fling ends the pull, calls onRefresh past the threshold and animates
 * position back. The caller's refreshing flag is pushed into the state after each composition,
 * moving the indicator to the refreshing offset or back to zero. While refreshing, pulls and
 * releases are ignored.
 */
package com.zenlalin.android.common.ui.comopose.ui.pulltorefresh

import androidx.compose.animation.core.animate
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * These dp values become pixels in rememberPullRefreshState with the current density.
 */
private val RefreshThreshold = 80.dp
private val RefreshingOffset = 56.dp
private val IndicatorSize = 40.dp

/**
 * State of a pull-to-refresh gesture: how far the content was pulled and where the indicator is.
 * A pull further than the threshold calls onRefresh when released.
 */
class PullRefreshState internal constructor(
    private val animationScope: CoroutineScope,
    private val onRefreshState: State<() -> Unit?>,
    private val refreshingOffset: Float,
    internal val threshold: Float,
) {
    /**
     * Not clamped: with threshold 200px and distancePulled 600px, progress is 300 / 200 = 1.5.
     */
    val progress: Float get() = adjustedDistancePulled / threshold

    internal var refreshing by mutableStateOf(false)
        private set
    internal var position by mutableFloatStateOf(0f)
        private set

    private var distancePulled by mutableFloatStateOf(0f)

    // Half the finger's distance, so the indicator lags behind the finger.
    private val adjustedDistancePulled: Float get() = distancePulled * 0.5f

    /**
     * Returns the part of the delta it used, so the rest stays with the list. Example:
     * distancePulled 30 and delta -50 gives newOffset 0 and consumes -30. While refreshing it
     * returns 0 and the list gets the whole scroll.
     */
    internal fun onPull(pullDelta: Float): Float {
        if (refreshing) return 0f
        val newOffset = (distancePulled + pullDelta).coerceAtLeast(0f)
        val dragConsumed = newOffset - distancePulled
        distancePulled = newOffset
        position = indicatorPosition()
        return dragConsumed
    }

    /**
     * The threshold is compared with half the finger travel, so a 200px threshold needs more than
     * 400px of pull. The indicator moves to the refreshing offset only when the caller's
     * refreshing flag reaches setRefreshing.
     */
    internal fun onRelease(velocity: Float): Float {
        if (refreshing) return 0f
        if (adjustedDistancePulled > threshold) {
            onRefreshState.value()
        }
        animateIndicatorTo(0f)
        // An upward fling after a pull is left to the list; a pull that was released is consumed.
        val consumed = if (distancePulled == 0f || velocity < 0f) 0f else velocity
        // Reset only after consumed is computed, because that value depends on the pull being
        // non-zero.
        distancePulled = 0f
        return consumed
    }

    /**
     * Acts only on a change, so the SideEffect calling this after every composition doesn't
     * restart the animation.
     */
    internal fun setRefreshing(refreshing: Boolean) {
        if (this.refreshing != refreshing) {
            this.refreshing = refreshing
            distancePulled = 0f
            animateIndicatorTo(if (refreshing) refreshingOffset else 0f)
        }
    }

    /**
     * Runs in the composition's coroutine scope and animates from the current position.
     */
    private fun animateIndicatorTo(offset: Float) = animationScope.launch {
        animate(initialValue = position, targetValue = offset) { value, _ ->
            position = value
        }
    }

    // Up to the threshold the indicator follows the pull; past it, it slows down.
    private fun indicatorPosition(): Float = when {
        adjustedDistancePulled <= threshold -> adjustedDistancePulled
        else -> {
            // Overshoot is capped at 2, so the indicator stops at twice the threshold. Example:
            // threshold 200, progress 1.5 gives overshoot 0.5 and 200 + 200 × (0.5 − 0.0625) =
            // 287.5.
            val overshoot = (progress - 1f).coerceIn(0f, 2f)
            threshold + threshold * (overshoot - overshoot * overshoot / 4f)
        }
    }
}

@Composable
fun rememberPullRefreshState(
    refreshing: Boolean,
    onRefresh: () -> Unit?,
): PullRefreshState {
    // remember is keyed only on scope, so threshold or density changes after the state exists are
    // not picked up.
    val scope = rememberCoroutineScope()
    // Lets the state call the latest onRefresh without being recreated.
    val onRefreshState = rememberUpdatedState(onRefresh)
    val density = LocalDensity.current
    val thresholdPx = with(density) { RefreshThreshold.toPx() }
    val refreshingOffsetPx = with(density) { RefreshingOffset.toPx() }

    val state = remember(scope) {
        PullRefreshState(scope, onRefreshState, refreshingOffsetPx, thresholdPx)
    }
    // Runs after each successful composition, pushing the caller's flag into the state.
    SideEffect {
        state.setRefreshing(refreshing)
    }
    return state
}

/**
 * Passes the over-scroll at the top of the content to the state, and the release to onRelease.
 */
fun Modifier.pullRefresh(state: PullRefreshState, enabled: Boolean = true): Modifier =
    nestedScroll(
        object : NestedScrollConnection {
            // Before the list scrolls up, the pull is shrunk first, so dragging back hides the
            // indicator before content moves.
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset = when {
                !enabled -> Offset.Zero
                // Scrolling back up first shrinks the pull.
                source == NestedScrollSource.Drag && available.y < 0 -> Offset(0f, state.onPull(available.y))
                else -> Offset.Zero
            }

            // Only scroll the list left unused reaches here, i.e. when the list is already at its
            // top.
            override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset = when {
                !enabled -> Offset.Zero
                // Pulling down at the top of the list.
                source == NestedScrollSource.Drag && available.y > 0 -> Offset(0f, state.onPull(available.y))
                else -> Offset.Zero
            }

            // Runs before the list flings, so a released pull can take the velocity.
            override suspend fun onPreFling(available: Velocity): Velocity =
                Velocity(0f, if (enabled) state.onRelease(available.y) else 0f)
        }
    )

/**
 * Round indicator that moves down with the pull and spins while refreshing.
 */
@Composable
fun PullRefreshIndicator(
    refreshing: Boolean,
    state: PullRefreshState,
    modifier: Modifier = Modifier,
) {
    // Ignores sub-pixel leftovers so a nearly reset indicator is hidden.
    val showIndicator = refreshing || state.position > 0.5f
    val density = LocalDensity.current
    val sizePx = with(density) { IndicatorSize.toPx() }
    Box(
        modifier = modifier
            .size(IndicatorSize)
            .graphicsLayer {
                // Starts one indicator height above its laid-out place, so at position 0 it is out
                // of view and at position sizePx it sits in place.
                translationY = state.position - sizePx
                alpha = if (showIndicator) 1f else 0f
            },
        contentAlignment = Alignment.Center,
    ) {
        Surface(shape = CircleShape, shadowElevation = 6.dp, color = MaterialTheme.colorScheme.surface) {
            // Spins with no end while refreshing; otherwise it fills with the pull, clamped to a
            // full circle.
            if (refreshing) {
                CircularProgressIndicator(modifier = Modifier.padding(8.dp).size(24.dp), strokeWidth = 2.5.dp)
            } else {
                CircularProgressIndicator(
                    progress = { state.progress.coerceIn(0f, 1f) },
                    modifier = Modifier.padding(8.dp).size(24.dp),
                    strokeWidth = 2.5.dp,
                )
            }
        }
    }
}
