/*
 * Draws the widget color settings screen from the view model's UI state. While the state is
 * Loading it shows only a spinner; otherwise it shows a scrolling column with a live widget
 * preview, a row showing the current color style, and a color selector below it. Each tap is sent
 * back to the view model as a WidgetColorUiAction through dispatch. The screen keeps no state of
 * its own except the scroll position, so a tap changes what is shown only after uiStateFlow emits
 * a new state.
 */
package com.zenlalin.android.feature.widget.color

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.comopose.theme.colors.colors
import com.zenlalin.android.common.ui.comopose.theme.spacing
import com.zenlalin.android.common.ui.comopose.ui.cell.ActionCellData
import com.zenlalin.android.common.ui.comopose.ui.cell.SectionCell
import com.zenlalin.android.common.ui.comopose.ui.cell.WrapperCell
import com.zenlalin.android.common.ui.comopose.ui.loader.ProgressLoader
import com.zenlalin.android.common.ui.viewmodel.ScreenState
import com.zenlalin.android.core.data.widget.WidgetColorStyle
import com.zenlalin.android.feature.widget.color.colorselector.CircleColorSelector
import com.zenlalin.android.feature.widget.color.colorselector.CustomGradientSelector
import com.zenlalin.android.feature.widget.color.mvi.WidgetColorUiAction
import com.zenlalin.android.feature.widget.color.mvi.WidgetColorViewModel

@Composable
fun WidgetColorScreen(viewModel: WidgetColorViewModel, paddingValues: PaddingValues) {

    // Each value emitted by uiStateFlow recomposes this function, so every branch below reads the
    // latest state.
    val state by viewModel.uiStateFlow.collectAsState()

    // Only Loading swaps in the loader; every other ScreenState value falls through to the full
    // content.
    if (state.screenState == ScreenState.Loading) {
        ProgressLoader()
    } else {
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .fillMaxWidth()
                .padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The preview is driven solely by the URL and script held in state, so it redraws
            // whenever either field changes.
            WidgetLivePreview(
                url = state.widgetUrl,
                script = state.widgetCommand,
                modifier = Modifier
                    .padding(MaterialTheme.spacing.medium),
            )
            // A single action row; tapping it dispatches OpenColorStyle and leaves the choice of
            // style to the view model.
            SectionCell(
                modifier = Modifier
                    .padding(horizontal = MaterialTheme.spacing.medium),
                footer = stringResource(id = R.string.widget_color_style_title),
                textColor = MaterialTheme.colors.grey900,
                cells = arrayOf(
                    ActionCellData(
                        text = stringResource(id = state.style.textRes),
                        onClick = { viewModel.dispatch(WidgetColorUiAction.OpenColorStyle) },
                        icon = painterResource(id = R.drawable.ic_color_bucket),
                        iconBackgroundColor = Color(state.colorStart),
                        iconBackgroundColor2 = if (state.style != WidgetColorStyle.SOLID_COLOR && state.colorEnd != null) {
                            // A second icon color appears only when the style is not SOLID_COLOR
                            // and an end color exists. For example, SOLID_COLOR with colorEnd set
                            // still draws one color. The null check in the same condition is what
                            // keeps the !! from throwing.
                            Color(state.colorEnd!!)
                        } else null,
                        textColor = if (state.isLight) MaterialTheme.colors.blackConstant else MaterialTheme.colors.whiteConstant,
                    ),
                )
            )

            WrapperCell(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = MaterialTheme.spacing.medium,
                        top = MaterialTheme.spacing.medium,
                        end = MaterialTheme.spacing.medium,
                    ),
                label = stringResource(id = R.string.widget_color_style_select_color),
                content = {
                    when (state.style) {
                        // For CUSTOM_GRADIENT a missing colorEnd falls back to colorStart, so both
                        // gradient ends show the same color. Whatever value the selector passes to
                        // its callback is forwarded unchanged in OpenColorPicker.
                        WidgetColorStyle.CUSTOM_GRADIENT -> CustomGradientSelector(
                            Color(state.colorStart),
                            Color((state.colorEnd ?: state.colorStart)),
                            { viewModel.dispatch(WidgetColorUiAction.OpenColorPicker(it)) }
                        )
                        else -> CircleColorSelector(state) {
                            // Every other style, including SOLID_COLOR, uses the circle selector.
                            // It receives the whole state and reports its pick as ColorSelected.
                            viewModel.dispatch(WidgetColorUiAction.ColorSelected(it))
                        }
                    }
                },
            )
            Spacer(modifier = Modifier.weight(1f))
        }
    }
}
