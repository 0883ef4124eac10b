/*
 * Backs CrashReporter with Firebase Crashlytics, where clearUser overwrites the stored id through
 * the same setUserId call that setUser uses.
 */
package cz.evlera.zenlalin.android.domain.analytics.crash

import com.google.firebase.crashlytics.FirebaseCrashlytics

class FirebaseCrashReporter(
        private val firebaseCrashlytics: FirebaseCrashlytics
) : CrashReporter {

    override fun setUser(id: String) {
        firebaseCrashlytics.setUserId(id)
    }

    override fun clearUser() {
        firebaseCrashlytics.setUserId("")
    }
}
