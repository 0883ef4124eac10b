/*
 * Three-way classification that both package items and whole packages use.
 */
package cz.evlera.zenlalin.android.data.subscriptionexpiration

enum class SubscriptionPackageItemType {
    POSITIVE,
    NEUTRAL,
    NEGATIVE,
}
