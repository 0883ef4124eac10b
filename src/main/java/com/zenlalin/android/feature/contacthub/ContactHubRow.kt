/*
 * Renders one contact as a tappable list row, with an avatar on the left and a column of name,
 * contact details and tags on the right. ContactHubRow builds the row and calls the private
 * ContactAvatar for the left side. Every piece reads directly from the ContactHubContact passed
 * in, and the only state kept is a remembered interaction source. A click hands the same contact
 * object back through onContactClick, and the preview wraps a sample row in the app theme.
 */
package com.zenlalin.android.feature.contacthub

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.comopose.theme.ZenlalinTheme
import com.zenlalin.android.common.ui.comopose.theme.colors.colors
import com.zenlalin.android.common.ui.comopose.theme.spacing
import com.zenlalin.android.common.ui.comopose.ui.avatar.ZenlalinAvatar
import com.zenlalin.android.common.ui.comopose.ui.text.TextWithIcon
import com.zenlalin.android.core.data.contact.ContactHubContact
import com.zenlalin.android.feature.conversations.decoration.ConversationGroupTagContainer

/**
 * Optional fields decide which lines appear, so row height varies: a contact with only a name
 * yields one text line, while one with email, phone and tags yields four stacked items.
 */
@Composable
fun ContactHubRow(
    contact: ContactHubContact,
    onContactClick: (contact: ContactHubContact) -> Unit,
    modifier: Modifier = Modifier
) {
    // Remembered so the same source survives recomposition and the ripple state isn't lost while
    // the row is pressed.
    val interactionSource = remember { MutableInteractionSource() }

    // Padding is applied after clickable, so the padded area is part of the touch target and the
    // ripple.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = interactionSource,
                indication = rememberRipple(bounded = true),
                onClick = { onContactClick(contact) }
            )
            .padding(MaterialTheme.spacing.medium),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        ContactAvatar(contact)

        Column(
            modifier = Modifier.padding(start = MaterialTheme.spacing.medium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {


            // The row shows displayName while the avatar is built from name, and the two fields
            // can differ.
            Text(
                text = contact.displayName,
                style = MaterialTheme.typography.titleMedium,
                color = MaterialTheme.colors.grey900,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )

            // Each detail line renders only when its field is non-null.
            contact.email?.let { email ->
                TextWithIcon(email, MaterialTheme.colors.grey600, R.drawable.ic_mail_outline)
            }

            contact.phone?.let { phone ->
                TextWithIcon(phone, MaterialTheme.colors.grey600, R.drawable.ic_phone_outline)
            }

            // An empty tag list skips the container entirely, so no extra top padding is added.
            if (contact.tags.isNotEmpty()) {
                ConversationGroupTagContainer(
                    null,
                    contact.tags,
                    false,
                    Modifier.padding(top = MaterialTheme.spacing.extraSmall)
                )
            }
        }
    }
}

/**
 * Avatar and badge share a ConstraintLayout so the badge can be anchored to the avatar's corner
 * rather than to the row.
 */
@Composable
private fun ContactAvatar(contact: ContactHubContact) {
    ConstraintLayout(modifier = Modifier) {
        val (avatar, badge) = createRefs()
        val avatarInfo = contact.avatarInfo
        // When avatarInfo or its color is null, null colors are passed through to ZenlalinAvatar.
        ZenlalinAvatar(
            name = contact.name,
            textColor = avatarInfo?.color?.text,
            backgroundColor = avatarInfo?.color?.bg,
            modifier = Modifier.constrainAs(avatar) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            }
        )
        // The badge is composed only for blocked contacts, and its modifier order matters: size
        // sets 22dp, background paints the full 22dp circle, then 2dp padding leaves an 18dp area
        // for the icon, so a red ring shows around it.
        if (contact.isBlocked) {
            // Blocked badge pinned to the avatar's bottom end corner
            Icon(
                painter = painterResource(id = R.drawable.ic_block),
                contentDescription = "",
                modifier = Modifier
                    .size(22.dp)
                    .background(MaterialTheme.colors.red500, CircleShape)
                    .padding(2.dp)
                    .constrainAs(badge) {
                        bottom.linkTo(avatar.bottom)
                        end.linkTo(avatar.end)
                    },
                tint = MaterialTheme.colors.whiteConstant
            )
        }
    }

}

@Preview
@Composable
fun ContactHubRowPreview(
    darkTheme: Boolean = false
) {
    // darkTheme defaults to false, so the preview renders the light theme.
    ZenlalinTheme(darkTheme) {
        ContactHubRowPreviewContent()
    }

}

@Composable
private fun ContactHubRowPreviewContent() {
    // Empty tags, null avatarInfo and isBlocked false mean this preview shows neither the tag
    // container nor the blocked badge, and clicks do nothing.
    ContactHubRow(
        contact = ContactHubContact(
            id = "1",
            name = "Jane Doe",
            email = "jane.doe@example.com",
            phone = "+1 555 0100",
            tags = emptyList(),
            avatarInfo = null,
            isBlocked = false
        ),
        onContactClick = {}
    )
}
