package com.zenlalin.android.common.ui.comopose.theme

import androidx.compose.ui.graphics.Color

/**
 * padding is a plain Int, not Dp, so callers choose its unit.
 */
data class ButtonStyle(
    val shape: ButtonShapeStyle,
    val textColor: Color,
    val disabledTextColor: Color,
    val backgroundColor: Color,
    val disabledBackgroundColor: Color,
    val padding: Int
)
