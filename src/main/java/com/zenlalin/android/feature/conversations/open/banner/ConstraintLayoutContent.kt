/*
 * Builds the body of a conversation banner inside a ConstraintLayout: an icon that is always
 * drawn, then an optional title, description and two optional buttons, each drawn only when the
 * banner type supplies its resource. Each element is placed by a constraint block that receives
 * the refs of the elements it anchors to. Both button clicks pass the banner type back to the
 * caller's callbacks. Usage-limit, chatbot-limit and new-version banners fill their strings with
 * arguments, while every other type uses the plain resource.
 */
package com.zenlalin.android.feature.conversations.open.banner

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.zenlalin.android.common.ui.comopose.theme.ButtonStyleTokens
import com.zenlalin.android.common.ui.comopose.theme.ZenlalinButton
import com.zenlalin.android.common.ui.comopose.theme.colors.colors
import com.zenlalin.android.common.ui.comopose.theme.spacing
import com.zenlalin.android.common.ui.comopose.ui.conditional
import com.zenlalin.android.common.ui.extension.asHtml
import com.zenlalin.android.common.ui.extension.toAnnotatedString
import com.zenlalin.android.core.domain.conversation.open.OpenConversationBannerType

@Composable
internal fun ConstraintLayoutScope.ConstraintLayoutContent(
    onPositiveButtonClick: (OpenConversationBannerType) -> Unit,
    onNegativeButtonClick: (OpenConversationBannerType) -> Unit,
    bannerType: OpenConversationBannerType,
) {
    // All five refs are created on every call, even when their composable is skipped below,
    // because later constraint blocks take the title, description and positive-button refs as
    // anchors regardless.
    val (icon, title, description, positiveButton, negativeButton) = createRefs()

    // With a tint resource, the icon gets that color, IconTintModifier and 10.dp inner padding, so
    // the glyph fills 28.dp of the 48.dp box. Without one, Color.Unspecified keeps the painter's
    // own colors and the padding is 0.dp.
    Icon(
        painter = painterResource(bannerType.iconRes),
        contentDescription = null,
        tint = bannerType.iconTint?.let { colorResource(it) }
            ?: Color.Unspecified,
        modifier = Modifier
            .size(48.dp)
            .conditional(
                bannerType.iconTint != null,
                trueModifier = { IconTintModifier(bannerType) },
                falseModifier = { this }
            )
            .padding(if (bannerType.iconTint != null) 10.dp else 0.dp)
            .constrainAs(icon, IconConstraints)
    )

    if (bannerType.titleRes != null) {
        Text(
            text = when (bannerType) {
                is OpenConversationBannerType.ConversationUsageLimit -> {
                    // When is90PercentOfLimitReached is true, the title takes no argument.
                    // Otherwise the used percentage is passed with a percent sign, so 75 becomes
                    // "75%".
                    if (bannerType.usage.is90PercentOfLimitReached()) {
                        stringResource(bannerType.titleRes!!)
                    } else {
                        // The double-bang is covered by the titleRes null check that guards this
                        // block.
                        stringResource(bannerType.titleRes!!, "${bannerType.usage.getUsedPercentage()}%")
                    }
                }
                else -> {
                    stringResource(bannerType.titleRes!!)
                }
            },
            color = MaterialTheme.colors.grey900,
            style = MaterialTheme.typography.titleMedium,
            modifier = Modifier
                .padding(horizontal = MaterialTheme.spacing.medium)
                .constrainAs(title, TitleConstraints(icon))
        )
    }

    if (bannerType.descriptionRes != null) {
        Text(
            text = when (bannerType) {
                is OpenConversationBannerType.ConversationUsageLimit -> {
                    // The same 90-percent split as the title. Below it, used and limit are passed
                    // as strings in that order, so 40 and 50 fill the first and second
                    // placeholders.
                    if (bannerType.usage.is90PercentOfLimitReached()) {
                        stringResource(bannerType.descriptionRes!!)
                    } else {
                        stringResource(
                            bannerType.descriptionRes!!,
                            bannerType.usage.used.toString(),
                            bannerType.usage.limit.toString()
                        )
                    }
                }
                is OpenConversationBannerType.ChatbotConversationLimitReached -> {
                    // A null limit is formatted as "0" rather than skipping the argument.
                    stringResource(
                        bannerType.descriptionRes!!,
                        (bannerType.limit ?: 0).toString()
                    )
                }
                is OpenConversationBannerType.NewZenlalinVersionAvailable -> {
                    // The store name is a fixed argument, not a resource.
                    stringResource(
                        bannerType.descriptionRes!!,
                        "Google Play"
                    )
                }
                else -> {
                    // The chosen string is parsed as HTML and converted to an AnnotatedString, so
                    // markup in the resource shows as styled text.
                    stringResource(bannerType.descriptionRes!!)
                }
            }.asHtml().toAnnotatedString(),
            color = MaterialTheme.colors.grey900,
            style = MaterialTheme.typography.bodyLarge,
            modifier = Modifier
                .padding(
                    top = if (bannerType.titleRes != null) MaterialTheme.spacing.extraSmall else 0.dp,
                    start = MaterialTheme.spacing.medium,
                    end = MaterialTheme.spacing.medium,
                    bottom = if (bannerType.positiveButtonRes == null) MaterialTheme.spacing.medium else 0.dp,
                )
                .constrainAs(description, DescriptionConstraints(icon, bannerType, title))
        )
    }

    if (bannerType.positiveButtonRes != null) {
        // The click lambda captures bannerType, so the handler learns which banner it came from.
        val text = stringResource(bannerType.positiveButtonRes!!)
        val style = ButtonStyleTokens.textPrimarySmall()

        ZenlalinButton(
            text = text,
            modifier = Modifier
                .padding(
                    top = MaterialTheme.spacing.extraSmall,
                )
                .constrainAs(positiveButton, PositiveButtonConstraints(description)),
            onClick = { onPositiveButtonClick(bannerType) },
            style = style,
        )
    }

    // This button is placed independently of the positive one's null check.
    if (bannerType.negativeButtonRes != null) {
        val text = stringResource(bannerType.negativeButtonRes!!)
        val style = ButtonStyleTokens.textPrimarySmall()

        ZenlalinButton(
            text = text,
            modifier = Modifier
                .padding(
                    top = MaterialTheme.spacing.extraSmall,
                )
                .constrainAs(
                    ref = negativeButton,
                    constrainBlock = NegativeButtonTopConstraints(
                        topAnchor = description,
                        baseline = positiveButton,
                    )
                ),
            onClick = { onNegativeButtonClick(bannerType) },
            style = style,
        )
    }
}
