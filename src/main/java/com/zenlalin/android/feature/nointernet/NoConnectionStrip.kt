/*
 * Draws a full-width, centred strip of small text saying there is no internet connection, animated
 * in and out by AnimatedVisibility. The caller passes the current connection state, and each
 * recomposition with a new state decides whether the strip is visible.
 */
package com.zenlalin.android.feature.nointernet

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.core.data.noconnection.InternetConnectionState

/**
 * A strip that tells the agent the device has no internet connection; hidden while connected.
 */
@Composable
fun NoConnectionStrip(internetConnectionState: InternetConnectionState) {
    // Only INTERNET_NOT_CONNECTED shows the strip; every other InternetConnectionState value hides
    // it.
    AnimatedVisibility(visible = internetConnectionState == InternetConnectionState.INTERNET_NOT_CONNECTED) {
        Text(
            text = stringResource(R.string.general_no_internet_connection),
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodySmall
        )
    }
}
