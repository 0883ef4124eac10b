/*
 * Holds the allowed payment gateway data, with shopify untyped and nullable.
 */
package cz.evlera.zenlalin.android.webservice.rest.response.common

data class AllowedPaymentGatewaysResponse(
    val shopify: Any?
)
