/*
 * Sends the subscription funnel analytics events for opening the screen, opening payment and a
 * successful payment. Each method builds key/value pairs and spreads them into
 * collectEventBasedEvent as varargs. The "upsell" pair is added only when the source is an Upsell
 * whose upsell type has a non-null analytics key. listOfNotNull drops that pair in every other
 * case, so the event never carries a null value.
 */
package com.zenlalin.android.core.domain.subscription

import com.zenlalin.android.common.ui.IAnalyticsCollector
import com.zenlalin.android.core.data.subscription.SubscriptionPackageType
import com.zenlalin.android.core.data.subscription.SubscriptionUpsellSource
import com.zenlalin.android.core.data.upsell.UpsellContext
import javax.inject.Inject

class SubscriptionAnalyticsLogger @Inject constructor(
    private val analyticsCollector: IAnalyticsCollector,
) {

    fun logOpen(
        source: SubscriptionUpsellSource,
        upsellContext: UpsellContext,
        subscriptionPackage: SubscriptionPackageType
    ) {
        // The upsell pair comes last and is null unless the source is
        // SubscriptionUpsellSource.Upsell with a non-null upsellType and analyticsKey.
        val analyticsParams = listOfNotNull(
            "cause" to source.cause,
            "package" to subscriptionPackage.value,
            "context" to upsellContext.analyticsKey,
            (source as? SubscriptionUpsellSource.Upsell)?.upsellType?.analyticsKey.addUpsellAnalyticsParam()
        )

        analyticsCollector.collectEventBasedEvent("subscription.open", *analyticsParams.toTypedArray())
    }

    fun logPaymentOpen(
        source: SubscriptionUpsellSource,
        currentPackage: SubscriptionPackageType,
    ) {
        val analyticsParams = listOfNotNull(
            "cause" to source.cause,
            "package" to currentPackage.value,
            (source as? SubscriptionUpsellSource.Upsell)?.upsellType?.analyticsKey.addUpsellAnalyticsParam()
        )

        analyticsCollector.collectEventBasedEvent("subscription.payment", *analyticsParams.toTypedArray())
    }

    fun logPaymentSuccess(
        source: SubscriptionUpsellSource,
        newPackage: SubscriptionPackageType,
        oldPackage: SubscriptionPackageType,
    ) {
        // The value depends only on the new package: FREE gives "in-app", and any other package
        // gives "web".
        val paymentType = if (newPackage == SubscriptionPackageType.FREE) {
            "in-app"
        } else {
            "web"
        }
        val analyticsParams = listOfNotNull(
            "cause" to source.cause,
            "old-package" to oldPackage.value,
            "new-package" to newPackage.value,
            "payment-type" to paymentType,
            (source as? SubscriptionUpsellSource.Upsell)?.upsellType?.analyticsKey.addUpsellAnalyticsParam()
        )

        analyticsCollector.collectEventBasedEvent("subscription.payment.success", *analyticsParams.toTypedArray())
    }

    /**
     * A null receiver returns null, which listOfNotNull then removes, so no "upsell" key is sent.
     */
    private fun String?.addUpsellAnalyticsParam(): Pair<String, String>? {
        return this?.let { "upsell" to it }
    }
}
