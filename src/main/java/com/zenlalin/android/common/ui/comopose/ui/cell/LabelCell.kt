/*
 * Draws one row holding a grey label and, optionally, a trailing purple action link with an arrow,
 * using the theme's spacing, colors and typography. The two previews show it without and with the
 * action.
 */
package com.zenlalin.android.common.ui.comopose.ui.cell

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.comopose.theme.ZenlalinTheme
import com.zenlalin.android.common.ui.comopose.theme.colors.colors
import com.zenlalin.android.common.ui.comopose.theme.zenlalinTypography
import com.zenlalin.android.common.ui.comopose.theme.spacing

@Composable
fun LabelCell(
    text: String,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    actionText: String? = null,
    maxLines: Int = 1
) {
    // The padding arguments are start, top, end and bottom, so only the leading and bottom edges
    // get space. The caller's modifier goes to the label text, not to this row.
    Row(
        modifier = Modifier.padding(MaterialTheme.spacing.small, 0.dp, 0.dp, MaterialTheme.spacing.extraSmall),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Text beyond maxLines ends in an ellipsis, so with the default of 1 the label stays on
        // one line.
        Text(
            text = text,
            modifier = modifier,
            color = MaterialTheme.colors.grey600,
            overflow = TextOverflow.Ellipsis,
            maxLines = maxLines,
            style = zenlalinTypography.bodyMedium,
        )

        // The action is shown only when both its label and its handler are given
        if (actionText != null && onClick != null) {
            // The weighted spacer takes the width the other children leave, which pushes the
            // action to the trailing edge.
            Spacer(Modifier.weight(1f))
            // The click area wraps both the action label and its arrow, so tapping either one
            // calls onClick.
            Row(Modifier.clickable { onClick() }, verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = actionText,
                    color = MaterialTheme.colors.purple500,
                    style = MaterialTheme.typography.bodyMedium
                )
                Icon(
                    painterResource(R.drawable.ic_arrow_forward),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = MaterialTheme.colors.purple500
                )
            }
        }
    }
}

@Preview
@Composable
fun LabelCellPreview(darkTheme: Boolean = false) = ZenlalinTheme(darkTheme) {
    LabelCell("Label")
}

@Preview
@Composable
fun LabelCellWithActionPreview(darkTheme: Boolean = false) = ZenlalinTheme(darkTheme) {
    // This shows the action only because it passes both onClick and actionText.
    LabelCell("Label", onClick = {}, actionText = "Action")
}
