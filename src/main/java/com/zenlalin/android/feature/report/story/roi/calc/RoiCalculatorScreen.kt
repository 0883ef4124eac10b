/*
 * Renders an ROI calculator screen from the view model's state: an intro bubble shows the current
 * ROI amount with its currency, and two progress bars show monthly traffic and order value. Data
 * flows one way. State comes in from uiStateFlow, and each bar's value change goes back out as a
 * dispatched UI action rather than being stored locally. The screen holds no state of its own, so
 * whatever the view model emits next is what gets drawn.
 */
package com.zenlalin.android.feature.report.story.roi.calc

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.comopose.theme.colors.colors
import com.zenlalin.android.common.ui.comopose.theme.spacing
import com.zenlalin.android.common.ui.comopose.ui.emojibubblewrapper.EmojiBubbleWrapper
import com.zenlalin.android.core.util.extensions.prettyFormat
import com.zenlalin.android.feature.report.story.roi.calc.mvi.ReportRoiCalculatorUiAction
import com.zenlalin.android.feature.report.story.roi.calc.mvi.ReportRoiCalculatorViewModel

@Composable
fun RoiCalculatorScreen(
    viewModel: ReportRoiCalculatorViewModel,
) {
    // collectAsState subscribes to the flow and triggers recomposition on every new emission, so
    // each read of uiState below sees the latest state.
    val uiState by viewModel.uiStateFlow.collectAsState()

    Column {
        // The intro receives only roi and currency, so it can skip recomposition when only the
        // slider data changes.
        RoiCalculatorIntro(
            uiState.roi,
            uiState.currency
        )

        RoiProgressBar(
            title = stringResource(R.string.report_roi_progress_average_monthly_traffic),
            data = uiState.monthlyTraffic,
            onValueChange = remember(viewModel) {
                { progress: Float -> viewModel.dispatch(ReportRoiCalculatorUiAction.MonthlyTrafficChanged(progress)) }
            },
            modifier = Modifier.padding(
                start = MaterialTheme.spacing.medium,
                top = MaterialTheme.spacing.mediumLarge,
                end = MaterialTheme.spacing.medium,
            )
        )

        // Unlike the traffic bar, this bar shows its value decorated with the currency, and it
        // uses a smaller top gap because it follows another bar rather than the intro.
        RoiProgressBar(
            title = stringResource(R.string.report_roi_progress_average_order_value),
            data = uiState.orderValue,
            decorateValue = uiState.currency,
            onValueChange = remember(viewModel) {
                { progress: Float -> viewModel.dispatch(ReportRoiCalculatorUiAction.OrderValueChanged(progress)) }
            },
            modifier = Modifier.padding(
                start = MaterialTheme.spacing.medium,
                top = MaterialTheme.spacing.medium,
                end = MaterialTheme.spacing.medium,
            )
        )
    }
}

@Composable
private fun RoiCalculatorIntro(
    roi: Int,
    currency: String
) {
    EmojiBubbleWrapper(
        emojiUnicode = "\uD83D\uDCB0",
        modifier = Modifier.padding(
            start = MaterialTheme.spacing.medium,
            top = MaterialTheme.spacing.medium,
            end = MaterialTheme.spacing.medium,
        ),
        content = {
            Text(
                text = stringResource(R.string.report_roi_calculator_title),
                modifier = Modifier.padding(
                    top = MaterialTheme.spacing.medium,
                ),
                color = MaterialTheme.colors.blackConstant,
                style = MaterialTheme.typography.titleMedium,
                textAlign = TextAlign.Center,
            )

            Text(
                text = stringResource(R.string.report_roi_calculator_description),
                modifier = Modifier.padding(
                    top = MaterialTheme.spacing.small,
                ),
                color = MaterialTheme.colors.blackConstant,
                style = MaterialTheme.typography.bodyLarge,
                textAlign = TextAlign.Center,
            )

            Text(
                text = "${roi.prettyFormat()} $currency",
                modifier = Modifier.padding(
                    top = MaterialTheme.spacing.medium,
                ),
                color = MaterialTheme.colors.blackConstant,
                fontSize = 36.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
        }
    )
}

@Preview
@Composable
fun RoiCalculatorIntroPreview() {
    // The preview calls the private intro directly with fixed values, so it renders without a view
    // model.
    RoiCalculatorIntro(1_000_000, "CZK")
}
