/*
 * Draws a row of square quick-action tiles at the top of a visitor profile, and picks which tiles
 * appear from the profile's source direction. VisitorTopControlButtons chooses the set of tiles.
 * It passes each tile's enabled flag and click callback to VisitorTopControlButton. That function
 * draws one tile, an icon over a label, inside the FlowRow's scope. The two previews render the
 * CONTACT_LIST and OTHER variants with every tile disabled, once for each isDark value that
 * BooleanPreviewParam supplies.
 */
package com.zenlalin.android.feature.visitorprofile.profile.button

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface as Material3Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.comopose.preview.BooleanPreviewParam
import com.zenlalin.android.common.ui.comopose.theme.ZenlalinTheme
import com.zenlalin.android.common.ui.comopose.theme.spacing
import com.zenlalin.android.common.ui.comopose.theme.colors.colors
import com.zenlalin.android.common.ui.comopose.ui.conditional
import com.zenlalin.android.core.data.visitor.VisitorProfileSourceDirection

/**
 * Chat appears only for OTHER and share only for CONTACT_LIST, while email and phone always
 * appear. So OTHER and CONTACT_LIST each get three tiles and any other source value gets two.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun VisitorTopControlButtons(
    source: VisitorProfileSourceDirection,
    chatEnabled: Boolean,
    onChatClick: () -> Unit,
    onEmailClick: () -> Unit,
    emailEnabled: Boolean,
    onPhoneClick: () -> Unit,
    phoneEnabled: Boolean,
    onShareClick: () -> Unit,
    shareEnabled: Boolean,
) {
    // With maxItemsInEachRow set to 3, a row holds at most three tiles, so each of the sets chosen
    // below fits in a single row.
    FlowRow(
        modifier = Modifier.fillMaxWidth().padding(MaterialTheme.spacing.medium),
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.small),
        verticalArrangement = Arrangement.Top,
        maxItemsInEachRow = 3,
    ) {
        if (source == VisitorProfileSourceDirection.OTHER) {
            VisitorTopControlButton(
                icon = R.drawable.ic_channel_chat,
                text = R.string.visitor_detail_quick_options_chat,
                enabled = chatEnabled,
                onClick = onChatClick,
            )
        }

        VisitorTopControlButton(
            icon = R.drawable.ic_channel_mail,
            text = R.string.visitor_detail_quick_options_email,
            enabled = emailEnabled,
            onClick = onEmailClick,
        )

        VisitorTopControlButton(
            icon = R.drawable.ic_phone,
            text = R.string.visitor_detail_quick_options_phone,
            enabled = phoneEnabled,
            onClick = onPhoneClick,
        )

        if (source == VisitorProfileSourceDirection.CONTACT_LIST) {
            VisitorTopControlButton(
                icon = R.drawable.ic_share_ios,
                text = R.string.general_share,
                enabled = shareEnabled,
                onClick = onShareClick,
            )
        }
    }
}

/**
 * Declared on FlowRowScope because weight is only reachable inside the row's scope. The caller
 * must therefore invoke it from within a FlowRow.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FlowRowScope.VisitorTopControlButton(
    @DrawableRes icon: Int,
    @StringRes text: Int,
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The bounded ripple stays clipped to the tile's own bounds.
    val rippleIndication = rememberRipple(bounded = true)
    // Remembered once, so press state survives recomposition and the same source is shared with
    // the clickable modifier built below.
    val interactionSource = remember { MutableInteractionSource() }
    // The modifier builder is rebuilt when the ripple or onClick changes, so a new callback is not
    // lost. The interaction source is not a key because it is remembered for the tile's whole
    // lifetime. The builder is handed to conditional together with enabled.
    val clickable = remember(rippleIndication, onClick) {
        { childModifier: Modifier ->
            childModifier.clickable(
                interactionSource = interactionSource,
                indication = rippleIndication,
                onClick = onClick,
            )
        }
    }
    // The icon and the label share this tint, so a disabled tile greys out both.
    val iconTint = if (enabled) MaterialTheme.colors.blue500 else MaterialTheme.colors.grey500

    // weight(1f) splits the row width equally among the tiles, and aspectRatio(1f) then sets the
    // height to match the width. For example, with three tiles, a 330dp row and 8dp small spacing,
    // each tile is (330 - 16) / 3 ≈ 104.7dp square.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(1f)
            .weight(1f)
            .conditional(enabled, clickable)
            .background(MaterialTheme.colors.cellBackground, RoundedCornerShape(12.dp)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(painter = painterResource(icon), "", tint = iconTint)

        Text(
            text = stringResource(text),
            modifier = Modifier.padding(top = MaterialTheme.spacing.extraSmall),
            color = iconTint,
            style = MaterialTheme.typography.bodyLarge
        )
    }
}

/**
 * Renders email, phone and share, all greyed out because every enabled flag is false.
 */
@Composable
@Preview
fun VisitorTopControlButtonsContactListPreview(
    @PreviewParameter(BooleanPreviewParam::class) isDark: Boolean = false,
) {
    ZenlalinTheme(isDark) {
        Material3Surface(
            modifier = Modifier.fillMaxWidth()
        ) {
            VisitorTopControlButtons(
                source = VisitorProfileSourceDirection.CONTACT_LIST,
                chatEnabled = false,
                emailEnabled = false,
                phoneEnabled = false,
                shareEnabled = false,
                onChatClick = { },
                onEmailClick = { },
                onPhoneClick = { },
                onShareClick = { }
            )
        }
    }
}

/**
 * Renders chat, email and phone, all greyed out because every enabled flag is false.
 */
@Composable
@Preview
fun VisitorTopControlButtonsOtherPreview(
    @PreviewParameter(BooleanPreviewParam::class) isDark: Boolean = false,
) {
    ZenlalinTheme(isDark) {
        Material3Surface(
            modifier = Modifier.fillMaxWidth()
        ) {
            VisitorTopControlButtons(
                source = VisitorProfileSourceDirection.OTHER,
                chatEnabled = false,
                emailEnabled = false,
                phoneEnabled = false,
                shareEnabled = false,
                onChatClick = { },
                onEmailClick = { },
                onPhoneClick = { },
                onShareClick = { }
            )
        }
    }
}
