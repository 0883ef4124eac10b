/*
 * Draws a two-color gradient editor row: a circle labeled A showing the first color, a bar filled
 * with a gradient between both colors, and a circle labeled B showing the second. The label on
 * each circle turns black or white depending on whether WidgetColorUtil.isLight judges that
 * circle's ARGB value light. Tapping a circle reports which end was chosen as a Boolean, and the
 * caller is expected to supply the new color. Two previews render it on a tablet in night and day
 * modes.
 */
package com.zenlalin.android.feature.widget.color.colorselector

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zenlalin.android.common.ui.comopose.theme.colors.colors
import com.zenlalin.android.common.ui.comopose.ui.colorpicker.ColorInCircle
import com.zenlalin.android.core.domain.widget.WidgetColorUtil

@Composable
internal fun CustomGradientSelector(
    firstColor: Color,
    secondColor: Color,
    onPickColorClick: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {

    // Contrast rule: a color judged light gets the constant black label, and any other color gets
    // constant white. The two colors are checked separately, so the A and B labels can differ.
    val firstTextColor =
        if (WidgetColorUtil.isLight(firstColor.toArgb())) MaterialTheme.colors.blackConstant else MaterialTheme.colors.whiteConstant
    val secondTextColor =
        if (WidgetColorUtil.isLight(secondColor.toArgb())) MaterialTheme.colors.blackConstant else MaterialTheme.colors.whiteConstant

    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        ColorInCircle(color = firstColor, contentColor = firstTextColor, text = "A") {
            // True always means the first color (A).
            onPickColorClick(true)
        }

        // Weight 1f gives the bar the width left between the two circles. Because padding comes
        // before background, the gradient is inset 16dp from each circle. The gradient runs left
        // to right from firstColor to secondColor, matching the circles beside it.
        Box(
            modifier = Modifier
                .weight(weight = 1f)
                .size(32.dp)
                .padding(horizontal = 16.dp)
                .background(
                    Brush.horizontalGradient(colors = listOf(firstColor, secondColor)),
                    RoundedCornerShape(32.dp)
                )
        ) {}

        ColorInCircle(color = secondColor, contentColor = secondTextColor, text = "B") {
            // False always means the second color (B).
            onPickColorClick(false)
        }
    }
}

@Preview(
    device = Devices.TABLET,
    name = "Night",
    uiMode = Configuration.UI_MODE_NIGHT_YES,
    showBackground = true,
    showSystemUi = true
)
@Preview(
    device = Devices.TABLET,
    name = "Day",
    uiMode = Configuration.UI_MODE_NIGHT_NO,
    showBackground = true,
    showSystemUi = true
)
@Composable
internal fun CustomGradientSelectorPreview() {
    // The callback does nothing here, so taps in the preview have no effect.
    CustomGradientSelector(
        firstColor = Color.Red,
        secondColor = Color.Blue,
        onPickColorClick = {}
    )
}
