/*
 * Data class pairing a string resource id with a positive, neutral or negative item type.
 */
package cz.evlera.zenlalin.android.data.subscriptionexpiration

import androidx.annotation.StringRes

data class SubscriptionPackageItem(
    @StringRes
    val nameRes: Int,
    val type: SubscriptionPackageItemType,
)
