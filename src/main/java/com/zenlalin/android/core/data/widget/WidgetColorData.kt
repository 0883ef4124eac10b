/*
 * Carries a widget's main and optional second color, gradient flag, title text and color list.
 */
package com.zenlalin.android.core.data.widget

class WidgetColorData(
    val color: Int,
    val color2: Int?,
    val isGradient: Boolean,
    val titleText: String,
    val colors: List<Int>,
)
