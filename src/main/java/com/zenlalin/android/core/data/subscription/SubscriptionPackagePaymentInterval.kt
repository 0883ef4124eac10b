/*
 * Maps the server's integer payment-interval key to a constant and its label string resource.
 */
package com.zenlalin.android.core.data.subscription

import androidx.annotation.StringRes
import com.zenlalin.android.common.ui.R

enum class SubscriptionPackagePaymentInterval(val serverKey: Int, @StringRes val textRes: Int) {
    YEARLY(12, R.string.subscription_overview_per_year),
    MONTHLY(1, R.string.subscription_overview_per_month),
    DEMO(0, R.string.subscription_overview_demo),
    APPLE(-1, R.string.subscription_overview_payment_method_apple);

    companion object {
        /**
         * Scans the constants for an exact key match; an unknown key falls back to DEMO, so
         * fromKey(6) returns DEMO.
         */
        fun fromKey(key: Int) = SubscriptionPackagePaymentInterval.values().firstOrNull { it.serverKey == key } ?: DEMO
    }
}
