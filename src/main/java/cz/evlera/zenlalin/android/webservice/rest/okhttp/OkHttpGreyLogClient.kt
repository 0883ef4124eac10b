/*
 * Builds an OkHttp client for GREY_LOG traffic. In staging builds it redirects hosts through the
 * GreyLog staging interceptor; in other builds it has no interceptors. Each call returns a new
 * client.
 */
package cz.evlera.zenlalin.android.webservice.rest.okhttp

import cz.evlera.zenlalin.android.util.extensions.isStagingFlavor
import cz.evlera.zenlalin.android.webservice.rest.interceptor.staging.GreyLogStagingHostUrlInterceptor
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.OkHttpClient

@Singleton
class OkHttpGreyLogClient @Inject constructor(
    private val zenlaLinStagingHostUrlInterceptor: GreyLogStagingHostUrlInterceptor,
) {
    fun build(): OkHttpClient {
        val builder = OkHttpClient.Builder()
        if (isStagingFlavor()) builder.addInterceptor(zenlaLinStagingHostUrlInterceptor)
        return builder.build()
    }
}
