/*
 * Draws an icon tinted with one colour on a circle filled with a plain colour or a gradient. A
 * preview shows one default instance inside the app theme.
 */
package com.zenlalin.android.common.ui.comopose.ui.cell

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.comopose.theme.ZenlalinTheme
import com.zenlalin.android.common.ui.comopose.theme.spacing
import com.zenlalin.android.common.ui.comopose.theme.colors.colors

/**
 * With the defaults, a 32 dp circle with padding p leaves the icon a (32 − 2p) dp square. For
 * example, a 4 dp padding gives a 24 dp icon.
 */
@Composable
fun IconInCircle(
    icon: Painter,
    backgroundColor: Color,
    modifier: Modifier = Modifier,
    size: Dp = 32.dp,
    gradientColor: Color? = null,
    iconTint: Color = MaterialTheme.colors.white,
    iconPadding: Dp = MaterialTheme.spacing.extraSmall
) {
    // A second colour turns the plain circle into a horizontal gradient
    val backgroundModifier = if (gradientColor == null) {
        modifier.background(backgroundColor, CircleShape)
    } else {
        // In this branch both colours are non-null, so the brush always gets two stops, running
        // from backgroundColor to gradientColor.
        modifier.background(
            Brush.horizontalGradient(listOfNotNull(backgroundColor, gradientColor)),
            CircleShape
        )
    }

    // Order matters here: the background comes before size and padding, so the circle fills the
    // full size and the padding shrinks only the drawn icon.
    Icon(
        painter = icon,
        contentDescription = "",
        tint = iconTint,
        modifier = backgroundModifier
            .size(size)
            .padding(iconPadding)
    )
}

@Preview
@Composable
fun IconInCirclePreview() {
    ZenlalinTheme {
        IconInCircle(
            icon = painterResource(R.drawable.ic_open_chat),
            backgroundColor = MaterialTheme.colorScheme.primary
        )
    }
}
