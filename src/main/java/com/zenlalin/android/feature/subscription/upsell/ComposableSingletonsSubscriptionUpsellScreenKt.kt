/*
 * Holds three composable content blocks that need an AnimatedVisibilityScope receiver, which suits
 * them to AnimatedVisibility bodies: a faint divider, a red informational alert box, then the same
 * divider again.
 */
package com.zenlalin.android.feature.subscription.upsell

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.comopose.theme.colors.colors
import com.zenlalin.android.common.ui.comopose.theme.spacing
import com.zenlalin.android.common.ui.comopose.ui.alertbox.AlertBox
import com.zenlalin.android.common.ui.comopose.ui.alertbox.AlertBoxColorTokens

object ComposableSingletonsSubscriptionUpsellScreenKt {

    /**
     * A divider 0.5 dp thick in grey600 at half alpha, for a faint separator line.
     */
    internal var lambda_1: @Composable AnimatedVisibilityScope.() -> Unit = {
        HorizontalDivider(
            thickness = 0.5.dp,
            color = MaterialTheme.colors.grey600.copy(alpha = 0.5f),
        )
    }

    /**
     * Resolves the icon, title and description from resources on each composition and shows them
     * in a red AlertBox with medium padding at full width; the arguments are positional, so their
     * order must match AlertBox's parameters.
     */
    internal var lambda_2: @Composable AnimatedVisibilityScope.() -> Unit = {
        val painter = painterResource(R.drawable.ic_info)
        val title = stringResource(R.string.subscription_expiration_free_confirmation_dialog_message_box_title)
        AlertBox(
            painter,
            stringResource(R.string.subscription_expiration_free_confirmation_dialog_message_box_description),
            AlertBoxColorTokens.red(),
            Modifier.padding(MaterialTheme.spacing.medium).fillMaxWidth(),
            title,
        )
    }

    /**
     * Same divider as lambda_1 but a separate value, so changing one leaves the other as it is.
     */
    internal var lambda_3: @Composable AnimatedVisibilityScope.() -> Unit = {
        HorizontalDivider(
            thickness = 0.5.dp,
            color = MaterialTheme.colors.grey600.copy(alpha = 0.5f),
        )
    }
}
