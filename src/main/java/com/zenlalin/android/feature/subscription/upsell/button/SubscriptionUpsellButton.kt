/*
 * Renders a rounded subscription call-to-action whose label depends on the state's action: a fixed
 * string for downgrade, edit or upgrade, or a price per interval for the priced upgrade. When the
 * state also carries a price without the yearly discount and the action is the priced upgrade,
 * that price appears struck through on a second line. formatPriceWithInterval builds both price
 * lines, so they share currency and interval wording. While loading, the text turns transparent
 * and a spinner is drawn over it, so the button keeps its size. The preview functions render the
 * button in day and night themes through one shared setup helper.
 */
package com.zenlalin.android.feature.subscription.upsell.button

import android.content.res.Configuration
import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.comopose.animation.fadeTextAnimation
import com.zenlalin.android.common.ui.comopose.theme.ButtonStyleTokens
import com.zenlalin.android.common.ui.comopose.theme.ZenlalinButton
import com.zenlalin.android.common.ui.comopose.theme.ZenlalinTheme
import com.zenlalin.android.common.ui.comopose.theme.colors.colors
import com.zenlalin.android.common.ui.comopose.theme.spacing
import com.zenlalin.android.common.ui.comopose.ui.conditional
import com.zenlalin.android.core.data.subscription.SubscriptionPackagePaymentInterval
import com.zenlalin.android.core.data.subscription.SubscriptionUpsellUiState
import com.zenlalin.android.core.domain.subscription.formatPrice

/**
 * The caller's modifier is applied to the inner Box, not to the Button, so size and layout changes
 * from outside act on the visible pill.
 */
@Composable
fun SubscriptionUpsellButton(
    state: SubscriptionUpsellUiState.Button,
    isLoading: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Only UPGRADE_WITH_PRICE reads priceToPay, currencyCode and interval; the other actions
    // ignore the price fields entirely.
    val text = when (state.action) {
        SubscriptionUpsellUiState.Button.Action.DOWNGRADE -> stringResource(id = R.string.subscription_expiration_free_package_button_downgrade)
        SubscriptionUpsellUiState.Button.Action.EDIT -> stringResource(id = R.string.general_edit)
        SubscriptionUpsellUiState.Button.Action.UPGRADE -> stringResource(id = R.string.general_upgrade)
        SubscriptionUpsellUiState.Button.Action.UPGRADE_WITH_PRICE -> formatPriceWithInterval(
            priceToPay = state.priceToPay,
            currentCurrency = state.currencyCode,
            interval = state.interval
        )
    }
    // This is null when priceToPayWithoutYearlyDiscount is null or the action is anything other
    // than UPGRADE_WITH_PRICE; in the discount preview, 360.0 becomes the struck-through yearly
    // line under the 350.0 yearly label.
    val withDiscount = state.priceToPayWithoutYearlyDiscount?.let {
        if (state.action == SubscriptionUpsellUiState.Button.Action.UPGRADE_WITH_PRICE) formatPriceWithInterval(
            priceToPay = it,
            currentCurrency = state.currencyCode,
            interval = state.interval
        ) else null
    }

    // The transparent container and zero content padding stop the Material button from drawing its
    // own colour and insets, so only the Box's background and padding show.
    Button(
        onClick = onClick,
        colors = ButtonDefaults.buttonColors(containerColor = Color.Transparent),
        contentPadding = PaddingValues(0.dp)
    ) {
        // A minimum height of 60dp keeps a one-line label as tall as a typical two-line one,
        // though the discount line can still push the box taller.
        Box(
            modifier = modifier
                .heightIn(min = 60.dp)
                .conditional(state.isSecondary, {
                    // Secondary buttons get a flat grey fill; the other branch paints a vertical
                    // blue gradient, and both use the same 32dp corner radius.
                    background(MaterialTheme.colors.grey200, RoundedCornerShape(32.dp))
                }, {
                    background(
                        brush = Brush.verticalGradient(colors = listOf(MaterialTheme.colors.blue500Constant, MaterialTheme.colors.blue600Constant)),
                        shape = RoundedCornerShape(32.dp)
                    )

                })
                .padding(horizontal = MaterialTheme.spacing.mediumLarge, vertical = MaterialTheme.spacing.small),
            contentAlignment = Alignment.Center
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // Keyed on the label string, so any change of action or price cross-fades from the
                // old text to the new one instead of swapping abruptly.
                AnimatedContent(
                    targetState = text,
                    transitionSpec = fadeTextAnimation(),
                    label = text
                ) {
                    // Making the text transparent during loading keeps its measured width and
                    // height, so the spinner overlays the button without it resizing.
                    Text(
                        text = it,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Medium,
                        color = if (isLoading) Color.Transparent else if (state.isSecondary) MaterialTheme.colors.grey900 else MaterialTheme.colors.whiteConstant
                    )
                }
                // The line slides in or out as a discount appears or disappears; the empty-string
                // fallback only keeps the inner target non-null when there is no discount text.
                AnimatedVisibility(visible = withDiscount != null) {
                    AnimatedContent(
                        targetState = withDiscount ?: "",
                        transitionSpec = fadeTextAnimation(),
                        label = withDiscount ?: ""
                    ) { priceWithDisc ->
                        Text(
                            text = priceWithDisc,
                            style = MaterialTheme.typography.bodyLarge,
                            color = if (isLoading) Color.Transparent else MaterialTheme.colors.grey400Constant,
                            textDecoration = TextDecoration.LineThrough,
                        )
                    }
                }
            }
            // The Box centres its children, so the 24dp spinner lands in the middle of the hidden
            // text; it is drawn in white whether or not the button is secondary.
            if (isLoading) {
                CircularProgressIndicator(
                    modifier = Modifier.size(24.dp),
                    color = MaterialTheme.colors.whiteConstant,
                    strokeWidth = 2.dp
                )
            }
        }
    }
}

/**
 * Picks the per-month or per-year string for those two intervals and otherwise falls back to the
 * interval's own textRes; the formatted price is passed as the format argument. For example, 350.0
 * with "CZK" and YEARLY puts formatPrice's output into the per-year string.
 */
@Composable
private fun formatPriceWithInterval(
    priceToPay: Double,
    currentCurrency: String,
    interval: SubscriptionPackagePaymentInterval
): String {
    val formatedPrice = formatPrice(priceToPay, currentCurrency)
    val textId = when (interval) {
        SubscriptionPackagePaymentInterval.MONTHLY -> R.string.subscription_overview_per_month
        SubscriptionPackagePaymentInterval.YEARLY -> R.string.subscription_overview_per_year
        else -> interval.textRes
    }
    return stringResource(id = textId, formatedPrice)
}

/**
 * A full-width button in the small primary text style whose label is resolved from the given
 * string resource.
 */
@Composable
fun SubscriptionTextButton(@StringRes textId: Int, action: () -> Unit) {
    ZenlalinButton(stringResource(textId), action, Modifier.fillMaxWidth(), style = ButtonStyleTokens.textPrimarySmall())
}

//region Previews

@Preview(name = "Day mode", widthDp = 360, showBackground = true, showSystemUi = false, device = Devices.PHONE)
@Preview(
    name = "Night mode",
    widthDp = 360,
    showBackground = true,
    showSystemUi = false,
    uiMode = Configuration.UI_MODE_NIGHT_YES,
    device = Devices.PHONE
)
/**
 * Shows the priced upgrade with a struck-through line of 360.0 per year beneath the 350.0 per year
 * label.
 */
@Composable
fun SubscriptionUpsellButtonWithDiscountPreview(darkTheme: Boolean = isSystemInDarkTheme()) {
    SetupButtonPreview(priceToPayWithoutYearlyDiscount = 360.0, action = SubscriptionUpsellUiState.Button.Action.UPGRADE_WITH_PRICE, darkTheme = darkTheme)
}

@Preview(name = "Day mode", widthDp = 360, showBackground = true, showSystemUi = false, device = Devices.PHONE)
@Preview(
    name = "Night mode",
    widthDp = 360,
    showBackground = true,
    showSystemUi = false,
    uiMode = Configuration.UI_MODE_NIGHT_YES,
    device = Devices.PHONE
)
@Composable
fun SubscriptionUpsellButtonWithoutDiscountPreview(darkTheme: Boolean = isSystemInDarkTheme()) {
    // With no undiscounted price, the second line is absent and only the priced label shows.
    SetupButtonPreview(action = SubscriptionUpsellUiState.Button.Action.UPGRADE_WITH_PRICE, darkTheme = darkTheme)
}

@Preview(name = "Day mode", widthDp = 360, showBackground = true, showSystemUi = false, device = Devices.PHONE)
@Preview(
    name = "Night mode",
    widthDp = 360,
    showBackground = true,
    showSystemUi = false,
    uiMode = Configuration.UI_MODE_NIGHT_YES,
    device = Devices.PHONE
)
@Composable
fun SubscriptionUpsellButtonActionEdit(darkTheme: Boolean = isSystemInDarkTheme()) {
    // Renders the fixed edit label, so the preview's price fields have no visible effect.
    SetupButtonPreview(action = SubscriptionUpsellUiState.Button.Action.EDIT, darkTheme = darkTheme)
}

@Preview(name = "Day mode", widthDp = 360, showBackground = true, showSystemUi = false, device = Devices.PHONE)
@Preview(
    name = "Night mode",
    widthDp = 360,
    showBackground = true,
    showSystemUi = false,
    uiMode = Configuration.UI_MODE_NIGHT_YES,
    device = Devices.PHONE
)
@Composable
fun SubscriptionUpsellButtonActionDowngrade(darkTheme: Boolean = isSystemInDarkTheme()) {
    // Passes isSecondary so the downgrade preview shows the grey variant with dark text.
    SetupButtonPreview(action = SubscriptionUpsellUiState.Button.Action.DOWNGRADE, darkTheme = darkTheme, isSecondary = true)
}

@Preview(name = "Day mode", widthDp = 360, showBackground = true, showSystemUi = false, device = Devices.PHONE)
@Preview(
    name = "Night mode",
    widthDp = 360,
    showBackground = true,
    showSystemUi = false,
    uiMode = Configuration.UI_MODE_NIGHT_YES,
    device = Devices.PHONE
)
@Composable
fun SubscriptionUpsellButtonLoading(darkTheme: Boolean = isSystemInDarkTheme()) {
    // Shows the loading state: transparent label with the white spinner centred over it.
    SetupButtonPreview(action = SubscriptionUpsellUiState.Button.Action.UPGRADE_WITH_PRICE, darkTheme = darkTheme, isLoading = true)
}

/**
 * Fixes priceToPay at 350.0, currency CZK and a yearly interval, so the previews differ only in
 * discount, action, secondary style and loading.
 */
@Composable
private fun SetupButtonPreview(
    priceToPayWithoutYearlyDiscount: Double? = null,
    action: SubscriptionUpsellUiState.Button.Action,
    darkTheme: Boolean,
    isSecondary: Boolean = false,
    isLoading: Boolean = false
) {
    // Wraps the button in ZenlalinTheme with the given dark flag, since the button reads all its
    // colours and spacing from MaterialTheme.
    ZenlalinTheme(darkTheme = darkTheme) {
        SubscriptionUpsellButton(
            state = SubscriptionUpsellUiState.Button(
                priceToPay = 350.0,
                priceToPayWithoutYearlyDiscount = priceToPayWithoutYearlyDiscount,
                isSecondary = isSecondary,
                currencyCode = "CZK",
                interval = SubscriptionPackagePaymentInterval.YEARLY,
                action = action
            ),
            isLoading = isLoading,
            onClick = { }
        )
    }
}
//endregion
