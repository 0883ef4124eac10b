/*
 * Composable wrapper that shows the no-connection strip for a given internet connection state.
 */
package com.zenlalin.android.feature.conversations.open

import androidx.compose.runtime.Composable
import com.zenlalin.android.core.data.noconnection.InternetConnectionState
import com.zenlalin.android.feature.nointernet.NoConnectionStrip

internal class NoConnectionContent(
    private val internetConnectionState: InternetConnectionState?
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The state must be non-null when this is composed; a null value throws
        // NullPointerException here.
        NoConnectionStrip(internetConnectionState = internetConnectionState!!)
    }
}
