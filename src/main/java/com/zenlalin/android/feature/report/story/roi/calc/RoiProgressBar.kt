/*
 * Draws a rounded, tinted card for one ROI calculator input: a title, the current value in large
 * bold text, a thumbless slider, and the minimum and maximum of the value's range under the
 * slider. The slider reads data.valueProgress against the use case's shared progressRange, while
 * every label reads data.value or data.valueRange. Nothing here converts between progress and
 * value, so whoever builds SliderData must keep them in step. A drag only reports the new progress
 * through onValueChange, and the card redraws once the caller supplies new data.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.zenlalin.android.feature.report.story.roi.calc

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.zenlalin.android.common.ui.comopose.theme.ZenlalinTheme
import com.zenlalin.android.common.ui.comopose.theme.colors.colors
import com.zenlalin.android.common.ui.comopose.theme.spacing
import com.zenlalin.android.core.data.report.ReportRoiCalculatorUiState
import com.zenlalin.android.core.domain.report.ReportRoiCalculatorUseCase
import com.zenlalin.android.core.util.extensions.prettyFormat

@Composable
fun RoiProgressBar(
    title: String,
    data: ReportRoiCalculatorUiState.SliderData,
    onValueChange: (Float) -> Unit,
    modifier: Modifier = Modifier,
    decorateValue: String? = null,
) {
    ConstraintLayout(
        modifier = modifier
            .background(
                color = MaterialTheme.colors.primaryTransparent,
                shape = RoundedCornerShape(MaterialTheme.spacing.medium),
            )
            .padding(MaterialTheme.spacing.medium),
    ) {
        // Each child is tied to one reference: title and value stack at the top start, the slider
        // spans the full width under the value, and the two range labels sit under the slider at
        // opposite edges.
        val (titleRef, valueRef, sliderRef, minRef, maxRef) = createRefs()

        Text(
            modifier = Modifier.constrainAs(titleRef) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            },
            text = title,
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colors.whiteConstant,
        )

        Text(
            modifier = Modifier
                .padding(top = MaterialTheme.spacing.extraSmall)
                .constrainAs(valueRef) {
                    top.linkTo(titleRef.bottom)
                    start.linkTo(parent.start)
                },
            text = "${data.value.toInt().prettyFormat()} ${decorateValue ?: ""}",
            fontSize = 28.sp,
            fontWeight = FontWeight.Bold,
            color = MaterialTheme.colors.whiteConstant,
        )

        val trackColor = MaterialTheme.colors.whiteAlpha70Constant
        // The fill is drawn from valueProgress within progressRange, not from data.value, and
        // onValueChange receives numbers on that progress scale. The empty thumb leaves the two
        // track colors as the only sign of position.
        Slider(
            modifier = Modifier.constrainAs(sliderRef) {
                top.linkTo(valueRef.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            value = data.valueProgress,
            onValueChange = onValueChange,
            colors = SliderDefaults.colors(
                activeTrackColor = MaterialTheme.colors.yellowCustom400,
                inactiveTrackColor = trackColor,
            ),
            valueRange = ReportRoiCalculatorUseCase.progressRange,
            thumb = {},
        )

        // The range ends are truncated the same way as the main value, so a range of 1.5..200.9
        // reads as 1 and 200.
        Text(
            modifier = Modifier
                .padding(start = MaterialTheme.spacing.extraSmall)
                .constrainAs(minRef) {
                    top.linkTo(sliderRef.bottom)
                    start.linkTo(parent.start)
                },
            text = "${data.valueRange.start.toInt().prettyFormat()} ${decorateValue ?: ""}",
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colors.whiteConstant,
        )

        Text(
            modifier = Modifier
                .padding(end = MaterialTheme.spacing.extraSmall)
                .constrainAs(maxRef) {
                    top.linkTo(sliderRef.bottom)
                    end.linkTo(parent.end)
                },
            text = "${data.valueRange.endInclusive.toInt().prettyFormat()} ${decorateValue ?: ""}",
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colors.whiteConstant,
        )
    }
}

/**
 * The big label shows 21 while the fill reflects progress 10, since value and progress are passed
 * separately.
 */
@Preview
@Composable
fun RoiProgressBarPreview(showPreview: Boolean = false) {
    ZenlalinTheme {
        RoiProgressBar(
            title = "Title",
            modifier = Modifier,
            data = ReportRoiCalculatorUiState.SliderData(
                value = 21.0f,
                valueRange = 1.0f..200.0f,
                valueProgress = 10.0f
            ),
            onValueChange = { },
        )
    }
}
