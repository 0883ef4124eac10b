/*
 * Maps the server's package-type string to a constant and its display-name resource. fromString
 * falls back to UNKNOWN.
 */
package com.zenlalin.android.core.data.subscription

import androidx.annotation.StringRes
import com.zenlalin.android.common.ui.R

enum class SubscriptionPackageType(val value: String, @StringRes val nameRes: Int) {
    UNKNOWN("", R.string.general_unknown),
    FREE("free", R.string.subscription_package_free),
    MINI("mini", R.string.subscription_package_mini),
    /**
     * The wire value "basic" maps to STANDARD, so the constant name and its server string differ.
     */
    STANDARD("basic", R.string.subscription_package_standard),
    TRIAL("trial", R.string.subscription_package_trial),
    PRO("pro", R.string.subscription_package_pro),
    SOLO("solo", R.string.subscription_package_solo),
    PLUS("plus", R.string.subscription_package_plus),
    EXPERT("expert", R.string.subscription_package_expert);

    companion object {
        /**
         * Uses exact, case-sensitive equality, so "Pro" or " pro" does not match PRO and yields
         * UNKNOWN.
         */
        fun fromString(value: String) = SubscriptionPackageType.values().firstOrNull { value == it.value } ?: UNKNOWN
    }
}
