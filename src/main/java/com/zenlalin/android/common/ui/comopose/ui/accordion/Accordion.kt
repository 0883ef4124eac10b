/*
 * Draws a collapsible card: a tappable header row with a title, an optional subtitle in
 * parentheses, an optional action icon and an up or down arrow, and below it caller content that
 * is shown only while expanded. Whether it is open lives in local state, seeded from the expanded
 * argument; tapping the header flips it, and the column animates its height change over 300 ms.
 * Two previews show it collapsed with an action and open without a subtitle.
 */
package com.zenlalin.android.common.ui.comopose.ui.accordion

import androidx.annotation.DrawableRes
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.comopose.theme.ZenlalinTheme
import com.zenlalin.android.common.ui.comopose.theme.colors.colors
import com.zenlalin.android.common.ui.comopose.theme.spacing

@Composable
fun Accordion(
    title: String,
    subtitle: String?,
    content: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    expanded: Boolean = false,
    onActionClick: (() -> Unit)? = null,
    @DrawableRes actionIcon: Int? = null,
) {
    // remember has no key, so expanded is read only on first composition; later changes to that
    // argument do not open or close an accordion already on screen.
    var isExpanded by remember {
        mutableStateOf(expanded)
    }
    // The background comes before animateContentSize in the chain, so the grey rounded shape wraps
    // the animated size and grows or shrinks along with the content.
    Column(
        modifier = modifier
            .background(
                color = MaterialTheme.colors.grey100,
                shape = RoundedCornerShape(6.dp)
            )
            .animateContentSize(
                animationSpec = tween(
                    durationMillis = 300,
                    easing = LinearOutSlowInEasing,
                )
            )
    ) {
        // clickable is placed before padding, so the padded area is part of the tap target. Bottom
        // padding drops to 0 while expanded so the content starts right under the header; when
        // collapsed it is medium, which keeps the card's spacing even.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { isExpanded = !isExpanded }
                .padding(
                    start = MaterialTheme.spacing.medium,
                    top = MaterialTheme.spacing.medium,
                    end = MaterialTheme.spacing.medium,
                    bottom = if (isExpanded) 0.dp else MaterialTheme.spacing.medium
                )
        ) {
            Text(
                text = title,
                modifier = Modifier.padding(end = MaterialTheme.spacing.extraSmall),
                color = MaterialTheme.colors.grey900,
                style = TextStyle(
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Medium,
                )
            )
            if (subtitle != null) {
                Text(
                    text = "($subtitle)",
                    color = MaterialTheme.colors.grey600,
                    style = TextStyle(
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Medium,
                    )
                )
            }
            // The weighted spacer takes all leftover width, which pushes the action icon and the
            // arrow to the end of the row.
            Spacer(Modifier.weight(1f))
            // The action icon appears only when both a handler and a drawable are given; if either
            // is missing, the header shows just the arrow.
            if (onActionClick != null && actionIcon != null) {
                Icon(
                    painter = painterResource(id = actionIcon),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(end = MaterialTheme.spacing.small)
                        .clickable {
                            onActionClick()
                        },
                    tint = MaterialTheme.colors.grey600
                )
            }
            // The arrow has no click handler of its own; taps on it reach the row's clickable,
            // which toggles the state and swaps ic_arrow_down for ic_arrow_up.
            Icon(
                painter = painterResource(
                    id = if (isExpanded) {
                        R.drawable.ic_arrow_up
                    } else {
                        R.drawable.ic_arrow_down
                    }
                ),
                contentDescription = "",
                tint = MaterialTheme.colors.grey900
            )
        }
        // Collapsing removes content from composition rather than hiding it, so any state
        // remembered inside the content is lost each time the accordion closes.
        if (isExpanded) {
            content()
        }
    }
}

/**
 * Starts collapsed because expanded keeps its false default, so the 300 dp box stays hidden until
 * the header is tapped; the plus icon's handler does nothing.
 */
@Preview
@Composable
fun AccordionCollapsedWithActionPreview(darkTheme: Boolean = false) {
    ZenlalinTheme(darkTheme = darkTheme) {
        Accordion(
            modifier = Modifier.padding(16.dp),
            title = "Title",
            subtitle = "some description",
            actionIcon = R.drawable.ic_plus,
            onActionClick = {},
            content = {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(300.dp)
                )
            }
        )
    }
}

@Preview
@Composable
fun AccordionExpandedPreview(darkTheme: Boolean = false) {
    ZenlalinTheme(darkTheme = darkTheme) {
        // expanded = true makes the content visible from the first frame, and subtitle = null
        // leaves out the parenthesized text.
        Accordion(
            modifier = Modifier.padding(16.dp),
            title = "Title",
            subtitle = null,
            expanded = true,
            content = {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(300.dp)
                        .padding(
                            vertical = MaterialTheme.spacing.medium,
                            horizontal = MaterialTheme.spacing.small
                        )
                        .background(Color.White)
                )
            }
        )
    }
}
