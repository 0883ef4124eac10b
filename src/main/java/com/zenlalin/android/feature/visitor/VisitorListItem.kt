/*
 * Renders one row of a visitor list: the visitor's details in a constrained layout, wrapped in a
 * swipe container that reveals "More" and "Block/Unblock" actions at the end. VisitorListItem owns
 * the drag state and the coroutine scope, and passes the visitor and the click callbacks down to
 * VisitorListItemContent, which lays out the avatar, the texts, the flag, the status chip and the
 * chat button. The private status helper maps the visitor's banned flag and status string to a
 * label resource and two colors, or to null when no chip should appear. A preview and a fake
 * visitor factory supply sample data for tooling.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package com.zenlalin.android.feature.visitor

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import coil.compose.rememberAsyncImagePainter
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.comopose.theme.ZenlalinTheme
import com.zenlalin.android.common.ui.comopose.theme.colors.colors
import com.zenlalin.android.common.ui.comopose.theme.spacing
import com.zenlalin.android.common.ui.comopose.ui.avatar.ZenlalinAvatar
import com.zenlalin.android.common.ui.comopose.ui.chip.Chip
import com.zenlalin.android.common.ui.comopose.ui.swipetoreveal.DragAnchors
import com.zenlalin.android.common.ui.comopose.ui.swipetoreveal.SwipeToRevealItem
import com.zenlalin.android.common.ui.comopose.ui.swipetoreveal.SwipedAction
import com.zenlalin.android.common.ui.comopose.ui.swipetoreveal.getDragState
import com.zenlalin.android.core.data.avatar.AvatarInfo
import com.zenlalin.android.core.data.contact.info.VisitorAdditionalInfo
import com.zenlalin.android.core.data.visitor.Visitor
import com.zenlalin.android.core.util.extensions.parseToMinuteAgoText
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Visitor item for List of visitors in app
 *
 * @param visitor - Visitor object
 * @param onVisitorClick - on click listener of visitor item
 * @param onChatClick - on click listener of chat button
 * @param onBlockClick - on click listener of block/unblock action
 * @param onMoreClick - on click listener of more action
 * @param modifier modifier
 */

@Suppress("MagicNumber")
@Composable
fun VisitorListItem(
    visitor: Visitor,
    onVisitorClick: () -> Unit,
    onChatClick: () -> Unit,
    onBlockClick: () -> Unit,
    onMoreClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The drag state is created here and shared by SwipeToRevealItem and the block action's close
    // animation, so both act on the same state object.
    val dragState = getDragState(listOf(DragAnchors.End), 2)
    // The scope is tied to this composition, so the delayed close launched from the block click is
    // cancelled if the row leaves composition before it runs.
    val coroutineScope = rememberCoroutineScope()

    // The caller's modifier goes to the content only, not to the swipe container, so it never
    // affects the revealed action row.
    SwipeToRevealItem(
        state = dragState,
        content = {
            VisitorListItemContent(visitor, onVisitorClick, onChatClick, modifier)
        },
        endActions = {
            Row(
                modifier = Modifier
                    .fillMaxHeight()
                    .align(Alignment.CenterEnd),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {

                //More button
                SwipedAction(
                    icon = painterResource(R.drawable.ic_menu),
                    text = stringResource(R.string.general_more),
                    color = MaterialTheme.colors.grey500,
                    onClick = onMoreClick,
                    verticalPadding = MaterialTheme.spacing.small
                )

                //Block/Unblock button
                SwipedAction(
                    icon = painterResource(R.drawable.ic_block),
                    text = if (visitor.banned) {
                        // A banned visitor gets the unblock label, so the same callback acts as a
                        // toggle and the caller decides the action from its own state.
                        stringResource(id = R.string.general_unblock)
                    } else {
                        // A visitor who is not banned gets the block label, paired with the red
                        // color below.
                        stringResource(id = R.string.general_block)
                    },
                    color = if (visitor.banned) {
                        // Green marks the unblock action, matching the unblock label chosen above
                        // for the same banned value.
                        MaterialTheme.colors.green500
                    } else {
                        // Red marks the block action for a visitor who is not banned.
                        MaterialTheme.colors.red500
                    },
                    onClick = {
                        // Close the revealed actions shortly after the click
                        coroutineScope.launch {
                            // The launch does not suspend the click handler, so onBlockClick below
                            // runs right away and the row closes about 250 ms later.
                            delay(250)
                            // Animating back to Center hides the actions again once the block or
                            // unblock click has been handled.
                            dragState.animateTo(targetValue = DragAnchors.Center)
                        }
                        onBlockClick()
                    },
                    verticalPadding = MaterialTheme.spacing.small
                )
            }
        }
    )
}


/**
 * Lays out the visitor's details. The whole row is clickable through onVisitorClick, and the chat
 * button handles its own click through onChatClick.
 */
@Composable
fun VisitorListItemContent(
    visitor: Visitor,
    onVisitorClick: () -> Unit,
    onChatClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Remembering the interaction source keeps one instance across recompositions, so an in-flight
    // press and ripple are not lost when the row recomposes.
    val interactionSource = remember {
        MutableInteractionSource()
    }


    // Modifier order matters: the click and ripple are applied before the padding, so the touch
    // target and the ripple cover the padded area too.
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = interactionSource,
                indication = rememberRipple(true),
                onClick = onVisitorClick
            )
            .padding(MaterialTheme.spacing.medium)
    ) {
        // All refs are created every time. stateChip is bound only when its view is shown, and
        // country is bound by the flag or by an empty spacer. The divider and the chat button link to country.
        val (status, avatar, name, description, time, country, divider, stateChip, button) = createRefs()

        //Visitor avatar
        ZenlalinAvatar(
            name = visitor.name,
            textColor = visitor.avatarInfo.color.text,
            backgroundColor = visitor.avatarInfo.color.bg,
            modifier = Modifier.constrainAs(avatar) {
                // With top and bottom both linked to the parent, the avatar is vertically centered
                // in the row however tall the text column grows.
                start.linkTo(parent.start)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            }
        )

        //Visitor status
        Box(
            modifier = Modifier
                .size(12.dp)
                .background(MaterialTheme.colors.green500, CircleShape)
                .border(width = 1.dp, color = MaterialTheme.colors.whiteConstant, shape = CircleShape)
                .constrainAs(status) {
                    // Linking start and top to the avatar puts the green dot on the avatar's
                    // top-left corner, drawn over it because it is declared after the avatar.
                    start.linkTo(avatar.start)
                    top.linkTo(avatar.top)

                }
        )


        // Visitors name
        Text(
            text = visitor.displayName,
            style = MaterialTheme.typography.titleMedium,
            color = MaterialTheme.colors.grey900,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier
                .padding(start = MaterialTheme.spacing.medium)
                .constrainAs(name) {
                    // With width fillToConstraints between the avatar and the time text, a long
                    // name ellipsizes instead of pushing the time out of the row.
                    top.linkTo(parent.top)
                    start.linkTo(avatar.end)
                    end.linkTo(time.start)
                    width = Dimension.fillToConstraints
                }
        )

        //Time of activeness
        val timeText = visitor.minutesFromConnected?.let { it.parseToMinuteAgoText(LocalContext.current) } ?: ""
        // When minutesFromConnected is null, the text is an empty string, so the time slot still
        // exists as an anchor for the name's end constraint.
        Text(
            text = timeText,
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colors.grey600,
            maxLines = 1,
            modifier = Modifier.constrainAs(time) {
                top.linkTo(parent.top)
                end.linkTo(parent.end)
            }
        )

        //Action page title
        val title = visitor.pageTitle ?: ""
        // A null pageTitle becomes an empty string, keeping the description ref bound so that the
        // flag, divider and chip below can still link to its bottom.
        Text(
            text = title,
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colors.grey600,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier
                .padding(start = MaterialTheme.spacing.medium)
                .constrainAs(description) {
                    top.linkTo(name.bottom)
                    start.linkTo(name.start)
                    // The description ends at the chat button's start, so the title never runs
                    // under the button.
                    end.linkTo(button.start)
                    width = Dimension.fillToConstraints
                }
        )

        //Country flag
        val countryCode = visitor.countryCode?.lowercase() ?: ""
        // Only a non-empty, lowercased country code loads a flag; null and empty codes take the
        // spacer branch instead.
        if (countryCode.isNotEmpty()) {
            // The image URL comes from a formatted string resource with the lowercased code
            // inserted, and it is loaded asynchronously through Coil's painter.
            Icon(
                painter = rememberAsyncImagePainter(
                    LocalContext.current.getString(
                        com.zenlalin.android.core.R.string.flag_directory_address,
                        countryCode
                    )
                ),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = MaterialTheme.spacing.medium, top = MaterialTheme.spacing.small)
                    .size(20.dp)
                    .constrainAs(country) {
                        top.linkTo(description.bottom)
                        start.linkTo(name.start)
                    }
                    .border(
                        width = 0.5.dp,
                        color = MaterialTheme.colors.grey600.copy(alpha = 0.5f),
                        shape = CircleShape
                    ),
                tint = Color.Unspecified,

                )
        } else {
            // This spacer has zero width but the flag's 20 dp height and padding, so the divider
            // and the chat button keep the same anchor and row height when there is no flag.
            Box(
                modifier = Modifier
                    .padding(start = MaterialTheme.spacing.medium, top = MaterialTheme.spacing.small)
                    .size(width = 0.dp, height = 20.dp)
                    .constrainAs(country) {
                        top.linkTo(description.bottom)
                        start.linkTo(name.start)
                    }
            )
        }

        //Vertical divider
        Box(
            modifier = Modifier
                .constrainAs(divider) {
                    // With top and bottom linked and a fillToConstraints height, the divider
                    // stretches from below the description to the bottom of the parent.
                    top.linkTo(description.bottom)
                    // Starting at country.end puts the divider right after the flag, or right
                    // after the padding when the zero-width spacer is used.
                    start.linkTo(country.end)
                    bottom.linkTo(parent.bottom)
                    height = Dimension.fillToConstraints
                }
                .padding(start = MaterialTheme.spacing.small, top = MaterialTheme.spacing.small)
                .width(0.5.dp)
                .background(color = MaterialTheme.colors.grey300)

        )

        //Visitor status such as: blocked, served, etc.
        val state = getVisitorStatusData(visitor)
        // A null result from the status helper skips the chip completely, leaving the stateChip
        // ref unbound.
        state?.let {
            // Only the first character is uppercased, so a label "in chat" becomes "In chat" while
            // the rest keeps its case.
            val chipText = stringResource(id = it.first).let { str ->
                if (str.isNotEmpty()) {
                    str.substring(0, 1).uppercase() + str.substring(1)
                } else {
                    // The empty-string branch is needed because substring(0, 1) would throw on an
                    // empty resource string.
                    str
                }
            }
            // The helper returns the text color second and the background third, so the two color
            // arguments take them in that order.
            Chip(
                text = chipText,
                backgroundColor = it.third,
                textColor = it.second,
                modifier = Modifier
                    .padding(start = MaterialTheme.spacing.small, top = MaterialTheme.spacing.small)
                    .constrainAs(stateChip) {
                        top.linkTo(description.bottom)
                        // Starting after the divider puts the chip to the right of the flag and
                        // the divider on the same row.
                        start.linkTo(divider.end)
                    }
            )
        }


        //Chat button
        Button(
            onClick = onChatClick,
            colors = ButtonDefaults.buttonColors(
                containerColor = MaterialTheme.colors.blue500
            ),
            modifier = Modifier
                .heightIn(min = 32.dp)
                .constrainAs(button) {
                    // Linking top and bottom to the country ref centers the button on the flag
                    // row, which is why that ref is always bound, with the spacer when there is no
                    // flag.
                    end.linkTo(parent.end)
                    top.linkTo(country.top)
                    bottom.linkTo(country.bottom)
                },
            contentPadding = PaddingValues(
                horizontal = MaterialTheme.spacing.small,
                vertical = MaterialTheme.spacing.extraSmall
            ),
        ) {
            // The label text comes from a shared string resource, centered inside the button's
            // reduced padding.
            Text(
                stringResource(R.string.general_chat),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.labelMedium,
            )
        }
    }
}


/**
 * It is annotated as composable only because the colors are read from MaterialTheme, and the
 * naming lint warning is suppressed for that reason.
 */
@SuppressLint("ComposableNaming")
@Composable
private fun getVisitorStatusData(visitor: Visitor): Triple<Int, Color, Color>? {
    // The branches are checked in order, so a banned visitor always shows the blocked chip,
    // whatever their status string is.
    return when {
        visitor.banned -> Triple(
            R.string.chatbot_builder_conditions_behavior_blocked,
            MaterialTheme.colors.red600,
            MaterialTheme.colors.red200
        )

        // The status checks compare exact, case-sensitive strings, so any other spelling falls
        // through to null and no chip is shown.
        visitor.status == "triggered" -> Triple(
            R.string.zenlalin_usage_chatbot_title,
            MaterialTheme.colors.blue600,
            MaterialTheme.colors.blue200
        )

        // Both "unserved" and "served" map to the same in-chat label and green colors.
        visitor.status == "unserved" ||
                visitor.status == "served" ->
            Triple(
                R.string.visitors_item_state_in_chat,
                MaterialTheme.colors.green600,
                MaterialTheme.colors.green200
            )


        else -> null
    }
}


/**
 * The preview only calls the function with its default, so the light theme is what gets rendered.
 */
@Preview
@Composable
fun VisitorListItemPreview(darkTheme: Boolean = false) {
    ZenlalinTheme(darkTheme = darkTheme) {
        // The fake visitor gives the preview fixed data without any data source.
        val visitor = createFakeVisitor("0")
        VisitorListItem(
            visitor = visitor,
            onVisitorClick = {},
            onChatClick = {},
            onBlockClick = {},
            onMoreClick = {}
        )
    }
}

/**
 * Builds a Visitor by passing constructor arguments in order: the given id, mostly nulls, a few
 * fixed strings, 0L, an empty info list and an avatar with a blank name.
 */
fun createFakeVisitor(id: String): Visitor {
    val emptyList = emptyList<VisitorAdditionalInfo>()
    // The avatar uses an empty name and two fixed color strings, so it does not depend on any real
    // visitor data.
    val emptyAvatar = AvatarInfo(
        "",
        AvatarInfo.AvatarColor("FFFFFF", "000000")
    )
    return Visitor(
        id,
        null,
        null,
        null,
        null,
        "date",
        null,
        null,
        null,
        "triggered",
        null,
        null,
        "cs",
        "",
        "",
        null,
        null,
        "wwww.example.com",
        null,
        null,
        null,
        null,
        null,
        null,
        0L,
        null,
        null,
        emptyList,
        emptyAvatar
    )
}
