/*
 * Holds the widget activation URL from a response, which may be null.
 */
package cz.evlera.zenlalin.android.webservice.rest.response.common.widgetActivationUrl

class ShopifyOnboardingResponse(
    val widgetActivationUrl: String?
)
