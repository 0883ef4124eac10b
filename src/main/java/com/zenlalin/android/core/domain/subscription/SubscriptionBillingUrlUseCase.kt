/*
 * Builds web dashboard billing URLs on top of the current server environment's base URL. The base
 * URL is joined directly to a relative path, so the paths only join correctly when it ends with a
 * slash.
 */
package com.zenlalin.android.core.domain.subscription

import android.net.Uri
import com.zenlalin.android.core.data.subscription.SubscriptionPackageType
import com.zenlalin.android.core.domain.common.ServerEnvironmentUseCase
import javax.inject.Inject

class SubscriptionBillingUrlUseCase @Inject constructor(
    private val serverEnvironmentUseCase: ServerEnvironmentUseCase
) {

    fun getBillingProfileUrl() =
        "${serverEnvironmentUseCase.getServerEnvironmentBaseUrl()}app/dashboard/billing/subscription"

    fun getBillingPackages() =
        "${serverEnvironmentUseCase.getServerEnvironmentBaseUrl()}app/dashboard/billing/packages"

    fun buildCheckoutUrl(subscriptionPackageType: SubscriptionPackageType, promoCode: String? = null): String {
        val baseUrl = serverEnvironmentUseCase.getServerEnvironmentBaseUrl()
        // Example: a package whose value is "pro" gives base +
        // "app/dashboard/billing/checkout/pro/" with redirect_uri and source added as query
        // parameters, which the Uri builder encodes.
        return Uri.parse("$baseUrl${buildCheckoutPath(subscriptionPackageType)}")
            .buildUpon()
            .appendQueryParameter("redirect_uri", REDIRECT_URI)
            .appendQueryParameter("source", APP_ANDROID)
            .apply {
                // promo_code is added only when a code is passed, and an empty string still
                // produces the parameter.
                promoCode?.let {
                    appendQueryParameter("promo_code", it)
                }
            }
            .build()
            .toString()
    }

    /**
     * The package value fills the %s, and the trailing slash comes before the query string.
     */
    private fun buildCheckoutPath(subscriptionPackageType: SubscriptionPackageType): String =
        "app/dashboard/billing/checkout/%s/".format(subscriptionPackageType.value)

    companion object {
        const val REDIRECT_URI = "zenlalin://android-payment-successful"
        const val APP_ANDROID = "app-android"
    }
}
