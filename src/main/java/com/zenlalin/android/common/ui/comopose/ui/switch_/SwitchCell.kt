/*
 * Renders a settings-style row with a one-line title, an optional description below it and a
 * Switch at the end, all placed inside WrapperCell, which gets the optional header as its label
 * and medium padding. The caller owns the toggle state: CellSwitch only shows `checked` and passes
 * taps to onCheckedChange, so the switch moves only when the caller updates that value. Two
 * previews render the cell under ZenlalinTheme, one without a header and one with a header.
 */
package com.zenlalin.android.common.ui.comopose.ui.switch_

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zenlalin.android.common.ui.comopose.theme.ZenlalinTheme
import com.zenlalin.android.common.ui.comopose.theme.spacing
import com.zenlalin.android.common.ui.comopose.theme.colors.colors
import com.zenlalin.android.common.ui.comopose.ui.cell.WrapperCell

@Composable
fun CellSwitch(
    contextText: String,
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit),
    modifier: Modifier = Modifier,
    header: String? = null,
    descriptionText: String? = null,
) {
    WrapperCell(
        modifier = modifier.fillMaxWidth(),
        label = header,
        padding = MaterialTheme.spacing.medium
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The Switch has no weight, so it is measured first. The remaining width is split 24:1
            // between this column and the Spacer. For example, with 250dp left over, the text gets
            // 240dp and the gap gets 10dp.
            Column(
                modifier = Modifier.weight(24f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The title is limited to one line and ellipsized, so a long title keeps the row
                // at a single line of height. The description below has no line limit and can
                // wrap.
                Text(
                    text = contextText,
                    color = MaterialTheme.colors.grey900,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // When descriptionText is null, neither the second Text nor its 2dp top gap is
                // added.
                descriptionText?.let {
                    Text(
                        text = it,
                        modifier = Modifier.padding(top = 2.dp),
                        color = MaterialTheme.colors.grey600
                    )
                }
            }
            Spacer(Modifier.weight(1f))
            // Only the checked thumb color and the unchecked colors are overridden here. Every
            // other Switch color comes from SwitchDefaults.
            Switch(
                checked = checked,
                onCheckedChange = onCheckedChange,
                colors = SwitchDefaults.colors(
                    checkedThumbColor = MaterialTheme.colors.whiteConstant,
                    uncheckedThumbColor = MaterialTheme.colors.grey600Constant,
                    uncheckedBorderColor = MaterialTheme.colors.grey600Constant,
                    uncheckedTrackColor = MaterialTheme.colors.blue200Constant,
                )
            )

        }

    }

}

@Composable
@Preview
fun SwitchCellWithoutHeaderPreview(darkTheme: Boolean = false) {
    ZenlalinTheme(darkTheme = darkTheme) {
        // The long description tests wrapping inside the weighted text column.
        CellSwitch(
            contextText = "Content text",
            checked = true,
            onCheckedChange = {},
            descriptionText = "This is longer description " +
                    "This is" +
                    "modifier = Modifier.weight(2f)" +
                    "modifier = Modifier.weight(2f)" +
                    " longer description " +
                    "This is "
        )
    }
}

@Composable
@Preview
fun SwitchCellWithHeaderPreview(darkTheme: Boolean = false) {
    ZenlalinTheme(darkTheme = darkTheme) {
        // This preview has no description, so only the single title line appears beside the
        // switch.
        CellSwitch(
            contextText = "Content text",
            checked = true,
            onCheckedChange = {},
            header = "Header",
        )
    }
}
