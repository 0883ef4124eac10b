/*
 * Shows a choice between yearly and monthly payment as two stacked radio buttons. The group keeps
 * no state of its own: the caller passes in the selected interval, and each click only reports an
 * interval through the callback. So the highlight moves only after the caller updates
 * selectedInterval. Two previews show each selection using fixed sample prices and a sample
 * discount.
 */
package com.zenlalin.android.feature.subscription.upsell.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.comopose.theme.ZenlalinTheme
import com.zenlalin.android.common.ui.comopose.theme.spacing
import com.zenlalin.android.common.ui.comopose.ui.radiobutton.BigRadioButton
import com.zenlalin.android.core.data.subscription.SubscriptionPackagePaymentInterval

/**
 * Prices arrive as ready-made strings and are shown as given, never parsed. A button is
 * highlighted only when selectedInterval matches its exact enum value.
 */
@Composable
fun SubscriptionButtonGroup(
    selectedInterval: SubscriptionPackagePaymentInterval,
    yearlyPrice: String,
    monthlyPrice: String,
    discountPercent: Int,
    onButtonClick: (SubscriptionPackagePaymentInterval) -> Unit,
    modifier: Modifier = Modifier,
) {

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // Only the yearly option gets sale text: discountPercent is formatted into the resource,
        // so 20 becomes "20%". It reuses the same description string as the monthly button.
        BigRadioButton(
            radioButtonText = stringResource(R.string.subscription_upsell_button_yearly),
            bigText = yearlyPrice,
            descriptionText = stringResource(R.string.subscription_upsell_button_per_month),
            selected = selectedInterval == SubscriptionPackagePaymentInterval.YEARLY,
            enabled = true,
            saleText = stringResource(R.string.subscription_upsell_button_yearly_discount, "$discountPercent%"),
            onButtonClick = {
                onButtonClick.invoke(SubscriptionPackagePaymentInterval.YEARLY)
            },
        )

        // A null saleText leaves the monthly option without a discount label. The small top
        // padding separates it from the yearly button above.
        BigRadioButton(
            radioButtonText = stringResource(R.string.subscription_upsell_button_monthly),
            bigText = monthlyPrice,
            descriptionText = stringResource(R.string.subscription_upsell_button_per_month),
            selected = selectedInterval == SubscriptionPackagePaymentInterval.MONTHLY,
            enabled = true,
            saleText = null,
            onButtonClick = {
                onButtonClick.invoke(SubscriptionPackagePaymentInterval.MONTHLY)
            },
            modifier = Modifier.padding(
                top = MaterialTheme.spacing.small,
            ),
        )
    }
}

/**
 * darkTheme has a default so the preview can render without arguments. Here the yearly option is
 * selected with a 20 percent discount.
 */
@Preview(showBackground = true)
@Composable
fun SubscriptionButtonGroupYearlySelectedPreview(darkTheme: Boolean = false) {
    ZenlalinTheme(darkTheme) {
        SubscriptionButtonGroup(
            selectedInterval = SubscriptionPackagePaymentInterval.YEARLY,
            yearlyPrice = "19.5",
            monthlyPrice = "25.5",
            discountPercent = 20,
            onButtonClick = {},
        )
    }
}

/**
 * Uses the same sample data as the yearly preview, with only the selection changed, so the two
 * highlight states can be compared.
 */
@Preview(showBackground = true)
@Composable
fun SubscriptionButtonGroupMonthlySelectedPreview(darkTheme: Boolean = false) {
    ZenlalinTheme(darkTheme) {
        SubscriptionButtonGroup(
            selectedInterval = SubscriptionPackagePaymentInterval.MONTHLY,
            yearlyPrice = "19.5",
            monthlyPrice = "25.5",
            discountPercent = 20,
            onButtonClick = {},
        )
    }
}
