/*
 * Draws one action tile for a swipe-to-reveal row: a clickable, full-height box filled with the
 * caller's color, with a white icon centered over a short label. The caller supplies the click
 * handler and the vertical padding.
 */
package com.zenlalin.android.common.ui.comopose.ui.swipetoreveal

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.zenlalin.android.common.ui.comopose.theme.colors.colors

@Composable
fun SwipedAction(
    icon: Painter,
    text: String,
    color: Color,
    onClick: () -> Unit,
    verticalPadding: Dp,
    modifier: Modifier = Modifier,
    rounded: Boolean = false,
    width: Dp = 80.dp
) {
    // When rounded is true, only the end-side corners are rounded (12dp); the start-side corners
    // stay square.
    val shape = if (rounded) {
        RoundedCornerShape(topEnd = 12.dp, bottomEnd = 12.dp)
    } else {
        RectangleShape
    }

    // The whole tile is the click target, not just the icon, and it takes whatever height its
    // parent gives it.
    Box(
        modifier = modifier
            .width(width)
            .fillMaxHeight()
            .background(color, shape)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 0.dp, vertical = verticalPadding),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The icon has no content description, so only the label text describes the action.
            Icon(painter = icon, contentDescription = null, modifier = Modifier.size(24.dp), tint = MaterialTheme.colors.whiteConstant)
            // The label uses the same fixed white as the icon, whatever background color is passed
            // in.
            Text(text = text, color = MaterialTheme.colors.whiteConstant, style = MaterialTheme.typography.bodySmall)
        }
    }
}
