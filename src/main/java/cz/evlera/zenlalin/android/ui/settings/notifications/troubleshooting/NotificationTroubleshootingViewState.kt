/*
 * Troubleshooting problems shown on screen, split into app settings problems and device problems,
 * each empty by default.
 */
package cz.evlera.zenlalin.android.ui.settings.notifications.troubleshooting

import cz.evlera.zenlalin.android.data.notification.troubleshooting.TroubleshootingProblem

data class NotificationTroubleshootingViewState(
    val zenlalinSettingsProblems: List<TroubleshootingProblem> = emptyList(),
    val deviceProblems: List<TroubleshootingProblem> = emptyList()
)
