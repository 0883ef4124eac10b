/*
 * Holds the widget color editor's state: the current colors and style beside the values they
 * started with, so edits can be detected, plus the preview URL, command and screen status.
 */
package com.zenlalin.android.core.data.widget

import com.zenlalin.android.common.ui.viewmodel.ScreenState
import com.zenlalin.android.common.ui.viewmodel.UiState

data class WidgetColorUiState(
    val colorStart: Int,
    val originalColorStart: Int = colorStart,
    val colorEnd: Int?,
    val originalColorEnd: Int? = colorEnd,
    val customGradientEndCacheColor: Int?,
    val isLight: Boolean,
    val colors: List<ColorCandidateWidget>,
    val style: WidgetColorStyle,
    val originalStyle: WidgetColorStyle = style,
    val isColorPickerOpened: Boolean = false,
    val widgetUrl: String,
    val widgetCommand: String?,
    val screenState: ScreenState,
) : UiState {

    /**
     * Because && binds tighter than ||, a changed end color counts only under CUSTOM_GRADIENT; for
     * example, a new colorEnd with SOLID_COLOR is not an edit.
     */
    val wasEdited get() = colorStart != originalColorStart ||
        style != originalStyle ||
        style == WidgetColorStyle.CUSTOM_GRADIENT && colorEnd != originalColorEnd

    companion object {
        /**
         * The original values default to the current ones, so wasEdited starts false.
         */
        fun default() = WidgetColorUiState(
            colorStart = -1,
            colorEnd = null,
            customGradientEndCacheColor = null,
            isLight = false,
            colors = emptyList(),
            style = WidgetColorStyle.CUSTOM_GRADIENT,
            widgetUrl = "",
            widgetCommand = null,
            screenState = ScreenState.NotReady,
        )
    }
}
