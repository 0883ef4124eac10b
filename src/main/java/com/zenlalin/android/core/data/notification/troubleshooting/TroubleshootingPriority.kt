/*
 * Severity level carried by every TroubleshootingProblem entry, either warning or error.
 */
package com.zenlalin.android.core.data.notification.troubleshooting

enum class TroubleshootingPriority {
    WARNING,
    ERROR,
}
