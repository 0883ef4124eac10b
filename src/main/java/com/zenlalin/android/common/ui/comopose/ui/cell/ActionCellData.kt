/*
 * Describes one tappable action cell: a label, a click handler and optional extras such as a
 * value, colours, a selected or loading state, and icon styling.
 */
package com.zenlalin.android.common.ui.comopose.ui.cell

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

data class ActionCellData(
    val text: String,
    val onClick: () -> Unit,
    val textColor: Color? = null,
    val value: String? = null,
    val selected: Boolean? = null,
    val enabled: Boolean = true,
    val icon: Painter? = null,
    val iconBackgroundColor: Color? = null,
    val iconBackgroundColor2: Color? = null,
    val iconColor: Color? = null,
    val isLoading: Boolean? = null
)
