/*
 * Carries the account, package and widget details returned when the app starts.
 */
package cz.evlera.zenlalin.android.webservice.rest.response.common

import com.zenlalin.android.webservice.rest.data.response.subscription.AllowedPaymentGatewaysResponse

data class AppInitResponse(
    val accountId: String,
    val chatCodeInstalled: Boolean,
    val packageInfo: PackageInfoResponse,
    val allowedPaymentGateways: AllowedPaymentGatewaysResponse?,
    val widgetPageUrl: String
)
