/*
 * Outcome of the test notification check: pending, arrived or timed out.
 */
package cz.evlera.zenlalin.android.ui.notificationtroubleshooting

enum class TroubleShootingNotificationState {
    LOADING,
    SUCCESS,
    FAILED
}
