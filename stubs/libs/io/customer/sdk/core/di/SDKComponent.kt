// Stands in for the Customer.io SDK's io.customer.sdk.core.di.SDKComponent and its getHttpClient()
// (SDK not served, outside service): hands out the one HTTP client, which reaches no server.
package io.customer.sdk.core.di

import io.customer.sdk.core.network.CustomerIOHttpClient
import io.customer.sdk.core.network.UnreachableHttpClient

object SDKComponent {
    internal val httpClient: CustomerIOHttpClient = UnreachableHttpClient()
}

fun SDKComponent.getHttpClient(): CustomerIOHttpClient = httpClient
