/*
 * Sets the Accept-Language header of every request to the injected language tag string and then
 * passes the request on. Because header() is used, any Accept-Language value the request already
 * had is replaced.
 */
package cz.evlera.zenlalin.android.webservice.rest.interceptor

import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class AcceptLanguageInterceptor @Inject constructor(
    private val languageTags: String
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()
        requestBuilder.header("Accept-Language", languageTags)
        return chain.proceed(requestBuilder.build())
    }
}
