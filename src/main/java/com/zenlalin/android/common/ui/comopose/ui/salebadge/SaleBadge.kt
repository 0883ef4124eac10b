/*
 * Draws a sale label as uppercase text on a rounded, coloured background, plus a preview that
 * wraps it in ZenlalinTheme. The caller picks both colours, while spacing and typography come from
 * MaterialTheme.
 */
package com.zenlalin.android.common.ui.comopose.ui.salebadge

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.zenlalin.android.common.ui.comopose.theme.ZenlalinTheme
import com.zenlalin.android.common.ui.comopose.theme.colors.colors
import com.zenlalin.android.common.ui.comopose.theme.spacing

/**
 * Both colours are required and nothing checks that they contrast.
 */
@Composable
fun SaleBadge(
    saleText: String,
    textColor: Color,
    backgroundColor: Color,
    modifier: Modifier = Modifier,
) {
    // Background comes before padding in the chain, so the rounded 6dp fill also covers the
    // padding; in the other order only the text area would be filled. Uppercasing turns "Up to 20%
    // off" into "UP TO 20% OFF".
    Text(
        saleText.uppercase(),
        modifier =
            modifier
                .background(backgroundColor, RoundedCornerShape(6.dp))
                .padding(
                    horizontal = MaterialTheme.spacing.mediumLarge,
                    vertical = MaterialTheme.spacing.small,
                ),
        color = textColor,
        style = MaterialTheme.typography.titleMedium,
    )
}

/**
 * With the default false, ZenlalinTheme receives false for darkTheme.
 */
@Composable
fun SaleBadgePreview(darkTheme: Boolean = false) {
    // darkTheme goes to ZenlalinTheme, and both colours are read inside it.
    ZenlalinTheme(darkTheme) {
        // Fixed sample that pairs the constant black text colour with a yellow theme colour.
        SaleBadge(
            saleText = "\uD83D\uDD25 Up to 20% off",
            textColor = MaterialTheme.colors.blackConstant,
            backgroundColor = MaterialTheme.colors.yellowCustom500,
        )
    }
}
