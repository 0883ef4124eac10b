/*
 * Renders a subscription warning card in a rounded white column: a title, an optional red alert
 * box, a description parsed from HTML, and two full-width buttons. Every string comes from
 * resources held by the SubscriptionWarningReason. MonthlyPackage is the only reason whose strings
 * get format arguments, taken from basePriceMonthly and discount. The current package type only
 * decides whether the alert box appears. The two previews show the same FreePackage reason with
 * and without that box.
 */
package com.zenlalin.android.feature.subscription.upsell.warning

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.comopose.theme.ButtonStyleTokens
import com.zenlalin.android.common.ui.comopose.theme.ZenlalinButton
import com.zenlalin.android.common.ui.comopose.theme.ZenlalinTheme
import com.zenlalin.android.common.ui.comopose.theme.colors.colors
import com.zenlalin.android.common.ui.comopose.theme.spacing
import com.zenlalin.android.common.ui.comopose.ui.alertbox.AlertBox
import com.zenlalin.android.common.ui.comopose.ui.alertbox.AlertBoxColorTokens
import com.zenlalin.android.common.ui.extension.asHtml
import com.zenlalin.android.common.ui.extension.toAnnotatedString
import com.zenlalin.android.core.data.subscription.SubscriptionPackageType
import com.zenlalin.android.core.data.subscription.SubscriptionWarningReason

/**
 * Holds no state, and clicks leave only through the two callbacks. The negative callback receives
 * the same reason that was rendered, so the caller can tell which warning was acted on.
 */
@Composable
internal fun SubscriptionWaningContent(
    reason: SubscriptionWarningReason,
    currentPackageType: SubscriptionPackageType,
    positiveButtonClick: () -> Unit,
    negativeButtonClick: (SubscriptionWarningReason) -> Unit,
) {
    // Background comes before padding so the white rounded shape covers the padded area; reversing
    // the order would leave the padding outside the card.
    Column(
        modifier = Modifier
            .background(
                color = MaterialTheme.colors.white,
                shape = RoundedCornerShape(10.dp),
            )
            .padding(
                all = MaterialTheme.spacing.medium,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Only the font size is overridden, to 22.sp; the rest of the titleMedium style is kept.
        Text(
            text = stringResource(reason.titleRes),
            color = MaterialTheme.colors.grey900,
            style = MaterialTheme.typography.titleMedium.copy(
                fontSize = 22.sp,
            ),
        )

        // Any package type other than TRIAL shows the alert box, so a trial user sees only the
        // title, the description and the buttons.
        if (currentPackageType != SubscriptionPackageType.TRIAL) {
            val alertBoxTitle = stringResource(reason.alertBoxTitleRes)
            // For MonthlyPackage the resource is formatted with basePriceMonthly; every other
            // reason loads its resource with no format arguments.
            val alertBoxDescription = when (reason) {
                is SubscriptionWarningReason.MonthlyPackage -> stringResource(
                    reason.alertBoxDescriptionRes,
                    reason.basePriceMonthly,
                )

                else -> stringResource(reason.alertBoxDescriptionRes)
            }

            // The icon and the red colour tokens are fixed for every reason; only the title and
            // description vary.
            AlertBox(
                icon = painterResource(R.drawable.ic_alert_outline),
                title = alertBoxTitle,
                description = alertBoxDescription,
                color = AlertBoxColorTokens.red(),
                modifier = Modifier.padding(
                    top = MaterialTheme.spacing.medium,
                ),
            )
        }

        // Same branching as the alert text, but here MonthlyPackage fills in discount. This text
        // is built whatever the package type.
        val description = when (reason) {
            is SubscriptionWarningReason.MonthlyPackage -> stringResource(
                reason.descriptionRes,
                reason.discount,
            )

            else -> stringResource(reason.descriptionRes)
        }

        // Passed through asHtml and toAnnotatedString so markup in the resource can show as
        // styling instead of literal text.
        Text(
            text = description.asHtml().toAnnotatedString(),
            modifier = Modifier
                .padding(
                    top = MaterialTheme.spacing.medium,
                ),
            color = MaterialTheme.colors.grey600,
            style = MaterialTheme.typography.bodyMedium,
        )

        // The button labelled with the positive text triggers the negative callback and vice versa.
        ZenlalinButton(
            text = stringResource(reason.positiveButtonRes),
            onClick = { negativeButtonClick(reason) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = MaterialTheme.spacing.medium,
                ),
            style = ButtonStyleTokens.containedSecondarySmall(),
        )

        // Styled as the primary button and calls positiveButtonClick with no argument, unlike the
        // secondary button above, which passes the reason.
        ZenlalinButton(
            text = stringResource(reason.negativeButtonRes),
            onClick = positiveButtonClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = MaterialTheme.spacing.small,
                ),
            style = ButtonStyleTokens.containedPrimarySmall(),
        )
    }
}

/**
 * Uses a STANDARD package so the alert box is shown; darkTheme defaults to false, so this renders
 * the light theme.
 */
@Preview
@Composable
fun SubscriptionWaningContentPreview(
    darkTheme: Boolean = false,
) {
    ZenlalinTheme(
        darkTheme = darkTheme,
    ) {
        SubscriptionWaningContent(
            reason = SubscriptionWarningReason.FreePackage,
            currentPackageType = SubscriptionPackageType.STANDARD,
            positiveButtonClick = {},
            negativeButtonClick = {},
        )
    }
}

/**
 * Same FreePackage reason under TRIAL, which shows the layout without the alert box.
 */
@Preview
@Composable
fun SubscriptionWaningForTrialContentPreview(
    darkTheme: Boolean = false,
) {
    ZenlalinTheme(
        darkTheme = darkTheme,
    ) {
        SubscriptionWaningContent(
            reason = SubscriptionWarningReason.FreePackage,
            currentPackageType = SubscriptionPackageType.TRIAL,
            positiveButtonClick = {},
            negativeButtonClick = {},
        )
    }
}
