/*
 * Draws one settings-style list row: a 56dp full-width clickable strip with a leading icon slot, a
 * primary label, optional secondary text and a trailing status slot. The leading slot is chosen
 * from painter and circleColor. The trailing slot shows a spinner while loading, or else an icon
 * picked from the tri-state isChecked. isEnabled both blocks clicks and dims the leading icon and
 * both texts, but it leaves the trailing slot at full opacity. The preview functions render the
 * main variants inside ZenlalinTheme, with a light-theme default.
 */
package com.zenlalin.android.common.ui.comopose.ui.cell

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.comopose.theme.ZenlalinTheme
import com.zenlalin.android.common.ui.comopose.theme.spacing
import com.zenlalin.android.common.ui.comopose.theme.colors.colors

/**
 * painter has no default, so callers must pass it, even as null. onClick comes last so callers can
 * pass it as a trailing lambda, as the previews do. isChecked and isLoading are nullable so that
 * null can mean "not set", which behaves differently from false.
 */
@Composable
fun ActionCell(
    text: String,
    secondaryText: String? = null,
    textColor: Color = MaterialTheme.colors.grey900,
    painter: Painter?,
    circleColor: Color? = null,
    circleOutlineColor: Color? = null,
    isChecked: Boolean? = null,
    isEnabled: Boolean = true,
    isLoading: Boolean? = null,
    iconTint: Color = MaterialTheme.colors.whiteConstant,
    onClick: () -> Unit,
) {
    // The disabled state still draws the row; clickable(enabled = false) only stops taps and their
    // ripple.
    val rowModifier = Modifier
        .height(56.dp)
        .fillMaxWidth()
        .clickable(enabled = isEnabled, onClick = onClick)

    Row(
        modifier = rowModifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both painter and circleColor are needed for the circle. A circleColor without a painter
        // falls through to the Spacer, and a painter without a circleColor gives the plain 24dp
        // icon.
        if (painter != null && circleColor != null) {
            IconInCircle(
                icon = painter,
                backgroundColor = circleColor,
                modifier = Modifier
                    .alpha(if (isEnabled) 1f else 0.5f)
                    .padding(start = MaterialTheme.spacing.medium),
                gradientColor = circleOutlineColor,
                iconTint = iconTint
            )
        } else if (painter != null) {
            // Alpha 0.5 for disabled rows matches the dimming on both texts, so the leading
            // content fades as one block.
            Icon(
                modifier = Modifier
                    .alpha(if (isEnabled) 1f else 0.5f)
                    .padding(start = MaterialTheme.spacing.medium)
                    .size(24.dp),
                painter = painter,
                contentDescription = "",
                tint = iconTint
            )
        } else {
            // With no size set, padding(8.dp) on all sides yields a 16dp by 16dp gap, which keeps
            // the label off the row edge.
            Spacer(modifier = Modifier.padding(8.dp))
        }

        // weight(1f) gives the label all width the other children leave over. A long label is
        // therefore cut to one ellipsized line before the secondary text or trailing icon shrink.
        Text(
            modifier = Modifier
                .alpha(if (isEnabled) 1f else 0.5f)
                .padding(start = MaterialTheme.spacing.small)
                .weight(1f),
            text = text,
            style = MaterialTheme.typography.bodyLarge,
            color = textColor,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )

        // Only null hides this text; an empty string still adds its horizontal padding.
        secondaryText?.let {
            Text(
                modifier = Modifier
                    .alpha(if (isEnabled) 1f else 0.5f)
                    .padding(horizontal = MaterialTheme.spacing.small),
                text = it,
                style = MaterialTheme.typography.bodyLarge,
                color = textColor,
                maxLines = 1,
                textAlign = TextAlign.End,
                overflow = TextOverflow.Ellipsis
            )
        }

        // Only true shows the spinner, and the spinner replaces the trailing icon entirely; false
        // and null both fall to the icon branch.
        if (isLoading == true) {
            CircularProgressIndicator(
                modifier = Modifier
                    .padding(end = MaterialTheme.spacing.medium)
                    .size(24.dp),
                strokeWidth = 2.dp,
                color = MaterialTheme.colors.blue500
            )
        } else {
            // Trailing icon: check mark when checked, none when unchecked, arrow otherwise
            val (iconId, tint) = when (isChecked) {
                // Checked shows a blue check mark. Color.Unspecified in the other cases tells Icon
                // to apply no tint, so the drawable keeps its own colours.
                true -> R.drawable.ic_check to MaterialTheme.colors.blue500
                // A null id makes the let below skip, so an explicitly unchecked row has no
                // trailing icon at all.
                false -> null to Color.Unspecified
                else -> R.drawable.ic_arrow_settings to Color.Unspecified
            }

            // Using painterResource inside let keeps the resource lookup to the cases that have an
            // icon.
            iconId?.let {
                Icon(
                    modifier = Modifier.padding(end = MaterialTheme.spacing.medium),
                    painter = painterResource(id = it),
                    contentDescription = "",
                    tint = tint
                )
            }
        }
    }
}

/**
 * Each preview passes an empty onClick lambda. isDarkTheme defaults to false, so the previews show
 * the light theme.
 */
@Preview
@Composable
fun ActionCellWithIconPreview(
    isDarkTheme: Boolean = false
) {
    // Circle plus check mark: painter and circleColor are both set, and isChecked = true.
    ZenlalinTheme(darkTheme = isDarkTheme) {
        ActionCell(
            text = "Cell",
            painter = painterResource(id = R.drawable.ic_bollard),
            circleColor = MaterialTheme.colors.orange500,
            isEnabled = true,
            isChecked = true,
        ) {
        }
    }
}

@Preview
@Composable
fun ActionCellWithIconGradientPreview(
    isDarkTheme: Boolean = false
) {
    // Same as the previous preview, with an outline colour added, which is passed to IconInCircle
    // as gradientColor.
    ZenlalinTheme(darkTheme = isDarkTheme) {
        ActionCell(
            text = "Cell",
            painter = painterResource(id = R.drawable.ic_bollard),
            circleColor = MaterialTheme.colors.orange500,
            circleOutlineColor = MaterialTheme.colors.white,
            isEnabled = true,
            isChecked = true,
        ) {
        }
    }
}

@Preview
@Composable
fun ActionCellWithoutPreview(
    isDarkTheme: Boolean = false
) {
    // No circleColor gives the plain leading icon, and isChecked = null gives the arrow.
    ZenlalinTheme(darkTheme = isDarkTheme) {
        ActionCell(
            text = "Cell",
            painter = painterResource(id = R.drawable.ic_bollard),
            isEnabled = true,
            isChecked = null,
        ) {
        }
    }
}

@Preview
@Composable
fun ActionCellIconWithoutCirclePreview(
    isDarkTheme: Boolean = false
) {
    ZenlalinTheme(darkTheme = isDarkTheme) {
        // Plain icon tinted orange; iconTint reaches the leading Icon only, never the trailing
        // one.
        ActionCell(
            text = "Cell",
            painter = painterResource(id = R.drawable.ic_bollard),
            isEnabled = true,
            isChecked = null,
            iconTint = MaterialTheme.colors.orange500,
        ) {
        }
    }
}

@Preview
@Composable
fun ActionCellLoadingPreview(
    isDarkTheme: Boolean = false
) {
    ZenlalinTheme(darkTheme = isDarkTheme) {
        // isLoading = true swaps the arrow that isChecked = null would give for the spinner.
        ActionCell(
            text = "Cell",
            painter = painterResource(id = R.drawable.ic_bollard),
            isEnabled = true,
            isLoading = true,
            isChecked = null,
            iconTint = MaterialTheme.colors.orange500,
        ) {
        }
    }
}
