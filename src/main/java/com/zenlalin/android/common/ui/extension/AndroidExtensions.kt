/*
 * Small Android helpers for reading a content URI's type, name and size, shortcuts for shared
 * preferences and timers, opening the store or a browser, picking PendingIntent flags, checking
 * dark mode, and setting up WebViews, notifications and Compose views.
 */
package com.zenlalin.android.common.ui.extension

import android.annotation.SuppressLint
import android.app.Notification
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.Intent.ACTION_VIEW
import android.content.SharedPreferences
import android.content.res.Configuration.UI_MODE_NIGHT_MASK
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import android.content.res.Resources
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.provider.OpenableColumns
import android.text.format.Formatter
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.app.NotificationManagerCompat
import androidx.core.net.toUri
import com.zenlalin.android.common.ui.comopose.theme.ZenlalinTheme
import java.util.Timer
import java.util.TimerTask

fun ContentResolver.getMimeType(uri: Uri): String? {
    val type = getType(uri)
    // Maps the legacy CSV MIME type to text/csv, so callers only need to match one name; any other
    // type, or null, passes through unchanged.
    return if (type == "text/comma-separated-values") "text/csv" else type
}

fun ContentResolver.getFileName(uri: Uri): String? {
    val returnCursor: Cursor? = query(uri, null, null, null, null)
    // With no cursor, falls back to the URI's last path segment. A missing name column or an empty
    // cursor gives null instead, and use closes the cursor.
    if (returnCursor == null) return uri.lastPathSegment

    return returnCursor.use {
        val nameIndex: Int = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
        if (nameIndex < 0 || !it.moveToFirst()) null else it.getString(nameIndex)
    }
}

fun SharedPreferences.getStringOrNull(key: String): String? {
    // Missing, empty and whitespace-only values all become null, so a stored "  " reads as absent.
    val value = getString(key, "")
    if (value.isNullOrBlank()) return null
    return value
}

/**
 * Runs the lambda once, after delayMillis, on the Timer's background thread.
 */
fun Timer.schedule(delayMillis: Long, timerTask: () -> Unit) {
    schedule(object : TimerTask() {
        override fun run() {
            timerTask()
        }
    }, delayMillis)
}

fun Context.openStore(openFromStagingApp: Boolean) {
    when (openFromStagingApp) {
        true -> openStore("com.example.app")
        false -> openStore(packageName)
    }
}

/**
 * From Android 12 on, a PendingIntent must declare its mutability, so FLAG_MUTABLE is added there;
 * older versions get only FLAG_UPDATE_CURRENT.
 */
fun getPendingIntentMutableFlags() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
    PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
} else {
    PendingIntent.FLAG_UPDATE_CURRENT
}

private fun Context.openStore(packageName: String) {
    // Tries the store app's market URI first and falls back to the web store page when no activity
    // can handle it.
    try {
        startActivity(Intent(ACTION_VIEW, Uri.parse("market://details?id=" + packageName)))
    } catch (e: ActivityNotFoundException) {
        // Use browser if play store isn't available
        startActivity(
            Intent(
                ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)
            )
        )
    }
}

fun Context.openBrowser(url: String) {
    val browseIntent = Intent(
        ACTION_VIEW,
        if (url.startsWith("http://") || url.startsWith("https://")) {
            url.toUri()
        } else {
            "http://$url".toUri()
        }
    )
    startActivity(browseIntent)
}

@SuppressLint("Range")
fun Uri.getFileSize(context: Context): Long? {
    var cursor: Cursor? = null
    // Any failure gives null: a missing SIZE column throws from getColumnIndexOrThrow, an empty
    // cursor fails in getString, and non-numeric text fails in toLong. The finally block closes
    // the cursor.
    return try {
        val projection = arrayOf(OpenableColumns.SIZE)
        cursor = context.contentResolver.query(this, projection, null, null, null)

        val sizeIndex = cursor?.getColumnIndexOrThrow(OpenableColumns.SIZE)
        cursor?.moveToFirst()
        cursor?.getString(sizeIndex ?: return null)?.toLong()
    } catch (e: Exception) {
        null
    } finally {
        cursor?.close()
    }
}

fun Uri.getPresentableFileSize(context: Context): String {
    // An unknown size becomes an empty string rather than null.
    return getFileSize(context)?.let {
        Formatter.formatShortFileSize(context, it)
    } ?: ""
}

fun Resources.isDarkModeOn(): Boolean {
    val currentUiMode = configuration.uiMode
    // Only the night bits of uiMode are compared, so other mode flags don't affect the result.
    return currentUiMode and UI_MODE_NIGHT_MASK == UI_MODE_NIGHT_YES
}

@SuppressLint("SetJavaScriptEnabled")
fun WebView.setWebViewBasicSettings() {
    settings.apply {
        domStorageEnabled = true
        databaseEnabled = true
        javaScriptEnabled = true
        javaScriptCanOpenWindowsAutomatically = true
    }
    webViewClient = WebViewClient()
}

fun NotificationManagerCompat.updateNotification(notificationId: Int, notification: Notification) {
    // Posting again with an existing id replaces that notification.
    notify(notificationId, notification)
}

fun ComposeView.setComposeContent(content: @Composable () -> Unit) {
    // Disposes the composition when the view tree's lifecycle is destroyed, not on detach, and
    // wraps the content in the app theme.
    setViewCompositionStrategy(
        ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
    )
    setContent {
        ZenlalinTheme {
            content()
        }
    }
}
