/*
 * Backs CrashReporter with Firebase Crashlytics; clearing overwrites the user id with an empty one
 * instead of removing it.
 */
package com.zenlalin.android.core.domain.analytics.crash

import com.google.firebase.crashlytics.FirebaseCrashlytics

class FirebaseCrashReporter(private val firebaseCrashlytics: FirebaseCrashlytics) : CrashReporter {

    override fun setUser(id: String) {
        firebaseCrashlytics.setUserId(id)
    }

    override fun clearUser() {
        firebaseCrashlytics.setUserId("")
    }

}
