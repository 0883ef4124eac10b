/*
 * Lists the three widget color styles, each tied to a string resource that supplies its visible
 * label.
 */
package com.zenlalin.android.core.data.widget

import androidx.annotation.StringRes
import com.zenlalin.android.common.ui.R

enum class WidgetColorStyle(@StringRes val textRes: Int) {
    ZENLALIN_GRADIENT(R.string.widget_color_style_zenlalin_palette),
    SOLID_COLOR(R.string.widget_color_style_solid_color),
    CUSTOM_GRADIENT(R.string.widget_color_style_custom_gradient),
}
