/*
 * Severity levels; each troubleshooting problem carries exactly one of them.
 */
package cz.evlera.zenlalin.android.data.notification.troubleshooting

enum class TroubleshootingPriority {
    WARNING, ERROR
}
