// Stands in for the Customer.io SDK's io.customer.sdk.core.network.CustomerIOHttpClient and
// HttpRequestParams (SDK not served, outside service). No Customer.io server can be reached from
// here, so the client fails every request and sends nothing.
package io.customer.sdk.core.network

import java.io.IOException

data class HttpRequestParams(
    val path: String,
    val headers: Map<String, String>,
    val body: String,
)

interface CustomerIOHttpClient {
    suspend fun request(params: HttpRequestParams): Result<String>
}

internal class UnreachableHttpClient : CustomerIOHttpClient {
    override suspend fun request(params: HttpRequestParams): Result<String> =
        Result.failure(IOException("Customer.io is not reachable: ${params.path} not sent"))
}
