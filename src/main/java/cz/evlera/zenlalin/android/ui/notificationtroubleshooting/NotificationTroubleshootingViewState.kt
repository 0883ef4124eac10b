/*
 * Holds loaded problems split into an app settings group and a device group, both empty by
 * default.
 */
package cz.evlera.zenlalin.android.ui.notificationtroubleshooting

import cz.evlera.zenlalin.android.data.notification.troubleshooting.TroubleshootingProblem

data class NotificationTroubleshootingViewState(
    val zenlalinSettingsProblems: List<TroubleshootingProblem> = listOf(),
    val deviceProblems: List<TroubleshootingProblem> = listOf()
)
