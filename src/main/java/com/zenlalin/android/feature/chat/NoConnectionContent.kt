/*
 * Draws a full-width, centred warning strip when the connection state reports no internet. The
 * strip uses the theme's error-container colours: errorContainer for the background and
 * onErrorContainer for the text.
 */
package com.zenlalin.android.feature.chat

import androidx.compose.foundation.background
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
 * A line under the toolbar while the device has no internet connection; nothing otherwise.
 */
@Composable
fun NoConnectionContent(internetConnectionState: InternetConnectionState) {
    // Only this one state shows the strip. Every other InternetConnectionState value leaves the
    // composable empty, so it takes up no space.
    if (internetConnectionState == InternetConnectionState.INTERNET_NOT_CONNECTED) {
        // The background is applied before the padding, so the 4 dp inset falls inside the
        // coloured strip rather than around it.
        Text(
            text = stringResource(id = R.string.general_no_internet_connection),
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.errorContainer)
                .padding(4.dp),
            color = MaterialTheme.colorScheme.onErrorContainer,
            textAlign = TextAlign.Center,
        )
    }
}
