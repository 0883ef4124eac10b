/*
 * Orders the bug report steps; fromOrder returns the step with a given order or throws
 * IllegalStateException.
 */
package cz.evlera.zenlalin.android.data.bugreport

enum class BugReportStep(val order: Int) {
    COMPLETE(0),
    CATEGORY(1),
    DESCRIPTION(2),
    SCREENSHOT(3);

    companion object {

        fun fromOrder(order: Int): BugReportStep = values().find { it.order == order }
            ?: error("Unknown step for order: :$order")
    }
}
