/*
 * Shows a subscription upsell screen that tells the user their package expired or a billing
 * feature is unavailable, and sends them to web billing. A scrollable inner column holds the
 * title, message, image and bulleted instructions. Under it, a spacer and a full-width button
 * follow. A click on the button sends OpenWebBilling through the caller's dispatchAction. The
 * source only picks the title; all other text comes from fixed string resources.
 */
package com.zenlalin.android.feature.subscription.upsell.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.comopose.theme.ZenlalinButton
import com.zenlalin.android.common.ui.comopose.theme.ButtonStyleTokens
import com.zenlalin.android.common.ui.comopose.theme.colors.colors
import com.zenlalin.android.common.ui.comopose.theme.spacing
import com.zenlalin.android.core.data.subscription.SubscriptionUpsellSource
import com.zenlalin.android.feature.subscription.upsell.mvi.SubscriptionUpsellUiAction

/**
 * Keeps no state of its own: what it shows depends on source, and user intent goes out only
 * through dispatchAction.
 */
@Composable
internal fun SubscriptionUpsellContent(
    source: SubscriptionUpsellSource,
    dispatchAction: (SubscriptionUpsellUiAction) -> Unit,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Only this inner column scrolls, so long instruction text can scroll while the button
        // stays outside the scrolling region.
        Column(
            modifier =
                Modifier
                    .verticalScroll(rememberScrollState())
                    .padding(MaterialTheme.spacing.medium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Only the Expiration subtype gets the expired title; any other source value falls to
            // the feature-unavailable title.
            val title =
                if (source is SubscriptionUpsellSource.Expiration) {
                    stringResource(R.string.package_expired_dialog_title)
                } else {
                    stringResource(R.string.billing_feature_unavailable_title)
                }
            Text(
                modifier = Modifier.padding(bottom = MaterialTheme.spacing.medium),
                text = title,
                color = MaterialTheme.colors.black,
                fontSize = 28.sp,
                fontWeight = FontWeight.Bold,
            )
            // Unlike the title, this message resource is the same whatever the source is.
            Text(
                text = stringResource(R.string.package_expired_dialog_message),
                color = MaterialTheme.colors.grey600,
                style = MaterialTheme.typography.bodyLarge,
            )
            // A null contentDescription marks the image as decorative for accessibility services.
            // FillWidth scales it to the available width and keeps its aspect ratio.
            Image(
                painter = painterResource(R.drawable.img_subscription_upsell_go_to_web),
                contentDescription = null,
                modifier =
                    Modifier
                        .padding(vertical = MaterialTheme.spacing.mediumLarge)
                        .fillMaxWidth(),
                contentScale = ContentScale.FillWidth,
            )
            Text(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(bottom = MaterialTheme.spacing.extraSmall),
                text = stringResource(R.string.billing_instructions_title),
                color = MaterialTheme.colors.black,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.bodyLarge,
            )
            // The list order sets the bullet order, so a new step needs both a string resource and
            // an entry here.
            val instructionSteps =
                listOf(
                    stringResource(R.string.billing_instructions_step_1),
                    stringResource(R.string.billing_instructions_step_2),
                    stringResource(R.string.billing_instructions_step_3),
                )
            // Only restLine is set. The first line of each step starts at the bullet, and its
            // wrapped lines start 12.sp in.
            val paragraphStyle =
                ParagraphStyle(
                    textIndent = TextIndent(restLine = 12.sp),
                )
            Text(
                modifier = Modifier.padding(top = 2.dp),
                text =
                    buildAnnotatedString {
                        // Each step is wrapped in its own ParagraphStyle, so it begins a new
                        // paragraph: three steps give three bulleted paragraphs.
                        instructionSteps.forEach { step ->
                            withStyle(paragraphStyle) {
                                append("•")
                                // Two tab characters separate the bullet from the step text; how
                                // wide the gap is depends on how the text renderer lays out tabs.
                                append("\t\t")
                                append(step)
                            }
                        }
                    },
                color = MaterialTheme.colors.grey600,
                style = MaterialTheme.typography.bodyLarge,
            )
        }
        // weight(1f) takes whatever height the outer Column has left over. When the parent bounds
        // that height, this pushes the button to the bottom.
        Spacer(Modifier.weight(1f))
        // remember keyed on dispatchAction keeps one onClick lambda across recompositions and
        // builds a new one only when a different dispatchAction is passed.
        ZenlalinButton(
            text = stringResource(R.string.billing_button_go_to_web),
            onClick = remember(dispatchAction) {
                { dispatchAction(SubscriptionUpsellUiAction.OpenWebBilling) }
            },
            modifier = Modifier.fillMaxWidth().padding(MaterialTheme.spacing.medium),
            style = ButtonStyleTokens.containedPrimary(),
        )
    }
}
