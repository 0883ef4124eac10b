/*
 * Troubleshooting problems split for display into the app's own settings list and a device list.
 */
package com.zenlalin.android.feature.notifications.troubleshooting

import com.zenlalin.android.core.data.notification.troubleshooting.TroubleshootingProblem

internal data class NotificationTroubleshootingViewState(
    val zenlalinSettingsProblems: List<TroubleshootingProblem> = emptyList(),
    val deviceProblems: List<TroubleshootingProblem> = emptyList()
)
