/*
 * Reports a push-notification delivery metric by posting a JSON track event through the SDK's
 * shared HTTP client. trackMetric puts the token, the lowercased event name and the delivery id
 * under properties, reuses the delivery id as the anonymous id, and returns the request's outcome
 * with its response value dropped.
 */
package io.customer.messagingpush

import io.customer.sdk.core.di.SDKComponent
import io.customer.sdk.core.di.getHttpClient
import io.customer.sdk.core.network.CustomerIOHttpClient
import io.customer.sdk.core.network.HttpRequestParams
import org.json.JSONObject

internal class PushDeliveryTrackerImpl : PushDeliveryTracker {
    /**
     * Looked up from SDKComponent on every access rather than stored.
     */
    private val httpClient: CustomerIOHttpClient
        get() = SDKComponent.getHttpClient()

    override suspend fun trackMetric(token: String, event: String, deliveryId: String): Result<Unit> {
        val contentJson = JSONObject().apply {
            put("recipient", token)
            put("metric", event.lowercase())
            put("deliveryId", deliveryId)
        }

        val payload = JSONObject().apply {
            put("anonymousId", deliveryId)
            put("properties", contentJson)
            put("event", "Report Delivery Event")
        }
        val requestParams = HttpRequestParams(
            path = "/track",
            headers = mapOf("Content-Type" to "application/json; charset=utf-8"),
            body = payload.toString()
        )
        // Success becomes Unit, while a failed request stays a failure.
        return httpClient.request(requestParams).map { Unit }
    }
}
