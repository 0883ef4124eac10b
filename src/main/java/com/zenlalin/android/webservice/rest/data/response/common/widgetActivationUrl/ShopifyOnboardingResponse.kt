/*
 * Wraps one nullable widget activation URL string, so callers must handle null.
 */
package com.zenlalin.android.webservice.rest.data.response.common.widgetActivationUrl

class ShopifyOnboardingResponse(val widgetActivationUrl: String?)
