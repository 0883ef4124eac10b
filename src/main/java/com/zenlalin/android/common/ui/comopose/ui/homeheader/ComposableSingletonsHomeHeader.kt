/*
 * Holds fixed composable lambdas that render HomeHeader in two sample setups: single-line and
 * online with a help button, or two-line and offline with an avatar URL, a red counter chip and a
 * help button. lambda2 and lambda4 pass lambda1 and lambda3 as the header's trailing content.
 */
package com.zenlalin.android.common.ui.comopose.ui.homeheader

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.comopose.theme.colors.colors
import com.zenlalin.android.common.ui.comopose.ui.chip.Chip
import com.zenlalin.android.common.ui.comopose.ui.topbarbutton.TopBarButton

internal object ComposableSingletonsHomeHeader {
    /**
     * The click handler is empty, so the button only shows the help icon.
     */
    internal val lambda1: @Composable () -> Unit = {
        TopBarButton(
            onClick = { },
            iconRes = R.drawable.ic_help,
        )
    }
    internal val lambda2: @Composable () -> Unit = {
        HomeHeader(
            userImageUrl = null,
            isOnline = true,
            titleText = "Conversations",
            trailing = lambda1,
        )
    }
    /**
     * Chip and button are emitted in this order, so the chip comes first in whatever layout
     * HomeHeader gives its trailing content.
     */
    internal val lambda3: @Composable () -> Unit = {
        Chip(
            text = "10/10",
            backgroundColor = MaterialTheme.colors.red300,
            textColor = MaterialTheme.colors.red600
        )
        TopBarButton(
            iconRes = R.drawable.ic_help,
            onClick = {},
        )
    }
    internal val lambda4: @Composable () -> Unit = {
        HomeHeader(
            userImageUrl = "https://files.staging.example/files/agents/avatars/agent-avatar.jpg?size=40",
            isOnline = false,
            titleText = "Conversations",
            isTwoLine = true,
            trailing = lambda3,
        )
    }
}
