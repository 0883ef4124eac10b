/*
 * Display data for one package: a SubscriptionPackageType name, its type, price and currency as
 * strings, and its item list, compared by value.
 */
package cz.evlera.zenlalin.android.data.subscriptionexpiration

data class SubscriptionPackagePresentable(
    val name: SubscriptionPackageType,
    val type: SubscriptionPackageItemType,
    val price: String,
    val currency: String,
    val items: List<SubscriptionPackageItem>,
)
