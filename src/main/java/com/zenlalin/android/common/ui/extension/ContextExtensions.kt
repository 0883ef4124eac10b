/*
 * Helpers on Context open the dialer, an email client and Custom Tabs. Others copy to the
 * clipboard, show short toasts and create FileProvider URIs for new cache files. It can also
 * cancel this app's active notifications that carry a given tag and look up string resources by
 * name, with a fallback to the name itself.
 */
package com.zenlalin.android.common.ui.extension

import android.app.NotificationManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.PopupMenu
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import com.zenlalin.android.common.ui.R
import timber.log.Timber
import java.io.File
import java.util.Calendar

/**
 * The context is wrapped in the PopUpMenu style, so the popup takes that styling.
 */
fun Context.createPopup(view: View): PopupMenu {
    return PopupMenu(ContextThemeWrapper(this, R.style.PopUpMenu), view)
}

fun Context.openDialIntent(phone: String) {
    try {
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$phone")
        startActivity(intent)
    } catch (ex: Exception) {
        // Any failure to start the dialer is logged and swallowed.
        Timber.e(ex)
    }
}

fun Context.copyToClipboard(text: String) {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // The app name is used as the clip's label.
    val clip = ClipData.newPlainText(getString(R.string.app_name), text)
    clipboard.setPrimaryClip(clip)
}

fun Context.toast(@StringRes textRes: Int) {
    toast(getString(textRes))
}

fun Context.toast(text: String) {
    Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
}

fun Context.getTempFileUri(extension: String? = null): Uri? {
    return try {
        // The authority must match a FileProvider declared as the package name plus ".provider".
        // Otherwise getUriForFile throws and null is returned.
        val authority = "${applicationContext.packageName}.provider"
        // The prefix is ".cache" plus the last three digits of the current milliseconds; for
        // example, a time ending in 123457 gives ".cache457". createTempFile adds further unique
        // characters, so equal prefixes do not clash.
        val fileName = ".cache${Calendar.getInstance().timeInMillis % 1000}"
        // A null extension becomes "", which avoids the default ".tmp" suffix. The suffix is used
        // as given, so a value such as ".jpg" must include its dot.
        val ext = extension ?: ""
        val tempFile: File = File.createTempFile(fileName, ext, this.cacheDir ?: return null)
        FileProvider.getUriForFile(this, authority, tempFile)

    } catch (ex: Exception) {
        null
    }
}

fun Context.cancelNotificationsByTag(tag: String?) {
    // A null tag cancels nothing.
    tag ?: return
    val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
    val notifications = notificationManager?.activeNotifications ?: return
    notifications
        .filter { it.tag == tag }
        .forEach {
            // A notification is identified by its tag and id together, so both are passed.
            notificationManager.cancel(it.tag, it.id)
        }

}

fun Context.getStringResourceByName(stringRes: String): String {
    // getIdentifier returns 0 when no string has that name, and getString(0) then throws.
    val id = resources.getIdentifier(stringRes, "string", packageName)

    return getString(id)
}

/**
 * Dynamically gets string from resources via string resource name
 */
fun Context.getStringResourceByName(stringRes: String, vararg params: String): String {
    val id = resources.getIdentifier(stringRes, "string", packageName)

    return getString(id, *params)
}

/**
 * Gets string from resources if exists or returns passed string
 */
fun Context.getStringFromResourceOrFallback(resource: String): String {
    return try {
        // A missing resource throws, so the name itself is returned; for example, "welcome_title"
        // comes back as "welcome_title".
        getStringResourceByName(resource) // try to get resource or fallback
    } catch (ex: Exception) {
        resource
    }
}

fun Context.openEmailClient(address: String? = null, subject: String? = null) {
    val sendIntent = Intent(Intent.ACTION_SENDTO).apply {
        // ACTION_SENDTO with a "mailto:" URI limits the choice to email apps. NEW_TASK allows the
        // start from a context that is not an activity.
        data = "mailto:".toUri()
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    address?.let { to: String ->
        sendIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(to))
    }
    subject?.let { subj: String ->
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, subj)
    }
    // Checking resolveActivity first avoids ActivityNotFoundException and shows a toast instead.
    if (sendIntent.resolveActivity(packageManager) != null) {
        startActivity(sendIntent)
    } else {
        toast("Email client not found")
    }
}

fun Context.openUriWithCustomTabs(uri: Uri) {

    val customTabsIntent: CustomTabsIntent =
        CustomTabsIntent.Builder().build().apply {
            // Assigning flags replaces any that the builder set, and CLEAR_TOP is then added.
            // NO_HISTORY keeps the tab out of the back stack once the user leaves it.
            intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
    customTabsIntent.launchUrl(this, uri)
}
