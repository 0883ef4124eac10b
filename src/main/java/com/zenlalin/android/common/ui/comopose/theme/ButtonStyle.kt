package com.zenlalin.android.common.ui.comopose.theme

import androidx.compose.ui.graphics.Color

/**
 * cornerRadius is a plain Int, not Dp, so callers choose its unit.
 */
data class ButtonStyle(
    val shape: ButtonShapeStyle,
    val contentColor: Color,
    val disabledContentColor: Color,
    val backgroundColor: Color,
    val disabledBackgroundColor: Color,
    val cornerRadius: Int
)
