/*
 * Maps subscription package string codes to enum constants, each with a localized name resource,
 * and resolves a code back to its constant.
 */
package cz.evlera.zenlalin.android.data.subscriptionexpiration

import androidx.annotation.StringRes
import cz.evlera.zenlalin.android.R

enum class SubscriptionPackageType(val value: String, @StringRes val nameRes: Int) {
    TRIAL("trial", R.string.subscription_package_trial),
    FREE("free", R.string.subscription_package_free),
    /**
     * MINI and STANDARD share the same name resource, and STANDARD's code is "basic".
     */
    MINI("mini", R.string.subscription_package_standard),
    STANDARD("basic", R.string.subscription_package_standard),
    PRO("pro", R.string.subscription_package_pro),
    ;

    /**
     * fromString matches codes exactly and case-sensitively, so "Pro" yields FREE.
     */
    companion object {
        // Unknown values fall back to FREE
        fun fromString(value: String) =
            values().find { it.value == value } ?: FREE
    }
}
