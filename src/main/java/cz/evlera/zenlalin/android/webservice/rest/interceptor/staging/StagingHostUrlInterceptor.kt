/*
 * Base interceptor for staging builds. It replaces a request's host with the one the environment
 * handler picks for a fixed host type, and each subclass only supplies that type.
 */
package cz.evlera.zenlalin.android.webservice.rest.interceptor.staging

import cz.evlera.zenlalin.android.util.extensions.isStagingFlavor
import cz.evlera.zenlalin.android.webservice.rest.HostUrlType
import cz.evlera.zenlalin.android.webservice.rest.util.ServerEnvironmentHandler
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

abstract class StagingHostUrlInterceptor(
    private val serverEnvironmentHandler: ServerEnvironmentHandler,
    private val hostUrlType: HostUrlType,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // Fails fast in any other flavor. The client factories add this interceptor only when
        // isStagingFlavor() is true.
        if (!isStagingFlavor()) throw IllegalArgumentException("This interceptor should be used only in staging")
        return chain.proceed(createRequestDependOnMode(chain))
    }

    private fun createRequestDependOnMode(chain: Interceptor.Chain): Request {
        val request = chain.request()
        val urlBuilder = request.url.newBuilder()

        if (serverEnvironmentHandler.shouldChangeUrl(hostUrlType, request.url.toString())) {
            // Only the host changes. The scheme, port, path and query stay as they were.
            urlBuilder.host(serverEnvironmentHandler.getHostUrlDependOnTypeAndSelectedFlavor(hostUrlType))
        }

        return request.newBuilder()
            .url(urlBuilder.build())
            .build()
    }
}
