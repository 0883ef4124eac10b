/*
 * Draws a centred, wrapping row of colour circles for choosing a widget colour, and marks a circle
 * as selected when the state's start colour equals that candidate's start or end colour. Each
 * candidate becomes a ColorInCircle; custom candidates are wrapped in DropperWrapper, which adds a
 * dropper badge and, for a transparent start colour, a dashed outline. A tap hands the candidate
 * back through onColorSelected. The selector keeps no state of its own, so the highlight moves
 * only when the caller passes a new WidgetColorUiState.
 */
package com.zenlalin.android.feature.widget.color.colorselector

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.comopose.theme.colors.colors
import com.zenlalin.android.common.ui.comopose.theme.spacing
import com.zenlalin.android.common.ui.comopose.ui.colorpicker.ColorInCircle
import com.zenlalin.android.core.data.widget.ColorCandidateWidget
import com.zenlalin.android.core.data.widget.WidgetColorStyle
import com.zenlalin.android.common.ui.viewmodel.ScreenState
import com.zenlalin.android.core.data.widget.WidgetColorUiState
import timber.log.Timber

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun CircleColorSelector(
    uiState: WidgetColorUiState,
    onColorSelected: (ColorCandidateWidget) -> Unit
) {

    // With maxItemsInEachRow at Int.MAX_VALUE, rows break only when the available width runs out,
    // not after a set number of circles.
    FlowRow(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalArrangement = Arrangement.Top,
        maxItemsInEachRow = Int.MAX_VALUE
    ) {
        Timber.d("${uiState.colorStart}")

        uiState.colors.forEach { selColor ->

            Timber.d("color ---> ${selColor.colorStart} ${selColor.colorEnd}")
            val colorStart = Color(selColor.colorStart)
            // The end colour reaches the circle only in the gradient style; otherwise gradientColorEnd
            // is null.
            val gradientColorEnd = if (uiState.style == WidgetColorStyle.ZENLALIN_GRADIENT)
                Color(selColor.colorEnd)
            else null

            // Several circles can be marked at once. If uiState.colorStart were 0xFF0000FF, the
            // first two preview candidates would both be selected, because each has that value as
            // its end colour.
            val selected = selColor.colorStart == uiState.colorStart
                    || uiState.colorStart == selColor.colorEnd
            // Picks the selection mark's content colour to contrast with the theme: black on
            // light, white on dark.
            val border = if (uiState.isLight)
                MaterialTheme.colors.blackConstant
            else
                MaterialTheme.colors.whiteConstant

            if (selColor.isCustom) {
                // The dashed edge is shown only when the custom candidate's start colour is
                // Color.Transparent, since its fill would otherwise draw nothing visible.
                DropperWrapper(colorStart == Color.Transparent,
                    modifier = Modifier.padding(MaterialTheme.spacing.extraSmall)) {

                    ColorInCircle(
                        color = colorStart,
                        colorEnd = gradientColorEnd,
                        selected = selected,
                        contentColor = border,
                    ) {
                        onColorSelected(selColor)

                    }

                }
            } else {
                ColorInCircle(
                    color = colorStart,
                    modifier = Modifier
                        .padding(MaterialTheme.spacing.extraSmall),
                    colorEnd = gradientColorEnd,
                    selected = selected,
                    contentColor = border,
                ) {
                    onColorSelected(selColor)
                }
            }
        }
    }
}

// Wraps the content with a dashed circle and a dropper badge in the bottom end corner.
@Composable
fun DropperWrapper(
    showDashedEdge: Boolean,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // Content is emitted first, so the dashed ring and badge declared after it draw on top
        // within this Box.
        content.invoke()

        // The dashes alternate 10 drawn and 10 skipped in raw pixels, not dp, so their on-screen
        // length depends on screen density.
        val circlePathEffect = PathEffect.dashPathEffect(
            intervals = floatArrayOf(10f, 10f), phase = 0f
        )

        val stroke = Stroke(
            width = 6f,
            cap = StrokeCap.Butt,
            join = StrokeJoin.Miter,
            pathEffect = circlePathEffect
        )
        // A transparent edge still takes part in layout and drawing, so a candidate keeps the same
        // size whether or not its edge is shown.
        val colorEdge = if (showDashedEdge) MaterialTheme.colors.black else Color.Transparent

        // The inner box is 50dp. The badge's align(BottomEnd) overrides this box's TopStart
        // content alignment.
        Box(
            modifier = Modifier
                .size(50.dp)
                .drawBehind {
                    // With no radius or centre given, drawCircle uses half the box's smaller side,
                    // centred. The 6px stroke straddles that edge, so about 3px falls outside the
                    // box.
                    drawCircle(colorEdge, style = stroke)
                },
            contentAlignment = Alignment.TopStart
        ) {
            // The badge is a 24dp black circle. The padding applied after size shrinks the icon
            // inside it by extraSmall on each side.
            Icon(
                painterResource(id = R.drawable.ic_dropper),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .background(
                        color = MaterialTheme.colors.blackConstant, shape = CircleShape
                    )
                    .size(24.dp)
                    .padding(MaterialTheme.spacing.extraSmall),
                tint = MaterialTheme.colors.whiteConstant
            )
        }
    }
}

@Preview
@Composable
fun CircleColorSelectorPreview() {

    // All three candidates are non-custom, so the preview shows no dropper badge.
    val customColors = listOf(
        ColorCandidateWidget(0xFF00FFFF.toInt(), 0xFF0000FF.toInt(), false),
        ColorCandidateWidget(0xFF444444.toInt(), 0xFF0000FF.toInt(), false),
        ColorCandidateWidget(0xFF444444.toInt(), 0xFF00FF00.toInt(), false)

    )



    // Here colorStart matches only the first candidate's start, so exactly one circle is selected.
    // The gradient style makes every circle use its end colour too.
    CircleColorSelector(
        WidgetColorUiState(
            colorStart = 0xFF00FFFF.toInt(), isLight = true,
            colorEnd = 0xFF0000FF.toInt(), style = WidgetColorStyle.ZENLALIN_GRADIENT,
            colors=customColors,
            customGradientEndCacheColor = null, widgetUrl = "", widgetCommand = null, screenState = ScreenState.Idle
        )
    ) {

    }

}
