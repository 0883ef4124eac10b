/*
 * Outcome of the test-notification check: pending, shown in time, or timed out.
 */
package com.zenlalin.android.feature.notifications.troubleshooting

internal enum class TroubleShootingNotificationState {
    LOADING,
    SUCCESS,
    FAILED
}
