/*
 * Wraps any composable content in a rounded card with the theme's cell background, optionally with
 * a text label above it. The caller's modifier applies to the outer column, while the background
 * and inner padding apply only to the box around the content, so the label sits outside the card.
 * Two previews render it with and without a label.
 */
package com.zenlalin.android.common.ui.comopose.ui.cell

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.zenlalin.android.common.ui.comopose.theme.colors.colors
import com.zenlalin.android.common.ui.comopose.theme.spacing
import com.zenlalin.android.common.ui.comopose.ui.text.BodyOneText

@Composable
fun WrapperCell(
    modifier: Modifier = Modifier,
    label: String? = null,
    padding: Dp = MaterialTheme.spacing.medium,
    content: @Composable () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // When label is null no label row is emitted and the card starts at the top of the column.
        label?.let {
            LabelCell(label, modifier = Modifier.padding(start = MaterialTheme.spacing.small, bottom = MaterialTheme.spacing.extraSmall))
        }

        // Background comes before padding so the color fills the padded area; swapping them would
        // color only the content's own bounds.
        Box(
            modifier = Modifier
                .background(
                    color = MaterialTheme.colors.cellBackground,
                    shape = RoundedCornerShape(12.dp)
                )
                .padding(padding),
            contentAlignment = Alignment.TopStart,
        ) {
            content()
        }
    }
}

@Preview
@Composable
fun SimpleWrapperCellPreview() {
    WrapperCell(content = {
        BodyOneText("Content")
    })
}

@Preview
@Composable
fun WrapperCellWithHeaderAndActionPreview() {
    WrapperCell(label = "Header Text", content = {
        BodyOneText("Content")
    })
}
