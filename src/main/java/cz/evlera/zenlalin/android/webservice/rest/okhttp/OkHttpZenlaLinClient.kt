/*
 * Assembles the main OkHttp client, with TokenAuthenticator handling 401 responses. Application
 * interceptors run in the order they are added. In staging builds the host is rewritten first and
 * Chucker then records the call. The default headers and the Accept-Language header are added
 * last.
 */
package cz.evlera.zenlalin.android.webservice.rest.okhttp

import android.content.Context
import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.chuckerteam.chucker.api.RetentionManager
import cz.evlera.zenlalin.android.util.extensions.isStagingFlavor
import cz.evlera.zenlalin.android.webservice.rest.interceptor.AcceptLanguageInterceptor
import cz.evlera.zenlalin.android.webservice.rest.interceptor.DefaultHeaderInterceptor
import cz.evlera.zenlalin.android.webservice.rest.interceptor.TokenAuthenticator
import cz.evlera.zenlalin.android.webservice.rest.interceptor.staging.ZenlaLinStagingHostUrlInterceptor
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.OkHttpClient

@Singleton
class OkHttpZenlaLinClient @Inject constructor(
    @ApplicationContext private val context: Context,
    private val zenlaLinStagingHostUrlInterceptor: ZenlaLinStagingHostUrlInterceptor,
    private val defaultHeaderInterceptor: DefaultHeaderInterceptor,
    private val acceptLanguageInterceptor: AcceptLanguageInterceptor,
    private val tokenAuthenticator: TokenAuthenticator
) {
    /**
     * Created with the class whether or not the build is staging. It keeps captured calls for one
     * hour and shows a notification.
     */
    private val chuckerCollector = ChuckerCollector(
        context = context,
        showNotification = true,
        retentionPeriod = RetentionManager.Period.ONE_HOUR
    )
    /**
     * Stores up to 250,000 bytes of each body and reads the response body even when the app does
     * not.
     */
    private val chuckerInterceptor = ChuckerInterceptor.Builder(context)
        .collector(chuckerCollector)
        .maxContentLength(250_000L)
        .alwaysReadResponseBody(true)
        .build()

    fun build(): OkHttpClient {
        val builder = OkHttpClient.Builder()
        builder.authenticator(tokenAuthenticator)
        if (isStagingFlavor()) {
            builder.addInterceptor(zenlaLinStagingHostUrlInterceptor)
            // Chucker sits before the header interceptors, so the request it records shows the
            // rewritten host but not the headers those interceptors add.
            builder.addInterceptor(chuckerInterceptor)
        }
        builder.addInterceptor(defaultHeaderInterceptor)
        builder.addInterceptor(acceptLanguageInterceptor)
        return builder.build()
    }
}
