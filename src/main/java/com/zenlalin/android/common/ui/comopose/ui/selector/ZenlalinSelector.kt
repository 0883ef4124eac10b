/*
 * Renders a vertical list of selectable rows from a map whose keys are the row values and whose
 * Boolean values decide which rows show a check icon. An optional label sits above a rounded
 * background column that holds the rows. Each row draws the caller's content for its key, with a
 * check icon at the end and a divider below it. A tap passes the row's key to onSelected and this
 * code never changes the map, so the caller must supply an updated map to move the check.
 */
package com.zenlalin.android.common.ui.comopose.ui.selector

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.comopose.theme.ZenlalinTheme
import com.zenlalin.android.common.ui.comopose.theme.colors.colors
import com.zenlalin.android.common.ui.comopose.theme.spacing
import com.zenlalin.android.common.ui.comopose.ui.cell.LabelCell
import com.zenlalin.android.common.ui.comopose.ui.conditional

@Composable
fun <T> ZenlalinSelector(
    items: Map<T, Boolean>,
    content: @Composable (value: T) -> Unit,
    onSelected: (item: T) -> Unit,
    modifier: Modifier = Modifier,
    label: String? = null,
    enabled: Boolean = true,
) {
    Column(
        modifier = modifier,
    ) {
        // With a null label no label cell is drawn, so the rows start at the top of the outer
        // column.
        if (label != null) {
            LabelCell(
                label,
                Modifier.padding(
                    start = MaterialTheme.spacing.small,
                    end = MaterialTheme.spacing.small,
                    bottom = MaterialTheme.spacing.extraSmall
                )
            )
        }

        Column(
            Modifier.background(
                color = MaterialTheme.colors.cellBackground,
                shape = RoundedCornerShape(12.dp)
            )
        ) {
            // Rows follow the map's iteration order, and more than one row can be checked because
            // each entry carries its own flag. An empty map leaves only the empty rounded
            // background.
            items.entries.forEachIndexed { index, item ->
                val value = item.key
                val isSelected = item.value
                val rippleIndication = rememberRipple(bounded = true)
                // The same interaction source is handed to clickable, so the bounded ripple is
                // drawn within this row.
                val interactionSource = remember { MutableInteractionSource() }

                Column(
                    modifier = Modifier.conditional(enabled) {
                        clickable(
                            interactionSource = interactionSource,
                            indication = rippleIndication,
                            onClick = { onSelected.invoke(value) },
                        )
                    }
                ) {
                    ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
                        val (contentRef, checkRef) = createRefs()

                        Box(Modifier.constrainAs(contentRef) {
                            start.linkTo(parent.start)
                            end.linkTo(checkRef.start)
                            // The content stretches from the parent start up to the icon's start,
                            // so long content is laid out beside the check rather than under it.
                            width = Dimension.fillToConstraints
                        }) {
                            content.invoke(value)
                        }
                        Icon(
                            painter = painterResource(id = R.drawable.ic_check),
                            contentDescription = "",
                            modifier = Modifier
                                .padding(end = MaterialTheme.spacing.medium)
                                .alpha(if (isSelected) 1f else 0f)
                                .constrainAs(checkRef) {
                                    start.linkTo(contentRef.end)
                                    end.linkTo(parent.end)
                                    top.linkTo(parent.top)
                                    bottom.linkTo(parent.bottom)
                                },
                            tint = if (enabled) {
                                MaterialTheme.colors.blue500
                            } else {
                                MaterialTheme.colors.grey600
                            }
                        )
                    }

                    // With three items, dividers follow indices 0 and 1 but not 2, so no line sits
                    // against the bottom rounded edge.
                    if (index != items.entries.size - 1) {
                        Divider(
                            thickness = 0.5.dp,
                            color = MaterialTheme.colors.grey300
                        )
                    }
                }
            }
        }
    }
}

@Preview
@Composable
fun ZenlalinSelectorPreview(
    darkTheme: Boolean = false
) {
    // The theme is given no content, so this preview shows nothing of the selector.
    ZenlalinTheme(darkTheme) {
    }
}
