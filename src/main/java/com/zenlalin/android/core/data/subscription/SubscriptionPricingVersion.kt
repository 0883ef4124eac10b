/*
 * Maps a stored pricing-version key to its enum value, falling back to OTHER for null or unknown
 * keys.
 */
package com.zenlalin.android.core.data.subscription

enum class SubscriptionPricingVersion(
    val dbName: String,
) {
    OTHER("other"),
    V7("v7");

    companion object {
        fun fromKey(key: String?): SubscriptionPricingVersion =
            entries.firstOrNull { it.dbName == key } ?: OTHER
    }
}
