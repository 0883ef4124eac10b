/*
 * Draws one row of an AI chatbot source list in Compose: a tinted icon in a circle at the start, a
 * bold title, an optional type subtitle and relative time text, and an end indicator chosen by the
 * source status. Every piece is placed in a single ConstraintLayout whose references link to one
 * another, so the optional pieces decide which edges the title, subtitle and end icon attach to.
 * Two preview functions render the row with no optional data, and with a type, a READY status and
 * a timestamp.
 */
package com.zenlalin.android.feature.aichatbot.sourcelist

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.comopose.theme.ZenlalinTheme
import com.zenlalin.android.common.ui.comopose.theme.colors.colors
import com.zenlalin.android.common.ui.comopose.theme.spacing
import com.zenlalin.android.common.ui.comopose.ui.cell.IconInCircle
import com.zenlalin.android.core.data.aichatbot.AiSource
import com.zenlalin.android.core.util.extensions.fromApiTimeFormat
import com.zenlalin.android.core.util.extensions.parseToMinuteAgo
import com.zenlalin.android.core.util.extensions.parseToTimeAgoText

/**
 * Chat bot source item
 *
 * @param text Source title
 * @param type Chat bot source type
 * @param status Chat bot source status
 * @param date Source date in API time format
 * @param startIconRes Start drawable resource
 * */
@Composable
fun AiSourceListItem(
    title: String,
    type: AiSource.Type?,
    status: AiSource.Status?,
    publishedAt: String?,
    @DrawableRes iconRes: Int,
    modifier: Modifier = Modifier
) {
    ConstraintLayout(
        modifier = modifier.fillMaxWidth()
    ) {
        // All five references are created up front so a constraint block can point at a sibling
        // composed later, as the title does with endIcon.
        val (startIcon, titleRef, subtitle, endIcon, infoText) = createRefs()
        IconInCircle(
            icon = painterResource(iconRes),
            backgroundColor = MaterialTheme.colors.purple200,
            modifier = Modifier
                .padding(end = MaterialTheme.spacing.medium)
                .constrainAs(startIcon) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                },
            iconTint = MaterialTheme.colors.purple500,
            iconPadding = 6.dp
        )
        Text(
            modifier = Modifier
                .constrainAs(titleRef) {
                    // fillToConstraints makes the title take exactly the space between the start
                    // icon and the end indicator, so a long title cannot overlap the indicator.
                    width = Dimension.fillToConstraints
                    top.linkTo(parent.top)
                    // With no type there is no subtitle, so the title is also pinned to the bottom
                    // and centred vertically; otherwise it stays at the top with the subtitle
                    // below it.
                    if (type == null) {
                        bottom.linkTo(parent.bottom)
                    }
                    start.linkTo(startIcon.end)
                    end.linkTo(endIcon.start)
                },
            text = title,
            color = MaterialTheme.colors.black,
            style = MaterialTheme.typography.titleMedium
                .copy(fontWeight = FontWeight.Bold)
        )
        if (type != null) {
            Text(
                modifier = Modifier
                    .padding(top = 2.dp)
                    .constrainAs(subtitle) {
                        width = Dimension.fillToConstraints
                        bottom.linkTo(parent.bottom)
                        start.linkTo(startIcon.end)
                        // When a date is shown, the subtitle ends at the time text instead of the
                        // end icon, so the two never share horizontal space.
                        end.linkTo(if (publishedAt != null) infoText.start else endIcon.start)
                        top.linkTo(titleRef.bottom)
                    },
                text = stringResource(type.titleRes),
                color = MaterialTheme.colors.grey600,
                style = MaterialTheme.typography.bodySmall
            )
        }

        if (publishedAt != null) {
            // Any step of this chain that yields null, such as a timestamp that does not match the
            // API format, leaves textTime null, and the Text below then shows an empty string.
            val textTime =
                publishedAt.fromApiTimeFormat()?.parseToMinuteAgo()?.parseToTimeAgoText(LocalContext.current)
            Text(
                modifier = Modifier
                    .padding(top = 2.dp)
                    .constrainAs(infoText) {
                        // The time text sits under the end indicator, aligned to the right and
                        // bottom edges.
                        top.linkTo(endIcon.bottom)
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)
                    },
                text = textTime ?: "",
                color = MaterialTheme.colors.grey600,
                style = MaterialTheme.typography.bodySmall,
            )
        }

        // One modifier is shared by every status branch, so whichever indicator is drawn takes the
        // same slot; its bottom is linked only when there is no date, centring it vertically, and
        // otherwise it stays at the top above the time text.
        val endIconModifier = Modifier.constrainAs(endIcon) {
            top.linkTo(parent.top)
            end.linkTo(parent.end)
            if (publishedAt == null) {
                bottom.linkTo(parent.bottom)
            }
        }
        // The when covers null and every status named here, and each branch draws into the same
        // end slot.
        when (status) {
            null -> {
                Icon(
                    painter = painterResource(id = R.drawable.ic_arrow_forward),
                    contentDescription = null,
                    modifier = endIconModifier,
                    tint = MaterialTheme.colors.purple500,
                )
            }
            // The three in-progress statuses share a spinner, fixed at 24 dp on top of the shared
            // constraints.
            AiSource.Status.CREATING, AiSource.Status.UPDATING, AiSource.Status.DELETING -> {
                CircularProgressIndicator(
                    modifier = endIconModifier.size(24.dp),
                    color = MaterialTheme.colors.blue500,
                    strokeWidth = 2.dp
                )
            }
            // These three statuses share one red close icon, with no content description.
            AiSource.Status.WARNING, AiSource.Status.DELETED, AiSource.Status.FAILED -> {
                Icon(
                    painter = painterResource(R.drawable.ic_close_circle_outline),
                    contentDescription = null,
                    modifier = endIconModifier,
                    tint = MaterialTheme.colors.red500
                )
            }
            // Only READY gets the green check.
            AiSource.Status.READY -> {
                Icon(
                    painter = painterResource(id = R.drawable.ic_check_circle),
                    contentDescription = null,
                    modifier = endIconModifier,
                    tint = MaterialTheme.colors.green500,
                )
            }
        }
    }
}

@Composable
fun SourceListItemPreview(darkTheme: Boolean = false) {
    // With type, status and date all null, this shows a centred title and the forward arrow.
    ZenlalinTheme(darkTheme) {
        AiSourceListItem(
            title = "Source",
            type = null,
            status = null,
            publishedAt = null,
            iconRes = com.zenlalin.android.common.ui.R.drawable.ic_cog
        )
    }
}

@Composable
fun SourceListItemWithTypeAndDatePreview(darkTheme: Boolean = false) {
    // This exercises the subtitle, the relative time text and the READY check together.
    ZenlalinTheme(darkTheme) {
        AiSourceListItem(
            title = "Source",
            type = AiSource.Type.WEB,
            status = AiSource.Status.READY,
            publishedAt = "2023-12-06T20:03:00.323Z",
            iconRes = com.zenlalin.android.common.ui.R.drawable.ic_cog
        )
    }
}
