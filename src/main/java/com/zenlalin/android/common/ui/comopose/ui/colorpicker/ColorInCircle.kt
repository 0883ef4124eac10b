/*
 * Draws a clickable colored circle, filled with either a solid color or a left-to-right gradient,
 * that can show a centered label and a selection ring. ColorInCircle builds the circle and calls
 * the private setColorAndShape extension to paint its fill. The label and the ring share one
 * color: contentColor, or the theme's whiteConstant when none is given.
 */
package com.zenlalin.android.common.ui.comopose.ui.colorpicker

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zenlalin.android.common.ui.comopose.theme.colors.colors
import com.zenlalin.android.common.ui.comopose.theme.spacing

@Composable
fun ColorInCircle(
    color: Color,
    modifier: Modifier = Modifier,
    colorEnd: Color? = null,
    selected: Boolean? = null,
    contentColor: Color? = null,
    text: String? = null,
    onClick: () -> Unit,
) {
    // CircleShape is a RoundedCornerShape with 50 percent corners, so it fits the
    // RoundedCornerShape parameter of setColorAndShape.
    val circleShape = CircleShape
    // Clip comes before clickable so the press ripple stays inside the circle rather than filling
    // the square bounds.
    Box(
        modifier = modifier
            .size(48.dp)
            .aspectRatio(1f)
            .clip(circleShape)
            .setColorAndShape(color, colorEnd, circleShape)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        if (text != null) {
            Text(
                text = text,
                color = contentColor ?: MaterialTheme.colors.whiteConstant,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge
            )
        }
        // Only an explicit true draws the ring; null and false both leave it off.
        if (selected == true) {
            // The 32dp ring sits inside the 48dp circle, leaving an 8dp band of fill on each side
            // between ring and edge.
            Box(
                modifier = Modifier
                    .align(Alignment.Center)
                    .border(MaterialTheme.spacing.extraSmall, contentColor ?: MaterialTheme.colors.whiteConstant, CircleShape)
                    .size(32.dp)
            )
        }
    }
}

// Solid background, or a horizontal gradient from color to colorEnd when colorEnd is set.
private fun Modifier.setColorAndShape(color: Color, colorEnd: Color?, shape: RoundedCornerShape): Modifier {
    return if (colorEnd == null) {
        this.background(color, shape = shape)
    } else this.background(
        Brush.horizontalGradient(
            listOf(
                color, colorEnd
            )
        ),
        shape = shape
    )
}

/**
 * Selected preview, showing the label with the inner ring.
 */
@Preview
@Composable
fun CircleColorWithNamePreview() {
    ColorInCircle(
        color = Color.Yellow,
        text = "A",
        selected = true,
        onClick = {}
    )
}

/**
 * Same yellow circle and label with selected false, so no ring is drawn.
 */
@Preview
@Composable
fun CircleColorWithNameNotSelectedPreview() {
    ColorInCircle(
        color = Color.Yellow,
        text = "A",
        selected = false,
        onClick = {}
    )
}
