/*
 * Builds a swipeable row whose content slides aside to expose action slots drawn beneath it.
 * getDragState makes the shared AnchoredDraggableState, which SwipeToRevealItem reads for the
 * content offset and also hands to anchoredDraggable. Anchors sit at 0 and at plus or minus 80dp
 * per step.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package com.zenlalin.android.common.ui.comopose.ui.swipetoreveal

import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

@Composable
fun SwipeToRevealItem(
    state: AnchoredDraggableState<DragAnchors>,
    content: @Composable BoxScope.() -> Unit,
    startActions: @Composable (BoxScope.() -> Unit)? = {},
    endActions: @Composable (BoxScope.() -> Unit)? = {}
) {
    // A Box draws its children in order, so both action slots lie under the content box added
    // after them; a null slot draws nothing.
    Box(modifier = Modifier.fillMaxSize()) {
        endActions?.invoke(this)
        startActions?.invoke(this)

        Box(
            modifier = Modifier
                .fillMaxSize()
                .align(Alignment.CenterStart)
                // The content moves opposite to the anchor offset, so dragging is reversed as well.
                .offset { IntOffset(-state.requireOffset().roundToInt(), 0) }
                .anchoredDraggable(state, Orientation.Horizontal, reverseDirection = true)
        ) {
            content()
        }
    }
}

@Composable
fun getDragState(
    directions: List<DragAnchors>,
    steps: Int,
): AnchoredDraggableState<DragAnchors> =
    with(LocalDensity.current) {
        val dragDistance = 80.dp * steps
        val deltaEndToPx = dragDistance.toPx()
        val deltaStartToPx = (dragDistance).toPx()

        // Without keys, the state and its anchors are built only on first composition.
        remember {
            // On release the row settles on the next anchor once past half the gap, e.g. 80dp of
            // 160dp, or after a fling faster than 100dp per second.
            AnchoredDraggableState(
                initialValue = DragAnchors.Center,
                anchors = DraggableAnchors {
                    if (directions.contains(DragAnchors.Start))
                        DragAnchors.Start at -deltaStartToPx
                    if (directions.contains(DragAnchors.End))
                        DragAnchors.End at deltaEndToPx
                    // Center is always added, so the row can rest closed.
                    DragAnchors.Center at 0f
                },
                positionalThreshold = { it * 0.5f },
                velocityThreshold = { 100.dp.toPx() },
                animationSpec = tween(),
            )
        }
    }
