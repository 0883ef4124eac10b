/*
 * Shows the result of a subscription upsell as either a blocked-account message or a
 * package-activated confirmation. The composable asks getContentResources for a Lottie raw
 * resource plus title and description string resources. It plays that animation above the two
 * texts in a horizontally centred column. The preview renders the activated state inside the app
 * theme.
 */
package com.zenlalin.android.feature.subscription.upsell.result

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.comopose.theme.ZenlalinTheme
import com.zenlalin.android.common.ui.comopose.theme.colors.colors
import com.zenlalin.android.common.ui.comopose.theme.spacing

@Composable
fun SubscriptionActiveOrBlocked(
    isBlocked: Boolean,
) {
    // The destructuring order must match the Triple built below: animation first, then title, then
    // description.
    val (lottieAnimation, title, description) = getContentResources(isBlocked)
    // The composition loads asynchronously, so its value is null until the raw resource is parsed;
    // the fixed 256 dp height keeps the layout from jumping when it appears.
    val compositionResult = rememberLottieComposition(LottieCompositionSpec.RawRes(lottieAnimation))
    // Top padding is zero while the bottom gets the larger spacing step, so the content sits flush
    // under whatever is above it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = MaterialTheme.spacing.medium,
                top = 0.dp,
                end = MaterialTheme.spacing.medium,
                bottom = MaterialTheme.spacing.mediumLarge
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        LottieAnimation(
            composition = compositionResult.value,
            modifier = Modifier.height(256.dp)
        )

        Text(
            text = stringResource(title),
            color = MaterialTheme.colors.black,
            style = MaterialTheme.typography.titleLarge
        )

        Text(
            text = stringResource(description),
            color = MaterialTheme.colors.grey600,
            modifier = Modifier.padding(top = MaterialTheme.spacing.extraSmall),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

@Composable
fun PackageActivatedPreview() {
    // The theme wrapper is needed because MaterialTheme.spacing and MaterialTheme.colors are read
    // inside the composable.
    ZenlalinTheme {
        SubscriptionActiveOrBlocked(isBlocked = false)
    }
}

// Lottie animation, title and description resources for the given state.
fun getContentResources(
    isBlocked: Boolean
): Triple<Int, Int, Int> {
    // For example, true yields lottie_blocked with the account-disabled texts, and false yields
    // lottie_success with the package-activated texts.
    return if (isBlocked == true) {
        Triple(
            R.raw.lottie_blocked,
            R.string.subscription_expiration_account_disabled_title,
            R.string.subscription_expiration_account_disabled_description
        )
    } else {
        Triple(
            R.raw.lottie_success,
            R.string.subscription_expiration_package_activated_title,
            R.string.subscription_expiration_package_activated_description
        )
    }
}
