/*
 * Adds two fixed headers to every request before passing it down the chain: a bundle version and a
 * device type of mobile.
 */
package cz.evlera.zenlalin.android.webservice.rest.interceptor

import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class DefaultHeaderInterceptor @Inject constructor() : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(
            chain.request().newBuilder()
                .addHeader(HEADER_BUNDLE_VERSION, "android (3.13.2)")
                .addHeader(HEADER_DEVICE_TYPE, "mobile")
                .build())
    }

    companion object {

        private const val HEADER_BUNDLE_VERSION = "X-Bundle-Version"
        private const val HEADER_DEVICE_TYPE = "X-Device-Type"
    }
}
