/*
 * Holds two composable lambdas for the ROI slider. The first draws a 24dp yellow slider thumb with
 * its own remembered interaction source. The second renders RoiProgressBar with a sample label,
 * slider data at 50 within 0 to 100, and an empty change callback.
 */
package com.zenlalin.android.feature.report.story.roi.calc

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.zenlalin.android.common.ui.comopose.theme.colors.colors
import com.zenlalin.android.core.data.report.ReportRoiCalculatorUiState

/**
 * The opt-in is needed because SliderState and the SliderState-based thumb are experimental
 * Material3 API.
 */
@OptIn(ExperimentalMaterial3Api::class)
object ComposableSingletonsRoiProgressBarKt {
  // Yellow 24dp slider thumb
  internal val lambda_1: @Composable (SliderState) -> Unit = {
    SliderDefaults.Thumb(
      interactionSource = remember { MutableInteractionSource() },
      colors = SliderDefaults.colors(thumbColor = MaterialTheme.colors.yellowCustom400),
      thumbSize = DpSize(24.dp, 24.dp),
    )
  }

  // Sample progress bar content
  internal val lambda_2: @Composable () -> Unit = {
    RoiProgressBar(
      "Average monthly traffic",
      ReportRoiCalculatorUiState.SliderData(50f, 0f..100f, 50f),
      {},
    )
  }
}
