/*
 * Sends info, warning and error messages to Crashlytics and drops every other priority, so nothing
 * is printed to logcat.
 */
package cz.evlera.zenlalin.android.domain.analytics.reporting.tree

import android.util.Log

import com.google.firebase.crashlytics.FirebaseCrashlytics

import timber.log.Timber

class ReleaseTimberTree : Timber.Tree() {

    private val crashlytics = FirebaseCrashlytics.getInstance()

    override fun log(priority: Int, tag: String?, message: String, error: Throwable?) {
        when (priority) {
            Log.INFO -> crashlytics.log(message)
            // Warnings and errors also record an attached throwable as a non-fatal; info messages
            // only add a log line.
            Log.ERROR, Log.WARN -> {
                crashlytics.log(message)
                error?.let { crashlytics.recordException(it) }
            }
        }
    }
}
