/*
 * Shows a bottom sheet where the user picks a custom start or end widget color. The starting color
 * comes from the view model's current UI state. Changes from the picker are kept in the local
 * selectedColor and reach the view model, as CustomColorSelected, only when Done is pressed, after
 * which the sheet navigates up.
 */
package com.zenlalin.android.feature.widget.color.customcolorpicker

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController

import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.comopose.theme.spacing
import com.zenlalin.android.common.ui.comopose.ui.bottomsheet.BottomSheet
import com.zenlalin.android.common.ui.comopose.ui.bottomsheet.BottomSheetHeader
import com.zenlalin.android.common.ui.comopose.ui.colorpicker.ColorPicker
import com.zenlalin.android.feature.widget.color.mvi.WidgetColorUiAction
import com.zenlalin.android.feature.widget.color.mvi.WidgetColorViewModel

@Composable
internal fun CustomColorPickerScreen(
    isStartColor: Boolean,
    viewModel: WidgetColorViewModel,
    navController: NavController,
    onSizeChanged: (Int) -> Unit,
) {
    // Collects the view model's state flow, so the color passed to the picker follows later state
    // changes.
    val uiState by viewModel.uiStateFlow.collectAsState()
    // remember has no keys, so the local selection is seeded once at first composition and is not
    // reset when uiState changes. The elvis operator binds to the else branch only: with
    // isStartColor false and colorEnd null, the result falls back to colorStart.
    var selectedColor by remember {
        mutableStateOf(Color(if (isStartColor) uiState.colorStart else uiState.colorEnd ?: uiState.colorStart))
    }

    // Close only navigates up, so the local selection is dropped. Done dispatches the color as a
    // packed ARGB Int before navigating up.
    BottomSheet(
        content = {
            BottomSheetHeader(
                title = stringResource(R.string.widget_color_style_select_color),
                leftButtonClick = { navController.navigateUp() },
                leftButtonText = stringResource(R.string.general_close),
                rightButtonClick = {
                    viewModel.dispatch(
                        WidgetColorUiAction.CustomColorSelected(
                            color = selectedColor.toArgb(),
                            isStartColor = isStartColor,
                        )
                    )
                    navController.navigateUp()
                },
                rightButtonText = stringResource(R.string.general_done),
            )

            ColorPicker(
                color = Color(if (isStartColor) uiState.colorStart else uiState.colorEnd ?: uiState.colorStart),
                modifier = Modifier.padding(top = MaterialTheme.spacing.medium),
                onColorChangedCallback = { selectedColor = it },
            )
        },
        onSizeChanged = onSizeChanged
    )
}
