/*
 * Bundles the icon, icon-background, background and text colors for one alert box.
 */
package com.zenlalin.android.common.ui.comopose.ui.alertbox

import androidx.compose.ui.graphics.Color

data class AlertBoxColor(
    val iconColor: Color,
    val iconBackgroundColor: Color,
    val backgroundColor: Color,
    val textColor: Color
)
