/*
 * Draws a pill-shaped label: one line of centred text, optionally preceded by an icon tinted to
 * match the text, on a filled background with an optional 1dp border. Chip stacks its decoration,
 * clipping, click handling and padding as modifiers on a single Row. It sizes the icon from the
 * font size so the two grow together. Two previews render it inside the app theme.
 */
package com.zenlalin.android.common.ui.comopose.ui.chip

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.comopose.theme.ZenlalinTheme
import com.zenlalin.android.common.ui.comopose.theme.colors.colors
import com.zenlalin.android.common.ui.comopose.theme.spacing
import com.zenlalin.android.common.ui.comopose.ui.conditional

@Composable
fun Chip(
    modifier: Modifier = Modifier,
    text: String,
    backgroundColor: Color,
    textColor: Color,
    @DrawableRes iconRes: Int? = null,
    fontSize: TextUnit = 14.sp,
    borderColor: Color? = null,
    onClick: (() -> Unit)? = null,
    verticalPadding: Dp = MaterialTheme.spacing.extraSmall,
    horizontalPadding: Dp = MaterialTheme.spacing.small,
) {
    // A 50 percent corner radius makes both ends fully round at any chip height; one shape is
    // shared by background, border and clip so their edges line up.
    val circleShape = RoundedCornerShape(50)

    // The clip comes before clickable so the press ripple stays inside the pill. Padding comes
    // last so it lies inside the clickable area.
    Row(
        modifier = modifier
            .background(backgroundColor, circleShape)
            .conditional(borderColor != null) {
                // The non-null assertion depends on this block running only when borderColor !=
                // null.
                border(1.dp, borderColor!!, shape = circleShape)
            }
            .clip(circleShape)
            .clickable { onClick?.invoke() }
            .padding(horizontal = horizontalPadding, vertical = verticalPadding),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The icon is laid out only when a drawable resource is given.
        iconRes?.let {
            // The icon box equals fontSize in dp for the current density; at font scale 1, 24.sp
            // gives 24dp. The 1.2 scale enlarges only the drawing to 28.8dp, not the layout size.
            Icon(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = MaterialTheme.spacing.extraSmall)
                    .size(LocalDensity.current.run { fontSize.toDp() })
                    .scale(1.2f),
                tint = textColor
            )
        }

        // The explicit colour and size replace those of the titleMedium style. Overlong text is
        // cut to one line ending in an ellipsis.
        Text(
            text = text,
            color = textColor,
            fontSize = fontSize,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.titleMedium,
        )
    }
}

/**
 * Uses the default 14sp with no icon or border.
 */
@Preview(showBackground = true)
@Composable
fun ChipPreview(darkTheme: Boolean = false) {
    ZenlalinTheme(darkTheme) {
        Chip(
            text = "Chip",
            backgroundColor = Color.Yellow,
            textColor = Color.Black
        )
    }
}

/**
 * Shows theme colours, the icon path and a larger 24sp font.
 */
@Preview(showBackground = true)
@Composable
fun ChipBigWithIcon(darkTheme: Boolean = false) {
    ZenlalinTheme(darkTheme) {
        Chip(
            text = "Chip",
            backgroundColor = MaterialTheme.colors.red300,
            textColor = MaterialTheme.colors.red600,
            iconRes = R.drawable.ic_triangle_alert,
            fontSize = 24.sp,
        )
    }
}
