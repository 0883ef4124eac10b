/*
 * Groups troubleshooting problems; each TroubleshootingProblem entry names one category.
 */
package com.zenlalin.android.core.data.notification.troubleshooting

enum class TroubleshootingCategory {
    ZENLALIN,
    DEVICE,
    TEST_NOTIFICATION,
}
