/*
 * Progress of the test notification check: waiting, received, or not received in time.
 */
package cz.evlera.zenlalin.android.ui.settings.notifications.troubleshooting

enum class TroubleShootingNotificationState {
    LOADING,
    SUCCESS,
    FAILED
}
