package com.zenlalin.android.common.ui.comopose.ui.alertbox

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import com.zenlalin.android.common.ui.comopose.theme.colors.getColors

object AlertBoxColorTokens {
    @Composable
    fun pink() = AlertBoxColor(
        iconColor = MaterialTheme.getColors().pink600,
        iconBackgroundColor = MaterialTheme.getColors().pink200,
        backgroundColor = MaterialTheme.getColors().pink100,
        textColor = MaterialTheme.getColors().grey800
    )

    @Composable
    fun blue() = AlertBoxColor(
        iconColor = MaterialTheme.getColors().blue500,
        iconBackgroundColor = MaterialTheme.getColors().blue200,
        backgroundColor = MaterialTheme.getColors().blue100,
        textColor = MaterialTheme.getColors().grey800
    )

    @Composable
    fun yellow() = AlertBoxColor(
        iconColor = MaterialTheme.getColors().orange300,
        iconBackgroundColor = MaterialTheme.getColors().orange100,
        backgroundColor = MaterialTheme.getColors().orange50,
        textColor = MaterialTheme.getColors().grey800
    )

    /**
     * Unlike the other variants, the red text colour is grey800Constant rather than grey800.
     */
    @Composable
    fun red() = AlertBoxColor(
        iconColor = MaterialTheme.getColors().red600,
        iconBackgroundColor = MaterialTheme.getColors().red200,
        backgroundColor = MaterialTheme.getColors().red100,
        textColor = MaterialTheme.getColors().grey800Constant
    )
}
