/*
 * Sets and clears the user identity attached to crash reports.
 */
package com.zenlalin.android.core.domain.analytics.crash

interface CrashReporter {

    fun setUser(id: String)

    fun clearUser()
}
