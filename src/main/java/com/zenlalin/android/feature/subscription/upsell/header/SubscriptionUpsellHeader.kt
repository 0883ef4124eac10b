package com.zenlalin.android.feature.subscription.upsell.header

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.comopose.theme.spacing
import com.zenlalin.android.common.ui.comopose.theme.colors.zenlalinColors
import com.zenlalin.android.common.ui.viewmodel.ScreenState
import com.zenlalin.android.core.data.subscription.SubscriptionPackageType
import com.zenlalin.android.core.data.subscription.SubscriptionUpsellAdditionalHeaderInfo
import com.zenlalin.android.core.data.subscription.SubscriptionUpsellSource
import com.zenlalin.android.core.data.upsell.UpSellType
import com.zenlalin.android.feature.chat.aireplyassistant.AiReplyAssistantOptionsHeader

/**
 * Shows the upsell header. The header is either the usage header from
 * [additionalHeaderInfo] or a standard title from [source].
 *
 * @param source The upsell source used to pick the title.
 * @param packageType Type of the package provided (if any) from upsell source.
 * @param additionalHeaderInfo The additional header information to show.
 * @param modifier The modifier to apply to this composable's root element.
 */
@Composable
fun SubscriptionUpsellHeader(
    source: SubscriptionUpsellSource,
    packageType: SubscriptionPackageType,
    additionalHeaderInfo: SubscriptionUpsellAdditionalHeaderInfo,
    modifier: Modifier = Modifier
) {
    when (additionalHeaderInfo) {
        is SubscriptionUpsellAdditionalHeaderInfo.Usage -> {
            // Once used reaches the limit, the generic AI reply assistant upsell title replaces
            // the type's own title. For example, 10 of 10 or 12 of 10 shows the upsell title,
            // while 9 of 10 keeps additionalHeaderInfo.type.title. A limit of 0 always gives the
            // upsell title.
            val title = if (additionalHeaderInfo.used >= additionalHeaderInfo.limit) {
                R.string.upsell_ai_reply_assistant_title
            } else {
                additionalHeaderInfo.type.title
            }

            // isUsageReached depends only on the upsell type, not on used and limit, so it need
            // not agree with the title choice above. The screen state is fixed to Idle, the top
            // padding is 0, and the bottom gap is smaller than the simple header's.
            AiReplyAssistantOptionsHeader(
                titleRes = title,
                used = additionalHeaderInfo.used,
                limit = additionalHeaderInfo.limit,
                showBetaTag = false,
                screenState = ScreenState.Idle,
                modifier = modifier.padding(
                    start = MaterialTheme.spacing.medium,
                    top = 0.dp,
                    end = MaterialTheme.spacing.medium,
                    bottom = MaterialTheme.spacing.extraSmall
                ),
                showBigText = additionalHeaderInfo.type == UpSellType.AI_REPLY_ASSISTANT_USAGE_LIMIT_PRO
                        || additionalHeaderInfo.type == UpSellType.AI_REPLY_ASSISTANT_USAGE_LIMIT_STANDARD
                        || additionalHeaderInfo.type == UpSellType.AI_REPLY_ASSISTANT_USAGE_LIMIT_ULTIMATE
            )
        }
        // packageType is only read on this path, and there only for the Expiration source.
        SubscriptionUpsellAdditionalHeaderInfo.None -> {
            SimpleSubscriptionUpsellHeader(
                source = source,
                packageType = packageType,
                modifier = modifier
            )
        }
    }
}

/**
 * Shows the upsell header title. The title is taken from [source], or from [packageType]
 * when source is [SubscriptionUpsellSource.Expiration].
 *
 * @param source The upsell source used to pick the title.
 * @param packageType Type of the package provided (if any) from upsell source.
 * @param modifier The modifier to apply to this composable's root element.
 */
@Composable
private fun SimpleSubscriptionUpsellHeader(
    source: SubscriptionUpsellSource,
    packageType: SubscriptionPackageType,
    modifier: Modifier
) {
    Text(
        text = when (source) {
            is SubscriptionUpsellSource.Expiration -> {
                // Only TRIAL gets its own expiration title; every other package type shares the
                // generic package title.
                when (packageType) {
                    SubscriptionPackageType.TRIAL -> stringResource(id = R.string.subscription_expiration_trial_title)
                    else -> stringResource(id = R.string.subscription_expiration_package_title)
                }
            }
            is SubscriptionUpsellSource.Upsell -> stringResource(id = source.upsellType.title)
            is SubscriptionUpsellSource.BillingProfile -> {
                // A billing profile source ignores packageType and always shows the packages
                // title.
                stringResource(id = R.string.subscription_packages)
            }
        },
        modifier = modifier.padding(
            start = MaterialTheme.spacing.medium,
            top = 0.dp,
            end = MaterialTheme.spacing.medium,
            bottom = MaterialTheme.spacing.medium
        ),
        color = MaterialTheme.zenlalinColors.black,
        fontWeight = FontWeight.ExtraBold,
        style = MaterialTheme.typography.titleLarge
    )
}
