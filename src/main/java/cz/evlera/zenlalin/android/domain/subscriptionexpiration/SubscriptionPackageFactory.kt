/*
 * Turns domain subscription packages into presentable cards, each with a header type, a formatted
 * monthly price, the currency code and a fixed list of feature lines drawn from string resources.
 * Only STANDARD and FREE packages produce a card; any other type is dropped, and the surviving
 * cards come out in reverse input order. The factory holds no state, so each call to get works
 * only from its argument.
 */
package cz.evlera.zenlalin.android.domain.subscriptionexpiration

import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.subscriptionexpiration.SubscriptionPackage
import cz.evlera.zenlalin.android.data.subscriptionexpiration.SubscriptionPackageItem
import cz.evlera.zenlalin.android.data.subscriptionexpiration.SubscriptionPackageItemType
import cz.evlera.zenlalin.android.data.subscriptionexpiration.SubscriptionPackagePresentable
import cz.evlera.zenlalin.android.data.subscriptionexpiration.SubscriptionPackageType

import java.text.DecimalFormat

import javax.inject.Inject

class SubscriptionPackageFactory @Inject constructor() {

    fun get(packages: List<SubscriptionPackage>): List<SubscriptionPackagePresentable> {
        // One formatter is built per call and shared by the items of that call; it uses the
        // default locale's number pattern, so the price text follows the device locale.
        val decimalFormat = DecimalFormat()

        // mapNotNull drops the null returned for unhandled types before the reversal, so for input
        // FREE, STANDARD, other the result is the STANDARD card followed by the FREE card.
        return packages
            .mapNotNull {
                when (it.name) {
                    SubscriptionPackageType.STANDARD -> SubscriptionPackagePresentable(
                        it.name,
                        SubscriptionPackageItemType.POSITIVE,
                        decimalFormat.format(it.priceMonthly),
                        it.currencyCode,
                        listOf(
                            SubscriptionPackageItem(
                                R.string.subscription_expiration_basic_package_feature_1,
                                SubscriptionPackageItemType.POSITIVE
                            ),
                            SubscriptionPackageItem(
                                R.string.subscription_expiration_basic_package_feature_2,
                                SubscriptionPackageItemType.POSITIVE
                            ),
                            SubscriptionPackageItem(
                                R.string.subscription_expiration_basic_package_feature_3,
                                SubscriptionPackageItemType.POSITIVE
                            )
                        )
                    )
                    // The FREE card gets a NEGATIVE header, two NEUTRAL features and a NEGATIVE
                    // third, against STANDARD's POSITIVE header and three POSITIVE features.
                    SubscriptionPackageType.FREE -> SubscriptionPackagePresentable(
                        it.name,
                        SubscriptionPackageItemType.NEGATIVE,

                        decimalFormat.format(it.priceMonthly),
                        it.currencyCode,
                        listOf(
                            SubscriptionPackageItem(
                                R.string.subscription_expiration_free_package_feature_1,
                                SubscriptionPackageItemType.NEUTRAL
                            ),
                            SubscriptionPackageItem(
                                R.string.subscription_expiration_free_package_feature_2,
                                SubscriptionPackageItemType.NEUTRAL
                            ),
                            SubscriptionPackageItem(
                                R.string.subscription_expiration_free_package_feature_3,
                                SubscriptionPackageItemType.NEGATIVE
                            )
                        )
                    )
                    else -> null
                }
            }
            .reversed()
    }

}
