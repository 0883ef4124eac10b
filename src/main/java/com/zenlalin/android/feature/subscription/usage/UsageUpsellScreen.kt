/*
 * Renders the usage upsell screen from the state of UsageUpsellViewModel. A header is always
 * drawn, followed by either a subscription-active result or the upsell body, chosen by the state's
 * isSuccess flag. UsageUpsellContent turns a UsageUpsellUiState into an optional promo banner, a
 * description and up to two buttons. Button taps go back as UsageUpsellUiAction values through the
 * dispatch callback, so the view model decides how every click is handled. Three previews pass
 * fixed Conversations states with 105, 95 and 85 chats used out of 100 to show the single- and
 * two-button layouts.
 */
package com.zenlalin.android.feature.subscription.usage

import android.text.SpannableString
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.comopose.theme.ButtonStyleTokens
import com.zenlalin.android.common.ui.comopose.theme.ZenlalinButton
import com.zenlalin.android.common.ui.comopose.theme.ZenlalinTheme
import com.zenlalin.android.common.ui.comopose.theme.colors.colors
import com.zenlalin.android.common.ui.comopose.theme.spacing
import com.zenlalin.android.common.ui.comopose.ui.promobanner.PromoBanner
import com.zenlalin.android.common.ui.extension.toAnnotatedString
import com.zenlalin.android.core.data.usage.UsageType
import com.zenlalin.android.feature.subscription.upsell.result.SubscriptionActiveOrBlocked
import com.zenlalin.android.feature.subscription.usage.mvi.UsageUpsellUiAction
import com.zenlalin.android.feature.subscription.usage.mvi.UsageUpsellUiState
import com.zenlalin.android.feature.subscription.usage.mvi.UsageUpsellViewModel

@Composable
fun UsageUpsellScreen(viewModel: UsageUpsellViewModel) {
    // collectAsState subscribes to the flow for as long as this composable is in the composition.
    // Reading uiState.value below is what makes each new emission recompose the header and the
    // chosen branch.
    val uiState = viewModel.uiStateFlow.collectAsState()
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The header is drawn in both branches and gets the same viewModel::dispatch as the body,
        // so its actions reach the view model by the same route as the button clicks.
        UsageUpsellHeader(
            titleText = uiState.value.titleText,
            usage = uiState.value.usage,
            isSuccess = !uiState.value.isSuccess,
            dispatchAction = viewModel::dispatch,
        )
        // When isSuccess is true, the whole upsell body is replaced by SubscriptionActiveOrBlocked
        // with isBlocked fixed to false. Otherwise the full state goes to UsageUpsellContent.
        if (uiState.value.isSuccess) {
            SubscriptionActiveOrBlocked(isBlocked = false)
        } else {
            UsageUpsellContent(uiState.value, viewModel::dispatch)
        }
    }
}

/**
 * Stateless body that draws only what the state provides and keeps no state of its own, so only a
 * new state from the caller changes it. Clicks are reported, not handled here.
 */
@Composable
internal fun UsageUpsellContent(
    state: UsageUpsellUiState,
    dispatchAction: (UsageUpsellUiAction) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A banner needs both a non-null bannerText and one of two usage subtypes. With null text
        // or any other UsageType, no banner is drawn and the description comes first. Padding is
        // applied before background, so the blue rounded fill is inset by medium spacing on every
        // side.
        if (state.bannerText != null && state.usage is UsageType.VisitorEngagement) {
            PromoBanner(
                title = state.bannerText,
                description = null,
                textColor = MaterialTheme.colors.grey900,
                onCtaClick = null,
                rightImage = painterResource(id = R.drawable.img_visitor_engagement_banner),
                modifier =
                    Modifier
                        .padding(
                            all = MaterialTheme.spacing.medium,
                        )
                        .background(
                            color = MaterialTheme.colors.blue200,
                            shape = RoundedCornerShape(16.dp),
                        ),
            )
        } else if (state.bannerText != null && state.usage is UsageType.Conversations) {
            // The Conversations banner differs from the VisitorEngagement one only in its image
            // and an added Lottie animation. The animation is pinned to 164dp wide and the full
            // height of the banner.
            PromoBanner(
                title = state.bannerText,
                description = null,
                textColor = MaterialTheme.colors.grey900,
                onCtaClick = null,
                rightImage = painterResource(id = R.drawable.ic_conversation_usage_banner_background_image),
                lottie = R.raw.lottie_speedmeter,
                modifier =
                    Modifier
                        .padding(
                            all = MaterialTheme.spacing.medium,
                        )
                        .background(
                            color = MaterialTheme.colors.blue200,
                            shape = RoundedCornerShape(16.dp),
                        ),
                lottieModifier = Modifier.width(164.dp).fillMaxHeight(),
            )
        }

        // Compose Text takes an AnnotatedString, not an Android Spannable such as the
        // SpannableString the previews pass, so descriptionText is converted first.
        Text(
            text = state.descriptionText.toAnnotatedString(),
            style = MaterialTheme.typography.bodyLarge,
            color = MaterialTheme.colors.grey900,
            modifier = Modifier.padding(
                top = MaterialTheme.spacing.medium,
                end = MaterialTheme.spacing.medium,
                start = MaterialTheme.spacing.medium,
            ),
        )

        // The secondary button dispatches OnCloseClicked. Its bottom padding depends on whether a
        // primary button follows: on its own it gets medium spacing, and with a primary button
        // below it gets only extraSmall.
        if (state.secondaryButtonText != null) {
            ZenlalinButton(
                text = state.secondaryButtonText,
                style = ButtonStyleTokens.containedSecondarySmall(),
                onClick = { dispatchAction(UsageUpsellUiAction.OnCloseClicked) },
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(
                            start = MaterialTheme.spacing.medium,
                            top = MaterialTheme.spacing.medium,
                            end = MaterialTheme.spacing.medium,
                            bottom = if (state.primaryButtonText == null) {
                                MaterialTheme.spacing.medium
                            } else {
                                MaterialTheme.spacing.extraSmall
                            },
                        ),
            )
        }

        // The primary button dispatches OnPrimaryClicked. Its top padding is zero when a secondary
        // button sits above, because that button's extraSmall bottom padding already separates
        // them. For example, with both texts set the gap is extraSmall, and with only a primary
        // text the button gets medium spacing above and below.
        if (state.primaryButtonText != null) {
            ZenlalinButton(
                text = state.primaryButtonText,
                style = ButtonStyleTokens.containedPrimarySmall(),
                onClick = { dispatchAction(UsageUpsellUiAction.OnPrimaryClicked) },
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(
                            start = MaterialTheme.spacing.medium,
                            top = if (state.secondaryButtonText == null) {
                                MaterialTheme.spacing.medium
                            } else {
                                0.dp
                            },
                            end = MaterialTheme.spacing.medium,
                            bottom = MaterialTheme.spacing.medium,
                        ),
            )
        }
    }
}

/**
 * Over-limit case with 105 of 100 chats used and only a primary button, so that button takes the
 * medium top padding. isSuccess is a local false, so the content branch is always the one
 * rendered.
 */
@Preview
@Composable
fun UsageUpsellContentNonUpsellingPreview(darkTheme: Boolean = false) {
    ZenlalinTheme(darkTheme) {
        val isSuccess = false
        UsageUpsellHeader(
            titleText = "Chat Limit",
            isSuccess = !isSuccess,
            usage = UsageType.Conversations(
                limit = 100,
                used = 105,
            ),
            dispatchAction = {},
        )

        if (isSuccess) {
        } else {
            UsageUpsellContent(
                state = UsageUpsellUiState(
                    usage = UsageType.Conversations(
                        limit = 100,
                        used = 105,
                    ), titleText = "Chat Limit",
                    descriptionText = SpannableString("You can no longer respond to new customer chats until your subscription is renewed. Your old conversations are still saved."),
                    primaryButtonText = "Renew Subscription",
                    bannerText = "Renew Now to Continue Chatting!",
                ),
                dispatchAction = {},
            )
        }
    }
}

/**
 * Near-limit case with 95 of 100 used and both texts set, so "Got It" is drawn above "Renew Now"
 * with only an extraSmall gap between them.
 */
@Preview
@Composable
fun UsageUpsellContentWithTwoButtonsPreview(darkTheme: Boolean = false) {
    ZenlalinTheme(darkTheme) {
        val isSuccess = false
        UsageUpsellHeader(
            titleText = "Chat Limit",
            isSuccess = !isSuccess,
            usage = UsageType.Conversations(
                limit = 100,
                used = 95,
            ),
            dispatchAction = {},
        )

        if (isSuccess) {
        } else {
            UsageUpsellContent(
                state = UsageUpsellUiState(
                    usage = UsageType.Conversations(
                        limit = 100,
                        used = 95,
                    ),
                    titleText = "Chat Limit",
                    descriptionText = SpannableString("To keep the conversation rolling, renew now. Your old chats are still available."),
                    primaryButtonText = "Renew Now",
                    secondaryButtonText = "Got It",
                    bannerText = "Don’t Miss a Thing.",
                ),
                dispatchAction = {},
            )
        }
    }
}

/**
 * Approaching-limit case with 85 of 100 used and two buttons. titleText is left out of the state
 * here, so the default declared in UsageUpsellUiState applies, while the header still receives
 * "Chat Limit" directly.
 */
@Preview
@Composable
fun UsageUpsellContentUpsellingPreview(darkTheme: Boolean = false) {
    ZenlalinTheme(darkTheme) {
        val isSuccess = false
        UsageUpsellHeader(
            titleText = "Chat Limit",
            isSuccess = !isSuccess,
            usage = UsageType.Conversations(
                limit = 100,
                used = 85,
            ),
            dispatchAction = {},
        )

        if (isSuccess) {
        } else {
            UsageUpsellContent(
                state = UsageUpsellUiState(
                    usage = UsageType.Conversations(
                        limit = 100,
                        used = 85,
                    ),
                    descriptionText = SpannableString("You are approaching the chat limit of your free subscription. After reaching 100 chats, you won’t be able to accept new conversations. Upgrade now or wait until your subscription renews to continue chatting."),
                    secondaryButtonText = "Got it",
                    primaryButtonText = "Upgrade Plan",
                    bannerText = "You're Almost at the Limit!",
                ),
                dispatchAction = {},
            )
        }
    }
}
