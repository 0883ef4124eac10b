/*
 * Defines the closed set of user actions the widget color view model receives, covering style
 * choice, preset and custom colors, opening pickers, saving and loading data.
 */
package com.zenlalin.android.feature.widget.color.mvi

import com.zenlalin.android.common.ui.viewmodel.UiAction
import com.zenlalin.android.core.data.widget.ColorCandidateWidget
import com.zenlalin.android.core.data.widget.WidgetColorStyle

sealed interface WidgetColorUiAction : UiAction {
    data class SelectStyle(val style: WidgetColorStyle) : WidgetColorUiAction
    data class ColorSelected(val selectedColor: ColorCandidateWidget) : WidgetColorUiAction
    /**
     * color is a packed ARGB Int, and isStartColor tells whether it replaces the start or the end
     * color.
     */
    data class CustomColorSelected(val color: Int, val isStartColor: Boolean) : WidgetColorUiAction
    data class OpenColorPicker(val isStartColor: Boolean) : WidgetColorUiAction
    object OpenColorStyle : WidgetColorUiAction
    object Save : WidgetColorUiAction
    object ProvideData : WidgetColorUiAction
}
