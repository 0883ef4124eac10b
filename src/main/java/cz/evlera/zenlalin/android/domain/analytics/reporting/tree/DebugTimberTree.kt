/*
 * Extends Timber's debug tree in two ways: tags also show the line number and method, and
 * error-priority logs go to Crashlytics instead of logcat.
 */
package cz.evlera.zenlalin.android.domain.analytics.reporting.tree

import android.util.Log

import com.google.firebase.crashlytics.FirebaseCrashlytics

import timber.log.Timber

class DebugTimberTree : Timber.DebugTree() {

    private val crashlytics = FirebaseCrashlytics.getInstance()

    override fun createStackElementTag(element: StackTraceElement): String {
        return String.format(
            "Class: %s: Line: %s, Method: %s",
            super.createStackElementTag(element),
            element.lineNumber,
            element.methodName
        )
    }

    override fun log(priority: Int, tag: String?, message: String, error: Throwable?) {
        when (priority) {
            // Errors are not passed to super, so they never reach logcat; an attached throwable is
            // also recorded as a non-fatal exception.
            Log.ERROR -> {
                crashlytics.log(message)
                error?.let { crashlytics.recordException(it) }
            }
            else -> super.log(priority, tag, message, error)
        }
    }
}
