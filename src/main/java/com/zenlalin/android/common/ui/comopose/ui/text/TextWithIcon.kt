/*
 * Draws a one-line label after a small icon, with both tinted in the same color. A Row centers the
 * 16 dp icon and the text vertically and adds the theme's extra-small spacing above the row and
 * between the two.
 */
package com.zenlalin.android.common.ui.comopose.ui.text

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.zenlalin.android.common.ui.comopose.theme.spacing

@Composable
fun TextWithIcon(
    text: String,
    color: Color,
    @DrawableRes iconRes: Int
) {
    Row(
        modifier = Modifier.padding(top = MaterialTheme.spacing.extraSmall),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The painter is loaded from the drawable resource id, and the tint replaces the
        // drawable's own colors with the given color.
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = "",
            modifier = androidx.compose.ui.Modifier.size(16.dp),
            tint = color
        )

        // With wrapping off and one line at most, text wider than the space left is cut off and
        // ends in an ellipsis.
        Text(
            text = text,
            modifier = Modifier.padding(start = MaterialTheme.spacing.extraSmall),
            color = color,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}
