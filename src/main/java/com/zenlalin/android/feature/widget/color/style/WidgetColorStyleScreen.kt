/*
 * Renders the style picker by reading the current state from the view model, building one
 * selectable cell per WidgetColorStyle value, and passing layout size changes to the host through
 * onSizeChanged. A tap dispatches SelectStyle to the view model and then calls onCancelClick, so
 * the one callback serves both the header's cancel button and closing after a choice.
 */
package com.zenlalin.android.feature.widget.color.style

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.comopose.theme.spacing
import com.zenlalin.android.common.ui.comopose.theme.colors.colors
import com.zenlalin.android.common.ui.comopose.ui.bottomsheet.BottomSheet
import com.zenlalin.android.common.ui.comopose.ui.bottomsheet.BottomSheetHeader
import com.zenlalin.android.common.ui.comopose.ui.cell.ActionCellData
import com.zenlalin.android.common.ui.comopose.ui.cell.SectionCell
import com.zenlalin.android.core.data.widget.WidgetColorStyle
import com.zenlalin.android.feature.widget.color.mvi.WidgetColorUiAction
import com.zenlalin.android.feature.widget.color.mvi.WidgetColorViewModel

@Composable
fun WidgetColorStyleScreen(
    viewModel: WidgetColorViewModel,
    onCancelClick: () -> Unit,
    onSizeChanged: (Int) -> Unit
) {
    // collectAsState recomposes the screen whenever uiStateFlow emits, so the selected mark
    // follows the view model's state.
    val state = viewModel.uiStateFlow.collectAsState().value

    BottomSheet(
        content = {
            BottomSheetHeader(
                title = stringResource(R.string.widget_color_style_title),
                onCancelClick = onCancelClick,
            )
            SectionCell(
                modifier = Modifier
                    .padding(MaterialTheme.spacing.medium)
                    .fillMaxWidth(),
                textColor = MaterialTheme.colors.grey900,
                cells = WidgetColorStyle.values().map { style ->
                    ActionCellData(
                        text = stringResource(style.textRes),
                        selected = style == state.style,
                        onClick = {
                            // Selecting a style also closes the sheet
                            viewModel.dispatch(WidgetColorUiAction.SelectStyle(style))
                            onCancelClick()
                        }
                    )
                }.toTypedArray()
            )
        },
        onSizeChanged = onSizeChanged
    )
}
