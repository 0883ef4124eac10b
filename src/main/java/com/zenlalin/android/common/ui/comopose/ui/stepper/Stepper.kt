/*
 * Draws a step progress indicator: a row of equal-width clickable bars, one per step, with a
 * tooltip line under its left edge and a step counter under its right edge. Stepper places these
 * three pieces in a ConstraintLayout, with the bar row pinned to the top and both texts hanging
 * from its bottom. It keeps no state: a bar click only reports its 1-based index through
 * onStepClick, so the caller must pass a new currentStep to move the highlight.
 */
package com.zenlalin.android.common.ui.comopose.ui.stepper

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.comopose.theme.ZenlalinTheme
import com.zenlalin.android.common.ui.comopose.theme.colors.colors
import com.zenlalin.android.common.ui.comopose.theme.spacing

/**
 * @param currentStep used for determining
 *         colors of steps bars (before this = purple300,
 *         equal = purple500,
 *         after = grey300).
 *         Also sets step counter index and height of the bar
 * @param nextStep if not null - displays tooltip about next step
 * @param previousStep if not null - displays tooltip about previous step.
 *         Is ignored if the [nextStep] param is provided
 * @param onStepClick click listener to handle step bars click events
 */
@Composable
fun Stepper(
    currentStep: Int,
    stepCount: Int,
    nextStep: String?,
    previousStep: String?,
    onStepClick: (step: Int) -> Unit,
    modifier: Modifier = Modifier
) {
    ConstraintLayout(
        modifier = modifier.padding(bottom = MaterialTheme.spacing.small)
    ) {
        // The destructuring order binds the references in that order, so swapping names would swap
        // which piece is constrained where.
        val (stepText, stepBars, stepFromTo) = createRefs()

        //region STEP BARS
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(stepBars) { top.linkTo(parent.top) },
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // One shape serves both clip and background, so the click ripple and the fill share
            // the same rounded corners.
            val shape = RoundedCornerShape(12.dp)
            // Steps are numbered from 1, and a stepCount of zero or less draws no bars; a
            // currentStep of 0 leaves every bar grey, and one above stepCount makes every bar
            // purple300.
            for (step in 1..stepCount) {
                // With stepCount 6 and currentStep 3, bars 1 and 2 are purple300 at 4dp, bar 3 is
                // purple500 at 8dp, and bars 4 to 6 are grey300 at 4dp. Because padding comes
                // before background, the fill sits inside a 2dp inset and leaves gaps between
                // bars, while the clickable area still includes that inset.
                Spacer(
                    modifier = Modifier
                        .height(if (currentStep == step) 8.dp else 4.dp)
                        .clip(shape)
                        .clickable { onStepClick(step) }
                        .padding(horizontal = 2.dp)
                        .background(
                            color =
                                if (currentStep > step)
                                    MaterialTheme.colors.purple300
                                else if (currentStep == step)
                                    MaterialTheme.colors.purple500
                                else
                                    MaterialTheme.colors.grey300,
                            shape = shape
                        )
                        .weight(1f)
                )
            }
        }
        //endregion

        //region TOOLTIPS
        val stepTextValue = when {
            // nextStep takes priority, previousStep is read only when nextStep is null, and with
            // both null the text is empty.
            nextStep != null -> stringResource(R.string.step_next, nextStep)
            previousStep != null -> stringResource(R.string.step_previous, previousStep)
            else -> ""
        }

        Text(
            text = stepTextValue,
            color = MaterialTheme.colors.grey600,
            style = MaterialTheme.typography.bodyMedium,
            modifier = Modifier
                .padding(top = MaterialTheme.spacing.small)
                .constrainAs(stepText) {
                    // The tooltip shares its top with the counter and is aligned to the left edge.
                    top.linkTo(stepBars.bottom)
                    start.linkTo(parent.start)
                }
        )

        // The numbers are formatted as given, with no clamping, so an out-of-range currentStep
        // shows as is.
        val textFromTo = stringResource(R.string.step_from_to, currentStep.toString(), stepCount.toString())

        Text(
            text = textFromTo,
            color = MaterialTheme.colors.grey600,
            style = MaterialTheme.typography.bodyMedium,
            modifier = Modifier
                .padding(top = MaterialTheme.spacing.small)
                .constrainAs(stepFromTo) {
                    top.linkTo(stepBars.bottom)
                    // The counter is aligned to the right edge, opposite the tooltip.
                    end.linkTo(parent.end)
                }
        )
        //endregion
    }
}

/**
 * Each Preview annotation sets the ui mode, so the isSystemInDarkTheme default picks the light or
 * dark theme for that preview.
 */
@Composable
@Preview(name = "Stepper", showBackground = true)
@Preview(name = "Stepper [dark]", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
fun StepperPreview(darkTheme: Boolean = isSystemInDarkTheme()) = ZenlalinTheme(darkTheme = darkTheme) {
    // Both tooltips are supplied, but only the next-step text is shown because it takes priority.
    Stepper(
        stepCount = 6,
        currentStep = 3,
        nextStep = "Choose the layout of your chat button",
        previousStep = "Style your widget",
        // ignore
        onStepClick = {}
    )
}
