/*
 * Holds the colour int used to tint the colour row's icon.
 */
package com.zenlalin.android.feature.widget.design

data class WidgetDesignViewState(
    val widgetColor: Int
)
