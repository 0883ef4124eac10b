/*
 * Sets and clears the user identity attached to crash reports.
 */
package cz.evlera.zenlalin.android.domain.analytics.crash

interface CrashReporter {
    fun setUser(id: String)

    fun clearUser()
}
