/*
 * Payment gateway entries, each typed Any? so any value or null fits.
 */
package com.zenlalin.android.webservice.rest.data.response.subscription

data class AllowedPaymentGatewaysResponse(
    val shopify: Any?,
    val braintree: Any?,
    val stripe: Any?
)
