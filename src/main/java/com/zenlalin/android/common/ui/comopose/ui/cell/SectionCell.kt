/*
 * Draws a grouped settings-style section as a column: an optional header label, an optional
 * caller-supplied slot, a rounded card of action rows, an optional error message and an optional
 * footer. Each row is built from one ActionCellData. When a row leaves its text or icon colour
 * unset, the row uses the section's defaults instead. A single errorText resource id drives both
 * the red card border and the message under the card. The previews show the same three-row section
 * in its normal and error states.
 */
package com.zenlalin.android.common.ui.comopose.ui.cell

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.comopose.theme.ZenlalinTheme
import com.zenlalin.android.common.ui.comopose.theme.colors.colors
import com.zenlalin.android.common.ui.comopose.theme.spacing

/**
 * Header, footer and errorText are each drawn only when non-null, so an empty call renders just
 * the card.
 */
@Composable
fun SectionCell(
    modifier: Modifier = Modifier,
    header: String? = null,
    content: @Composable (() -> Unit)? = null,
    footer: String? = null,
    textColor: Color = MaterialTheme.colors.grey900,
    @StringRes errorText: Int? = null,
    vararg cells: ActionCellData,
) {
    Column(modifier = modifier) {
        // The "header" test tag, like "footer" below, lets UI tests find these labels without
        // matching on their text.
        header?.let {
            LabelCell(
                text = it,
                modifier = Modifier
                    .testTag(tag = "header")
                    .padding(
                        start = MaterialTheme.spacing.small,
                        bottom = 2.dp
                    )
            )
        }
        // The custom slot goes between the header and the card, outside the bordered area, so it
        // never gets the error border.
        content?.invoke()
        // The border is always applied, and only its colour switches between red and transparent.
        // Entering the error state therefore changes colour only. Border and background share the
        // same 12dp shape so their corners line up.
        Column(
            modifier = Modifier
                .border(
                    width = 1.dp,
                    color = if (errorText != null) MaterialTheme.colors.red500 else Color.Transparent,
                    shape = RoundedCornerShape(12.dp),
                )
                .background(
                    color = MaterialTheme.colors.cellBackground,
                    shape = RoundedCornerShape(12.dp),
                ),
        ) {
            // Each row's textColor and iconColor override the section defaults when set; otherwise
            // textColor and whiteConstant are used. With no cells the card has no children.
            cells.forEachIndexed { index, data ->
                ActionCell(
                    text = data.text,
                    secondaryText = data.value,
                    textColor = data.textColor ?: textColor,
                    painter = data.icon,
                    circleColor = data.iconBackgroundColor,
                    circleOutlineColor = data.iconBackgroundColor2,
                    isChecked = data.selected,
                    isEnabled = data.enabled,
                    isLoading = data.isLoading,
                    iconTint = data.iconColor ?: MaterialTheme.colors.whiteConstant,
                    onClick = data.onClick,
                )
                // Dividers go only between rows. With three cells, indices 0 and 1 get one each
                // and index 2 (lastIndex) does not, giving two dividers.
                if (index != cells.lastIndex)
                    Divider(
                        thickness = 0.5.dp,
                        color = MaterialTheme.colors.grey300,
                    )
            }
        }
        // The message resolves the string resource and uses the same red500 as the border, so both
        // error cues match.
        errorText?.let {
            Text(
                text = stringResource(id = it),
                color = MaterialTheme.colors.red500,
                modifier = Modifier
                    .padding(
                        start = MaterialTheme.spacing.small,
                    ),
            )
        }
        // Passing Int.MAX_VALUE as maxLines means the footer's line count is effectively uncapped.
        footer?.let {
            LabelCell(
                text = it,
                modifier = Modifier
                    .padding(
                        start = MaterialTheme.spacing.small,
                        top = MaterialTheme.spacing.extraSmall,
                    )
                    .testTag(tag = "footer"),
                maxLines = Int.MAX_VALUE,
            )
        }
    }
}

/**
 * The darkTheme and errorText parameters let other previews reuse this one with different states.
 */
@Preview(showBackground = true)
@Composable
fun SectionCellPreview(darkTheme: Boolean = false, @StringRes errorText: Int? = null) {
    // The theme wrapper is needed because SectionCell reads MaterialTheme.colors and spacing from
    // it.
    ZenlalinTheme(darkTheme = darkTheme) {
        SectionCell(
            header = "Header",
            footer = "Footer",
            textColor = MaterialTheme.colors.grey900,
            errorText = errorText,
            cells = arrayOf(
                ActionCellData(
                    text = "Action Cell 1",
                    icon = painterResource(id = R.drawable.ic_icon_trash),
                    iconBackgroundColor = MaterialTheme.colors.blue500,
                    onClick = {}
                ),
                ActionCellData(
                    text = "Action Cell 2",
                    icon = painterResource(id = R.drawable.ic_arrow_settings),
                    iconBackgroundColor = MaterialTheme.colors.yellow100,
                    iconBackgroundColor2 = MaterialTheme.colors.yellow700,
                    onClick = {}
                ),
                ActionCellData(
                    text = "Action Cell 3",
                    value = "Value",
                    icon = painterResource(id = R.drawable.ic_arrow_settings),
                    iconBackgroundColor = MaterialTheme.colors.red500,
                    onClick = {}
                ),
            )
        )
    }
}

@Preview(showBackground = true)
@Composable
fun SectionCellWithErrorPreview(darkTheme: Boolean = false) {
    // Passing general_error turns the border red and shows that message beneath the card.
    SectionCellPreview(darkTheme, R.string.general_error)
}
