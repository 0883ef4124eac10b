/*
 * Forwards the id from each download-complete broadcast to a callback given at construction;
 * broadcasts with any other action are ignored.
 */
package com.zenlalin.android.feature.gallery

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Passes the id of each finished DownloadManager download to onDownloadComplete.
 */
class DownloadCompleteBroadcastReceiver(
    private val onDownloadComplete: (Long) -> Unit
) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == DownloadManager.ACTION_DOWNLOAD_COMPLETE) {
            // If the id extra is missing, the callback receives -1.
            onDownloadComplete(intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L))
        }
    }
}
