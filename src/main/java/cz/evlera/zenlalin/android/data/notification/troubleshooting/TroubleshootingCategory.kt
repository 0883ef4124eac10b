/*
 * Category tags that each TroubleshootingProblem value carries for grouping.
 */
package cz.evlera.zenlalin.android.data.notification.troubleshooting

enum class TroubleshootingCategory {
    ZENLALIN,
    DEVICE,
    TEST_NOTIFICATION
}
