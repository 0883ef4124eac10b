/*
 * Renders a pull-to-refresh list of contact properties in which each row can be swiped to reveal a
 * delete action, along with the row layout and a preview. ContactPropertiesListContent passes the
 * properties to LazyColumnCell and wraps each one in a SwipeToRevealItem that holds a
 * ContactPropertiesListItem. Clicks, deletes and refreshes go straight to the caller's lambdas, so
 * the caller owns the data and this code only draws it. Each row is a ConstraintLayout with an
 * icon on the left, the name above the key, and an optional trailing arrow. The file-level opt-in
 * allows experimental foundation APIs without annotating each call.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package com.zenlalin.android.feature.contactproperty.list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.comopose.theme.ZenlalinTheme
import com.zenlalin.android.common.ui.comopose.theme.spacing
import com.zenlalin.android.common.ui.comopose.theme.colors.colors
import com.zenlalin.android.common.ui.comopose.ui.cell.IconInCircle
import com.zenlalin.android.common.ui.comopose.ui.cell.LazyColumnCell
import com.zenlalin.android.common.ui.comopose.ui.swipetoreveal.DragAnchors
import com.zenlalin.android.common.ui.comopose.ui.swipetoreveal.SwipeToRevealItem
import com.zenlalin.android.common.ui.comopose.ui.swipetoreveal.SwipedAction
import com.zenlalin.android.common.ui.comopose.ui.swipetoreveal.getDragState
import com.zenlalin.android.core.data.contact.ContactProperty
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The refreshing flag is always passed as false here, so this composable never drives the refresh
 * indicator itself and only forwards the pull gesture to onPullRefresh.
 */
@Composable
internal fun ContactPropertiesListContent(
    properties: List<ContactProperty>,
    onClick: (ContactProperty) -> Unit,
    onDeleteClick: (ContactProperty) -> Unit,
    onPullRefresh: () -> Unit
) {
    // The list state is remembered across recompositions, so the scroll position survives when the
    // properties list changes.
    val state = rememberLazyListState()
    // Each item builds its own drag state and coroutine scope inside the item lambda, so every row
    // keeps its own swipe position and animation scope apart from the others.
    LazyColumnCell(
        lazyListState = state,
        items = properties,
        hasFooter = false,
        refreshing = false,
        content = { property, modifier ->
            val dragState = getDragState(listOf(DragAnchors.End), 1)
            val coroutineScope = rememberCoroutineScope()
            SwipeToRevealItem(
                state = dragState,
                content = {
                    ContactPropertiesListItem(
                        property = property,
                        onClick = onClick,
                        modifier = modifier.fillMaxWidth(),
                    )
                }
            ) {
                // The action row fills the item's height and is aligned to the end, so it lies
                // under the trailing edge that the swipe uncovers.
                Row(
                    modifier = Modifier
                        .fillMaxHeight()
                        .align(Alignment.CenterEnd),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    val deleteText = stringResource(R.string.general_delete)
                    val swipableActionWidth = 16.dp
                    // The click reports the delete first and then starts the return animation, so
                    // the caller sees the delete even if the animation never finishes.
                    SwipedAction(
                        icon = painterResource(R.drawable.ic_trash_outline),
                        text = deleteText,
                        color = MaterialTheme.colors.red500,
                        onClick = {
                            onDeleteClick(property)
                            // Swipe the item back shortly after the delete action was triggered
                            coroutineScope.launch {
                                // The coroutine belongs to this item's composition scope, so if
                                // the deleted row leaves composition during the delay, the scope
                                // is cancelled and the slide-back does not run.
                                delay(250L)
                                // Moving to the Center anchor closes the row and covers the delete
                                // action again.
                                dragState.animateTo(DragAnchors.Center)
                            }
                        },
                        width = swipableActionWidth,
                        rounded = true,
                        verticalPadding = MaterialTheme.spacing.small,
                    )
                }
            }
        },
        modifier = Modifier.padding(MaterialTheme.spacing.medium),
        bottomSpace = 96.dp,
        onRefresh = { onPullRefresh() },
    )
}

/**
 * When showArrow is true, both text lines end at the arrow's start; when it is false, they run to
 * the parent's end.
 */
@Composable
fun ContactPropertiesListItem(
    property: ContactProperty,
    onClick: (ContactProperty) -> Unit,
    modifier: Modifier = Modifier,
    showArrow: Boolean = true
) {
    ConstraintLayout(
        modifier = modifier
            .clickable { onClick(property) }
            .padding(MaterialTheme.spacing.medium)
    ) {
        // The arrow reference is always created but only given constraints when showArrow is true.
        val (icon, title, subtitle, arrow) = createRefs()
        // Linking the icon's top and bottom to the parent centres it vertically in the row.
        IconInCircle(
            modifier = Modifier
                .constrainAs(icon) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                },
            icon = painterResource(property.type.iconRes),
            iconTint = MaterialTheme.colors.blue600,
            backgroundColor = MaterialTheme.colors.blue200
        )
        Text(
            modifier = Modifier
                .padding(start = MaterialTheme.spacing.medium)
                .constrainAs(title) {
                    // fillToConstraints stretches the text between the icon and the end link, so
                    // one-line ellipsis cuts at that edge instead of overlapping the arrow.
                    width = Dimension.fillToConstraints
                    start.linkTo(icon.end)
                    top.linkTo(parent.top)
                    // Together with the subtitle's top linked to this bottom, this forms a
                    // vertical chain that centres the two lines as a pair.
                    bottom.linkTo(subtitle.top)
                    // This condition has to match the one around the arrow Icon, because linking
                    // to arrow.start is only meaningful when that Icon is composed.
                    if (showArrow) {
                        end.linkTo(arrow.start)
                    } else {
                        end.linkTo(parent.end)
                    }
                },
            text = property.name,
            color = MaterialTheme.colors.black,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.bodyLarge,
        )
        Text(
            modifier = Modifier
                .padding(start = MaterialTheme.spacing.medium)
                .constrainAs(subtitle) {
                    width = Dimension.fillToConstraints
                    start.linkTo(icon.end)
                    top.linkTo(title.bottom)
                    bottom.linkTo(parent.bottom)
                    if (showArrow) {
                        end.linkTo(arrow.start)
                    } else {
                        end.linkTo(parent.end)
                    }
                },
            text = property.key,
            color = MaterialTheme.colors.grey600,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.bodyMedium,
        )
        // A tint of Color.Unspecified keeps the drawable's own colours instead of tinting it.
        if (showArrow) {
            Icon(
                modifier = Modifier
                    .constrainAs(arrow) {
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    },
                painter = painterResource(R.drawable.ic_arrow_settings),
                contentDescription = "",
                tint = Color.Unspecified
            )
        }
    }
}

/**
 * The preview shows only an IconInCircle with the browser icon inside the theme, not a full list
 * item; isDarkTheme defaults to the light theme.
 */
@Preview(showBackground = true)
@Composable
fun ContactPropertiesListItemPreview(isDarkTheme: Boolean = false) {
    ZenlalinTheme(isDarkTheme) {
        IconInCircle(
            icon = painterResource(R.drawable.ic_browser),
            iconTint = MaterialTheme.colors.blue600,
            backgroundColor = MaterialTheme.colors.blue200
        )
    }
}
