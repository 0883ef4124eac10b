/*
 * Shows an ROI amount as one bold, centered line, formatting the number with prettyFormat and
 * placing the currency after it, in the theme's constant black color and large title style.
 */
package com.zenlalin.android.feature.report.story.roi.calc.compose

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.zenlalin.android.common.ui.comopose.theme.colors.colors
import com.zenlalin.android.core.util.extensions.prettyFormat

/**
 * The last calculated ROI with its currency.
 */
@Composable
fun ReportRoiLastCalc(roi: Int, currency: String) {
    // The number and currency are joined into a single string with one space between them, so both
    // share the same style, weight and centering.
    Text(
        text = "${roi.prettyFormat()} $currency",
        color = MaterialTheme.colors.blackConstant,
        style = MaterialTheme.typography.titleLarge,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center,
    )
}
