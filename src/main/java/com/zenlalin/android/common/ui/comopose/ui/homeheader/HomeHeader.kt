/*
 * Draws a home-screen top bar with a round avatar, a large bold title and an optional trailing
 * slot. HomeHeader builds the avatar and title as lambdas and passes them, with the trailing
 * content, to TopBarWrapper. TopBarWrapper places them on one row, or puts the avatar row above
 * the title when isTwoLine is set. Avatar loads the image asynchronously, with a default drawable
 * as placeholder and error image, and adds a status dot only when isOnline is non-null.
 */
package com.zenlalin.android.common.ui.comopose.ui.homeheader

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.comopose.theme.ZenlalinTheme
import com.zenlalin.android.common.ui.comopose.theme.colors.colors
import com.zenlalin.android.common.ui.comopose.theme.spacing

@Composable
fun HomeHeader(
    userImageUrl: String?,
    isOnline: Boolean?,
    titleText: String,
    modifier: Modifier = Modifier,
    isTwoLine: Boolean = false,
    onAvatarClick: (() -> Unit)? = null,
    trailing: (@Composable () -> Unit)? = null,
) {
    // The minimum height keeps the one-line bar at least 64dp tall and lets the two-line layout
    // grow past it. Start padding comes from theme spacing, while end padding is a fixed 12dp.
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .heightIn(min = 64.dp)
                .padding(start = MaterialTheme.spacing.mediumLarge, end = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        TopBarWrapper(
            isTwoLine = isTwoLine,
            avatar = {
                Avatar(
                    imageUrl = userImageUrl,
                    onAvatarClick = onAvatarClick,
                    isOnline = isOnline
                )
            },
            title = {
                Text(
                    text = titleText,
                    modifier =
                        Modifier.padding(
                            start =
                                if (isTwoLine) {
                                    // In two-line mode the title sits under the avatar, so it
                                    // needs no start gap but gets a small top gap. In one-line
                                    // mode it sits beside the avatar and gets mediumLarge start
                                    // padding instead.
                                    0.dp
                                } else {
                                    MaterialTheme.spacing.mediumLarge
                                },
                            top = if (isTwoLine) MaterialTheme.spacing.extraSmall else 0.dp,
                        ),
                    color = MaterialTheme.colors.grey900,
                    fontSize = 28.sp,
                    fontWeight = FontWeight.ExtraBold,
                )
            },
            trailing = trailing,
        )
    }
}

@Composable
private fun TopBarWrapper(
    isTwoLine: Boolean,
    avatar: @Composable () -> Unit,
    title: @Composable () -> Unit,
    trailing: @Composable (() -> Unit)?,
) {
    // Both branches call avatar before title, so the avatar always leads, either to the left of
    // the title or above it.
    if (isTwoLine) {
        Column(
            modifier = Modifier.padding(vertical = MaterialTheme.spacing.small)
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                avatar()
                if (trailing != null) {
                    // The weighted spacer takes all leftover row width and pushes trailing to the
                    // end edge. It is added only when trailing exists.
                    Spacer(Modifier.weight(1f))
                    trailing()
                }
            }
            // The title is the second child of the column, so it spans below the avatar row and
            // has no trailing content beside it.
            title()
        }
    } else {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            avatar()
            title()
            if (trailing != null) {
                Spacer(Modifier.weight(1f))
                trailing()
            }
        }
    }
}

@Composable
private fun Avatar(imageUrl: String?, onAvatarClick: (() -> Unit)?, isOnline: Boolean?) {
    Box(contentAlignment = Alignment.TopStart) {
        // Clicks use a safe call, so with a null callback the avatar is still clickable but a tap
        // does nothing. Coil's fallback defaults to the error painter, so a null URL also shows
        // default_avatar.
        AsyncImage(
            model = imageUrl,
            contentDescription = null,
            modifier =
                Modifier
                    .size(36.dp)
                    .clip(CircleShape)
                    .clickable { onAvatarClick?.invoke() },
            placeholder = painterResource(R.drawable.default_avatar),
            error = painterResource(R.drawable.default_avatar),
        )
        // A null status hides the dot entirely. True shows green and false shows red.
        if (isOnline != null) {
            val statusColor =
                if (isOnline) {
                    MaterialTheme.colors.green500
                } else {
                    MaterialTheme.colors.red600
                }
            // The 12dp dot is aligned to the same top-left corner as the image, so it overlaps the
            // avatar's edge. Its 2dp white ring separates it from the photo.
            Spacer(
                modifier =
                    Modifier
                        .size(12.dp)
                        .background(statusColor, CircleShape)
                        .border(2.dp, MaterialTheme.colors.white, CircleShape)
                        .align(Alignment.TopStart)
            )
        }
    }
}

@PreviewLightDark
@Composable
fun HomeHeaderOnlineNoAvatarPreview(darkTheme: Boolean = isSystemInDarkTheme()) =
    ZenlalinTheme(darkTheme) {
        HomeHeader(
            userImageUrl = null,
            isOnline = true,
            titleText = "Home",
            isTwoLine = false,
            onAvatarClick = {},
        )
    }

@PreviewLightDark
@Composable
fun HomeHeaderOfflineWithAvatarAndContentPreview(darkTheme: Boolean = isSystemInDarkTheme()) =
    ZenlalinTheme(darkTheme) {
        // The trailing lambda draws nothing, but being non-null it still adds the weighted spacer.
        HomeHeader(
            userImageUrl = "https://example.com/avatar.png",
            isOnline = false,
            isTwoLine = true,
            titleText = "Offline – Away",
            onAvatarClick = {},
            trailing = {},
        )
    }
