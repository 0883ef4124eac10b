/*
 * Builds the four preset alert-box palettes from theme color tokens. Each preset pairs a strong
 * icon shade with lighter icon-background and background shades of the same hue, over a grey text
 * color.
 */
package com.zenlalin.android.common.ui.comopose.ui.alertbox

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import com.zenlalin.android.common.ui.comopose.theme.colors.colors

object AlertBoxColorTokens {
    @Composable
    fun pink() = AlertBoxColor(
        iconColor = MaterialTheme.colors.pink600,
        iconBackgroundColor = MaterialTheme.colors.pink200,
        backgroundColor = MaterialTheme.colors.pink100,
        textColor = MaterialTheme.colors.grey800
    )

    @Composable
    fun blue() = AlertBoxColor(
        iconColor = MaterialTheme.colors.blue500,
        iconBackgroundColor = MaterialTheme.colors.blue200,
        backgroundColor = MaterialTheme.colors.blue100,
        textColor = MaterialTheme.colors.grey800
    )

    /**
     * The yellow preset is built from the orange tokens.
     */
    @Composable
    fun yellow() = AlertBoxColor(
        iconColor = MaterialTheme.colors.orange300,
        iconBackgroundColor = MaterialTheme.colors.orange100,
        backgroundColor = MaterialTheme.colors.orange50,
        textColor = MaterialTheme.colors.grey800
    )

    /**
     * Unlike the other three presets, the text color here comes from grey800Constant rather than
     * grey800.
     */
    @Composable
    fun red() = AlertBoxColor(
        iconColor = MaterialTheme.colors.red600,
        iconBackgroundColor = MaterialTheme.colors.red200,
        backgroundColor = MaterialTheme.colors.red100,
        textColor = MaterialTheme.colors.grey800Constant
    )
}
