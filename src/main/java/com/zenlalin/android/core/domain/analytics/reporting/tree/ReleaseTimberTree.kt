package com.zenlalin.android.core.domain.analytics.reporting.tree

import android.util.Log

import com.google.firebase.crashlytics.FirebaseCrashlytics

import timber.log.Timber

/*
  This [ReleaseTimberTree] is supposed to be used in the release build.
  It will report errors, warnings and info statements to the Firebase Crashlytics.
 */
class ReleaseTimberTree : Timber.Tree() {

    /**
     * Taken when the tree is built, so Firebase must be set up before the release tree is created.
     */
    private val crashlytics = FirebaseCrashlytics.getInstance()

    override fun log(priority: Int, tag: String?, message: String, error: Throwable?) {
        // Verbose, debug and assert messages are dropped.
        when (priority) {
            Log.INFO -> crashlytics.log(message)
            Log.WARN, Log.ERROR -> {
                crashlytics.log(message)
                // A throwable is recorded only for warnings and errors. One passed with an info
                // message is not recorded.
                error?.let(crashlytics::recordException)
            }
        }
    }
}
