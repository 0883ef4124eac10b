package com.zenlalin.android.feature.report

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import androidx.core.content.IntentCompat

/**
 * Receives the key presses the main activity forwards as media button broadcasts and calls
 * [onVolumeChanged] for the volume keys.
 */
class VolumeButtonsReceiver(
    private val onVolumeChanged: () -> Unit,
) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val event = IntentCompat.getParcelableExtra(intent, Intent.EXTRA_KEY_EVENT, KeyEvent::class.java)
        when (event?.keyCode) {
            KeyEvent.KEYCODE_VOLUME_UP,
            KeyEvent.KEYCODE_VOLUME_DOWN,
            KeyEvent.KEYCODE_VOLUME_MUTE -> onVolumeChanged()
        }
    }
}
