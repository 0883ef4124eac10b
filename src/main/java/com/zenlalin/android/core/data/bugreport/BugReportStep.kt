/*
 * Numbers the steps of the bug report flow so that an order maps back to its step; fromOrder
 * throws for an unused number such as 4.
 */
package com.zenlalin.android.core.data.bugreport

enum class BugReportStep(val order: Int) {
    COMPLETE(0),
    CATEGORY(1),
    DESCRIPTION(2),
    SCREENSHOT(3);

    companion object {
        fun fromOrder(order: Int): BugReportStep =
            values().firstOrNull { it.order == order } ?: throw IllegalStateException("Unknown step for order: :$order")
    }
}
