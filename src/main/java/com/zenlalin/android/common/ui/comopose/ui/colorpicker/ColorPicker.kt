/*
 * Shows an HSV color wheel, a circle with the current pick and a brightness slider, and reports
 * each picked color to the caller. The wheel and slider share one controller from
 * rememberColorPickerController. Each color the wheel reports goes through onColorChanged, which
 * updates local selectedColor state and then forwards the color. That state takes the incoming
 * color only when first remembered, so later changes to the color argument do not reset it.
 */
package com.zenlalin.android.common.ui.comopose.ui.colorpicker

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.github.skydoves.colorpicker.compose.BrightnessSlider
import com.github.skydoves.colorpicker.compose.ColorEnvelope
import com.github.skydoves.colorpicker.compose.HsvColorPicker
import com.github.skydoves.colorpicker.compose.rememberColorPickerController
import com.zenlalin.android.common.ui.comopose.theme.ZenlalinTheme
import com.zenlalin.android.common.ui.comopose.theme.spacing
import com.zenlalin.android.common.ui.comopose.ui.cell.WrapperCell
import com.zenlalin.android.common.ui.comopose.preview.ParamPreview
import com.zenlalin.android.common.ui.comopose.theme.colors.Blue500

@Composable
fun ColorPicker(
    color: Color,
    onColorChangedCallback: (Color) -> Unit,
    modifier: Modifier = Modifier,
) {
    val colorPickerController = rememberColorPickerController()

    // Latest picked color, shown in the circle next to the brightness slider.
    var selectedColor by remember { mutableStateOf(color) }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Remembered per callback instance, so the wheel keeps one lambda until the caller passes
        // a different callback; a caller that builds a new lambda on every recomposition makes
        // this rebuild each time.
        val onColorChanged: (ColorEnvelope) -> Unit =
            remember(onColorChangedCallback) {
                {
                    // Writing the state first makes the circle recompose with the new pick, and
                    // the callback gets the same value.
                    selectedColor = it.color
                    onColorChangedCallback(it.color)
                }
            }

        // The wheel fills the width at a fixed 256dp height and starts from the color argument.
        HsvColorPicker(
            modifier = Modifier
                .fillMaxWidth()
                .height(256.dp),
            controller = colorPickerController,
            onColorChanged = onColorChanged,
            initialColor = color,
        )

        WrapperCell(
            modifier = Modifier.padding(MaterialTheme.spacing.medium),
            content = {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    ColorInCircle(
                        color = selectedColor,
                        onClick = {},
                    )

                    // Bound to the wheel's controller, so it adjusts the same color the wheel
                    // holds.
                    BrightnessSlider(
                        modifier = Modifier
                            .padding(start = MaterialTheme.spacing.small)
                            .fillMaxWidth()
                            .height(32.dp),
                        controller = colorPickerController,
                        borderRadius = 32.dp,
                    )
                }
            },
        )
    }
}


/**
 * Wrapped in ZenlalinTheme so MaterialTheme.spacing resolves, with Blue500 as the start color and
 * a callback that does nothing.
 */
@ParamPreview
@Composable
fun ColorPickerPreview() {
    ZenlalinTheme {
        ColorPicker(
            modifier = Modifier,
            color = Blue500,
            onColorChangedCallback = {},
        )
    }
}
